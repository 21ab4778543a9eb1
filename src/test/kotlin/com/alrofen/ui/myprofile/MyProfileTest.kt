/*
 * Checks the My Profile tab of MainActivity. profileTab switches the bottom navigation to it and
 * waits for its views. Each test then reads the header texts and taps rows, inspecting which
 * activity was recorded as started. The avatar test follows the started intent into PhotoActivity
 * and drives its album grid with pick.
 */
package com.alrofen.ui.myprofile

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.main.MainActivity
import com.alrofen.ui.myprofile.activity.PhotoActivity
import com.alrofen.ui.photo.AddPhotoActivity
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
        // A non-VIP user sees the upgrade text and no VIP badge.
        assertEquals("Upgrade\nVIP", main.findViewById<TextView>(R.id.tvVipText).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivVip).visibility)
        listOf(R.id.profile_my to "EditProfileActivity", R.id.ivSet to "SettingsActivity",
            R.id.profile_verify to "VerifyPhotoActivity", R.id.profile_vip to "PayHiActivity").forEach { (id, cls) ->
            tap(main.findViewById(id))
            var next = shadowOf(main).nextStartedActivity
            // Skips started intents outside the app's ui package, so only the screen the row
            // opened is compared, by simple class name.
            while (next != null && next.component?.className?.startsWith("com.alrofen.ui") != true) next = shadowOf(main).nextStartedActivity
            assertEquals(cls, next!!.component!!.className.substringAfterLast('.'))
        }
    }

    @Test fun avatarOpensThePhotoManagerWhichAddsAndDeletesAlbumPhotos() {
        signInAs(signUp())
        val main = profileTab()
        // Drains the launches made while the tab opened, so the next intent read is the avatar's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        touch(main.findViewById(R.id.iv_head))
        val photos = start(PhotoActivity::class.java, shadowOf(main).nextStartedActivity.also {
            assertEquals(PhotoActivity::class.java.name, it.component!!.className)
        })
        val grid = photos.findViewById<RecyclerView>(R.id.rlv_photo)
        // The grid starts with two children; child 1 opens the picker, and after a type 13 pick it
        // holds the new photo with its delete button.
        assertTrue(pump(3000) { grid.childCount == 2 })
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        touch(grid.getChildAt(1))
        assertEquals(AddPhotoActivity::class.java.name, shadowOf(photos).nextStartedActivity.component!!.className)
        pick(13, imageFile(app.cacheDir))
        assertTrue(pump(3000) { grid.childCount == 3 })
        touch(grid.getChildAt(1).findViewById(R.id.upload_photo_iv_0_delete))
        assertTrue(pump(3000) { grid.childCount == 2 })
    }

    @Test fun vipMemberSeesVipAndIsNotSentToPay() {
        val me = signUp()
        signInAs(vip(me))
        val main = profileTab()
        assertEquals("VIP", main.findViewById<TextView>(R.id.tvVipText).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivVip).visibility)
        while (shadowOf(main).nextStartedActivity != null) Unit
        tap(main.findViewById(R.id.profile_vip))
        // For a VIP, tapping the pay row must start nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
