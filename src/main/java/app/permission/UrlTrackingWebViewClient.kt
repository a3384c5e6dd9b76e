/*
 * Reports each visited-history update to ProfileView.showMessage.
 */
package app.permission

import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.ProfileView

open class UrlTrackingWebViewClient(private val contract: ProfileView) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Uses the WebView's current URL, not the url argument; null when view is null.
        contract.showMessage(view?.url)
        super.doUpdateVisitedHistory(view, url, isReload)
    }

}
