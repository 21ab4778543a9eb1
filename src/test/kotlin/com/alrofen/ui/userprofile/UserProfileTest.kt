/*
 * Robolectric tests for the user profile screen, the block and unblock flows it shares with the
 * chat screen and the blocked list, and the report screen. Each test seeds data through `api`
 * calls made with other users' tokens before signing in. Each test then drives the screens by
 * clicking views and checks both what is shown and what the server stored, read back through `ids`
 * or `stored`. The `profile` helper opens a profile and returns only once its `clFunction` bar is
 * visible. The `dialog` and `confirm` helpers find the newest dialog fragment and confirm it
 * through its `tvBlock` button, which every confirm dialog here uses.
 */
package com.alrofen.ui.userprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.dialog.BlockDialog
import com.alrofen.dialog.BlockUserIDDialog
import com.alrofen.dialog.MatchDialog
import com.alrofen.ui.chat.ChatActivity
import com.alrofen.ui.chat.entity.ChatInfo
import com.alrofen.ui.hi.advance
import com.alrofen.ui.hi.ids
import com.alrofen.ui.hi.itemAt
import com.alrofen.ui.hi.openHi
import com.alrofen.ui.hi.stored
import com.alrofen.ui.hi.users
import com.alrofen.ui.lib.ReportActivity
import com.alrofen.ui.myprofile.activity.BlockedByMeActivity
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class UserProfileTest : AppTest() {
    private fun id(u: JsonObject) = u.get("id").asString

    /**
     * `from` fills the `Page_From` extra and defaults to "like". Because the helper asserts that
     * `clFunction` becomes visible, every caller gets a profile whose data has already loaded.
     */
    private fun profile(userId: String, from: String = "like"): UserProfileActivity {
        val p = start(UserProfileActivity::class.java,
            Intent(app, UserProfileActivity::class.java).putExtra("userId", userId).putExtra("Page_From", from))
        assertTrue(pump(5000) { p.findViewById<View>(R.id.clFunction).visibility == View.VISIBLE })
        return p
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * `lastOrNull` gives the most recently added dialog fragment, or null when none is attached;
     * the callers treat null as a closed dialog.
     */
    private fun dialog(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    /**
     * A dialog fragment's view exists only some time after it is shown, so the helper waits for it
     * before clicking. The final check, `isAdded != true`, passes both when the dialog is detached
     * and when no dialog is left at all.
     */
    private fun confirm(a: FragmentActivity) {
        assertTrue(pump(2000) { dialog(a)?.view != null })
        dialog(a)!!.requireView().findViewById<View>(R.id.tvBlock).performClick()
        assertTrue(pump(5000) { dialog(a)?.isAdded != true })
    }

    @Test fun profileShowsDetailsAndBrowsesTheNearbyListLoadingMore() {
        // Nineteen other users are seeded, but the nearby grid's first page holds 18 of them
        // (checked below). Only `others[0]`, the user given topics and two photos here, comes in
        // after paging past the end.
        val others = users(19)
        val token = others[0].get("token").asString
        api("user/hicurvy/update", mapOf("topics" to "Music,Travel"), token)
        api("user/add/pics", mapOf("urls" to listOf("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg")), token)
        signInAs(signUp(sex = "MALE", seeking = "FEMALE"))
        val (main, hi) = openHi()
        val grid = hi.childFragmentManager.findFragmentByTag("NearByPage")!!.requireView().findViewById<XRecyclerView>(R.id.rvList)
        assertTrue(pump(5000) { grid.adapter?.itemCount == 18 })
        val listed = (grid.adapter as com.alrofen.ui.hi.adapter.NearByAdapter).data.map { it.nickName }
        grid.recyclerView.itemAt(0).performClick()
        val p = Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The trailing space in "$n " keeps a name such as "User1" from matching "User10 , 30".
        val name = { n: String -> pump(5000) { p.text(R.id.tvUserName).startsWith("$n ") } }
        assertTrue(name(listed[0]))
        // The first grid entry pairs with the age of `others[18]`, the last user seeded, so the
        // grid lists the newest users first.
        assertEquals(listed[0] + " , " + others[18].get("age").asString, p.text(R.id.tvUserName))
        assertEquals("Los Angeles , California , United States", p.text(R.id.tvUserRegion))
        assertEquals("I like long walks.", p.text(R.id.tvDescriptionTitleContent))
        // On the first profile of the list there is nothing to go back to, so only the next arrow
        // is offered.
        assertTrue(!p.shows(R.id.ivLastProfile) && p.shows(R.id.ivNextProfile))
        for (i in 1..17) {
            p.findViewById<View>(R.id.ivNextProfile).performClick()
            assertTrue(name(listed[i]))
        }
        // After 17 steps the profile is on the 18th and last loaded entry, and the grid still has
        // 18 items. The next click must fetch more to reach `others[0]`.
        assertEquals(18, grid.adapter!!.itemCount)
        p.findViewById<View>(R.id.ivNextProfile).performClick()
        assertTrue(name(others[0].get("nickName").asString))
        // Stepping back from the freshly loaded user returns to `listed[17]`, and stepping forward
        // again reaches `others[0]` once more.
        p.findViewById<View>(R.id.ivLastProfile).performClick()
        assertTrue(name(listed[17]))
        p.findViewById<View>(R.id.ivNextProfile).performClick()
        assertTrue(name(others[0].get("nickName").asString))
        val topics = p.findViewById<ViewGroup>(R.id.flTopics)
        // The topics "Music,Travel" set on `others[0]` show as one "#"-prefixed label each, in the
        // same order.
        assertEquals(listOf("#Music", "#Travel"), (0 until topics.childCount).map { topics.getChildAt(it).findViewById<TextView>(R.id.tvLabel).text.toString() })
        assertEquals(2, p.findViewById<RecyclerView>(R.id.rvProfilePicture).adapter!!.itemCount)
    }

    @Test fun likeFromProfileIsStoredOwnProfileHidesActionsRefusedLikeReverts() {
        val (a, b) = users(2)
        val me = signUp(sex = "MALE")
        signInAs(me)
        var p = profile(id(a))
        // A profile opened on its own, rather than from the grid, shows no previous or next
        // arrows.
        assertFalse(p.shows(R.id.ivNextProfile) || p.shows(R.id.ivLastProfile))
        p.findViewById<View>(R.id.ivLikeProfile).performClick()
        // The like icon shows at once, before the server has answered; the next line then waits
        // for the stored like.
        assertTrue(p.shows(R.id.iconLike))
        assertTrue(pump(5000) { ids("rel/page/like", me).contains(id(a)) })
        p = profile(id(b))
        // `b`'s account is deleted before the like is sent, so the server refuses it and the
        // screen must switch back to the unliked state.
        api("user/del", mapOf("password" to "secret1"), b.get("token").asString)
        p.findViewById<View>(R.id.ivLikeProfile).performClick()
        assertTrue(pump(5000) { p.shows(R.id.ivLikeProfile) && !p.shows(R.id.iconLike) })
        // On the signed-in user's own profile, all six action views stay hidden.
        p = profile(id(me), "moments")
        for (v in listOf(R.id.ivLikeProfile, R.id.ivMessageProfile, R.id.ivNextProfile, R.id.ivLastProfile, R.id.tvBlock, R.id.tvReport))
            assertFalse(p.shows(v))
    }

    @Test fun likeFromProfileOfOneWhoLikedMeOpensMatch() {
        val a = users(1)[0]
        val me = signUp(sex = "MALE")
        // `a` likes me first, so my like from the profile completes a mutual like and must open
        // the `MatchDialog`.
        api("rel/add-like", mapOf("beLikedUserId" to id(me)), a.get("token").asString)
        signInAs(me)
        val p = profile(id(a))
        advance(1000)
        // Robolectric draws no frames of its own; one draw lets the profile's slide-in settle.
        p.window.decorView.apply { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
        pump()
        touch(p.findViewById(R.id.ivLikeProfile))
        assertTrue(pump(5000) { (dialog(p) as? MatchDialog)?.view?.isShown == true })
    }

    @Test fun matchDialogIsRestoredWithTheActivityAndItsMessageStillWorks() {
        val a = users(1)[0]
        val me = signUp(sex = "MALE")
        api("rel/add-like", mapOf("beLikedUserId" to id(me)), a.get("token").asString)
        signInAs(me)
        // The `ActivityController` is kept rather than just the activity, so the screen can be
        // recreated below; after `recreate`, `screen.get()` returns the new activity.
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java,
            Intent(app, UserProfileActivity::class.java).putExtra("userId", id(a)).putExtra("Page_From", "like")).setup()
        assertTrue(pump(5000) { screen.get().shows(R.id.clFunction) })
        screen.get().findViewById<View>(R.id.ivLikeProfile).performClick()
        assertTrue(pump(5000) { (dialog(screen.get()) as? MatchDialog)?.view?.isShown == true })
        screen.recreate()
        pump()
        // The dialog is looked up again in the recreated activity's fragment manager; it must be
        // the restored `MatchDialog` and already on screen.
        val match = dialog(screen.get()) as MatchDialog
        assertTrue(match.requireView().isShown)
        touch(match.requireView().findViewById(R.id.tvMessage))
        // The message button's launch is read from the application's started activities, not from
        // the profile activity's.
        assertEquals(PayHiActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test fun blockFromProfileAndChatUnblockFromBlockedList() {
        val (a, b) = users(2)
        val me = signUp(sex = "MALE")
        signInAs(me)
        val p = profile(id(a))
        p.findViewById<View>(R.id.tvBlock).performClick()
        pump()
        assertTrue(dialog(p) is BlockDialog)
        assertEquals(p.getString(R.string.label_block_content), dialog(p)!!.requireView().findViewById<TextView>(R.id.tvContent).text)
        confirm(p)
        // After the block is confirmed, the same `tvBlock` button reads "UnBlock".
        assertEquals("UnBlock", p.text(R.id.tvBlock))
        val chat = start(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra("chatInfo", ChatInfo().apply { userId = id(b) }))
        // In chat, `ivRightTool` opens a menu dialog whose `itemBlock` entry leads to a separate
        // `BlockUserIDDialog` confirmation.
        chat.findViewById<View>(R.id.ivRightTool).performClick()
        assertTrue(pump(2000) { dialog(chat)?.view != null })
        dialog(chat)!!.requireView().findViewById<View>(R.id.itemBlock).performClick()
        pump()
        assertTrue(dialog(chat) is BlockUserIDDialog)
        confirm(chat)
        // One block made from the profile and one from the chat give exactly these two ids on the
        // server.
        assertEquals(setOf(id(a), id(b)), ids("rel/page/block", me).toSet())
        val list = start(BlockedByMeActivity::class.java)
        val rv = list.findViewById<XRecyclerView>(R.id.rvListBlock)
        assertTrue(pump(5000) { rv.adapter?.itemCount == 2 })
        rv.recyclerView.itemAt(0).findViewById<View>(R.id.tv_unblock).performClick()
        pump()
        // The unblock confirmation reuses the block dialog's `tvBlock` button, now labelled
        // `label_unblock`.
        assertEquals(list.getString(R.string.label_unblock), dialog(list)!!.requireView().findViewById<TextView>(R.id.tvBlock).text)
        confirm(list)
        assertTrue(pump(5000) { rv.adapter?.itemCount == 1 })
        assertEquals(1, ids("rel/page/block", me).size)
    }

    @Test fun refusedBlockKeepsDialogAndState() {
        val (a, b) = users(2)
        val me = signUp(sex = "MALE")
        // `b` is blocked beforehand, so the blocked list starts with one row, which the list
        // screen must load before the accounts are removed.
        api("rel/add-block", mapOf("beBlockUserId" to id(b)), me.get("token").asString)
        signInAs(me)
        val p = profile(id(a))
        val list = start(BlockedByMeActivity::class.java)
        val rv = list.findViewById<XRecyclerView>(R.id.rvListBlock)
        assertTrue(pump(5000) { rv.adapter?.itemCount == 1 })
        // With both accounts deleted, every block or unblock request below concerns a user who no
        // longer exists, so the server refuses it.
        for (gone in listOf(a, b)) api("user/del", mapOf("password" to "secret1"), gone.get("token").asString)
        p.findViewById<View>(R.id.tvBlock).performClick()
        pump()
        dialog(p)!!.requireView().findViewById<View>(R.id.tvBlock).performClick()
        pump(1000)
        // After a refusal, the dialog stays open and the profile button keeps "Block".
        assertTrue(dialog(p) is BlockDialog && dialog(p)!!.isAdded)
        assertEquals("Block", p.text(R.id.tvBlock))
        val chat = start(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra("chatInfo", ChatInfo().apply { userId = id(a) }))
        chat.findViewById<View>(R.id.ivRightTool).performClick()
        assertTrue(pump(2000) { dialog(chat)?.view != null })
        // The chat's block dialog and the list's unblock dialog are both opened before either is
        // confirmed. The loop then confirms each in turn, and each must stay open.
        dialog(chat)!!.requireView().findViewById<View>(R.id.itemBlock).performClick()
        rv.recyclerView.itemAt(0).findViewById<View>(R.id.tv_unblock).performClick()
        for (screen in listOf(chat, list)) {
            assertTrue(pump(2000) { dialog(screen) is BlockUserIDDialog && dialog(screen)?.view != null })
            dialog(screen)!!.requireView().findViewById<View>(R.id.tvBlock).performClick()
            pump(1000)
            assertTrue(dialog(screen) is BlockUserIDDialog && dialog(screen)!!.isAdded)
        }
        // The refused unblock leaves the row in the list.
        assertEquals(1, rv.adapter?.itemCount)
    }

    @Test fun reportWithTypeTextAndPhotoIsSentAndCloses() {
        val a = users(1)[0]
        signInAs(signUp(sex = "MALE"))
        val p = profile(id(a))
        p.findViewById<View>(R.id.tvReport).performClick()
        // The report screen is built from the intent that the profile's `tvReport` started, so it
        // carries whatever the profile put into it.
        val r = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(p).nextStartedActivity).setup().get()
        val types = r.findViewById<RecyclerView>(R.id.rvReportTypeList)
        assertTrue(pump(5000) { types.adapter?.itemCount == 5 })
        // The second of the five report types is picked; the stored report below must carry the
        // value FAKE.
        types.itemAt(1).performClick()
        r.findViewById<EditText>(R.id.tvTell).setText("Fake photos")
        r.findViewById<View>(R.id.ivAddPhoto).performClick()
        val photo = File(app.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // This stands in for the photo picker by answering its pending request with a file URI
        // that points to a real file in the cache.
        shadowOf(r).receiveResult(shadowOf(r).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        r.findViewById<View>(R.id.toolbarTabRight).performClick()
        val reports = stored<List<JsonObject>>("reports")
        assertTrue(pump(5000) { reports.any { it.get("beReportUserId").asString == id(a) } })
        val sent = reports.last { it.get("beReportUserId").asString == id(a) }
        assertEquals("FAKE", sent.get("type").asString)
        assertEquals("Fake photos", sent.get("description").asString)
        // The picked file must have been uploaded, since the report's first picture is a URL under
        // /v1/file/get/.
        assertTrue(sent.getAsJsonArray("pictureList")[0].asString.contains("/v1/file/get/"))
        assertTrue(pump(2000) { ShadowToast.getTextOfLatestToast() == r.getString(R.string.network_report_succ) })
        // The screen is expected to close by itself 2100 ms after the success toast.
        advance(2100)
        assertTrue(r.isFinishing)
    }

    @Test fun photoDeletedBeforeSendingIsNotSent() {
        val a = users(1)[0]
        signInAs(signUp(sex = "MALE"))
        val r = start(ReportActivity::class.java, Intent(app, ReportActivity::class.java).putExtra("userId", id(a)))
        r.findViewById<EditText>(R.id.tvTell).setText("Spam")
        touch(r.findViewById(R.id.ivAddPhoto))
        val photo = File(app.cacheDir, "gone.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(r).receiveResult(shadowOf(r).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        pump()
        // The photo is removed from the form before sending, so the report must go out with an
        // empty `pictureList` and the file must never reach the server.
        touch(r.findViewById(R.id.ivDelete))
        touch(r.findViewById(R.id.toolbarTabRight))
        val reports = stored<List<JsonObject>>("reports")
        assertTrue(pump(5000) { reports.any { it.get("beReportUserId").asString == id(a) } })
        assertEquals(0, reports.last { it.get("beReportUserId").asString == id(a) }.getAsJsonArray("pictureList").size())
        assertTrue(stored<Map<String, ByteArray>>("files").keys.none { it.endsWith("gone.jpg") })
    }

    @Test fun emptyReportToastsAndSendsNothing() {
        val a = users(1)[0]
        signInAs(signUp(sex = "MALE"))
        val r = start(ReportActivity::class.java, Intent(app, ReportActivity::class.java).putExtra("userId", id(a)))
        // Sending with no text and no photo must only toast `label_content_empty`, store no report
        // and leave the screen open.
        r.findViewById<View>(R.id.toolbarTabRight).performClick()
        pump(500)
        assertEquals(r.getString(R.string.label_content_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(stored<List<JsonObject>>("reports").none { it.get("beReportUserId").asString == id(a) })
        assertFalse(r.isFinishing)
    }
}
