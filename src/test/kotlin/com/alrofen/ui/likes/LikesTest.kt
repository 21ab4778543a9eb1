/*
 * Checks the likes screens: the Likes tab's three child pages, tagged ViewedMe, LikedMe and
 * ILiked, the overview LikeActivity and the full LikeListActivity. LikesAppTest builds relations
 * through API calls sent with the acting user's token, so a visit is a user/info request for the
 * visited profile. It also finds views in each page and drains started intents. await pumps up to
 * 8000 ms, idling the main looper 100 ms before each check, so that posted UI work runs between
 * polls.
 */
package com.alrofen.ui.likes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.main.MainActivity
import com.alrofen.ui.likes.fragment.LikeFragment
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.ui.userprofile.UserProfileActivity
import com.alrofen.utils.DateUtils
import com.alrofen.widget.loadingstatus.LoadingStatusView
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Relations made through the backend stand-in's endpoints as other devices would, and the likes tab's views. */
abstract class LikesAppTest : AppTest() {
    val JsonObject.id get() = get("id").asString
    val JsonObject.nick get() = get("nickName").asString
    /**
     * The like goes from the user whose token is sent to the user named as beLikedUserId.
     */
    fun like(from: JsonObject, to: JsonObject) = api("rel/add-like", mapOf("beLikedUserId" to to.id), from.get("token").asString)
    fun visit(from: JsonObject, to: JsonObject) = api("user/info", mapOf("userId" to to.id), from.get("token").asString)

    fun await(cond: () -> Boolean) =
        assertTrue(pump(8000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() })

    /** The main screen's Likes tab, touched in the bottom bar. */
    fun likesTab(): Fragment {
        // Each call starts a fresh MainActivity, so a later call reloads the tab's pages from the
        // server.
        val main = start(MainActivity::class.java)
        touch(main.findViewById(R.id.navigationLikes))
        val nav = main.supportFragmentManager.findFragmentById(R.id.fcvMain)!!.childFragmentManager
        assertTrue(pump(3000) { nav.primaryNavigationFragment is LikeFragment })
        return nav.primaryNavigationFragment!!
    }

    /** The likes overview, opened from the Likes tab's "All likes". */
    fun overview(): LikeActivity {
        touch(likesTab().requireView().findViewById(R.id.tvLikesOverview))
        // Drains intents already started, for example by MainActivity, until the LikeActivity one;
        // the sequence ends on null, so first throws if no such intent was recorded.
        val intent = generateSequence { started() }.first { it.component?.className == LikeActivity::class.java.name }
        return start(LikeActivity::class.java, intent)
    }

    fun Fragment.child(tag: String) = childFragmentManager.findFragmentByTag(tag)!!
    fun View.list() = findViewById<XRecyclerView>(R.id.rvList)
    /**
     * Reads only the child views currently attached, in layout order, not the whole adapter.
     */
    fun View.names(): List<String> {
        val rv = list().recyclerView
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvUserName).text.toString() }
    }
    fun View.count() = list().adapter?.itemCount ?: 0
    /**
     * The page root must have exactly one direct LoadingStatusView child, or single throws; this
     * returns null while that view is not visible.
     */
    fun View.statusText() = (this as ViewGroup).let { g ->
        (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<LoadingStatusView>().single()
    }.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
    fun Activity.rv(id: Int) = findViewById<RecyclerView>(id)
    fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Read from the application's shadow, so starts from any activity are seen; each call consumes
     * one intent.
     */
    fun started() = shadowOf(app).nextStartedActivity
}

/** Likes screens against the backend stand-in. */
class LikesTest : LikesAppTest() {
    @Test fun likesTabShowsViewedLikedAndLikedByMeAndOpensProfilesAndPay() {
        val (me, viewer, liker, liked) = List(4) { signUp() }
        visit(viewer, me)
        like(liker, me)
        like(me, liked)
        signInAs(me)
        val tab = likesTab()
        val viewed = tab.child("ViewedMe").requireView()
        await { viewed.names() == listOf(viewer.nick) }
        assertTrue(tab.child("LikedMe").isHidden && tab.child("ILiked").isHidden)
        tap(viewed.list().recyclerView.getChildAt(0))
        started().let {
            assertEquals(UserProfileActivity::class.java.name, it.component?.className)
            assertEquals(viewer.id, it.getStringExtra("userId"))
            assertEquals("NearBy", it.getStringExtra("Page_From"))
        }
        tap(viewed.findViewById(R.id.btUpdate))
        assertEquals(PayHiActivity::class.java.name, started().component?.className)

        tap(tab.requireView().findViewById(R.id.tvLikedme))
        pump()
        assertTrue(tab.child("ViewedMe").isHidden && !tab.child("LikedMe").isHidden)
        val likedMe = tab.child("LikedMe").requireView()
        await { likedMe.names() == listOf(liker.nick) }
        assertEquals(View.VISIBLE, likedMe.findViewById<View>(R.id.btUpdate).visibility)
        tap(likedMe.findViewById(R.id.btUpdate))
        assertEquals(PayHiActivity::class.java.name, started().component?.className)

        tap(tab.requireView().findViewById(R.id.tvIliked))
        val mine = tab.child("ILiked").requireView()
        await { mine.names() == listOf(liked.nick) }
        tap(mine.list().recyclerView.getChildAt(0))
        assertEquals(liked.id, started().getStringExtra("userId"))
    }

    /**
     * A new user's three pages all show the empty_data text, with any btUpdate hidden. After 19
     * visits, the first page holds 18 with no status text, and loading more reaches 19. A further
     * load more clears mEnableLoadMore and leaves 19, and a refresh returns to 18 and turns load
     * more back on.
     */
    @Test fun likesGridsPageRefreshAndShowEmpty() {
        val me = signUp()
        signInAs(me)
        var tab = likesTab()
        for (tag in listOf("ViewedMe", "LikedMe", "ILiked")) {
            val page = tab.child(tag).requireView()
            await { page.statusText() == app.getString(R.string.empty_data) }
            page.findViewById<View>(R.id.btUpdate)?.let { assertEquals(View.GONE, it.visibility) }
        }

        val viewers = List(19) { signUp() }
        viewers.forEach { visit(it, me) }
        tab = likesTab()
        val viewed = tab.child("ViewedMe").requireView()
        val pager = tab.child("ViewedMe") as OnRefreshLoadMoreListener
        await { viewed.count() == 18 }
        assertEquals(null, viewed.statusText())
        pager.onLoadMore(viewed.list())
        await { viewed.count() == 19 }
        pager.onLoadMore(viewed.list())
        await { ReflectionHelpers.getField<Boolean>(viewed.list(), "mEnableLoadMore") == false }
        assertEquals(19, viewed.count())
        pager.onRefresh(viewed.list())
        await { viewed.count() == 18 }
        assertTrue(ReflectionHelpers.getField<Boolean>(viewed.list(), "mEnableLoadMore"))
    }

    @Test fun likesOverviewPreviewsThreeAndOpensFullListsAndProfiles() {
        val (me, lonely) = List(2) { signUp() }
        val likers = List(4) { signUp() }
        likers.forEach { like(it, me) }
        like(me, likers[0])
        signInAs(lonely)
        val empty = overview()
        await { empty.findViewById<View>(android.R.id.content).let { (it as ViewGroup).getChildAt(0).statusText() } == app.getString(R.string.empty_data) }
        assertFalse(empty.shown(R.id.rvLikedMe) || empty.shown(R.id.rvMatch) || empty.shown(R.id.rvLiked))

        signInAs(me)
        val overview = overview()
        await { overview.rv(R.id.rvLikedMe).childCount == 3 && overview.rv(R.id.rvMatch).childCount == 1 && overview.rv(R.id.rvLiked).childCount == 1 }
        assertTrue(overview.shown(R.id.ivLikedMe))
        assertFalse(overview.shown(R.id.ivMatch) || overview.shown(R.id.ivLiked))
        tap(overview.rv(R.id.rvMatch).getChildAt(0))
        started().let {
            assertEquals(likers[0].id, it.getStringExtra("userId"))
            assertEquals("like", it.getStringExtra("Page_From"))
        }
        tap(overview.findViewById(R.id.ivLikedMe))
        val intent = started()
        assertEquals(LikeType.LikedMe.type, intent.getIntExtra("Like_Type", 0))
        val full = start(LikeListActivity::class.java, intent)
        assertEquals(app.getString(R.string.label_who_liked_me), full.findViewById<TextView>(R.id.tvTitleCenter).text)
        val list = full.findViewById<XRecyclerView>(R.id.rvList)
        await { list.recyclerView.childCount == 4 }
        tap(list.recyclerView.getChildAt(3))
        assertEquals(likers[0].id, started().getStringExtra("userId"))
    }

    /**
     * After 19 likes by me, the list loads 18 and then 19. The next load more turns paging off,
     * and a 500 ms pump confirms the count stays 19. A refresh returns to the first 18.
     */
    @Test fun fullLikeListPagesWhileTheServerHasMore() {
        val me = signUp()
        List(19) { signUp() }.forEach { like(me, it) }
        signInAs(me)
        val screen = start(LikeListActivity::class.java, Intent(app, LikeListActivity::class.java).putExtra("Like_Type", LikeType.Liked.type))
        assertEquals(app.getString(R.string.label_my_like), screen.findViewById<TextView>(R.id.tvTitleCenter).text)
        val list = screen.findViewById<XRecyclerView>(R.id.rvList)
        await { list.adapter?.itemCount == 18 }
        screen.onLoadMore(list)
        await { list.adapter?.itemCount == 19 }
        screen.onLoadMore(list)
        await { ReflectionHelpers.getField<Boolean>(list, "mEnableLoadMore") == false }
        pump(500)
        assertEquals(19, list.adapter?.itemCount)
        screen.onRefresh(list)
        await { list.adapter?.itemCount == 18 }
    }
}
