/*
 * Drives the profile settings screens in Robolectric. Each test signs up a fresh account, signs
 * in, starts one activity, then types, taps and pumps the main looper until a condition holds.
 * Results are checked on the device side through the next started activity, the latest toast and
 * the preference cache. They are also checked on the server side through direct api sign-ins with
 * the old or new credentials. The password, email and delete flows all end by starting
 * SplashHiActivity, which startsSplash polls for.
 */
package com.alrofen.ui.myprofile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.data.PreferencesHelper
import com.alrofen.ui.myprofile.activity.ChangeEmailActivity
import com.alrofen.ui.myprofile.activity.ChangePasswordActivity
import com.alrofen.ui.myprofile.activity.DeleteAccountActivity
import com.alrofen.ui.myprofile.activity.SettingsActivity
import com.alrofen.ui.splash.SplashHiActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {
    /**
     * Polls for up to 5000 ms until the next activity started from this one is SplashHiActivity.
     * Robolectric's nextStartedActivity removes the intent it returns from the queue, so each poll
     * looks at the following queued start. A null result, while nothing is queued yet, simply
     * keeps it waiting.
     */
    private fun startsSplash(a: android.app.Activity) =
        pump(5000) { shadowOf(a).nextStartedActivity?.component?.className == SplashHiActivity::class.java.name }

    /**
     * Sets each EditText named by id to its paired text, in argument order. Fields not listed keep
     * whatever an earlier fill left in them; the change-email test relies on this by leaving
     * et_password at secret1 from its last failing case.
     */
    private fun fill(a: android.app.Activity, vararg idText: Pair<Int, String>) =
        idText.forEach { (id, t) -> a.findViewById<EditText>(id).setText(t) }

    @Test fun settingsRowsOpenTheirScreens() {
        signInAs(signUp())
        val s = start(SettingsActivity::class.java)
        // The version label must have some text on each side of a slash; the regex checks only
        // that shape, not the values.
        assertTrue(s.findViewById<TextView>(R.id.version).text.matches(Regex(".+/.+")))
        listOf(R.id.ctv_blocked_by_me to "BlockedByMeActivity", R.id.ctv_feedback to "FeedBackActivity",
            R.id.ctv_change_password to "ChangePasswordActivity", R.id.ctv_change_email to "ChangeEmailActivity",
            R.id.delete_account to "DeleteAccountActivity").forEach { (id, cls) ->
            tap(s.findViewById(id))
            // nextStartedActivity consumes one intent per tap, so each row is checked against its
            // own start. Only the simple class name after the last dot is compared.
            assertEquals(cls, shadowOf(s).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        }
        tap(s.findViewById(R.id.ivArrow))
        // The arrow opens the system notification settings through startActivityForResult, so its
        // intent is read from the for-result queue rather than from nextStartedActivity.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(s).nextStartedActivityForResult.intent.action)
    }

    @Test fun changePasswordThenLoginWithTheNewOne() {
        val user = signUp(password = "secret1")
        signInAs(user)
        val a = start(ChangePasswordActivity::class.java)
        fill(a, R.id.et_password to "secret1", R.id.et_new_password to "secret2", R.id.et_confirm_new_password to "secret2")
        a.findViewById<View>(R.id.btUpdate).performClick()
        assertTrue(startsSplash(a))
        // An empty string shows the cached profile was cleared as part of the password change.
        assertEquals("", PreferencesHelper.fetchMyProfileCache(app))
        // The api sign-in with the new password must return code 8200; the delete test expects
        // anything but 8200 for a removed account.
        assertEquals(8200, api("login/signin", mapOf("email" to user.get("email").asString, "password" to "secret2")).get("code").asInt)
    }

    @Test fun changePasswordChecksInOrderAndShowsServerRefusal() {
        signInAs(signUp(password = "secret1"))
        val a = start(ChangePasswordActivity::class.java)
        // Each case expects exactly one toast, so the table fixes the order of the checks. The
        // order is: old password present, new password present, new password too short (3
        // letters), too long (21 letters), new password differing from the old one, confirmation
        // present, and confirmation matching.
        listOf(
            Triple("", "", "") to R.string.tips_password_request,
            Triple("secret1", "", "") to R.string.tips_new_password_request,
            Triple("secret1", "abc", "") to R.string.tips_password_less,
            Triple("secret1", "a".repeat(21), "") to R.string.tips_password_too_long,
            Triple("secret1", "secret1", "") to R.string.password_old_password,
            Triple("secret1", "secret2", "") to R.string.tips_confirm_password_request,
            Triple("secret1", "secret2", "secret3") to R.string.password_consistent,
        ).forEach { (t, msg) ->
            fill(a, R.id.et_password to t.first, R.id.et_new_password to t.second, R.id.et_confirm_new_password to t.third)
            // The assertion follows the click with no pumping, so every one of these checks
            // answers synchronously.
            a.findViewById<View>(R.id.btUpdate).performClick()
            assertEquals(a.getString(msg), lastToast())
        }
        // All local checks pass here, so only the server can refuse the wrong old password; its
        // toast arrives asynchronously, hence the polling.
        fill(a, R.id.et_password to "wrong11", R.id.et_new_password to "secret2", R.id.et_confirm_new_password to "secret2")
        a.findViewById<View>(R.id.btUpdate).performClick()
        assertTrue(pump(5000) { lastToast() == "The old password is wrong" })
        // After the refusal no screen may start, so the user stays on this screen.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test fun changeEmailChecksThenRestartsAtSplash() {
        val user = signUp(password = "secret1")
        signInAs(user)
        val a = start(ChangeEmailActivity::class.java)
        // The current email field is prefilled from the signed-in profile.
        assertEquals(user.get("email").asString, a.findViewById<EditText>(R.id.et_email).text.toString())
        // The cases are: missing password, wrong password, missing new email, malformed new email,
        // and an empty current email with everything else valid. The last one gives the same
        // message as the missing-new-email case. The wrong password is rejected without waiting,
        // so that check is made locally.
        listOf(
            Triple("x@example.com", "", "") to R.string.tips_password_request,
            Triple("x@example.com", "secret9", "") to R.string.please_check_your_password,
            Triple("x@example.com", "secret1", "") to R.string.tips_username_request,
            Triple("x@example.com", "secret1", "not-an-email") to R.string.email_is_invalid,
            Triple("", "secret1", "new@example.com") to R.string.tips_username_request,
        ).forEach { (t, msg) ->
            ShadowToast.reset()
            fill(a, R.id.et_email to t.first, R.id.et_password to t.second, R.id.et_new_email to t.third)
            a.findViewById<View>(R.id.btUpdate).performClick()
            // Toasts are reset before each case, so a toast left from the previous case cannot
            // satisfy this comparison.
            assertEquals(a.getString(msg), lastToast())
        }
        // seq makes the new address unique, so it cannot clash with an account created by an
        // earlier test.
        val email = "moved${seq.incrementAndGet()}@example.com"
        // et_password still holds secret1 from the last table case, so only the two email fields
        // need filling.
        fill(a, R.id.et_email to user.get("email").asString, R.id.et_new_email to email)
        a.findViewById<View>(R.id.btUpdate).performClick()
        assertTrue(startsSplash(a))
        // Signing in with the new email and the unchanged password must return 8200.
        assertEquals(8200, api("login/signin", mapOf("email" to email, "password" to "secret1")).get("code").asInt)
    }

    @Test fun deleteAccountNeedsPasswordThenLeavesForSplash() {
        val user = signUp(password = "secret1")
        signInAs(user)
        val a = start(DeleteAccountActivity::class.java)
        val delete = a.findViewById<View>(R.id.btDelete)
        // The delete button's enabled state follows the password length: five characters leave it
        // disabled and seven enable it.
        fill(a, R.id.et_new_password to "short")
        assertFalse(delete.isEnabled)
        fill(a, R.id.et_new_password to "wrong11")
        assertTrue(delete.isEnabled)
        delete.performClick()
        // The wrong password passes the local length gate, but the server refuses it with this
        // toast.
        assertTrue(pump(5000) { lastToast() == "The password is wrong" })
        fill(a, R.id.et_suggestion to "Too quiet here", R.id.et_new_password to "secret1")
        delete.performClick()
        assertTrue(startsSplash(a))
        // The local token is emptied, and the old credentials no longer sign in on the server.
        assertEquals("", PreferencesHelper.getToken(app))
        assertNotEquals(8200, api("login/signin", mapOf("email" to user.get("email").asString, "password" to "secret1")).get("code").asInt)
    }

    @Test fun signOutLogsOutOfImAndClearsProfile() {
        val user = signUp()
        signInAs(user)
        // Logs the IM SDK in directly, so the test can see sign-out log it out again.
        V2TIMManager.getInstance().login(user.get("id").asString, "sig", null)
        val s = start(SettingsActivity::class.java)
        tap(s.findViewById(R.id.sign_out))
        assertTrue(startsSplash(s))
        assertEquals("", PreferencesHelper.fetchMyProfileCache(app))
        // Reads the SDK's private static loginUser field by reflection; null means the sign-out
        // ended the IM session.
        assertEquals(null, V2TIMManager::class.java.getDeclaredField("loginUser").apply { isAccessible = true }.get(null))
    }
}
