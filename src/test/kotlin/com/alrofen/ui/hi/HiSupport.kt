package com.alrofen.ui.hi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.main.MainActivity
import com.alrofen.stubs.server.BackendStub
import com.alrofen.ui.hi.group.HiFragment
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Users made one after another (distinct sign-up times, so the stand-in's newest-first order is theirs). */
fun AppTest.users(n: Int, sex: String = "FEMALE"): List<JsonObject> = (1..n).map { Thread.sleep(3); signUp(sex = sex) }

fun AppTest.ids(path: String, user: JsonObject): List<String> =
    api(path, mapOf("pageNum" to 1, "pageSize" to 100), user.get("token").asString)
        .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject.get("id").asString }

/** A field of the stand-in as stored (for what no endpoint lists back). */
@Suppress("UNCHECKED_CAST")
fun <T> stored(field: String): T =
    BackendStub::class.java.getDeclaredField(field).apply { isAccessible = true }.get(AppTest.server) as T

/** Lets animations and delayed posts run. */
fun AppTest.advance(ms: Long) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    pump()
}

fun AppTest.currentTab(main: MainActivity): Fragment =
    main.supportFragmentManager.findFragmentById(R.id.fcvMain)!!.childFragmentManager.primaryNavigationFragment!!

/** Main screen, Hi tab; on a fresh event bus, so lists left from earlier tests don't answer its events. */
fun AppTest.openHi(): Pair<MainActivity, HiFragment> {
    freshBus()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    val main = start(MainActivity::class.java)
    main.findViewById<View>(R.id.navigationHi).performClick()
    pump()
    return main to currentTab(main) as HiFragment
}

fun RecyclerView.itemAt(position: Int): View {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
