/*
 * Checks that the legal links on the sign-up page and in settings open Html5Activity with the
 * expected title and URL. page takes the next started intent off the queue and asserts that it
 * targets Html5Activity. It then starts that activity from the intent and reads the title bar and
 * the web view's last loaded URL. It has to be called once after each click, because each call
 * consumes one intent.
 */
package com.alrofen.ui.register

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.ui.myprofile.activity.SettingsActivity
import com.alrofen.ui.myprofile.webview.Html5Activity
import com.alrofen.ui.register.fragment.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LegalPagesTest : AppTest() {
    /** Opens the started Html5Activity and answers its title and the URL its web view loaded. */
    private fun page(from: Activity): Pair<String, String> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(Html5Activity::class.java.name, intent.component!!.className)
        val page = start(Html5Activity::class.java, intent)
        return page.findViewById<TextView>(R.id.tvTitleCenter).text.toString() to
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    @Test fun signUpAndSettingsLinksOpenLegalPages() {
        val register = start(RegisterActivity::class.java)
        val links = register.findViewById<TextView>(R.id.sign_up_select_tv)
        // The sign-up text carries clickable spans; span 0 must open Terms of Use and span 1
        // Privacy Policy, so span order matters.
        val spans = (links.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans[0].onClick(links)
        assertEquals("Terms of Use" to "https://www.companysite.example/term-of-use.html", page(register))
        spans[1].onClick(links)
        assertEquals("Privacy Policy" to "https://www.companysite.example/privacy-policy.html", page(register))

        val settings = start(SettingsActivity::class.java)
        tap(settings.findViewById(R.id.ctv_terms_of_use))
        // The settings links load pages from a different host than the sign-up links, so both
        // sources are checked.
        assertEquals("Terms of Use" to "https://www.datingapp.example/term-of-use.html", page(settings))
        tap(settings.findViewById(R.id.ctv_privacy_policy))
        assertEquals("Privacy Policy" to "https://www.datingapp.example/privacy-policy.html", page(settings))
    }
}
