/*
 * Shows a full-screen WebView with JavaScript on, titled by the intent's "extraTitle" extra and
 * loading its "extraURL" extra; without a URL the view stays blank.
 */
package tech.selrilin.togoapp.ui.profile

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton

/**
 * Shows the web page of "extraURL" under the title "extraTitle".
 */
class WebViewActivity : ActivityWithExitButton() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("extraTitle")
        val webView = WebView(this)
        // A plain WebViewClient keeps followed links inside this view instead of passing them to a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        intent.getStringExtra("extraURL")?.let { webView.loadUrl(it) }
    }
}
