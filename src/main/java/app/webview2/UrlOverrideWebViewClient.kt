/*
 * Returning false lets the WebView itself load every URL it navigates to.
 */
package app.webview2

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
}
