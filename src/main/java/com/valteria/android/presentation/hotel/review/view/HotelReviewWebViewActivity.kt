/*
 * Started by the companion helpers with a URL as its intent data, this web view screen shows a
 * close-icon toolbar and feeds device images to the page's file input. openChooser launches a
 * system image picker that allows multiple picks. Its result returns through imageChooserLauncher,
 * which sends a single URI to onFilesSelected, passes clip data for several items to the
 * presenter, and treats anything else as empty. onFilesSelected and showEmpty both answer the
 * pending callback held by the ChooserWebChromeClient and then clear it. The tracking client,
 * bridge registry and bridge name reach the base class through the overrides further down.
 */
package com.valteria.android.presentation.hotel.review.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import com.valteria.android.R
import com.valteria.android.helpers.applyIfNotNull
import com.valteria.android.helpers.makeVisible
import com.valteria.android.presentation.base.view.BaseUploadWebViewActivity
import app.permission.JsBridge
import app.permission.UrlTrackingWebViewClient
import app.permission.WebEventListener
import melmetor.ChooserContract
import melmetor.ChooserWebChromeClient
import melmetor.PhotoUploadPresenter

class HotelReviewWebViewActivity : BaseUploadWebViewActivity<PhotoUploadPresenter>(),
    ChooserContract,
    WebEventListener {

    override fun showPageTitle(title: String) {
        binding.toolbar.title = title
    }

    private val jsBridge = UrlTrackingWebViewClient(this)
    override val chromeClient: WebChromeClient = ChooserWebChromeClient(this)
    private val bridgeRegistry = JsBridge<WebEventListener>(this)
    /**
     * This name, the registry and jsBridge are handed to the base class as dispatcherName,
     * dispatcher and redirectManager.
     */
    private val bridgeName = "PegiWebEvents"
    override val presenter = PhotoUploadPresenter(this, this)

    /**
     * This is a field initializer so the launcher is registered during construction, as AndroidX
     * requires registration before the activity is started.
     */
    private val imageChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.apply {
            // An OK result with no intent is handled like a cancel and falls through to showEmpty.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Without clip data the picked file comes back as the intent data
                if (data?.clipData == null) {
                    applyIfNotNull(data, data?.data) { _, uri ->
                        onFilesSelected(arrayOf(uri))
                    }
                } else {
                    // Clip data appears when the picker returns several items, which
                    // EXTRA_ALLOW_MULTIPLE permits.
                    presenter.handleClipData(data?.clipData)
                }
            } else {
                showEmpty()
            }
        }
    }

    private fun setupToolbar() {
        val newToolbar = binding.toolbar

        setSupportActionBar(newToolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_black_dark)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        newToolbar.makeVisible()
        newToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun openChooser() {
        val intent = Intent()
        intent.type = "image/*"
        // With multiple selection allowed, the result may carry clip data instead of a single data
        // URI.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT

        imageChooserLauncher.launch(intent)
    }

    /**
     * Same as the other upload web views (ReferralWebViewActivity): pull-to-refresh is turned back
     * on.
     */
    override fun navigateHome() {
        binding.refreshLayout.isEnabled = true
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
        presenter.checkRootUrl(message)
    }

    /**
     * The callback is nulled after delivery so each chooser request is answered once.
     */
    override fun onFilesSelected(arrayUri: Array<Uri>?) {
        (chromeClient as? ChooserWebChromeClient)?.apply {
            getFileCallback()?.onReceiveValue(arrayUri)
            setFileCallback(null)
        }
    }

    override val redirectManager = jsBridge
    override val dispatcher = bridgeRegistry
    override val dispatcherName = bridgeName

    override fun showEmpty() {
        super.showEmpty()
        // Posting to the web view queues the clearing to run after super.showEmpty and the current
        // message finish.
        binding.webView.post {
            clearFileCallback()
        }
    }

    private fun clearFileCallback() {
        (chromeClient as? ChooserWebChromeClient)?.apply {
            // Passing null tells the WebView the file pick was cancelled, so the page's input can
            // ask again.
            getFileCallback()?.onReceiveValue(null)
            setFileCallback(null)
        }
    }

    companion object {
        fun startActivity(context: Context, url: String) {
            // An empty URL is ignored and nothing is started.
            if (url.isNotEmpty()) {
                val intent = Intent(context, HotelReviewWebViewActivity::class.java)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        }

        fun startActivityNewTask(context: Context, url: String) {
            if (url.isNotEmpty()) {
                val intent = Intent(context, HotelReviewWebViewActivity::class.java)
                // NEW_TASK allows starting from a context that is not an activity; CLEAR_TOP
                // removes activities above an existing instance of this one.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideLoading()
        setupToolbar()
    }
}
