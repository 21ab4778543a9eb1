/*
 * Covers the splash screen for two cases. A signed-out user gets the Join now and Log in routes,
 * and the country, state and city tables are seeded. A user with a stored profile gets a timed
 * jump to MainActivity. next consumes the next started intent, so each check sees only the start
 * caused by the action just before it.
 */
package com.alrofen.ui.splash

import android.os.Looper
import android.view.View
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.db.AppDatabase
import com.alrofen.main.MainActivity
import com.alrofen.ui.login.LoginHiActivity
import com.alrofen.ui.register.fragment.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashTest : AppTest() {
    private fun next(a: SplashHiActivity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test fun newUserSeesJoinAndLoginAndTablesAreSeeded() {
        assertSame(app, HiApp.instance)
        assertTrue(GlobalContext.getOrNull() != null)
        val splash = start(SplashHiActivity::class.java)
        // Both layers visible is the signed-out layout; with a stored profile, the layer is GONE.
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.layer).visibility)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.layerLogin).visibility)
        val db = AppDatabase.buildDatabase(app)
        // The seeded countries, in the order getAll returns them.
        assertEquals(listOf("Canada", "United Kingdom", "United States"), db.countryDao().getAll().map { it.nam })
        assertTrue(db.stateDao().getFirst().isNotEmpty() && db.cityDao().getFirst().isNotEmpty())
        tap(splash.findViewById(R.id.tvJoinNow))
        assertEquals(RegisterActivity::class.java.name, next(splash))
        tap(splash.findViewById(R.id.tvLogin))
        assertEquals(LoginHiActivity::class.java.name, next(splash))
        tap(splash.findViewById(R.id.layerLogin))
        assertEquals(LoginHiActivity::class.java.name, next(splash))
    }

    @Test fun fingerOnLogInOpensLoginAndOnJoinNowRegistration() {
        val splash = start(SplashHiActivity::class.java)
        touch(splash.findViewById(R.id.tvLogin))
        assertEquals(LoginHiActivity::class.java.name, next(splash))
        touch(splash.findViewById(R.id.tvJoinNow))
        assertEquals(RegisterActivity::class.java.name, next(splash))
    }

    @Test fun tablesWithRowsAreNotSeededAgain() {
        start(SplashHiActivity::class.java)
        val db = AppDatabase.buildDatabase(app)
        // Removes one country and every city. The second splash start must not reseed countries,
        // which still has rows, yet the now empty city table is filled again.
        db.openHelper.writableDatabase.execSQL("DELETE FROM dbcountry WHERE nam = ?", arrayOf("Canada"))
        db.cityDao().deleteAll()
        start(SplashHiActivity::class.java)
        assertEquals(listOf("United Kingdom", "United States"), db.countryDao().getAll().map { it.nam })
        assertTrue(db.cityDao().getFirst().isNotEmpty())
    }

    @Test fun storedProfileOpensMainAfterDelay() {
        val user = signUp()
        signInAs(user)
        // Stops Koin and reruns the application's onCreate so start-up reads the profile that
        // signInAs saved.
        stopKoin()
        app.onCreate()
        assertEquals(user.get("id").asString, HiApp.myProfileEntity!!.id)
        val splash = start(SplashHiActivity::class.java)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.layer).visibility)
        // Nothing has started at 2900 ms, while MainActivity has started and the splash is
        // finishing at 3100 ms, so the delay falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(next(splash))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MainActivity::class.java.name, next(splash))
        assertTrue(splash.isFinishing)
    }
}
