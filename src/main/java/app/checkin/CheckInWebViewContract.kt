/*
 * These are the callbacks that the check-in presenter, WebView client and chrome client use to
 * send loading, navigation, title, progress and error events to the screen hosting the WebView.
 */
package app.checkin

import android.webkit.WebView

interface CheckInWebViewContract {
    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
    fun handleNativeUrl(url: String)
    fun hideProgress()
    fun loadUrlWithSession(url: String, token: String)
    fun loadUrl(url: String)
    fun setTitle(title: String)
    fun showProgress()
    fun updateProgress(progress: Int)
}
