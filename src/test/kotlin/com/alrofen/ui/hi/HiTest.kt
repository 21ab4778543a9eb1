/*
 * Drives the Hi tab's nearby grid, search deck and filter screen through Robolectric, with users
 * created by signUp against BackendStub. Small helpers find the nearby page by its "NearByPage"
 * tag and read its adapter data. Other helpers open FilterActivity by building it from the intent
 * that the toolbar icon records, and fake slider drags with synthetic touch events. The tests
 * check paging, refresh and profile navigation. They also check that the filter is saved in
 * PreferencesHelper, that it posts FilterChangedEvent once, and that the distance slider is gated
 * for non-VIP users.
 */
package com.alrofen.ui.hi

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.data.PreferencesHelper
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.event.FilterChangedEvent
import com.alrofen.ui.hi.adapter.NearByAdapter
import com.alrofen.ui.hi.adapter.SearchAdapter
import com.alrofen.ui.hi.group.HiFragment
import com.alrofen.ui.hi.nearby.NearbyFragment
import com.alrofen.ui.hi.search.FilterActivity
import com.alrofen.ui.hi.search.SearchFragment
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.ui.userprofile.UserProfileActivity
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.jaygoo.widget.RangeSeekBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HiTest : AppTest() {
    private fun nearby(hi: HiFragment) = hi.childFragmentManager.findFragmentByTag("NearByPage") as NearbyFragment
    private fun grid(hi: HiFragment) = nearby(hi).requireView().findViewById<XRecyclerView>(R.id.rvList)
    /**
     * Reads the adapter's bound data directly, so assertions see every loaded item, not only the
     * rows currently laid out.
     */
    private fun shown(hi: HiFragment): List<HiUserProfileEntity> = (grid(hi).adapter as NearByAdapter).data

    /**
     * Robolectric only records started activities, so the intent captured after the toolbar click
     * is turned into a live FilterActivity with setup(), which drives create, start and resume;
     * pending work is first pumped for 600 ms.
     */
    private fun openFilter(hi: HiFragment): FilterActivity {
        pump(600)
        hi.requireView().findViewById<View>(R.id.ivRightTool).performClick()
        val intent = shadowOf(hi.requireActivity()).nextStartedActivity
        assertEquals(FilterActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
    }

    /**
     * Positions are fractions of the bar's width, and all three events share one timestamp: from
     * 0f to 0.5f on a 1000 px bar touches down at x 0 and then moves and lifts at x 500, along the
     * vertical middle.
     */
    private fun drag(bar: RangeSeekBar, from: Float, to: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * bar.width, bar.height / 2f, 0))
    }

    private fun text(activity: FilterActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Twenty women, then a man seeking women signs in. The first page holds 18 of them, and
     * loading more brings in the other 2, so all 20 ids show. A refresh drops back to a single
     * page of 18. The advance calls let the list's delayed posts and animations run between steps.
     */
    @Test fun nearbyGridPagesRefreshesAndOpensProfile() {
        val others = users(20).map { it.get("id").asString }
        signInAs(signUp(sex = "MALE", seeking = "FEMALE"))
        val (main, hi) = openHi()
        assertTrue(hi.requireView().findViewById<View>(R.id.tvNearBy).isSelected)
        assertTrue(pump(5000) { shown(hi).size == 18 })
        // Checks that every shown id is one of the twenty, so the signed-in man never appears in
        // his own grid.
        assertTrue(others.containsAll(shown(hi).map { it.id }))
        grid(hi).autoLoadMore()
        advance(1000)
        assertTrue(pump(5000) { shown(hi).map { it.id }.containsAll(others) })
        advance(1000)
        grid(hi).autoRefresh()
        advance(1000)
        assertTrue(pump(5000) { shown(hi).size == 18 })
        // Tapping the first cell must open that user's profile tagged as coming from "NearBy".
        grid(hi).recyclerView.itemAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, intent.component!!.className)
        assertEquals(shown(hi)[0].id, intent.getStringExtra("userId"))
        assertEquals("NearBy", intent.getStringExtra("Page_From"))
        // Switching to search hides the nearby page and also the filter icon, which belongs only
        // to the nearby view.
        hi.requireView().findViewById<View>(R.id.tvSearch).performClick()
        pump()
        val search = hi.childFragmentManager.findFragmentByTag("SearchPage") as SearchFragment
        assertTrue(search.isVisible && !nearby(hi).isVisible)
        assertEquals(View.GONE, hi.requireView().findViewById<View>(R.id.ivRightTool).visibility)
    }

    /**
     * One man is made before eighteen women, so he is the oldest user and the only man besides the
     * signed-in one. Passing one card takes the deck to 17. The filter opens with women
     * preselected from the sign-up's seeking, and switching to men and applying closes it and
     * saves "MALE". Both lists then reload: the grid now shows only men with him first, and the
     * deck is back to 18 rather than 17.
     */
    @Test fun filterSavesAndReloadsNearbyAndSearch() {
        val man = signUp(sex = "MALE").get("id").asString
        users(18)
        signInAs(signUp(sex = "MALE", seeking = "FEMALE"))
        val (_, hi) = openHi()
        val search = hi.childFragmentManager.findFragmentByTag("SearchPage") as SearchFragment
        val rv = search.requireView().findViewById<RecyclerView>(R.id.rvSpark)
        val deck = { (rv.adapter as SearchAdapter).data }
        assertTrue(pump(5000) { shown(hi).size == 18 && deck().size == 18 })
        hi.requireView().findViewById<View>(R.id.tvSearch).performClick()
        pump()
        rv.itemAt(0).findViewById<View>(R.id.ivDisLikeProfile).performClick()
        advance(500)
        assertEquals(17, deck().size)
        hi.requireView().findViewById<View>(R.id.tvNearBy).performClick()
        val filter = openFilter(hi)
        assertTrue(filter.findViewById<View>(R.id.tvWomen).isSelected)
        filter.findViewById<View>(R.id.tvMan).performClick()
        filter.findViewById<View>(R.id.ll_value).performClick()
        assertTrue(filter.isFinishing)
        assertEquals("MALE", PreferencesHelper.getFilterEntity(app)!!.seeking)
        assertTrue(pump(5000) { shown(hi).firstOrNull()?.id == man && shown(hi).all { it.sex == "MALE" } && deck().size == 18 })
    }

    /**
     * With no seeking set, no gender is preselected, and the defaults read "18-80" and "0".
     * Applying without a gender only toasts and leaves the screen open. For a non-VIP user,
     * dragging the distance slider leaves "0" and launches PayHiActivity. Choosing Others saves
     * "ALL" with the dragged age range and distance "0", and posts exactly one FilterChangedEvent.
     * Reopening and applying the unchanged filter closes the screen without posting a second one.
     */
    @Test fun filterDefaultsGenderCheckVipDistanceAndUnchangedApply() {
        signInAs(signUp(seeking = ""))
        val (_, hi) = openHi()
        var events = 0
        // EventBus finds the handler by its @Subscribe annotation, so an anonymous object serves
        // as a counter on the default bus.
        val counter = object { @Subscribe fun on(@Suppress("UNUSED_PARAMETER") e: FilterChangedEvent) { events++ } }
        EventBus.getDefault().register(counter)
        var filter = openFilter(hi)
        assertEquals("18-80", text(filter, R.id.tvAgeContent))
        assertEquals("0", text(filter, R.id.tvDistanceContent))
        filter.findViewById<View>(R.id.ll_value).performClick()
        assertEquals("please choose your filter gender", ShadowToast.getTextOfLatestToast())
        assertFalse(filter.isFinishing)
        drag(filter.findViewById(R.id.rsb_distance), 0f, 0.5f)
        assertEquals("0", text(filter, R.id.tvDistanceContent))
        assertEquals(PayHiActivity::class.java.name, shadowOf(filter).nextStartedActivity.component!!.className)
        drag(filter.findViewById(R.id.rsb_age), 0f, 0.5f)
        filter.findViewById<View>(R.id.tvOthers).performClick()
        filter.findViewById<View>(R.id.ll_value).performClick()
        val saved = PreferencesHelper.getFilterEntity(app)!!
        assertEquals("ALL", saved.seeking)
        assertEquals(text(filter, R.id.tvAgeContent), saved.ageRange)
        assertTrue(saved.ageRange != "18-80")
        assertEquals("0", saved.distance)
        assertEquals(1, events)
        filter = openFilter(hi)
        assertTrue(filter.findViewById<View>(R.id.tvOthers).isSelected)
        filter.findViewById<View>(R.id.ll_value).performClick()
        assertTrue(filter.isFinishing)
        assertEquals(1, events)
        EventBus.getDefault().unregister(counter)
    }

    /**
     * For a VIP the same half-width drag moves the distance off "0" without opening the pay
     * screen, and the saved distance equals the label's text.
     */
    @Test fun vipMovesTheDistance() {
        signInAs(vip(signUp(seeking = "FEMALE")))
        val (_, hi) = openHi()
        val filter = openFilter(hi)
        drag(filter.findViewById(R.id.rsb_distance), 0f, 0.5f)
        assertTrue(text(filter, R.id.tvDistanceContent) != "0")
        assertNull(shadowOf(filter).nextStartedActivity)
        filter.findViewById<View>(R.id.ll_value).performClick()
        assertEquals(text(filter, R.id.tvDistanceContent), PreferencesHelper.getFilterEntity(app)!!.distance)
    }
}
