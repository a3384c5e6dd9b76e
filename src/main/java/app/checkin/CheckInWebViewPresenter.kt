package app.checkin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import app.core.BaseComponent
import app.core.LoginSession
import com.valteria.android.presentation.model.flight.OnlineCheckInModelView.Type

/**
 * Reads the check-in URL from the Intent's data string and the Type from the "checkin" extra. It
 * then sets the title and loads the URL through the contract. attachWebView must run after the
 * type is read, because the WebView client keeps the type it was built with. handleNewIntent reads
 * both values again and reattaches before loading. After detach, every contract call does nothing.
 */
class CheckInWebViewPresenter constructor(
        contract: CheckInWebViewContract?) : BaseComponent() {
    private var url: String? = null
    private var contract: CheckInWebViewContract? = contract
    private var checkInType: Type? = null

    /**
     * This follows the same rule as the client: device_origin=android is added only when the query
     * does not already have it.
     */
    private fun appendDeviceOrigin(url: String?): String {
        val uri = Uri.parse(url)
        return if (uri.getQueryParameter("device_origin") == null) {
            uri.buildUpon().appendQueryParameter("device_origin", "android").build().toString()
        } else {
            uri.toString()
        }
    }

    fun loadUrl(url: String) {
        if (url.isNotEmpty()) {
            if (LoginSession.isCredentialsComplete()) {
                contract?.loadUrlWithSession(appendDeviceOrigin(url), LoginSession.getSafeId())
            } else {
                contract?.loadUrl(appendDeviceOrigin(url))
            }
        }
    }

    fun detach() {
        contract = null
    }

    fun initFromArguments(savedInstanceState: Bundle?, intent: Intent) {
        // Nothing happens when restoring from saved state, so url and checkInType stay unset on
        // that path.
        if (savedInstanceState == null) {
            if ((intent.dataString
                            ?: "").isNotEmpty()) {
                val extras = intent.extras
                this.url = intent.dataString ?: ""

                if (extras != null && extras.containsKey("checkin")) {
                   // The "checkin" extra must hold a Type, because any other value makes this cast
                   // throw.
                   checkInType = extras.getSerializable("checkin") as Type
                }

                contract?.setTitle("Online Check-In")
                loadUrl(url ?: "")
            }
        }
    }

    fun handleNewIntent(intent: Intent, webView: WebView) {
        val extras = intent.extras
        // A null data string ends up as an empty URL, which loadUrl ignores.
        this.url = intent.dataString

        if (extras != null && extras.containsKey("checkin")) {
            checkInType = (extras.getSerializable("checkin") as Type)
        }

        contract?.setTitle("Online Check-In")
        // Attaching first means the new client uses the type just read from this intent.
        attachWebView(webView)
        loadUrl(this.url ?: "")

    }

    fun attachWebView(webView: WebView) {
        contract?.let {
            // If the presenter has been detached, no clients are set on the WebView.
            webView.webViewClient = CheckInWebViewClient(contract!!, type = checkInType)
            webView.webChromeClient = ProgressChromeClient(contract!!)
        }
    }
}
