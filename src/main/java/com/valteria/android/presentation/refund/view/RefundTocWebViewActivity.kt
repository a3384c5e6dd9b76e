/*
 * Shows a WebView with refund terms for an order, and RefundFlightPresenter makes most of the
 * decisions. onCreate has the presenter read the order from the launch intent, then asks it to
 * load the terms, then configures the WebView. The presenter is built with this activity, and the
 * RefundWebCallback methods here let it set the title, load URLs (with or without a member code),
 * open mail links, report load errors and progress, and open the refund options screen. JavaScript
 * events from the page arrive through JsBridge and go to the same presenter.
 */
package com.valteria.android.presentation.refund.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.booking.view.JsBridge
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.presentation.constant.AnalyticsProvider
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.refund.passenger.view.RefundOptionActivity
import app.core.BindingActivity
import app.databinding.ProgressWebBinding
import org.json.JSONException
import app.webview.RefundFlightPresenter
import app.webview.RefundWebCallback

class RefundTocWebViewActivity : BindingActivity<ProgressWebBinding>(),
        RefundWebCallback,
        JsBridge.EventListener {

    companion object Launcher {
        /**
         * Packs the order, which may be null, into the extras under RefundOrderModelViewData;
         * putSerializable sends OrderModelView as a Serializable, so everything it holds must
         * serialize too.
         */
        fun start(activity: Activity, orderModelView: OrderModelView?){
            val intent = Intent(activity, RefundTocWebViewActivity::class.java)
            val b = Bundle()
            b.putSerializable("RefundOrderModelViewData", orderModelView)
            intent.putExtras(b)
            activity.startActivity(intent)
        }
    }

    /**
     * Built with this activity as its callback and used by onCreate, onResume, the retry button
     * and sendEvent.
     */
    private val webViewTracker = RefundFlightPresenter(this)


    override fun getLayoutId(): Int {
        return R.layout.activity_refund_toc_web_view
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.apply {
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            // Page scripts reach the bridge as AnalyticsWebInterface; its listener is this
            // activity, whose sendEvent hands events to the presenter.
            addJavascriptInterface(JsBridge(this@RefundTocWebViewActivity), "AnalyticsWebInterface")
            webViewTracker.attachWebViewClients(this)
        }
    }

    private fun setupActionBar(bundle: Bundle?) {

        // Terms load only when an action bar exists; savedInstanceState, which is null on a first
        // launch, goes to the presenter as is.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            webViewTracker.loadTerms(bundle)
        }
    }

    override fun setTitle(title: String) {
        if (supportActionBar != null) {
            supportActionBar?.title = title
        }
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    /**
     * The member code is sent as a member-code HTTP header on this one request, not in the URL.
     */
    override fun loadUrlWithToken(url: String, memberCode: String) {
        val headers = HashMap<String, String>()
        headers["member-code"] = memberCode
        binding.webView.loadUrl(url, headers)
    }

    override fun openMail(url: String) {
        // If no app can handle the mail URI, startActivity throws; the exception goes to
        // Crashlytics and the screen stays open.
        try {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }

    /**
     * Hides the WebView and replaces its content with the loading text so the failed page is not
     * left on screen, then shows the no-internet message with the Wi-Fi icon and a retry button.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int?, description: String?, failingUrl: String?) {
        binding.webView.visibility = View.GONE
        binding.webView.loadData(
                getString(R.string.common_message_loading),
                "text/html",
                "UTF-8"
        )
        val view = binding.progressView
        val message = this.getString(R.string.common_error_no_internet_error_v1)
        view.showError(message, true)
        binding.progressView.visibility = View.VISIBLE
        binding.progressView.setVisibilityWifi(View.VISIBLE)
        // Retry reopens the page that failed and brings the web view back
        binding.progressView.setRetryClickListener(View.OnClickListener {
            run {
                webViewTracker.openUrl(failingUrl ?: "")
                binding.progressView.hide()
                binding.progressView.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }
        })
    }

    override fun openRefundOrder(orderModelView: OrderModelView) {
        RefundOptionActivity.start(this, orderModelView)
    }

    @Throws(JSONException::class)
    override fun sendEvent(provider: AnalyticsProvider, eventName: String, value: String) {
        webViewTracker.handleEvent(eventName, value)
    }

    override fun onLoadingFinished() {
        binding.progress.visibility = View.GONE
    }

    override fun onLoadingStarted() {
        // Only a GONE bar is made visible, so repeated start calls change nothing;
        // onLoadingFinished hides it again.
        if (binding.progress.visibility == View.GONE) {
            binding.progress.visibility = View.VISIBLE
        }
    }

    override fun updateProgress(progress: Int) {
        binding.progress.progress = progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order has to be read before setupActionBar, because that is where loadTerms runs.
        webViewTracker.readOrderFromIntent(intent)
        setupActionBar(savedInstanceState)
        initWebView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter reapplies its WebView setup
        // each time the screen comes back.
        webViewTracker.setupWebView(binding.webView)
    }
}
