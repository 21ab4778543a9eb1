/*
 * Drives the moments feed end to end against the test server. Authors and their moments and
 * comments are created through the api helpers, then a different signed-in user opens the feed tab
 * in MainActivity and the test reads its cards. openTab, card and shown reach into the tab's card
 * list and wait for each card's binding. follow plays the system's part for screens the tab
 * launches: it starts them, waits for them to finish and hands their result back. Activities built
 * by lifeTime and follow are kept in screens and unregistered from EventBusHelper after each test.
 */
package com.alrofen.ui.moments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.data.PreferencesHelper
import com.alrofen.main.MainActivity
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.ui.userprofile.UserProfileActivity
import com.alrofen.utils.EventBusHelper
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.google.gson.JsonObject
import com.mason.common.widget.gallery.GalleryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class MomentsTest : AppTest() {
    /**
     * Activities created by lifeTime and follow; the After hook unregisters each one so its event
     * subscriptions do not outlive the test.
     */
    private val screens = mutableListOf<Activity>()

    @After fun unsubscribeScreens() = screens.forEach(EventBusHelper::unregister)

    private fun lifeTime() = start(LifeTimeActivity::class.java).also { screens += it }

    /**
     * Posts a moment as the given user, authenticated with its token, and returns the response's
     * data object, whose id the comment helper uses.
     */
    private fun post(user: JsonObject, text: String, imgs: List<String> = listOf()) =
        api("moments/add", mapOf("content" to text, "imgs" to imgs), user.get("token").asString).getAsJsonObject("data")

    private fun comment(user: JsonObject, momentId: String, text: String) =
        api("moments/comment", mapOf("momentId" to momentId, "content" to text), user.get("token").asString)

    /**
     * Starts MainActivity and takes the primary fragment of the fcvMain nav host as the moments
     * tab. It then waits up to five seconds for the first load to leave the Loading state, and
     * fails the test if it does not.
     */
    private fun openTab(): MomentsNewFragment {
        val main = start(MainActivity::class.java)
        val host = main.supportFragmentManager.findFragmentById(R.id.fcvMain) as NavHostFragment
        return (host.childFragmentManager.primaryNavigationFragment as MomentsNewFragment).also { tab ->
            assertTrue(pump(5000) { tab.mBinding!!.statusCode != LoadingStatusCode.Loading })
        }
    }

    private fun MomentsNewFragment.card(i: Int) = mList!![i]
    /**
     * Waits for card i to get a binding and then returns it; the pump result is ignored, so on
     * timeout the !! throws instead of an assertion failing.
     */
    private fun MomentsNewFragment.shown(i: Int) = pump(3000) { card(i).mBinding != null }.let { card(i).mBinding!! }
    /**
     * Texts of the danmaku items held by the card's danmaku view, in the nickName:comment form the
     * tests compare against.
     */
    private fun CardFragment.danmakus() = mBinding!!.svDanmaku.danmakus.map { it.text.toString() }

    /** Starts the activity the tab asked for, and hands its result back to the tab as the system does. */
    private fun <T : Activity> MomentsNewFragment.follow(cls: Class<T>, act: (T) -> Unit): Intent {
        val main = shadowOf(requireActivity())
        val intent = main.nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(cls, intent).setup().get().also { screens += it }
        act(screen)
        // The result is read only once the screen is finishing, so act must end with the action
        // that closes it.
        assertTrue(pump(5000) { screen.isFinishing })
        val result = shadowOf(screen)
        // Delivers the result against the same intent the tab started, so the tab's result
        // handling runs as if the system returned it.
        main.receiveResult(intent, result.resultCode, result.resultIntent)
        pump()
        // The started intent is returned so callers can check the extras the tab put into it.
        return intent
    }

    /**
     * Appends at the end of the current text instead of replacing it, so successive calls add up,
     * as the 5- and 400-character checks below need.
     */
    private fun EditText.type(s: String) { setSelection(length()); text.insert(selectionStart, s) }

    /**
     * Posts a picker result on the bus the way the photo screen would, with count fresh 8x8 PNG
     * files; type 11 is what the moment screen asks its picker for.
     */
    private fun pickPhotos(count: Int, type: Int = 11) = EventBusHelper.post(SelectedMutablePhotoEvent(
        MutableList(count) { i ->
            GalleryModel().apply {
                // Files are named pick0, pick1 and so on in the cache directory, so a later call
                // overwrites the same paths.
                path = File(app.cacheDir, "pick$i.png").also { f ->
                    f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                }.path
            }
        }, type))

    @Test fun browsesMomentCards() {
        val author = signUp()
        // Two image URLs; the card must add one view per URL to ivPhoto.
        post(author, "first moment of mine", listOf("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg"))
        // A second user signs in, so the feed is viewed by someone other than the author.
        signInAs(signUp())
        val tab = openTab()
        val card = tab.shown(0)
        assertEquals("first moment of mine", card.tvMoments.text.toString())
        assertEquals(author.get("nickName").asString, card.momentsName.text.toString())
        assertEquals(2, card.ivPhoto.childCount)
        // Tapping the author's head must open UserProfileActivity with the author's id in the
        // userId extra.
        card.ivhead.performClick()
        val next = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, next.component!!.className)
        assertEquals(author.get("id").asString, next.getStringExtra("userId"))
    }

    @Test fun commentsScrollAsDanmakuAndTheSwitchHidesThem() {
        val author = signUp()
        val fan = signUp()
        comment(fan, post(author, "look at this").get("id").asString, "nice one")
        signInAs(signUp())
        val tab = openTab()
        tab.shown(0)
        val line = fan.get("nickName").asString + ":nice one"
        assertTrue(pump(3000) { tab.card(0).danmakus().contains(line) })
        val switch = tab.mBinding!!.ivHomeOpentext
        // The switch flips both the stored preference and the visibility of the current card's
        // danmaku view; a second tap restores both.
        switch.performClick()
        assertFalse(PreferencesHelper.getDanmuku(app)!!)
        assertEquals(View.INVISIBLE, tab.card(0).mBinding!!.svDanmaku.visibility)
        switch.performClick()
        assertTrue(PreferencesHelper.getDanmuku(app)!!)
        assertEquals(View.VISIBLE, tab.card(0).mBinding!!.svDanmaku.visibility)
    }

    @Test fun postsAMomentWithAPhoto() {
        val me = signUp()
        signInAs(me)
        val tab = openTab()
        tab.mBinding!!.ivHomeAdd.performClick()
        tab.follow(LifeTimeActivity::class.java) { screen ->
            screen.findViewById<EditText>(R.id.et_content).type("Sunny day at the beach")
            pickPhotos(1)
            val send = screen.findViewById<View>(R.id.btSend)
            // Two adapter items stand for the one picked photo plus the add cell; send is checked
            // only after the photo has arrived.
            assertTrue(pump(5000) { screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lifetime_photo_rlv).adapter!!.itemCount == 2 })
            assertTrue(send.isEnabled)
            send.performClick()
        }
        // Back in the tab, the new moment must become the first card, with one photo and the
        // signed-in user as its author.
        assertTrue(pump(5000) { tab.mList!!.isNotEmpty() && tab.shown(0).tvMoments.text.toString() == "Sunny day at the beach" })
        assertEquals(1, tab.shown(0).ivPhoto.childCount)
        assertEquals(me.get("id").asString, tab.listMoments[0].userinfo!!.id)
    }

    @Test fun sendsACommentOnTheCurrentMoment() {
        val author = signUp()
        val moment = post(author, "comment on me")
        val me = signUp()
        signInAs(me)
        val tab = openTab()
        tab.shown(0)
        tab.mBinding!!.ivHomeSendtext.performClick()
        // SendBarrageActivity must receive the current card's moment id in momentId, and the sent
        // comment must then show on that card's danmaku.
        val sent = tab.follow(SendBarrageActivity::class.java) { screen ->
            screen.findViewById<EditText>(R.id.et_content).type("hello there")
            screen.findViewById<View>(R.id.btSend).apply { assertTrue(isEnabled) }.performClick()
        }
        assertEquals(moment.get("id").asString, sent.getStringExtra("momentId"))
        assertTrue(pump(3000) { tab.card(0).danmakus().contains(me.get("nickName").asString + ":hello there") })
    }

    /**
     * The moment text enables send at five characters, and 5 + 396 typed characters are cut to
     * 400.
     */
    @Test fun textLimitsAndACommentTheServerRefuses() {
        signInAs(signUp())
        val life = lifeTime()
        val lifeText = life.findViewById<EditText>(R.id.et_content)
        val lifeSend = life.findViewById<View>(R.id.btSend)
        lifeText.type("abcd")
        assertFalse(lifeSend.isEnabled)
        lifeText.type("e")
        assertTrue(lifeSend.isEnabled)
        lifeText.type("x".repeat(396))
        assertEquals(400, lifeText.length())
        // Moment id 0 names no moment, so the server's error appears as a toast and the comment
        // screen stays open after its 101 typed characters were cut to 100.
        val barrage = start(SendBarrageActivity::class.java, Intent(app, SendBarrageActivity::class.java).putExtra("momentId", "0"))
        val text = barrage.findViewById<EditText>(R.id.et_content)
        val send = barrage.findViewById<View>(R.id.btSend)
        assertFalse(send.isEnabled)
        text.type("y".repeat(101))
        assertEquals(100, text.length())
        send.performClick()
        assertTrue(pump(5000) { ShadowToast.getTextOfLatestToast() == "This moment does not exist" })
        assertFalse(barrage.isFinishing)
    }

    @Test fun photoPickerOpensForMomentsOnlyUpToSixPhotos() {
        signInAs(signUp())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val life = lifeTime()
        val photos = life.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lifetime_photo_rlv)
        // Presses the add cell, which is taken to be the last adapter position.
        fun tapAdd() { pump(); photos.findViewHolderForAdapterPosition(photos.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.iv_add).performClick(); pump() }
        // A type 12 event must be ignored by the moment screen, which keeps only its add cell.
        pickPhotos(1, type = 12)
        pump(1000)
        assertEquals(1, photos.adapter!!.itemCount)
        tapAdd()
        val picker = shadowOf(life).nextStartedActivity
        assertEquals(AddPhotoActivity::class.java.name, picker.component!!.className)
        assertEquals(11, picker.getIntExtra("photo_type", 0))
        pickPhotos(6)
        // Seven items are six photos plus the add cell; a further tap starts nothing and shows the
        // More_Photo toast instead.
        assertTrue(pump(8000) { photos.adapter!!.itemCount == 7 })
        tapAdd()
        assertEquals(null, shadowOf(life).nextStartedActivity)
        assertEquals(life.getString(R.string.More_Photo), ShadowToast.getTextOfLatestToast())
    }

    @Test fun danmakuSwitchIsRememberedByTheNextTab() {
        val author = signUp()
        comment(signUp(), post(author, "remember me").get("id").asString, "hi")
        signInAs(signUp())
        // Turning the switch off in one tab must carry over to a freshly opened tab, both in
        // danmaku visibility and in the switch's closed icon.
        openTab().apply { shown(0) }.mBinding!!.ivHomeOpentext.performClick()
        val again = openTab()
        assertEquals(View.INVISIBLE, again.shown(0).svDanmaku.visibility)
        assertEquals(R.drawable.home_closetext, shadowOf(again.mBinding!!.ivHomeOpentext.drawable).createdFromResId)
    }

    @Test fun nextPageLoadsAtTheLastCard() {
        val author = signUp()
        // With eleven moments and a first page of ten cards, moment 0 arrives only with the second
        // page.
        repeat(11) { post(author, "moment $it") }
        signInAs(signUp())
        val tab = openTab()
        tab.mBinding!!.ivHomeLeft.performClick()
        assertEquals(0, tab.position)
        assertEquals(10, tab.mList!!.size)
        // Nine presses reach position 9, the last card, which loads the next page; the position
        // stays 9 after the list grows past ten.
        repeat(9) { tab.mBinding!!.ivHomeRight.performClick(); pump() }
        assertTrue(pump(5000) { tab.mList!!.size > 10 })
        assertEquals(9, tab.position)
        // One more press moves to card 10 and makes its moment the current momentId.
        tab.mBinding!!.ivHomeRight.performClick()
        assertEquals("moment 0", tab.shown(10).tvMoments.text.toString())
        assertEquals(tab.listMoments[10].id, tab.momentId)
    }

    @Test fun emptyTabShowsEmptyStateAndItsButtonsDoNothing() {
        val me = signUp()
        post(signUp(), "someone else")
        var page = 1
        // Blocks the author of every moment this user can see, 50 per page until hasNextPage is
        // false, so the feed comes back empty.
        do {
            val data = api("moments/page", mapOf("pageNum" to page++, "pageSize" to 50), me.get("token").asString).getAsJsonObject("data")
            data.getAsJsonArray("list").forEach { m ->
                api("rel/add-block", mapOf("beBlockUserId" to m.asJsonObject.getAsJsonObject("userinfo").get("id").asString), me.get("token").asString)
            }
        } while (data.get("hasNextPage").asBoolean)
        signInAs(me)
        val tab = openTab()
        assertEquals(LoadingStatusCode.Empty, tab.mBinding!!.statusCode)
        assertEquals(View.VISIBLE, tab.mBinding!!.loadCode.visibility)
        // Earlier launches are cleared, so the final check sees only what the four button taps
        // start in the Empty state, which must be nothing.
        shadowOf(tab.requireActivity()).clearNextStartedActivities()
        tab.mBinding!!.apply { listOf(ivHomeOpentext, ivHomeSendtext, ivHomeRight, ivHomeLeft).forEach { it.performClick() } }
        pump()
        assertEquals(null, shadowOf(tab.requireActivity()).nextStartedActivity)
    }
}
