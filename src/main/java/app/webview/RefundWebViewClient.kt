/*
 * Routes link clicks from the refund WebView: mail links go to the listener's mail handler, other
 * links are tagged with device_origin and loaded by the listener. Load errors are passed on after
 * the default handling.
 */
package app.webview

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class RefundWebViewClient(private var pageListener: RefundWebCallback?) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // An empty URL returns false so the WebView handles it; mailto links are consumed even
        // without a listener.
        if (url.isNotEmpty()) {
            if (url.startsWith("mailto:")) {
                pageListener?.openMail(url)
                return true
            } else {
                // Other non-empty URLs reach the listener with device_origin added. Returning
                // true leaves loading to the listener; without one, the WebView loads the URL.
                pageListener?.loadUrl(appendDeviceOrigin(url))
                return pageListener != null
            }
        }
        return false
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        pageListener?.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * Same device_origin rule as the presenter, so links keep the tag across pages.
     */
    private fun appendDeviceOrigin(url: String): String {
        var adjustedUrl = Uri.parse(url)

        if (adjustedUrl.getQueryParameter("device_origin") == null) {
            adjustedUrl = adjustedUrl.buildUpon()
                    .appendQueryParameter("device_origin", "android")
                    .build()
        }

        return adjustedUrl.toString()
    }
}
