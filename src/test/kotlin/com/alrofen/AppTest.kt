package com.alrofen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.alrofen.data.PreferencesHelper
import com.alrofen.stubs.server.BackendStub
import com.alrofen.utils.DateUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared by the job tests: one backend stand-in per sandbox with the app pointed at it (the app builds its Retrofit
 * client once), users made through the stand-in's own endpoints, and the main looper pumped until a result arrives.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Before fun startBackend() { server }

    @After fun stopKoinAfterTest() { stopKoin() }

    /** Calls the backend stand-in directly (as another device would); answers the whole BaseResultData object. */
    fun api(path: String, body: Any? = null, token: String? = null): JsonObject {
        val c = URL("http://127.0.0.1:${server.port()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("USER-TOKEN", token)
        c.outputStream.use { it.write(gson.toJson(body ?: JsonObject()).toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A new user through login/signup; answers its profile (id, token, ...). */
    fun signUp(nick: String = "user${seq.incrementAndGet()}", sex: String = "FEMALE", seeking: String = "MALE",
               password: String = "secret1", email: String = "$nick${seq.incrementAndGet()}@example.com"): JsonObject =
        api("login/signup", mapOf("email" to email, "password" to password, "nickName" to nick, "sex" to sex,
            "seeking" to seeking, "birthday" to "1995-05-05", "country" to "United States", "area1" to "California",
            "area2" to "Los Angeles", "aboutMe" to "I like long walks.", "topics" to "Music"))
            .getAsJsonObject("data")

    /** Stores a user as the app's login does (profile, token, password), so screens start signed in as that user. */
    fun signInAs(user: JsonObject, password: String = "secret1") {
        PreferencesHelper.saveMyProfileCache(app, user.toString())
        PreferencesHelper.saveToken(app, user.get("token").asString)
        PreferencesHelper.savePassword(app, password)
    }

    /** The user buys VIP as a paid purchase the test registered; answers the profile the server now gives. */
    fun vip(user: JsonObject): JsonObject {
        val ticket = "ticket-" + user.get("id").asString
        server.registerPaidTicket(ticket)
        val token = user.get("token").asString
        api("order/save-check", mapOf("productName" to "sub_1_m", "ticket" to ticket, "num" to "1"), token)
        return api("user/info?userId=" + user.get("id").asString, token = token).getAsJsonObject("data")
    }

    /** Drops subscribers left on the default EventBus by earlier tests' screens, so a posted event reaches only this test's. */
    fun freshBus() = EventBus.getDefault().let { bus ->
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.toList().forEach { bus.unregister(it) }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { pump() }

    /** Clicks [view] past the app's double-tap gate (DateUtils.isFastClick drops a click within 500 ms of the last). */
    fun tap(view: View) {
        openClickGate()
        view.performClick()
        pump()
    }

    /** Lets the next click through the app's double-tap gate (DateUtils.isFastClick drops one within 500 ms of the last). */
    private fun openClickGate() =
        DateUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(DateUtils, 0L)

    /** Touches [view] as a finger does: a down and an up at its centre, sent through its window; it must be on screen. */
    fun touch(view: View) {
        openClickGate()
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        check(view.isShown && x < root.width && y < root.height) { "$view is not on screen at ($x, $y)" }
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        pump()
    }

    /** Runs the main looper, giving IO work time, until [done] holds or [timeoutMs] is up; answers [done]'s value. */
    fun pump(timeoutMs: Long = 300, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val result = done()
            if (result || System.currentTimeMillis() > end) return result
            Thread.sleep(20)
        }
    }

    companion object {
        val gson = com.google.gson.Gson()
        val seq = AtomicInteger()
        val server: BackendStub by lazy {
            BackendStub.start(0).also { System.setProperty("alrofen.api", "http://127.0.0.1:${it.port()}") }
        }
    }
}
