/*
 * Prepares the refund-terms web screen. readOrderFromIntent stores the order, and setupWebView or
 * loadTerms builds the terms URL with its order code and loads it, adding the login token when
 * credentials are complete. Each URL gets the device_origin tag first. Later, a navigateTo/next
 * event from the page hands the stored order to the callback, and both WebView clients share that
 * same callback.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.valteria.android.presentation.model.common.OrderModelView
import app.core.LoginSession

class RefundFlightPresenter(private var view: RefundWebCallback?) {

    private var order: OrderModelView? = null
    /**
     * Stays empty unless the order has a non-empty code, so the terms URL then carries no query.
     */
    private var orderCode = ""
    private var checker = NavigationEventChecker()

    /**
     * Adds device_origin=android only when absent, e.g. .../terms?orderCode=AB becomes
     * .../terms?orderCode=AB&device_origin=android; an existing value is kept.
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

    /**
     * Does nothing until an order has been read from the intent.
     */
    fun handleEvent(eventName: String, value: String) {
        if (checker.isNavigateToNext(eventName, value)) {
            order?.let {
                view?.openRefundOrder(it)
            }
        }
    }

    fun openUrl(url: String) {
        if (LoginSession.isCredentialsComplete()) {
            view?.loadUrlWithToken(appendDeviceOrigin(url), LoginSession.getSafeId())
        } else {
            view?.loadUrl(appendDeviceOrigin(url))
        }
    }

    fun loadTerms(savedInstanceState: Bundle?) {
        // Load page if we don't have a saved instance state
        if (savedInstanceState == null) {
            view?.setTitle("Refund Flight")
            if (order?.orderCode != null && !order?.orderCode.isNullOrEmpty()) {
                orderCode = "?orderCode=${order?.orderCode}"
            }
            openUrl("https://www.travel-booking.example/refund/flight/terms$orderCode")
        }
    }

    /**
     * A non-null intent must carry the extra; a missing one makes the non-null cast throw.
     */
    fun readOrderFromIntent(intent: Intent?) {
        intent?.let {
            order = it.getSerializableExtra("RefundOrderModelViewData") as OrderModelView
        }
    }

    fun setupWebView(webView: WebView) {
        // Show title
        view?.setTitle("Refund Flight")

        // Append order code if any.
        if (order?.orderCode != null && !order?.orderCode.isNullOrEmpty()) {
            orderCode = "?orderCode=${order?.orderCode}"
        }

        // Load landing page
        this.openUrl("https://www.travel-booking.example/refund/flight/terms$orderCode")

        attachWebViewClients(webView)
    }

    fun attachWebViewClients(webView: WebView) {
        webView.webViewClient = RefundWebViewClient(view)
        webView.webChromeClient = WebProgressClient(view)
    }
}
