package com.alrofen.ui.myprofile

import android.view.View
import android.widget.TextView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MyProfileTest : AppTest() {
    private fun profileTab(): MainActivity = start(MainActivity::class.java).also { main ->
        main.findViewById<BottomNavigationView>(R.id.navBottom).selectedItemId = R.id.navigationMyProfile
        assertTrue(pump(3000) { main.findViewById<View>(R.id.profile_my) != null })
    }

    @Test fun profileTabShowsMeAndOpensItsScreens() {
        signInAs(signUp(nick = "Maria${seq.incrementAndGet()}"))
        val main = profileTab()
        assertTrue(main.findViewById<TextView>(R.id.tvName).text.startsWith("Maria"))
        assertEquals("Los Angeles , California , United States", main.findViewById<TextView>(R.id.tvLocation).text.toString())
        assertEquals("Upgrade\nVIP", main.findViewById<TextView>(R.id.tvVipText).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivVip).visibility)
        listOf(R.id.profile_my to "EditProfileActivity", R.id.ivSet to "SettingsActivity",
            R.id.profile_verify to "VerifyPhotoActivity", R.id.profile_vip to "PayHiActivity").forEach { (id, cls) ->
            tap(main.findViewById(id))
            var next = shadowOf(main).nextStartedActivity
            while (next != null && next.component?.className?.startsWith("com.alrofen.ui") != true) next = shadowOf(main).nextStartedActivity
            assertEquals(cls, next!!.component!!.className.substringAfterLast('.'))
        }
    }

    @Test fun vipMemberSeesVipAndIsNotSentToPay() {
        val me = signUp()
        signInAs(vip(me))
        val main = profileTab()
        assertEquals("VIP", main.findViewById<TextView>(R.id.tvVipText).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivVip).visibility)
        while (shadowOf(main).nextStartedActivity != null) Unit
        tap(main.findViewById(R.id.profile_vip))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
