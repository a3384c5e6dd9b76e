/*
 * Hosts a web page in a WebView, with a presenter that holds the coordinates passed in through the
 * launch intent. Page scripts reach the app through a JavaScript bridge, whose events go to
 * presenter.onWebEvent. The chrome client reports title and load progress back here for the
 * toolbar and progress bar. Back presses and the toolbar's navigation button both go through
 * presenter.navigateToActivePage, and the contract methods here carry out the outcome: step back
 * in web history, close the screen, load a URL with headers, or ask before posting the location.
 * Camera and fine location must both be granted on each resume, or the screen closes.
 */
package com.valteria.android.presentation.pedulilindungi.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.base.ActionCallbacks
import app.base.Coordinates
import app.base.CustomRoundedDialog
import app.core.BindingActivity
import app.databinding.WebProgressBinding
import app.webview2.ContractWebChromeClient
import app.webview2.JavascriptBridge
import app.webview2.PeduliLindungiContract
import app.webview2.PeduliLindungiPresenter
import app.webview2.UrlOverrideWebViewClient
import app.webview2.WebViewCallback
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.visible
import java.util.HashMap

class PeduliLindungiActivity : BindingActivity<WebProgressBinding>(), WebViewCallback,
    PeduliLindungiContract, JavascriptBridge.OnBridgeEventListener {

    /**
     * Built together with the activity and handed it, so it exists before onCreate; its location
     * is only filled in when the intent carries one.
     */
    val presenter = PeduliLindungiPresenter(this)

    companion object Launcher {
        private const val EXTRA_LOCATION_MODEL = "EXTRA_LOCATION_MODEL"

        // The Coordinates travel as a Serializable extra and are read back in onCreate.
        fun start(context: Context, locationModelView: Coordinates) {
            val intent = Intent(context, PeduliLindungiActivity::class.java)
            intent.putExtra(EXTRA_LOCATION_MODEL, locationModelView)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or one of another type gives null, and the presenter's location is then
        // left as it was.
        val locationModelView = intent.getSerializableExtra(EXTRA_LOCATION_MODEL) as? Coordinates
        locationModelView?.let {
            presenter.location = it
        }
        setupToolbar()
        setupWebView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so permissions withdrawn while the screen was in the background
        // also close it.
        checkPermissions()
    }

    override fun onBackPressed() {
        // The default back handling is not called, so the screen does not close here by itself.
        presenter.navigateToActivePage()
    }

    override fun onTitleReceived(title: String) {
        supportActionBar?.title = title
    }

    override fun onProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    override fun onLoadStarted() {
        binding.progressBar.visible()
    }

    override fun onLoadFinished() {
        binding.progressBar.hide()
    }

    override fun onEvent(eventName: String, value: String) {
        presenter.onWebEvent(eventName, value)
    }

    override fun showResult() {
        CustomRoundedDialog.createWithOptions(
            this,
            R.style.Title_Reguler_Bold,
            titleGravity = Gravity.CENTER_HORIZONTAL,
            messageGravity = Gravity.CENTER_HORIZONTAL
        )
            .showWithButtons(
                title = getString(R.string.common_permission_dialog_title),
                message = getString(R.string.peduli_lindungi_confirmation_exit_description),
                positiveButton = getString(R.string.common_action_cancel_abrv_tc),
                negativeButton = getString(R.string.common_action_yes_tc),
                callback = object : ActionCallbacks {
                    // The cancel label sits on the positive button, whose handler is empty; only
                    // the yes label, wired to the negative callback, posts the location.
                    override fun onPositive() {
                    }

                    override fun onNegative() {
                        presenter.postLocation()
                    }
                }
            )
    }

    override fun postUrlWithParams(url: String, headerMap: HashMap<String, String>) {
        // Loads the URL with the map sent as extra request headers, the same call that
        // loadUrlWithParams makes.
        binding.webView.loadUrl(url, headerMap)
    }

    override fun loadUrlWithParams(url: String, headerMap: HashMap<String, String>) {
        binding.webView.loadUrl(url, headerMap)
    }

    override fun showDefault() {
        // Steps back through the page's own history first; only when none is left does the screen
        // close through showIndex.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            showIndex()
        }
    }

    override fun showIndex() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_peduli_webview
    }

    // Leaves the screen when camera or fine location permission is missing
    private fun checkPermissions() {
        val permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val permissionFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissionCamera != PackageManager.PERMISSION_GRANTED || permissionFineLocation != PackageManager.PERMISSION_GRANTED) {
            finish()
        }
    }

    private fun setupToolbar() {
        binding.errorInclude.toolbar
            .setNavigationOnClickListener {
                presenter.navigateToActivePage()
            }
        configureActionBar()
    }

    private fun configureActionBar() {
        // Below API 23 the status bar is painted black; from API 23 on it is left to the theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = Color.BLACK
        }
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_black_dark)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript must be on for the bridge below to be callable from the page; DOM storage
        // turns on the page's localStorage and sessionStorage.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // This activity is passed in as the callback that implements onTitleReceived, onProgress
        // and the load start and finish hooks.
        binding.webView.webChromeClient = ContractWebChromeClient(this)

        // Exposed to the page's JavaScript as the global object PLAndroid; events it sends arrive
        // in onEvent.
        binding.webView.addJavascriptInterface(JavascriptBridge(this), "PLAndroid")
        binding.webView.webViewClient = UrlOverrideWebViewClient()
    }
}
