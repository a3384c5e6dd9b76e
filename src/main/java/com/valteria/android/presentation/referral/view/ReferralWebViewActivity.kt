/*
 * Hosts a referral web page in a swipe-to-refresh WebView screen built on
 * BaseUploadWebViewActivity, taking its URL from the intent data. The fields create the
 * URL-tracking web client, the file-chooser chrome client and the native JS interface, and the
 * overridden properties expose them along with the interface name. The activity itself acts as
 * share listener and web event listener for these objects and for WebViewPresenter. Each message
 * that reaches showMessage is passed to the presenter as a loaded URL and checked against the root
 * URL. Shares go out through a system chooser that reports the chosen target back through a
 * pending intent.
 */
package com.valteria.android.presentation.referral.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import app.databinding.SwipeWebBinding
import app.util.createChooserIntent
import app.util.createSharePendingIntent
import app.util.startChooserSafely
import app.webbridge.NativeJsInterface
import app.webbridge.ShareListener
import app.webbridge.WebViewPresenter
import app.permission.FileChooserWebChromeClient
import app.permission.JsBridge
import app.permission.UrlTrackingWebViewClient
import app.permission.WebEventListener
import com.valteria.android.R
import com.valteria.android.presentation.base.view.BaseUploadWebViewActivity

class ReferralWebViewActivity : BaseUploadWebViewActivity<WebViewPresenter>(), ShareListener, WebEventListener {
    private var jsBridge = UrlTrackingWebViewClient(this)
    private var webChromeClient: WebChromeClient = FileChooserWebChromeClient(this, this)

    private var webEventsRegistry: JsBridge<WebEventListener> = NativeJsInterface(this)

    private var webEventsName = "PegiWebEvents"
    override val presenter = WebViewPresenter(this, this)

    companion object {
        // A null or empty url starts nothing, so callers need no check of their own.
        fun openUrl(context: Context, url: String?) {
            if (!url.isNullOrEmpty()) {
                val intent = Intent(context, ReferralWebViewActivity::class.java).setData(Uri.parse(url))
                context.startActivity(intent)
            }
        }

        // CLEAR_TOP brings an existing instance of this activity to the top and drops the
        // activities above it, and NEW_TASK lets a non-activity context such as an application or
        // service start it.
        fun openUrlNewTask(context: Context, url: String?) {
            val intent = Intent(context, ReferralWebViewActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse(url))
            context.startActivity(intent)
        }
    }

    override val chromeClient: WebChromeClient
        get() = webChromeClient

    override val dispatcher: JsBridge<WebEventListener>
        get() = webEventsRegistry

    override val dispatcherName: String
        get() = webEventsName

    override val redirectManager: UrlTrackingWebViewClient
        get() = jsBridge

    /**
     * Both toggles cast binding to SwipeWebBinding, so the layout must inflate that binding or the
     * cast throws ClassCastException.
     */
    override fun hideLoading() {
        (binding as SwipeWebBinding).refreshLayout.isEnabled = false
    }

    override fun navigateHome() {
        (binding as SwipeWebBinding).refreshLayout.isEnabled = true
    }

    override fun showMessage(message: String?) {
        // The presenter is called only after the base class has handled the message.
        super.showMessage(message)
        presenter.onUrlLoaded(message)
        presenter.checkRootUrl(message)
    }

    override fun shareText(value: String) {
        val bundle = Bundle()
        bundle.putInt("type", 3)
        bundle.putString("value", value)
        // The bundle carries the type code and the shared text, so the pending intent receives
        // both when a target is picked.
        val sharePendingIntent = createSharePendingIntent(bundle = bundle)
        val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, value)
        // Passing the pending intent's sender lets the chooser report which app the user chose.
        val chooser = createChooserIntent(intent, getString(R.string.msg_share_to), sharePendingIntent.intentSender)
        startChooserSafely(chooser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupRefresh runs after super.onCreate, so whatever the base class builds there already
        // exists.
        super.onCreate(savedInstanceState)
        setupRefresh()
    }
}
