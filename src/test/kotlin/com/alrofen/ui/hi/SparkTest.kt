/*
 * Exercises the search deck, the "SearchPage" fragment's rvSpark list, where index 0 is the top
 * card. openDeck signs in, switches to search and waits for a first page of 18 cards. tap clicks a
 * button on the top card and advances 500 ms so the card animation completes. Passes are checked
 * in BackendStub's private "passes" set, read through stored, as "passerId>passedId" strings.
 * Likes from other users are made with rel/add-like under the other user's token.
 */
package com.alrofen.ui.hi

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.dialog.MatchDialog
import com.alrofen.main.MainActivity
import com.alrofen.ui.chat.ChatActivity
import com.alrofen.ui.hi.adapter.SearchAdapter
import com.alrofen.ui.pay.PayHiActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SparkTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var rv: RecyclerView
    private fun deck() = (rv.adapter as SearchAdapter).data.map { it.id }

    private fun openDeck(me: JsonObject) {
        signInAs(me)
        val (m, hi) = openHi()
        main = m
        hi.requireView().findViewById<View>(R.id.tvSearch).performClick()
        rv = hi.childFragmentManager.findFragmentByTag("SearchPage")!!.requireView().findViewById(R.id.rvSpark)
        assertTrue(pump(5000) { deck().size == 18 })
    }

    private fun tap(button: Int) {
        rv.itemAt(0).findViewById<View>(button).performClick()
        advance(500)
    }

    /**
     * The other user likes me: the request names me as beLikedUserId and is sent with the other
     * user's token.
     */
    private fun likes(me: JsonObject, other: JsonObject) =
        api("rel/add-like", mapOf("beLikedUserId" to me.get("id").asString), other.get("token").asString)

    /**
     * Returns null when no fragment tagged "dialog" is attached.
     */
    private fun match() = main.supportFragmentManager.findFragmentByTag("dialog") as MatchDialog?

    private fun started() = shadowOf(main).nextStartedActivity.component!!.className

    /**
     * a is made before b, so the deck starts with b and then a. Passing b stores "me>b". a already
     * liked me, so liking a is mutual: the match dialog appears, a is listed under rel/page/match,
     * and "Later" removes the dialog.
     */
    @Test fun passAndLikeAreStoredAndMutualLikeOpensMatch() {
        val (a, b) = users(2)
        val me = signUp(sex = "MALE", seeking = "FEMALE")
        likes(me, a)
        openDeck(me)
        assertEquals(listOf(b, a).map { it.get("id").asString }, deck().take(2))
        tap(R.id.ivDisLikeProfile)
        val myId = me.get("id").asString
        assertTrue(pump(5000) { stored<Set<String>>("passes").contains(myId + ">" + b.get("id").asString) })
        tap(R.id.ivProfile)
        assertTrue(pump(5000) { match()?.isAdded == true })
        assertTrue(ids("rel/page/match", me).contains(a.get("id").asString))
        match()!!.requireView().findViewById<View>(R.id.tvLater).performClick()
        pump()
        assertTrue(match() == null)
    }

    /**
     * The liker is the newest user, so the first page is the liker plus others[18] down to
     * others[2]. Liking the liker leaves 17 cards, and 17 passes empty the deck, so the next page
     * loads with others[1] on top. As a non-VIP, messaging from the card or from the match dialog
     * opens PayHiActivity.
     */
    @Test fun nonVipMessageGoesToPayAndEmptyDeckLoadsNextPage() {
        val others = users(19).map { it.get("id").asString }
        val me = signUp(sex = "MALE", seeking = "FEMALE")
        likes(me, signUp())
        openDeck(me)
        tap(R.id.ivMessage)
        assertEquals(PayHiActivity::class.java.name, started())
        tap(R.id.ivProfile)
        assertTrue(pump(5000) { match()?.isAdded == true })
        match()!!.requireView().findViewById<View>(R.id.tvMessage).performClick()
        assertEquals(PayHiActivity::class.java.name, started())
        repeat(17) { tap(R.id.ivDisLikeProfile) }
        assertTrue(pump(5000) { deck().firstOrNull() == others[1] })
    }

    /**
     * The finger goes down at 90% of the card's width and moves left in ten steps of 9% to 0, with
     * time++ giving each event a later event time. It lifts at x 0, which must count as a pass.
     */
    @Test fun swipingTheTopCardLeftPassesIt() {
        users(18)
        val me = signUp(sex = "MALE", seeking = "FEMALE")
        openDeck(me)
        val top = deck().first()
        val card = rv.itemAt(0)
        val y = card.height / 2f
        var time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = rv.dispatchTouchEvent(MotionEvent.obtain(time, time++, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, card.width * 0.9f)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, card.width * (0.9f - step * 0.09f))
        touch(MotionEvent.ACTION_UP, 0f)
        advance(1000)
        assertTrue(pump(5000) { stored<Set<String>>("passes").contains(me.get("id").asString + ">" + top) })
        assertEquals(17, deck().size)
    }

    /**
     * The second click lands while the first card is still animating away, so only the top card is
     * passed and the next one becomes the top unpassed.
     */
    @Test fun passTappedTwiceWithinTheCardAnimationPassesOnlyTheTopCard() {
        users(18)
        val me = signUp(sex = "MALE", seeking = "FEMALE")
        openDeck(me)
        val myId = me.get("id").asString
        val (top, next) = deck().take(2)
        val pass = rv.itemAt(0).findViewById<View>(R.id.ivDisLikeProfile)
        pass.performClick()
        pass.performClick()
        advance(500)
        assertTrue(pump(5000) { stored<Set<String>>("passes").contains("$myId>$top") })
        assertEquals(next, deck().first())
        assertFalse(stored<Set<String>>("passes").contains("$myId>$next"))
    }

    @Test fun vipMessageOpensChat() {
        users(18)
        openDeck(vip(signUp(sex = "MALE", seeking = "FEMALE")))
        tap(R.id.ivMessage)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
    }
}
