/*
 * Shows a title bar with a back button over a JavaScript-enabled WebView; onCreate reads both
 * extras, and the back key and onDestroy work on the same WebView field.
 */
package com.alrofen.ui.myprofile.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alrofen.R
import com.alrofen.app.Constants

/**
 * Shows the page at the "web_view_url" extra under the "web_view_title" extra; links open in the
 * same view, and back steps through its history before closing.
 */
class Html5Activity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_html5)
        findViewById<ImageView>(R.id.tvLeftTool)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tvTitleCenter)?.text = intent.getStringExtra(Constants.WEB_VIEW_TITLE)
        // The !! throws if the layout lacks webView, and onBackPressed and onDestroy both need
        // this field set.
        webView = findViewById<WebView>(R.id.webView)!!
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient is enough to keep navigation inside the view instead of handing
        // links to another app.
        webView.webViewClient = WebViewClient()
        // Without a URL extra the view stays blank.
        intent.getStringExtra(Constants.WEB_VIEW_URL)?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
