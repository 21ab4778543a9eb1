package com.alrofen.ui.login

import android.widget.Button
import android.widget.EditText
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.main.MainActivity
import com.alrofen.data.PreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {
    @Test fun registeredUserLogsIn() {
        val user = signUp(password = "secret1")
        val login = start(LoginHiActivity::class.java)
        login.findViewById<EditText>(R.id.et_email)!!.setText(user.get("email").asString)
        login.findViewById<EditText>(R.id.et_password)!!.setText("secret1")
        pump()
        val button = login.findViewById<Button>(R.id.attSplBtnSignup)!!
        assertTrue(button.isEnabled)
        button.performClick()
        assertTrue(pump(5000) { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name })
        assertEquals(user.get("id").asString, PreferencesHelper.getUserID(app))
    }
}
