/*
 * Decides how each navigation in the check-in WebView is handled, based on the check-in Type. With
 * REDIRECT, every URL goes to the contract's native handler. With WEB_VIEW, a same-host URL gets
 * device_origin=android added and is loaded through the contract, with the session id when login
 * credentials are complete. Other hosts, NATIVE and a null type fall through to the WebView's
 * default loading. Load errors are passed to the contract after the base handling runs.
 */
package app.checkin

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.LoginSession
import com.valteria.android.presentation.model.flight.OnlineCheckInModelView.Type

class CheckInWebViewClient(private val checkInOnlineWebViewContract: CheckInWebViewContract,
                           private val type: Type?) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (type) {
            Type.REDIRECT -> {
                // Returning true stops the WebView from loading any URL itself in this mode.
                checkInOnlineWebViewContract.handleNativeUrl(url)
                return true
            }
            Type.WEB_VIEW -> if (isSameHost(view.url, url)) {
                // The contract loads the rewritten URL; true keeps the WebView from loading it too.
                dispatchUrl(url)
                return true
            }
            Type.NATIVE, null -> {
            }
        }
        return false
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        checkInOnlineWebViewContract.onReceivedError(view, errorCode, description, failingUrl)
    }

    private fun dispatchUrl(url: String) {
        // An empty URL is dropped without loading anything.
        if (url.isNotEmpty()) {
            if (LoginSession.isCredentialsComplete()) {
                checkInOnlineWebViewContract.loadUrlWithSession(appendDeviceOrigin(url), LoginSession.getSafeId())
            } else {
                checkInOnlineWebViewContract.loadUrl(appendDeviceOrigin(url))
            }
        }
    }

    private fun isSameHost(current: String?, target: String): Boolean {
        // If the WebView has no current URL, nothing counts as same-host. Hosts are compared
        // ignoring case, so "Host" and "host" match.
        val currentHost = current?.let { Uri.parse(it).host } ?: return false
        return currentHost.equals(Uri.parse(target).host, ignoreCase = true)
    }

    private fun appendDeviceOrigin(url: String?): String {
        val uri = Uri.parse(url)
        // The parameter is added only when it is missing, and an existing device_origin value is
        // kept as is. For example, "?a=1" becomes "?a=1&device_origin=android".
        return if (uri.getQueryParameter("device_origin") == null) {
            uri.buildUpon().appendQueryParameter("device_origin", "android").build().toString()
        } else {
            uri.toString()
        }
    }
}
