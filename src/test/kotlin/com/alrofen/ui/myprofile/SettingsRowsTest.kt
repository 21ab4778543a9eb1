/*
 * Covers three settings screens against the test server: the blocked-users list with paging and
 * unblocking, the feedback form with its text limit and photos, and photo verification with its
 * server states. Each test starts from a fresh event bus and a newly signed-in user. Results that
 * the api does not expose are read straight from the server's private fields through stub.
 */
package com.alrofen.ui.myprofile

import android.Manifest
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.ui.myprofile.activity.BlockedByMeActivity
import com.alrofen.ui.myprofile.activity.FeedBackActivity
import com.alrofen.ui.myprofile.activity.VerifyPhotoActivity
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SettingsRowsTest : AppTest() {
    @Before fun clean() = freshBus()

    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(field: String) = server.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(server) as T

    /**
     * Adapter item count of the inner list of the blocked-users XRecyclerView.
     */
    private fun rows(a: BlockedByMeActivity) = a.findViewById<XRecyclerView>(R.id.rvListBlock).recyclerView.adapter!!.itemCount

    @Test fun blockedListPagesAndUnblocks() {
        val me = signUp()
        signInAs(me)
        val others = (1..11).map { signUp() }
        others.forEach { api("rel/add-block", mapOf("beBlockUserId" to it.get("id").asString), me.get("token").asString) }
        val a = start(BlockedByMeActivity::class.java)
        // Eleven blocks with a first page of ten rows; autoLoadMore must then fetch the eleventh.
        assertTrue(pump(5000) { rows(a) == 10 })
        a.findViewById<XRecyclerView>(R.id.rvListBlock).autoLoadMore()
        // Each check advances the main looper by 200 ms, so posted load-more work runs while pump
        // waits.
        assertTrue(pump(5000) { shadowOf(a.mainLooper).idleFor(Duration.ofMillis(200)); rows(a) == 11 })
        val list = a.findViewById<XRecyclerView>(R.id.rvListBlock).recyclerView
        // Laid out so the first row's holder exists; its unblock button brings up a confirm view
        // whose tvBlock is found in the last fragment.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_unblock).performClick()
        pump()
        a.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.tvBlock).performClick()
        assertTrue(pump(5000) { rows(a) == 10 })
        // The server's own total confirms the unblock, not just the list.
        val page = api("rel/page/block", mapOf("pageNum" to 1, "pageSize" to 20), me.get("token").asString)
        assertEquals(10, page.getAsJsonObject("data").get("total").asInt)
    }

    @Test fun feedbackSendsTextAndPhotos() {
        val me = signUp()
        signInAs(me)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val a = start(FeedBackActivity::class.java)
        val text = a.findViewById<EditText>(R.id.etFeedback)
        val send = a.findViewById<Button>(R.id.btSend)
        assertFalse(send.isEnabled)
        // Appending past 200 characters is refused, so the field stays at 200.
        text.setText("x".repeat(200)); text.setSelection(200); text.append("y")
        assertEquals(200, text.length())
        text.setText("The map is slow"); text.setSelection(text.length())
        assertTrue(send.isEnabled)
        val photos = a.findViewById<RecyclerView>(R.id.photo_rlv)
        photos.measure(0, 0); photos.layout(0, 0, 1080, 300)
        photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_add).performClick()
        val picker = shadowOf(a).nextStartedActivity
        assertEquals(AddPhotoActivity::class.java.name, picker.component!!.className)
        assertEquals(11, picker.getIntExtra("photo_type", 0))
        // Two picked photos plus the add cell make three items.
        pick(11, imageFile(a.cacheDir), imageFile(a.cacheDir))
        assertTrue(pump(5000) { photos.adapter!!.itemCount == 3 })
        send.performClick()
        assertTrue(pump(5000) { a.isFinishing })
        // The last feedback the server stored for this user must carry type QUESTIONS, the text
        // and both pictures.
        val sent = stub<List<JsonObject>>("feedback").last { it.get("userId").asString == me.get("id").asString }
        assertEquals("QUESTIONS", sent.get("type").asString)
        assertEquals("The map is slow", sent.get("description").asString)
        assertEquals(2, sent.getAsJsonArray("pictureList").size())
        // A fresh screen that is set up and destroyed must leave no EventBus registration behind.
        val closed = Robolectric.buildActivity(FeedBackActivity::class.java).setup().destroy().get()
        assertFalse(EventBus.getDefault().isRegistered(closed))
    }

    @Test fun verifyPhotoShowsServerStateAndSendsAPhoto() {
        val me = signUp()
        signInAs(me)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        var a = start(VerifyPhotoActivity::class.java)
        val label = { a.findViewById<TextView>(R.id.bt_save).text.toString() }
        assertEquals(a.getString(R.string.upload_photos), label())
        tap(a.findViewById(R.id.verify_photo))
        // The verify picker uses photo type 14.
        assertEquals(14, shadowOf(a).nextStartedActivity.getIntExtra("photo_type", 0))
        pick(14, imageFile(a.cacheDir))
        tap(a.findViewById(R.id.bt_save))
        assertTrue(pump(5000) { a.isFinishing })
        // The uploaded photo's certification record, keyed by user id.
        val cert = stub<Map<String, JsonObject>>("certifications")[me.get("id").asString]!!
        assertTrue(cert.get("name").asString.contains("/v1/file/get/"))
        // States 0, 1, 2 and 9 must show Verifying, Verified, Rejected and verify on a fresh
        // screen; only state 0 leaves the button unclickable.
        mapOf("0" to R.string.Verifying, "1" to R.string.Verified, "2" to R.string.Rejected, "9" to R.string.verify).forEach { (state, text) ->
            cert.addProperty("state", state)
            a = start(VerifyPhotoActivity::class.java)
            assertTrue(state, pump(5000) { label() == a.getString(text) })
            assertEquals(state != "0", a.findViewById<View>(R.id.bt_save).isClickable)
        }
    }
}
