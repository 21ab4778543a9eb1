/*
 * Exercises the profile editor. Each test starts from a fresh event bus, signs up a uniquely named
 * user, opens EditProfileActivity and waits until the nickname field shows the server's value.
 * Choice fields are driven through popup sheets via sheet and sheetRow, and the saved values are
 * checked by reading the user back from the server with me. The photo grid test combines the grid
 * layout, the picker intents it starts and the pick helper, and confirms uploads by polling the
 * server's album and the stored avatar.
 */
package com.alrofen.ui.myprofile

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.config.Constants
import com.alrofen.data.PreferencesHelper
import com.alrofen.ui.myprofile.activity.EditProfileActivity
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.ui.photo.MultiplePhotoSelectionActivity
import com.alrofen.ui.splash.SplashHiActivity
import com.alrofen.widget.CustomTextView
import com.alrofen.widget.datepicker.WheelView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class EditProfileTest : AppTest() {
    @Before fun clean() = freshBus()

    /**
     * Measures and lays out the list at exactly 1080 by h pixels, so its view holders exist and
     * findViewHolderForAdapterPosition can return them.
     */
    private fun laidOut(rv: RecyclerView, h: Int = 4000) = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, h)
    }

    private fun sheetRow(i: Int) = laidOut(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.recyclerView))
        .findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.item_tv).performClick()

    /**
     * Opens the popup for the field, taps the given rows in order, closes it through done and
     * returns the field's text. For location, rows 0, 0, 0 are saved as Canada, Ontario and
     * Toronto. The assertions expect the choice to remain even when the sheet is closed through
     * the default cancel_bt.
     */
    private fun sheet(a: EditProfileActivity, field: Int, vararg rows: Int, done: Int = R.id.cancel_bt): String {
        tap(a.findViewById(field))
        rows.forEach { sheetRow(it); pump() }
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(done).performClick()
        return a.findViewById<CustomTextView>(field).text
    }

    private fun me(user: JsonObject) = api("user/info?userId=${user.get("id").asString}", null, user.get("token").asString).getAsJsonObject("data")

    private fun editing(before: (JsonObject) -> Unit = {}): Pair<JsonObject, EditProfileActivity> {
        Robolectric.buildActivity(SplashHiActivity::class.java).setup()
        // seq keeps every nickname unique, and before runs on the new user's JSON ahead of
        // sign-in, for example to add album photos on the server.
        val user = signUp(nick = "Nora${seq.incrementAndGet()}").also(before)
        signInAs(user)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val a = start(EditProfileActivity::class.java)
        // Waiting for the nickname confirms the profile has loaded before the test edits it.
        assertTrue(pump(5000) { a.findViewById<EditText>(R.id.etContent).text.toString() == user.get("nickName").asString })
        return user to a
    }

    @Test fun editProfileFieldsAndSave() {
        val (user, a) = editing()
        a.findViewById<EditText>(R.id.etContent).setText("Nora Lee")
        assertEquals("Healthy", sheet(a, R.id.ctv_state_of_health, 0))
        assertEquals("Travel,Music", sheet(a, R.id.ctv_topics, 0, 1))
        sheet(a, R.id.ctv_ethnicity, 0); sheet(a, R.id.ctv_height, 0)
        assertEquals(a.getString(R.string.label_women), sheet(a, R.id.ctv_gender, 1))
        sheet(a, R.id.ctv_location, 0, 0, 0, done = R.id.cancel_location_bt)
        tap(a.findViewById(R.id.ctv_birthday))
        val year = ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.yearView)
        val t = SystemClock.uptimeMillis()
        // Drags the year wheel by one item height, then lets the main looper run for a second
        // before done is pressed.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to year.itemHeight, MotionEvent.ACTION_UP to year.itemHeight)
            .forEach { (action, y) -> year.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0)) }
        shadowOf(a.mainLooper).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pw_doneButton).performClick()
        val birthday = a.findViewById<CustomTextView>(R.id.ctv_birthday).text
        // Only the date shape and a year at least 19 years back are checked, since the exact year
        // depends on where the wheel stopped.
        assertTrue(birthday, birthday.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) && birthday.take(4).toInt() <= java.time.LocalDate.now().year - 19)
        a.findViewById<RadioButton>(R.id.rbOthers).isChecked = true
        a.findViewById<EditText>(R.id.etAboutMe).setText("Coffee, hiking and old films.")
        a.findViewById<View>(R.id.toolbarTabRight).performClick()
        assertTrue(pump(5000) { a.isFinishing })
        val saved = me(user)
        // Gender row 1 shows label_women on screen and must be saved as FEMALE.
        mapOf("nickName" to "Nora Lee", "role" to "Healthy", "topics" to "Travel,Music", "country" to "Canada", "area1" to "Ontario",
            "area2" to "Toronto", "birthday" to birthday, "sex" to "FEMALE", "aboutMe" to "Coffee, hiking and old films.")
            .forEach { (k, v) -> assertEquals(k, v, saved.get(k).asString) }
        assertEquals("Nora Lee", PreferencesHelper.getUserProfileEntity(app).nickName)
    }

    @Test fun saveChecksNicknameThenAboutMe() {
        val (_, a) = editing()
        // Nicknames that are empty, 4 characters or 21 characters get the nickname tip. With the
        // valid Nora Lee, an about-me of 9 or 501 characters gets the about_me tip, so the
        // nickname is checked first.
        listOf("" to "Coffee and films", "Nora" to "Coffee and films", "N".repeat(21) to "Coffee and films",
            "Nora Lee" to "Too short", "Nora Lee" to "x".repeat(501)).forEach { (nick, about) ->
            a.findViewById<EditText>(R.id.etContent).setText(nick)
            a.findViewById<EditText>(R.id.etAboutMe).setText(about)
            Thread.sleep(510)
            a.findViewById<View>(R.id.toolbarTabRight).performClick()
            assertEquals(a.getString(if (nick == "Nora Lee") R.string.about_me else R.string.tip_create_user_name), lastToast())
        }
        // No case may save and close the screen.
        assertTrue(!a.isFinishing)
    }

    @Test fun photoGridAddsSetsAvatarAndDeletes() {
        val (user, b) = editing {
            // One existing album photo, hosted on the test server, gives the grid its starting
            // content of six cells.
            api("user/add/pics", mapOf("urls" to listOf("http://127.0.0.1:${server.port()}/v1/file/get/none.png")), it.get("token").asString)
        }
        val grid = b.findViewById<RecyclerView>(R.id.rlv_resupload)
        assertTrue(pump(5000) { grid.adapter!!.itemCount == 6 })
        laidOut(grid, 1080)
        val cell = { i: Int -> grid.findViewHolderForAdapterPosition(i)!!.itemView }
        // On a 1080-wide layout the first cell is twice as wide as the second, within 4 pixels.
        assertEquals(2f * cell(1).width, cell(0).width.toFloat(), 4f)
        cell(2).performClick()
        val picker = shadowOf(b).nextStartedActivity
        assertEquals(MultiplePhotoSelectionActivity::class.java.name, picker.component!!.className)
        assertEquals(13, picker.getIntExtra(Constants.EXTRA_PHOTO_TYPE, 0))
        // A type 13 pick adds to the album, and the new entry's name must be a server file URL.
        pick(13, imageFile(b.cacheDir))
        val album = { me(user).getAsJsonArray("picUrls") }
        assertTrue(pump(5000) { album().size() == 2 })
        assertTrue(album()[1].asJsonObject.get("name").asString.contains("/v1/file/get/"))
        // Cell 0 opens the single picker with type 12; the pick replaces the avatar both on the
        // server and in PreferencesHelper.
        cell(0).performClick()
        val avatarPicker = shadowOf(b).nextStartedActivity
        assertEquals(AddPhotoActivity::class.java.name, avatarPicker.component!!.className)
        assertEquals(12, avatarPicker.getIntExtra("photo_type", 0))
        pick(12, imageFile(b.cacheDir))
        assertTrue(pump(5000) { PreferencesHelper.getAvatar(app).contains("/v1/file/get/") })
        assertEquals(me(user).get("avatar").asString, PreferencesHelper.getAvatar(app))
        // Laid out again so the holders reflect the grid after the uploads.
        laidOut(grid, 1080)
        // Deleting the second cell's photo brings the album back to one entry.
        cell(1).findViewById<View>(R.id.upload_photo_iv_0_delete).performClick()
        assertTrue(pump(5000) { album().size() == 1 })
    }
}
