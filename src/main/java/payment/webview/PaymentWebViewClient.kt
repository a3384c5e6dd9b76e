/*
 * Relays page loads, load errors and URL navigations from the payment WebView to a ScreenActions
 * instance, and never takes over navigation itself.
 */
package payment.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import screen.ScreenActions

class PaymentWebViewClient(
    private val paymentWebView: ScreenActions
) : WebViewClient() {

    /**
     * Calls finishScreen before passing the finished URL to showError; a null URL is passed as an
     * empty string.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        paymentWebView.finishScreen()
        paymentWebView.showError(url.orEmpty())
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null error gives the text null here, because toString on a nullable value returns the
        // string null.
        paymentWebView.showToast(error?.description.toString())
    }

    /**
     * Both shouldOverrideUrlLoading overloads pass any non-empty URL to showError and return
     * false, so the WebView still loads the URL itself.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (!url.isNullOrEmpty()) {
            paymentWebView.showError(url)
        }
        return false
    }

    @Suppress("OverridingDeprecatedMember")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        paymentWebView.showToast(description.orEmpty())
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {

        if (!request?.url?.toString().isNullOrEmpty()) {
            paymentWebView.showError(request?.url?.toString().orEmpty())
        }
        return false
    }
}
