/*
 * Covers LoginHiActivity: the login button's enabling rules, the password eye and clear icons, the
 * forgot-password link, and both a good and a wrong sign-in. A good sign-in starts MainActivity
 * and stores the user id and a token. A wrong one shows the server's message and starts nothing.
 */
package com.alrofen.ui.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.main.MainActivity
import com.alrofen.data.PreferencesHelper
import com.alrofen.ui.register.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    private lateinit var login: LoginHiActivity
    private val email get() = login.findViewById<EditText>(R.id.et_email)!!
    private val password get() = login.findViewById<EditText>(R.id.et_password)!!
    private val button get() = login.findViewById<Button>(R.id.attSplBtnSignup)!!
    private fun <T : View> v(id: Int) = login.findViewById<T>(id)!!

    /**
     * Pumping after both setText calls lets the field watchers update the icons and the button
     * before the asserts.
     */
    private fun type(e: String, p: String) { email.setText(e); password.setText(p); pump() }

    @Test fun registeredUserLogsIn() {
        val user = signUp(password = "secret1")
        login = start(LoginHiActivity::class.java)
        type(user.get("email").asString, "secret1")
        assertTrue(button.isEnabled)
        tap(button)
        assertTrue(pump(5000) { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name })
        assertEquals(user.get("id").asString, PreferencesHelper.getUserID(app))
        // The stored token must work for a later request, which is expected to answer with code
        // 8200.
        assertEquals(8200, api("user/info", mapOf("userId" to user.get("id").asString), PreferencesHelper.getToken(app)).get("code").asInt)
    }

    @Test fun buttonWaitsForValidEmailAndLongEnoughPasswordAndIconsWork() {
        login = start(LoginHiActivity::class.java)
        assertFalse(button.isEnabled)
        // An empty email, "a@b", an empty password and a 5-character password each keep the button
        // off; "123456", at 6 characters, is the first password that enables it.
        for ((e, p) in listOf("" to "secret1", "a@b" to "secret1", "ann@example.com" to "", "ann@example.com" to "12345")) {
            type(e, p)
            assertFalse("$e/$p", button.isEnabled)
        }
        type("ann@example.com", "123456")
        assertTrue(button.isEnabled)
        assertEquals(View.VISIBLE, v<View>(R.id.iv_password_see).visibility)
        // The first eye tap shows the password in plain text and the second hides it again.
        tap(v(R.id.iv_password_see))
        assertSame(HideReturnsTransformationMethod.getInstance(), password.transformationMethod)
        tap(v(R.id.iv_password_see))
        assertSame(PasswordTransformationMethod.getInstance(), password.transformationMethod)
        tap(v(R.id.iv_email_clear))
        assertEquals("", email.text.toString())
        assertEquals(View.GONE, v<View>(R.id.iv_email_clear).visibility)
        // Clearing the password empties the field and so disables the button again.
        tap(v(R.id.iv_password_clear))
        assertEquals("", password.text.toString())
        assertFalse(button.isEnabled)
        tap(v(R.id.tvLoginForgotPassword))
        assertEquals(ResetPasswordActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    /**
     * The toast carries the server's message, no screen is opened, and the stored token stays
     * empty.
     */
    @Test fun wrongPasswordShowsServerMessage() {
        val user = signUp(password = "secret1")
        login = start(LoginHiActivity::class.java)
        type(user.get("email").asString, "secret2")
        tap(button)
        assertTrue(pump(5000) { ShadowToast.getTextOfLatestToast() == "Incorrect email or password" })
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", PreferencesHelper.getToken(app))
    }
}
