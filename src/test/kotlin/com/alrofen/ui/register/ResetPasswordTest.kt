/*
 * Tests the forgot-password flow: from login to ResetPasswordActivity, a mailed code, then a new
 * password on ResetPasswordCodeActivity. mailedCode captures standard output around the action
 * that triggers the mail and extracts the digits. Results are checked by signing in over the api
 * with the new and the old password.
 */
package com.alrofen.ui.register

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.ui.login.LoginHiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class ResetPasswordTest : AppTest() {
    private fun signIn(email: String, password: String) =
        api("login/signin", mapOf("email" to email, "password" to password)).get("code").asInt

    /** The stand-in mails the code by printing it: read it from its output as a mail reader would. */
    private fun mailedCode(email: String, send: () -> Unit): String {
        val out = System.out
        val mail = ByteArrayOutputStream()
        // Autoflush keeps everything printed during send in the buffer; finally restores the real
        // stream even if send throws.
        System.setOut(PrintStream(mail, true))
        try { send() } finally { System.setOut(out) }
        // \Q…\E quotes the email so its dots match literally; the !! throws if no mail line for
        // this address was printed.
        return Regex("MAIL to \\Q$email\\E: your password reset code is (\\d+)").find(mail.toString())!!.groupValues[1]
    }

    private fun next(a: Activity, cls: Class<*>): Intent? {
        // Waits up to 5 s for any start, then consumes it and returns it only if it targets cls,
        // otherwise null.
        pump(5000) { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity?.takeIf { it.component?.className == cls.name }
    }

    private fun codeScreen(email: String): ResetPasswordCodeActivity =
        start(ResetPasswordCodeActivity::class.java, Intent(app, ResetPasswordCodeActivity::class.java).putExtra("EMAIL", email))

    @Test fun mailedCodeResetsPassword() {
        val email = signUp(password = "secret1").get("email").asString
        val login = start(LoginHiActivity::class.java)
        tap(login.findViewById(R.id.tvLoginForgotPassword))
        val reset = start(ResetPasswordActivity::class.java, next(login, ResetPasswordActivity::class.java)!!)
        reset.findViewById<EditText>(R.id.et_email).setText(email)
        var toCode: Intent? = null
        // Both the tap and the wait for the next screen run inside the capture, because the mail
        // can be printed while the request is still in flight.
        val code = mailedCode(email) {
            tap(reset.findViewById(R.id.btNext))
            toCode = next(reset, ResetPasswordCodeActivity::class.java)
        }
        assertTrue(reset.isFinishing)
        val screen = start(ResetPasswordCodeActivity::class.java, toCode!!)
        screen.findViewById<EditText>(R.id.etEmailCode).setText(code)
        screen.findViewById<EditText>(R.id.et_password).setText("newpass1")
        tap(screen.findViewById(R.id.btNext))
        assertTrue(pump(5000) { screen.isFinishing })
        assertEquals(8200, signIn(email, "newpass1"))
        // The old password now gets 8424 instead of 8200.
        assertEquals(8424, signIn(email, "secret1"))
    }

    @Test fun emailGateAndWrongCode() {
        val email = signUp(password = "secret1").get("email").asString
        val reset = start(ResetPasswordActivity::class.java)
        val next = reset.findViewById<Button>(R.id.btNext)
        for (e in listOf("", "ann@", "ann@example.com")) {
            reset.findViewById<EditText>(R.id.et_email).setText(e)
            // Among these three addresses, Next is enabled only for the one ending in .com; the
            // address serves as the failure message.
            assertEquals(e, e.endsWith(".com"), next.isEnabled)
        }
        val screen = codeScreen(email)
        val button = screen.findViewById<Button>(R.id.btNext)
        for ((c, p) in listOf("" to "newpass1", "123456" to "12345", "000000" to "newpass1")) {
            screen.findViewById<EditText>(R.id.etEmailCode).setText(c)
            screen.findViewById<EditText>(R.id.et_password).setText(p)
            // The button is enabled only with a non-empty code and a password of at least six
            // characters, so the last pair, 000000 and newpass1, enables it.
            assertEquals("$c/$p", c.isNotEmpty() && p.length >= 6, button.isEnabled)
        }
        // 000000 is not the mailed code, so the server refuses it, the screen stays open and the
        // old password still signs in.
        tap(button)
        assertTrue(pump(5000) { ShadowToast.getTextOfLatestToast() == "The verification code is wrong" })
        assertFalse(screen.isFinishing)
        assertEquals(8200, signIn(email, "secret1"))
    }
}
