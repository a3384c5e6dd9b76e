/*
 * Shows refund pages on top of BaseUploadWebViewActivity. Through overridden properties it gives
 * the base class a presenter, a file-chooser Chrome client, a URL-tracking WebView client and a JS
 * bridge, each built with this activity as listener. Every message the base shows also goes to the
 * presenter, which logs a page view and runs a root URL check with it.
 */
package com.valteria.android.presentation.refund.webview.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import com.valteria.android.presentation.base.view.BaseUploadWebViewActivity
import app.refund4.RefundWebViewPresenter
import app.refund.view.SearchItemListener
import app.permission.FileChooserWebChromeClient
import app.permission.UrlTrackingWebViewClient
import app.permission.JsBridge
import app.permission.WebEventListener

class RefundWebViewActivity : BaseUploadWebViewActivity<RefundWebViewPresenter>(),
    SearchItemListener, WebEventListener {
    override val presenter = RefundWebViewPresenter(this, this)
    private var webEventHandler: UrlTrackingWebViewClient = UrlTrackingWebViewClient(this)
    private var webChromeClient: WebChromeClient = FileChooserWebChromeClient( this,this)
    private var jsBridge: JsBridge<WebEventListener> = JsBridge(this)
    // Name under which the bridge is exposed to the page's JavaScript
    private var jsInterfaceName: String = "PegiWebEvents"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pull-to-refresh is set up only after the base activity's onCreate has run.
        setupRefresh()
    }

    override val chromeClient: WebChromeClient
        get() = webChromeClient

    override val dispatcher: JsBridge<WebEventListener>
        get() = jsBridge

    override val dispatcherName: String
        get() = jsInterfaceName

    override val redirectManager: UrlTrackingWebViewClient
        get() = webEventHandler

    override fun navigateHome() {
        // Going home turns pull-to-refresh back on and does nothing more.
        binding.refreshLayout.isEnabled = true
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
        // The base class shows the message first; the same string is then logged as a page view
        // and checked against the root URL.
        presenter.logPageView(this, message)
        presenter.checkRootUrl(message)
    }


    companion object Launcher{

        fun startIfValid(context: Context, deepLink: String?) {
            // A null or empty deep link starts nothing; otherwise the link becomes the intent
            // data.
            if (!deepLink.isNullOrEmpty()) {
                val intent = Intent(context, RefundWebViewActivity::class.java)
                intent.data = Uri.parse(deepLink)
                context.startActivity(intent)
            }
        }

        fun startClearTop(context: Context, deepLink: String) {
            if (deepLink.isNotEmpty()) {
                val intent = Intent(context, RefundWebViewActivity::class.java)
                // CLEAR_TOP closes any activities above an existing instance, and NEW_TASK lets
                // this be started from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse(deepLink)
                context.startActivity(intent)
            }
        }
    }

}
