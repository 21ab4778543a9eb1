package com.alrofen.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.data.PreferencesHelper
import com.alrofen.ui.chat.ContactListFragment
import com.alrofen.ui.hi.currentTab
import com.alrofen.ui.hi.group.HiFragment
import com.alrofen.ui.moments.MomentsNewFragment
import com.alrofen.ui.myprofile.ui.MyProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTest() {
    @Test fun tabsExitLocationReportAndProfileRefresh() {
        val user = signUp()
        signInAs(user)
        // VIP is set only on the server, while the local cache still holds the signup profile, so
        // the VIP flag seen later has to come from the app's own refresh.
        vip(user)
        // A network provider with a last known fix and a granted coarse permission give the screen
        // a location, which the server is then polled for through user/info.
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 34.05; longitude = -118.25 })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = start(MainActivity::class.java)
        assertTrue(pump(5000) { PreferencesHelper.getVIP(app) == "VIP" })
        val token = user.get("token").asString
        assertTrue(pump(5000) {
            api("user/info?userId=" + user.get("id").asString, token = token).getAsJsonObject("data")
                .get("latitude").asDouble == 34.05
        })
        // The screen opens on the moments tab, and each bottom item then shows its own fragment.
        assertTrue(currentTab(main) is MomentsNewFragment)
        for ((item, tab) in listOf(R.id.navigationHi to HiFragment::class.java, R.id.navigationChat to ContactListFragment::class.java,
                R.id.navigationMyProfile to MyProfileFragment::class.java, R.id.navigationMoments to MomentsNewFragment::class.java)) {
            main.findViewById<View>(item).performClick()
            pump()
            assertEquals(tab, currentTab(main).javaClass)
        }
        // The first back press only shows the exit hint toast and keeps the activity running; the
        // second finishes it.
        main.onBackPressed()
        assertEquals(main.getString(R.string.exitapp), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test fun refreshRefusedToastsServerMessageAndKeepsCache() {
        val user = signUp()
        signInAs(user)
        // Deleting the account on the server leaves the token stored on the device, so the app's
        // profile refresh is answered Unauthorized.
        api("user/del", mapOf("password" to "secret1"), user.get("token").asString)
        start(MainActivity::class.java)
        assertTrue(pump(5000) { ShadowToast.getTextOfLatestToast() == "Unauthorized" })
        // The cached user id survives the refused refresh.
        assertEquals(user.get("id").asString, PreferencesHelper.getUserID(app))
    }
}
