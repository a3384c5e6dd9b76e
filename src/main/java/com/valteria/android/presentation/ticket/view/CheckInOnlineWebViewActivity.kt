/*
 * Shows an online check-in web page inside a WebView, with this activity acting as the view for
 * CheckInWebViewPresenter. onCreate first passes the saved state and launching intent to the
 * presenter, then turns on JavaScript and DOM storage before handing the WebView to it. The
 * presenter calls back into setTitle, loadUrl, loadUrlWithSession, handleNativeUrl and the
 * progress methods. A load error swaps the page for a retry panel, and the back key walks the web
 * history before it closes the screen.
 */
package com.valteria.android.presentation.ticket.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.checkin.CheckInWebViewContract
import app.checkin.CheckInWebViewPresenter
import app.core.BindingActivity
import app.databinding.WebProgressBinding2
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.OnlineCheckInModelView

class CheckInOnlineWebViewActivity : BindingActivity<WebProgressBinding2>(), CheckInWebViewContract {

    companion object Launcher {
        /**
         * Nothing is launched for an empty data string. Otherwise the string becomes the intent's
         * data URI, and the title and check-in type travel as "title" and "checkin" extras.
         */
        fun start(
                activity: Activity,
                data: String,
                title: String?,
                type: OnlineCheckInModelView.Type?
        ) {
            if (data.isNotEmpty()) {
                val intent = Intent(activity, CheckInOnlineWebViewActivity::class.java)
                intent.data = Uri.parse(data)
                intent.putExtra("title", title)
                intent.putExtra("checkin", type)
                activity.startActivity(intent)
            }
        }
    }

    private val presenter = CheckInWebViewPresenter(this)

    override fun getLayoutId() = R.layout.activity_webview

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The settings are changed before attachWebView, so the presenter receives a WebView that
        // already has scripts and DOM storage enabled.
        binding.webView.settings.run {
            domStorageEnabled = true
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
        }
        presenter.attachWebView(binding.webView)
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
    ) {
        binding.containerLayout.hide()
        // Puts the loading text into the WebView in place of the page that failed.
        binding.webView.loadData(getString(R.string.common_message_loading), "text/html", "UTF-8")
        binding.progressView.showError(getString(R.string.common_error_no_internet_error_v1), true)
        binding.progressView.setVisible()
        binding.progressView.setVisibilityWifi(View.VISIBLE)
        // On retry, a null failingUrl becomes an empty string for both the presenter and the
        // WebView. The panel is reset, hidden and then shown again, so it ends up visible.
        binding.progressView.setRetryClickListener {
            presenter.loadUrl(failingUrl.orEmpty())
            binding.webView.loadUrl(failingUrl.orEmpty())
            binding.progressView.reset()
            binding.progressView.hide()
            binding.progressView.setVisible()
        }
    }

    override fun hideProgress() {
        binding.progressBar.hide()
    }

    override fun showProgress() {
        // Only a GONE bar is made visible; an INVISIBLE bar stays as it is.
        if (binding.progressBar.visibility == View.GONE) {
            binding.progressBar.setVisible()
        }
    }

    override fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    private fun initialize(data: Bundle?) {
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.abc_ic_clear_material)
        }
        presenter.initFromArguments(data, intent)
    }

    /**
     * Steps back through pages opened inside the WebView first, and finishes the activity only
     * when there is no web history left.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize(savedInstanceState)
        setupWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after super.onDestroy, and only then are the WebView's child
        // views removed.
        presenter.detach()
        binding.webView.removeAllViews()
        binding.webView.removeAllViewsInLayout()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, and each time passes
        // the intent the activity currently holds.
        presenter.handleNewIntent(intent, binding.webView)
    }

    override fun loadUrlWithSession(url: String, memberCode: String) {
        // The member code is sent as an extra request header
        val cookie = java.util.HashMap<String, String>()
        cookie["member-code"] = memberCode

        binding.webView.loadUrl(url, cookie)
    }

    override fun handleNativeUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        val chooser = Intent.createChooser(intent, "Select a browser")
        // The check uses the plain ACTION_VIEW intent rather than the chooser. When no app can
        // open the URL, nothing is shown.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(chooser)
        }
    }
}
