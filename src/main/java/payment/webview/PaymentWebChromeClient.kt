/*
 * Forwards the WebView's load progress and page titles to a ScreenActions instance.
 */
package payment.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import screen.ScreenActions

class PaymentWebChromeClient(
    private val paymentWebView: ScreenActions
) : WebChromeClient() {

    /**
     * Below 100 it calls onDismiss before showStep; at exactly 100 it calls notifyChanged after
     * showStep.
     */
    override fun onProgressChanged(view: WebView, progress: Int) {
        if (progress < 100) {
            paymentWebView.onDismiss()
        }
        paymentWebView.showStep(progress)
        if (progress == 100) {
            paymentWebView.notifyChanged()
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // Passes the WebView's current title, not the title parameter; a null view gives an empty
        // string.
        paymentWebView.copyText(view?.title.orEmpty())
    }

}
