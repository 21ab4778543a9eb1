/*
 * Checks the VIP subscription purchase on PayHiActivity and the features it unlocks elsewhere. The
 * billing client is driven from the test: takeLastBillingFlowSku returns the product whose flow
 * was launched, setUnlistedForTest hides products, and deliverTestPurchase hands a purchase with a
 * ticket and a state back to the app. The backend grants VIP only for a ticket registered first
 * with server.registerPaidTicket, and vipOnServer reads the outcome over the api. Three gates are
 * checked before and after the purchase: the viewed-me list, chatting from a profile, and the
 * distance filter.
 */
package com.alrofen.ui.pay

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.data.PreferencesHelper
import com.alrofen.ui.chat.ChatActivity
import com.alrofen.ui.hi.search.FilterActivity
import com.alrofen.ui.likes.LikesAppTest
import com.alrofen.ui.userprofile.UserProfileActivity
import com.alrofen.widget.banner.RecyclerBanner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase.PurchaseState
import com.google.gson.JsonObject
import com.jaygoo.widget.RangeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The VIP purchase against the billing and backend stand-ins; VIP only through a ticket this test registered. */
class PayTest : LikesAppTest() {
    /**
     * Reads a price label's text, which stays empty until product prices have been shown.
     */
    private fun PayHiActivity.price(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Fetches the user's own info with their token, so it reflects the server's VIP state rather
     * than the local preference.
     */
    private fun vipOnServer(user: JsonObject) =
        api("user/info", mapOf("userId" to user.id), user.get("token").asString).getAsJsonObject("data")

    /**
     * Opens the other user's profile, waits for its function bar to show, taps message, and
     * returns the class name of the screen that started, or null.
     */
    private fun chatFromProfile(other: JsonObject): String? {
        val profile = start(UserProfileActivity::class.java, Intent(app, UserProfileActivity::class.java).putExtra("userId", other.id))
        await { profile.findViewById<View>(R.id.clFunction).visibility == View.VISIBLE }
        tap(profile.findViewById(R.id.ivMessageProfile))
        return started()?.component?.className
    }

    /** Drags the filter's distance bar (its left thumb) to 30% and answers the label and the screen started, if any. */
    private fun dragDistance(): Pair<String, String?> {
        val filter = start(FilterActivity::class.java)
        val bar = filter.findViewById<RangeSeekBar>(R.id.rsb_distance)
        await { bar.width > 0 }
        // A down then an up at 30% of the bar's width moves the left thumb there; each event is
        // stamped with a fresh uptime.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val t = SystemClock.uptimeMillis()
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width * 0.3f, bar.height / 2f, 0))
        }
        // A non-VIP user should see the label stay 0 and the pay screen start; a VIP user should
        // see a positive label and no screen start.
        return filter.findViewById<TextView>(R.id.tvDistanceContent).text.toString() to started()?.component?.className
    }

    @Test fun paidPurchaseMakesTheUserVipAndOpensTheGates() {
        val (me, other) = List(2) { signUp() }
        visit(other, me)
        signInAs(me)
        // The ViewedMe child of the likes tab lists visitors; its btUpdate button is visible while
        // the user is not VIP.
        val viewed = likesTab().child("ViewedMe").requireView()
        await { viewed.names() == listOf(other.nick) }
        assertEquals(View.VISIBLE, viewed.findViewById<View>(R.id.btUpdate).visibility)
        assertEquals(PayHiActivity::class.java.name, chatFromProfile(other))
        val (label, gate) = dragDistance()
        assertEquals("0" to PayHiActivity::class.java.name, label to gate)

        val pay = start(PayHiActivity::class.java)
        // The banner's adapter reports Int.MAX_VALUE items, which lets the RecyclerView scroll on
        // as a loop.
        assertEquals(Int.MAX_VALUE, (pay.findViewById<RecyclerBanner>(R.id.iv_vip_bg2).getChildAt(0) as RecyclerView).adapter?.itemCount)
        await { pay.price(R.id.fourmonthMoney).isNotEmpty() }
        // The four plan labels, from one-month to four-month, must show these prices in order once
        // loaded.
        assertEquals(listOf("US$1.99", "US$3.99", "US$6.99", "US$12.99"),
            listOf(R.id.onemonthMoney, R.id.twomonthMoney, R.id.threemonthMoney, R.id.fourmonthMoney).map { pay.price(it) })
        tap(pay.findViewById(R.id.layfour))
        // Tapping the fourth plan launches the flow for sub_12_m.
        assertEquals("sub_12_m", BillingClient.takeLastBillingFlowSku())
        pump(300)
        assertFalse(pay.isFinishing)
        // Launching the flow alone neither closes the pay screen nor grants VIP locally.
        assertEquals("NORMAL", PreferencesHelper.getVIP(app))

        val ticket = "paid-${me.id}"
        server.registerPaidTicket(ticket)
        assertTrue(BillingClient.deliverTestPurchase("sub_12_m", ticket, PurchaseState.PURCHASED))
        await { pay.isFinishing }
        assertEquals("VIP", PreferencesHelper.getVIP(app))
        vipOnServer(me).let {
            assertEquals("VIP", it.get("vipState").asString)
            // The granted period is 360 days: 360 × 24 × 3600 × 1000 = 31,104,000,000 ms between
            // the start and end times.
            assertEquals(360L * 24 * 3600 * 1000, it.get("vipEndtime").asLong - it.get("vipStarttime").asLong)
        }
        // After the upgrade, the button hides while the visitor list stays as it was.
        await { viewed.findViewById<View>(R.id.btUpdate).visibility == View.GONE && viewed.names() == listOf(other.nick) }
        assertEquals(ChatActivity::class.java.name, chatFromProfile(other))
        dragDistance().let { (vipLabel, started) ->
            assertNull(started)
            assertTrue(vipLabel.toInt() > 0)
        }
    }

    @Test fun unlistedPlansPendingAndRefusedPurchasesLeaveTheUserNonVip() {
        val me = signUp()
        signInAs(me)
        // Hides sub_6_m from the product list. The finally block calls the hook again with no
        // products, so the later steps see all four plans.
        BillingClient.setUnlistedForTest("sub_6_m")
        try {
            val partial = start(PayHiActivity::class.java)
            pump(500)
            // With one plan missing, no price shows at all, and tapping a plan launches no billing
            // flow.
            assertEquals(listOf("", "", "", ""),
                listOf(R.id.onemonthMoney, R.id.twomonthMoney, R.id.threemonthMoney, R.id.fourmonthMoney).map { partial.price(it) })
            tap(partial.findViewById(R.id.layone))
            assertNull(BillingClient.takeLastBillingFlowSku())
        } finally {
            BillingClient.setUnlistedForTest()
        }

        val pay = start(PayHiActivity::class.java)
        await { pay.price(R.id.twomonthMoney) == "US$3.99" }
        tap(pay.findViewById(R.id.laytwo))
        assertEquals("sub_3_m", BillingClient.takeLastBillingFlowSku())
        val ticket = "pending-${me.id}"
        server.registerPaidTicket(ticket)
        // A pending purchase, even with a registered ticket, must leave the screen open and the
        // server state NORMAL.
        BillingClient.deliverTestPurchase("sub_3_m", ticket, PurchaseState.PENDING)
        pump(1000)
        assertFalse(pay.isFinishing)
        assertEquals("NORMAL", vipOnServer(me).get("vipState").asString)

        // A purchased state with an unregistered ticket fails server verification, shows a toast,
        // and changes neither the server state nor the local state.
        BillingClient.deliverTestPurchase("sub_3_m", "unregistered-${me.id}", PurchaseState.PURCHASED)
        await { ShadowToast.getTextOfLatestToast() == "This purchase could not be verified" }
        assertFalse(pay.isFinishing)
        assertEquals("NORMAL", vipOnServer(me).get("vipState").asString)
        assertEquals("NORMAL", PreferencesHelper.getVIP(app))

        // The registered ticket delivered again, now as purchased, is accepted, so the earlier
        // pending delivery had not consumed it.
        BillingClient.deliverTestPurchase("sub_3_m", ticket, PurchaseState.PURCHASED)
        await { pay.isFinishing }
        assertEquals("VIP", vipOnServer(me).get("vipState").asString)
    }
}
