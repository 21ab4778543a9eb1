package com.alrofen.ui.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.data.PreferencesHelper
import com.alrofen.dialog.ShowImageDialog
import com.alrofen.im.AudioPlayer
import com.alrofen.main.MainActivity
import com.alrofen.ui.chat.entity.ChatInfo
import com.alrofen.ui.lib.ReportActivity
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.ui.userprofile.UserProfileActivity
import com.alrofen.widget.ChatInput
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

class ChatTest : AppTest() {
    private fun JsonObject.id() = get("id").asString
    /**
     * Each call adds a new sequence number, so nicknames never repeat across tests in one run.
     */
    private fun user(nick: String) = signUp(nick = nick + seq.incrementAndGet())

    /** Signs [user] in on this device (the last one signs out of IM first) and opens the main screen. */
    private fun main(user: JsonObject): MainActivity {
        // Logging out first drops whatever IM session an earlier main or sendFrom left, so the
        // screen started next does not inherit it.
        V2TIMManager.getInstance().logout(null)
        signInAs(user)
        return start(MainActivity::class.java).also { pump(300) }
    }

    /** [from] writes to [to] from another device: its own IM login, then this device's user again. */
    private fun sendFrom(from: String, to: JsonObject, texts: List<String>) {
        // The current user's id is read before switching so the same IM identity can be restored;
        // with nobody signed in, IM is left logged out.
        val me = HiApp.myProfileEntity?.id
        V2TIMManager.getInstance().login(from, "", null)
        val mm = V2TIMManager.getMessageManager()
        // Each text is sent one to one to the receiver's id, with no group id, priority 0, not
        // limited to online users, and with no push info.
        texts.forEach { mm.sendMessage(mm.createTextMessage(it), to.id(), null, 0, false, null, null) }
        if (me != null) V2TIMManager.getInstance().login(me, "", null) else V2TIMManager.getInstance().logout(null)
        pump(300)
    }

    /**
     * openChatPageSupport starts ChatActivity from [from]; the activity is then built from that
     * recorded intent, so its extras are exactly what the app puts in. The controller is returned
     * so a test can later pause and destroy the screen.
     */
    private fun openChat(from: Activity, other: JsonObject) =
        Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.openChatPageSupport(from, other.id())
            .let { shadowOf(from).nextStartedActivity }).setup().also { pump(300) }

    /**
     * The adapter's data is the list of IM messages shown, and a null list reads as empty.
     */
    private fun messages(chat: Activity) =
        (chat.findViewById<XRecyclerView>(R.id.rvChatList).adapter as ChatListAdapter).mData.orEmpty()

    /**
     * A message that is not text maps to null, so it still takes its place in the list.
     */
    private fun texts(chat: Activity) = messages(chat).map { it.textElem?.text }

    /**
     * The children are used by position: 0 switches to voice, 1 is the text field, 2 the
     * hold-to-talk button, 3 sends, 4 opens the album and 5 the camera.
     */
    private fun input(chat: Activity, i: Int) = chat.findViewById<ChatInput>(R.id.ciInput).getChildAt(i)

    private fun type(chat: Activity, text: String) {
        (input(chat, 1) as EditText).setText(text)
        input(chat, 3).performClick()
        pump(300)
    }

    private fun badge(main: Activity) = main.findViewById<TextView>(R.id.tvChatCount)

    /**
     * The chat fragment is nested: it is the first child fragment of the activity's first
     * fragment.
     */
    private fun chatTab(main: MainActivity): ContactListFragment {
        main.findViewById<View>(R.id.navigationChat).performClick()
        pump(1000)
        return main.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as ContactListFragment
    }

    /**
     * RecyclerView only creates holders for rows it lays out, so the list is laid out at 1080 x
     * 1920 first; a row outside that area has no holder, and the !! then throws.
     */
    private fun rowView(rv: RecyclerView, pos: Int): View {
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test fun twoUsersWriteAndReadEachOther() {
        val a = user("Alice"); val b = user("Bob")
        val chatA = openChat(main(a), b).get()
        type(chatA, "hello Bob")
        assertEquals(listOf("hello Bob"), texts(chatA))

        main(b)
        val mainB = main(b)
        // Bob's badge counts the single message Alice sent before he opened the app.
        assertEquals("1", badge(mainB).text.toString())
        val chatB = openChat(mainB, a)
        assertEquals(a.get("nickName").asString, chatB.get().findViewById<TextView>(R.id.tvTitleCenter).text.toString())
        assertEquals(listOf("hello Bob"), texts(chatB.get()))
        type(chatB.get(), "hi Alice")
        sendFrom(a.id(), b, listOf("how are you?"))
        // A message that arrives while the chat is open is added after Bob's own reply, in the
        // order of sending.
        assertEquals(listOf("hello Bob", "hi Alice", "how are you?"), texts(chatB.get()))
        assertEquals("2", badge(mainB).text.toString())
        // Once the chat goes through pause, stop and destroy, the badge is hidden rather than left
        // showing a count.
        chatB.pause().stop().destroy()
        assertTrue(pump(2000) { badge(mainB).visibility == View.GONE })
    }

    @Test fun conversationListOpensAndDeletes() {
        val a = user("Ann"); val b = user("Ben")
        val support = "support${seq.incrementAndGet()}"
        V2TIMManager.getInstance().login(support, "", null)
        // The support account sets its IM nickname before writing, so its conversation row shows
        // that name.
        V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { nickname = "Support" }, null)
        sendFrom(support, b, listOf("welcome"))
        main(a)
        sendFrom(a.id(), b, listOf("hey"))
        val mainB = main(b)
        val rv = chatTab(mainB).requireView().findViewById<XRecyclerView>(R.id.rvChatList).recyclerView
        val names = (0..1).map { rowView(rv, it).findViewById<TextView>(R.id.tvName).text.toString() }
        // Support's conversation is listed before Ann's, even though Ann wrote later.
        assertEquals(listOf("Support", a.get("nickName").asString), names)
        assertTrue(rowView(rv, 1).findViewById<TextView>(R.id.tvTime).text.isNotEmpty())

        rowView(rv, 1).performClick()
        val opened = shadowOf(mainB).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertEquals(a.id(), (opened.getSerializableExtra("chatInfo") as ChatInfo).userId)

        // Clearing the earlier dialogs means a null latest dialog below shows that the long press
        // opened none.
        ShadowDialog.reset()
        rowView(rv, 0).performLongClick()
        assertNull(ShadowDialog.getLatestDialog())
        rowView(rv, 1).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        pump(500)
        // The row leaves the adapter and the conversation leaves IM; the SDK count arrives through
        // a callback, so it is polled until it is 1.
        assertEquals(1, rv.adapter!!.itemCount)
        var left = -1
        V2TIMManager.getConversationManager().getConversationList(0, 100, valueCallback { left = it.conversationList.size })
        assertTrue(pump(1000) { left == 1 })
    }

    /**
     * 101 senders make 101 conversations: the first page holds 100, loading more adds the last
     * one, and a refresh goes back to the first page of 100.
     */
    @Test fun conversationPagesFollowTheCursor() {
        val b = user("Page")
        val tag = "p${seq.incrementAndGet()}-"
        (1..101).forEach { sendFrom(tag + it, b, listOf("m")) }
        val list = chatTab(main(b)).requireView().findViewById<XRecyclerView>(R.id.rvChatList)
        assertEquals(100, list.adapter!!.itemCount)
        // idleFor runs main-looper tasks posted up to 3 s ahead, which a plain pump does not
        // reach, and pump then lets the results land.
        list.autoLoadMore(); shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS); pump(300)
        assertEquals(101, list.adapter!!.itemCount)
        list.autoRefresh(); shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS); pump(300)
        assertEquals(100, list.adapter!!.itemCount)
    }

    @Test fun popularityStripRanksAndOpensProfiles() {
        val viewer = user("Viewer")
        // The users are made 3 ms apart and then reversed, so the newest comes first, which is the
        // order the strip is expected to show.
        val ranked = (1..4).map { Thread.sleep(3); user("Pop") }.reversed()
        val rv = chatTab(main(viewer)).requireView().findViewById<RecyclerView>(R.id.rvPopularity)
        // The wait ends once at least four rows are loaded; the first four are then expected to be
        // this test's users.
        pump(2000) { rv.adapter!!.itemCount >= 4 }
        val rows = (0..3).map { rowView(rv, it) }
        assertEquals(ranked.map { it.get("nickName").asString }, rows.map { it.findViewById<TextView>(R.id.tvName).text.toString() })
        val colors = rows.map { it.findViewById<TextView>(R.id.chativ) }.map { it.text.toString() to it.currentTextColor }
        val top = app.getColor(R.color.btn_color_vice); val rest = app.getColor(R.color.divider_color)
        // Ranks 1 to 3 take btn_color_vice and rank 4 takes divider_color.
        assertEquals(listOf("1" to top, "2" to top, "3" to top, "4" to rest), colors)
        rows[0].performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, opened.component!!.className)
        assertEquals(ranked[0].id(), opened.getStringExtra("userId"))
    }

    @Test fun historyComesFiftyAtATime() {
        val a = user("Old"); val b = user("Reader")
        val mainB = main(b)
        sendFrom(a.id(), b, (1..55).map { "m$it" })
        val chat = openChat(mainB, a).get()
        // Opening the chat loads the newest 50 of the 55 messages, m6 to m55, with the oldest on
        // top.
        assertEquals((6..55).map { "m$it" }, texts(chat))
        chat.findViewById<XRecyclerView>(R.id.rvChatList).autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS); pump(300)
        // Pulling to refresh loads the 5 older messages and puts them in front of the others.
        assertEquals((1..55).map { "m$it" }, texts(chat))
        val rv = chat.findViewById<XRecyclerView>(R.id.rvChatList).recyclerView
        // Positions 4 and 5 have holders without a new layout, so the view stays where m6, the old
        // first message, now sits.
        assertEquals(listOf("m5", "m6"), (4..5).map { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvLeftContext)?.text?.toString() })
        rv.scrollToPosition(0)
        // Only after scrolling to the top does m1 at position 0 get a holder.
        assertEquals("m1", rowView(rv, 0).findViewById<TextView>(R.id.tvLeftContext).text.toString())
    }

    @Test fun sendsVoiceAndImagesWithPushPayloads() {
        val a = user("Media"); val b = user("Peer")
        val chat = openChat(main(a), b).get()
        input(chat, 0).performClick()
        // Holding the talk button shows vsvVoice. With slideAway the finger moves 50 px above the
        // button before it is released, and the empty list right after shows that nothing was
        // sent.
        fun hold(slideAway: Boolean) {
            fun touch(action: Int, y: Float) = input(chat, 2).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, y, 0))
            touch(MotionEvent.ACTION_DOWN, 5f)
            if (slideAway) touch(MotionEvent.ACTION_MOVE, -50f)
            assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.vsvVoice).visibility)
            // Two seconds of looper time pass while the button is held, which the sound's duration
            // of at least 2000 ms is checked against.
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
            touch(MotionEvent.ACTION_UP, 5f)
            pump(300)
            assertEquals(View.GONE, chat.findViewById<View>(R.id.vsvVoice).visibility)
        }
        hold(slideAway = true)
        assertEquals(0, messages(chat).size)
        hold(slideAway = false)

        // The album pick is answered with a file URI to a three-byte file, and the image message
        // keeps that file's path.
        val photo = File(app.cacheDir, "album.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        input(chat, 4).performClick()
        val album = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // A camera activity is registered so that the image capture intent resolves when the
        // camera button is clicked.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("android.media.action.IMAGE_CAPTURE"),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "cam"; name = "Cam" } })
        input(chat, 5).performClick()
        val camera = shadowOf(chat).nextStartedActivityForResult
        assertTrue(camera.intent.hasExtra(android.provider.MediaStore.EXTRA_OUTPUT))
        // A result with no data intent is enough for the camera to add the third message.
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null)
        pump(300)

        val sent = messages(chat)
        assertEquals(listOf(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE), sent.map { it.elemType })
        assertTrue(sent[0].soundElem.duration >= 2000)
        assertEquals(photo.absolutePath, sent[1].imageElem.path)
        // Each message carries push ext JSON whose entity holds the kind of content and the
        // sender's id and nickname.
        val pushes = sent.map { JsonParser.parseString(String(it.offlinePushInfo.ext)).asJsonObject.getAsJsonObject("entity") }
        assertEquals(listOf("Sound", "Image", "Image"), pushes.map { it.get("content").asString })
        assertTrue(pushes.all { it.get("sender").asString == a.id() && it.get("nickname").asString == a.get("nickName").asString })

        val rv = chat.findViewById<XRecyclerView>(R.id.rvChatList).recyclerView
        // ShadowMediaPlayer is given media info for the sound file before playback, and the 5000
        // ms length keeps it playing when checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sent[0].soundElem.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        rowView(rv, 0).findViewById<View>(R.id.tvRightVoice).performClick()
        pump(300)
        assertTrue(AudioPlayer.getInstance().isPlaying())
        rowView(rv, 1).findViewById<View>(R.id.ivRightImage).performClick()
        pump(300)
        // Tapping the image opens ShowImageDialog with the album file's path as its URL.
        assertEquals(photo.absolutePath, (chat.supportFragmentManager.fragments.last() as ShowImageDialog).mUrl)
    }

    @Test fun talkReleasedAfterSlidingSidewaysOffTheButtonSendsNoVoice() {
        val chat = openChat(main(user("Side")), user("Peer")).get()
        input(chat, 0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        fun touch(action: Int, x: Float) = input(chat, 2).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 5f, 0))
        touch(MotionEvent.ACTION_DOWN, 5f)
        // The finger slides 50 px to the left of the button and is released there, and no voice
        // message is sent.
        touch(MotionEvent.ACTION_MOVE, -50f)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        touch(MotionEvent.ACTION_UP, -50f)
        pump(300)
        assertEquals(0, messages(chat).size)
    }

    @Test fun chatMenuBlocksAndReports() {
        val a = user("Blocker"); val b = user("Pest")
        val chat = openChat(main(a), b).get()
        fun menu(item: Int) {
            // The top-right tool opens a dialog, and the given item is picked from it.
            chat.findViewById<View>(R.id.ivRightTool).performClick(); pump(300)
            ShadowDialog.getLatestDialog().findViewById<View>(item).performClick(); pump(300)
        }
        menu(R.id.itemBlock)
        // Blocking asks again in a second dialog, and the block then shows up in the server's
        // block list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvBlock).performClick()
        assertTrue(pump(2000) { api("rel/page/block", mapOf("pageNum" to 1, "pageSize" to 10), a.get("token").asString)
            .getAsJsonObject("data").getAsJsonArray("list").any { it.asJsonObject.get("id").asString == b.id() } })
        pump(300)
        sendFrom(b.id(), a, listOf("still there?"))
        // A message from the blocked user after that does not appear in the open chat.
        assertEquals(emptyList<String>(), texts(chat))

        menu(R.id.itemReport)
        // Report opens ReportActivity with the other user's id.
        val report = shadowOf(app).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals(b.id(), report.getStringExtra("userId"))
    }

    @Test fun chatFromProfileNeedsVip() {
        val me = user("Fan"); val star = user("Star")
        main(me)
        // Each call opens a new profile of star and taps its message button, returning the intent
        // that the tap started.
        fun message(): Intent {
            val profile = start(UserProfileActivity::class.java, Intent(app, UserProfileActivity::class.java)
                .putExtra("userId", star.id()).putExtra("Page_From", "like"))
            pump(1000)
            profile.findViewById<View>(R.id.ivMessageProfile).performClick()
            return shadowOf(app).nextStartedActivity
        }
        // Without VIP, the tap leads to PayHiActivity instead of a chat.
        assertEquals(PayHiActivity::class.java.name, message().component!!.className)

        start(PayHiActivity::class.java)
        val ticket = "ticket-${me.id()}"
        // The ticket is registered as paid on the server before deliverTestPurchase, and the VIP
        // flag is then awaited in preferences.
        server.registerPaidTicket(ticket)
        assertTrue(BillingClient.deliverTestPurchase("sub_1_m", ticket, Purchase.PurchaseState.PURCHASED))
        assertTrue(pump(5000) { PreferencesHelper.getVIP(app) == "VIP" })
        val chat = message()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(star.id(), (chat.getSerializableExtra("chatInfo") as ChatInfo).userId)
    }

    @Test fun badgeSumsUnreadAndCapsAt99() {
        val v = user("Count")
        val x = "x${seq.incrementAndGet()}"; val y = "y${seq.incrementAndGet()}"
        val main = main(v)
        assertEquals(View.GONE, badge(main).visibility)
        // Unread counts add up across conversations: 3 from x plus 4 from y shows 7.
        sendFrom(x, v, List(3) { "x" }); sendFrom(y, v, List(4) { "y" })
        assertEquals("7", badge(main).text.toString())
        sendFrom(x, v, List(92) { "x" })
        // At exactly 99 the badge shows 99 (7 + 92); one more message shows 99+.
        assertEquals("99", badge(main).text.toString())
        sendFrom(y, v, listOf("y"))
        assertEquals("99+", badge(main).text.toString())
    }

    @Test fun timeShowsBetweenMessagesMoreThanThreeMinutesApart() {
        val mm = V2TIMManager.getMessageManager()
        // The private timestamp field is set through reflection so each message carries a chosen
        // time, with gaps of 100, 300, 100 and 100.
        val stamp = V2TIMMessage::class.java.getDeclaredField("timestamp").apply { isAccessible = true }
        val list = listOf(1000L, 1100L, 1400L, 1500L, 1600L).map { t -> mm.createTextMessage("t").also { stamp.setLong(it, t) } }
        val adapter = ChatListAdapter(list.toMutableList())
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // Each position gets its own new holder, bound once, so no state carries over between
        // rows.
        val shown = list.indices.map { i ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, i) }
                .itemView.findViewById<View>(R.id.tvTime).visibility == View.VISIBLE
        }
        assertEquals(listOf(true, true, false, false, true), shown)
    }

    /**
     * Errors are ignored, so after a failed call the caller's variable stays unchanged and a
     * polling wait runs out its timeout.
     */
    private fun <T> valueCallback(ok: (T) -> Unit) = object : V2TIMValueCallback<T> {
        override fun onSuccess(t: T) = ok(t)
        override fun onError(code: Int, desc: String?) {}
    }
}
