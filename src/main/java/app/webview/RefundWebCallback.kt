/*
 * Receives WebView progress and errors from the client classes, and navigation, mail and title
 * requests from the presenter; loadUrl is called by both.
 */
package app.webview

import android.webkit.WebView
import com.valteria.android.presentation.model.common.OrderModelView

interface RefundWebCallback {

    fun updateProgress(progress: Int)
    fun onLoadingStarted()
    fun onLoadingFinished()
    fun openMail(url: String)
    fun openRefundOrder(order: OrderModelView)
    fun setTitle(title: String)
    fun loadUrl(url: String)
    fun loadUrlWithToken(targetUrl: String, safeID: String)
    fun onReceivedError(view: WebView?, errorCode: Int?, description: String?, failingUrl: String?)

}
