/*
 * Hosts a WebView whose pages can ask for a file, answering the page's file-chooser callback with
 * a picked document, a camera photo or nothing. A presenter of type T makes the decisions and
 * calls back into this activity through the view methods. Those methods start the image picker,
 * the PDF picker or the camera screen, or show the permission bottom sheets. The results come back
 * through the launchers and the fragment-result listeners. Every path ends in uploadFile, which
 * hands the page a Uri, or showEmpty, which hands it null, and either one clears the callback held
 * by the FileChooserWebChromeClient. init must run in onCreate so the WebView and the listeners
 * are wired before the first page loads.
 */
package com.valteria.android.presentation.base.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.base.view.camera.CameraActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import app.bottomsheet.FileChooserBottomSheet
import app.bottomsheet.GeneralBottomSheet
import app.base.ProfileView
import app.core.BindingActivity
import app.core.PhotoPickOption
import app.databinding.SwipeWebBinding
import app.dialog.config.HypermediaContract.SignFilter
import app.dialog2.GeneralDialogModelView
import app.permission.CameraPermission
import app.permission.FileChooserWebChromeClient
import app.permission.JsBridge
import app.permission.UrlTrackingWebViewClient
import app.permission.WebEventListener
import app.permission.WebFileChooser
import app.permissions.PermissionChecker
import app.ui2.SystemUiHelper
import java.io.File

/**
 * Subclasses supply the presenter, the WebView clients and the JavaScript bridge, all read once by
 * setupWebView during init. File uploads work only when chromeClient is a
 * FileChooserWebChromeClient; with any other client the upload and clear calls do nothing.
 */
abstract class BaseUploadWebViewActivity<T : WebFileChooser> : BindingActivity<SwipeWebBinding>(),
    ProfileView,
    CameraPermission {

    /**
     * Set in onLowMemory and read in onDestroy, so a destroy that follows a low-memory signal is
     * reported separately.
     */
    private var lowMemory = false

    /**
     * The launchers are field initializers because registerForActivityResult must be called before
     * the activity is started; registering later throws.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    /**
     * OpenDocument passes a null Uri when the user cancels, which onFileChosen turns into
     * showEmpty.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            onFileChosen(uri)
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCameraResult(result)
        }

    abstract val presenter: T
    abstract val chromeClient: WebChromeClient
    abstract val redirectManager: UrlTrackingWebViewClient
    abstract val dispatcher: JsBridge<WebEventListener>
    abstract val dispatcherName: String

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_webview
    }

    /**
     * Three outcomes. RESULT_OK with a data Uri uploads it. RESULT_OK with the no-camera extra and
     * no Uri shows an error and cancels the upload. Anything else, such as a cancelled camera
     * screen, only cancels it.
     */
    private fun handleCameraResult(result: ActivityResult) {
        val uri = result.data?.data

        when {
            result.resultCode == Activity.RESULT_OK && uri != null -> {
                uploadFile(uri)
            }

            // The camera screen reports a device without a camera through this extra
            result.resultCode == Activity.RESULT_OK &&
                result.data?.getBooleanExtra("EXTRA_HAS_NO_CAMERA", false).booleanOrFalse() -> {
                showCameraNotFoundError()
                showEmpty()
            }

            else -> {
                showEmpty()
            }
        }
    }

    /**
     * Passing null tells the WebView the chooser was cancelled. The callback is cleared afterwards
     * so it is never answered twice.
     */
    private fun clearFileCallback() {
        val chrome = chromeClient
        if (chrome is FileChooserWebChromeClient) {
            chrome.filePathCallback?.onReceiveValue(null)
            chrome.filePathCallback = null
        }
    }

    /**
     * The request keys must match the ones handed to GeneralBottomSheet in onFallback and
     * onCancel. With this activity as the lifecycle owner, results are delivered only while it is
     * at least started.
     */
    private fun registerFragmentResultListeners() {
        supportFragmentManager.setFragmentResultListener(
            "BUTTON_PERMISSION_ACCEPT_CAMERA_KEY",
            this
        ) { _, _ -> onCameraPermissionAccepted() }

        supportFragmentManager.setFragmentResultListener(
            "BUTTON_PERMISSION_DENY_CAMERA_KEY",
            this
        ) { _, _ -> onCameraPermissionDenied() }

        supportFragmentManager.setFragmentResultListener(
            "BUTTON_SETTING_MESSAGE_KEY",
            this
        ) { _, _ -> openAppSettings() }

        supportFragmentManager.setFragmentResultListener(
            "EXTRA_CHOOSER_REQ_KEY",
            this
        ) { _, bundle -> onFileChooserActionSelected(bundle) }
    }

    private fun onCameraPermissionAccepted() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun onCameraPermissionDenied() {
        showEmpty()
    }

    private fun openAppSettings() {
        showEmpty()
        SnackbarHelper.openAppSettings(this)
    }

    /**
     * A missing or non-PhotoPickOption value becomes null through the safe cast, and the presenter
     * receives that null.
     */
    private fun onFileChooserActionSelected(bundle: Bundle) {
        val selectedAction = bundle.getSerializable(
            "EXTRA_SELECTED_ACTION_KEY"
        )
        presenter.handleChooserOption(selectedAction as? PhotoPickOption)
    }

    /**
     * Shows the spinner before reloading; onRefresh stops it again.
     */
    private fun onRefreshRequested() {
        binding.refreshLayout.isRefreshing = true
        presenter.openUrl()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // LOAD_NO_CACHE makes every load go to the network and ignore cached responses.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = redirectManager
        binding.webView.webChromeClient = chromeClient
        // Page scripts can call the bridge under dispatcherName; JavaScript must be enabled above
        // for this to work.
        binding.webView.addJavascriptInterface(dispatcher, dispatcherName)
    }

    private fun onFileChosen(uri: Uri?) {
        when {
            // Non-PDF picks go to the presenter to be saved as a file first. For example, an
            // image/png Uri goes to saveUriToFile, while an application/pdf Uri is uploaded
            // directly. A Uri whose type resolves to null also takes the saveUriToFile path.
            uri != null && contentResolver.getType(uri) != "application/pdf" -> {
                presenter.saveUriToFile(uri)
            }

            uri != null -> {
                uploadFile(uri)
            }

            else -> showEmpty()
        }
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        presenter.handlePermissionResult(isGranted)
    }

    private fun applyWindowColors() {
        SystemUiHelper.applyStatusBarColor(R.color.black_dark_20percent, R.color.white, window)
    }

    private fun showCameraNotFoundError() {
        SnackbarHelper.showSnackbarWithDuration(
            this,
            binding.root,
            getString(R.string.common_error_camera_not_found)
        )
    }

    /**
     * Disabling the layout turns off pull-to-refresh from then on.
     */
    override fun hideLoading() {
        binding.refreshLayout.isEnabled = false
    }

    override fun trackEvent(url: String, headerMap: Map<String, String>) {
        binding.webView.loadUrl(url, headerMap)
    }

    override fun onBack() {
        finish()
    }

    /**
     * The stored title is what onSaveInstanceState writes under "EXTRA_URL".
     */
    override fun showMessage(url: String?) {
        presenter.title = url
    }

    /**
     * The positive button's key leads to the system camera permission request, and the negative
     * key cancels the pending upload.
     */
    override fun onFallback() {
        val bottomSheetModel = GeneralDialogModelView.buildConfirmDialogWithIcon(
            getString(R.string.common_permission_dialog_camera_access),
            getString(R.string.common_permission_dialog_camera_reason),
            getString(R.string.common_permission_popover_negative_location_revamp),
            getString(R.string.common_permission_popover_positive_location_revamp),
            R.drawable.image_camera_permission
        )
        GeneralBottomSheet.newInstance(
            bottomSheetModel,
            SignFilter.NEGATIVE_AND_POSITIVE,
            false,
            "BUTTON_PERMISSION_ACCEPT_CAMERA_KEY",
            "BUTTON_PERMISSION_DENY_CAMERA_KEY"
        ).showSafely(supportFragmentManager)
    }

    override fun onComplete() {
        PermissionChecker.updatePermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            true
        )
    }

    override fun showDialog() {
        cameraLauncher.launch(CameraActivity.createIntent(this))
    }

    /**
     * Hands the presenter the running SDK level, the Android M threshold and whether a rationale
     * should be shown; the presenter chooses the next view call.
     */
    override fun requestCameraPermission() {
        presenter.handleProgress(
            Build.VERSION.SDK_INT,
            Build.VERSION_CODES.M,
            PermissionChecker.shouldShowRationale(this, Manifest.permission.CAMERA)
        )
    }

    override fun showProgress() {
        // Restricted to JPEG and PNG; the picked image reaches onFileChosen and, not being a PDF,
        // goes through saveUriToFile.
        fileChooserLauncher.launch(arrayOf("image/jpeg", "image/png"))
    }

    override fun uploadFile(file: File) {
        val chrome = chromeClient
        if (chrome is FileChooserWebChromeClient) {
            chrome.filePathCallback?.onReceiveValue(
                arrayOf(Uri.fromFile(file))
            )
            chrome.filePathCallback = null
        }
    }

    override fun showEmpty() {
        // Runs the clearing later on the WebView's queue. If an upload answers the callback first,
        // the clearing finds it null and does nothing.
        binding.webView.post { clearFileCallback() }
    }

    /**
     * Open so subclasses can intercept bridge events before they reach the presenter.
     */
    open fun onWebEvent(eventName: String, value: String) {
        presenter.dispatchEvent(eventName, value)
    }

    protected fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
    }

    override fun refreshData() {
        // The PDF picker, unlike showProgress; its PDF results skip saveUriToFile in onFileChosen.
        fileChooserLauncher.launch(arrayOf("application/pdf"))
    }

    /**
     * Open so subclasses can replace the direct Uri delivery; handleCameraResult and onFileChosen
     * both call this overload.
     */
    open fun uploadFile(uri: Uri) {
        val chrome = chromeClient
        if (chrome is FileChooserWebChromeClient) {
            chrome.filePathCallback?.onReceiveValue(arrayOf(uri))
            chrome.filePathCallback = null
        }
    }

    override fun goBackOrFinish() {
        binding.webView.run { if (canGoBack()) goBack() else finish() }
    }

    override fun onCancel() {
        // Cancels the pending upload before offering the settings sheet, whose button opens the
        // app settings through openAppSettings.
        showEmpty()
        val bottomSheetModel = GeneralDialogModelView.buildPositiveDialog(
            getString(R.string.common_permission_dialog_camera_access),
            getString(R.string.common_permission_dialog_camera_reason),
            getString(R.string.common_permission_popover_device_location_setting)
        )
        GeneralBottomSheet.newInstance(
            bottomSheetModel,
            SignFilter.POSITIVE_ONLY,
            true,
            "BUTTON_SETTING_MESSAGE_KEY"
        ).showSafely(supportFragmentManager)
    }

    /**
     * The WebView is configured before openUrl, so the clients and the bridge exist when the first
     * page loads. intent.dataString may be null.
     */
    fun init() {
        applyWindowColors()
        setupWebView()
        registerFragmentResultListeners()
        presenter.url = intent.dataString
        presenter.openUrl()
    }

    /**
     * Ends both loading indicators, the progress bar and the swipe spinner.
     */
    override fun onRefresh() {
        binding.progressBar.hide()
        binding.refreshLayout.isRefreshing = false
    }

    override fun onLogout() {
        binding.progressBar.setVisible()
    }

    override fun showLabel(percentage: Int) {
        binding.progressBar.progress = percentage
    }

    override fun onReset() {
        MainActivity.start(this)
    }

    /**
     * Back handling is left to the presenter, which can respond through goBackOrFinish or onBack.
     */
    override fun onBackPressed() {
        presenter.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The WebView is cleared and destroyed last and cannot be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (lowMemory) {
            FirebaseCrashlytics.getInstance().log("LOW_MEMORY_AND_DESTROYED_UPLOAD_WEBVIEW")
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("LOW_MEMORY_AND_DESTROYED_UPLOAD_WEBVIEW"))
        }
        binding.webView.run {
            clearCache(true)
            destroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        lowMemory = true
        FirebaseCrashlytics.getInstance().log("LOW_MEMORY_UPLOAD_WEBVIEW")
        FirebaseCrashlytics.getInstance().recordException(Throwable("LOW_MEMORY_UPLOAD_WEBVIEW"))
    }

    /**
     * Restores the WebView only when a nested bundle is stored under "EXTRA_WEBVIEW_STATE";
     * otherwise it is left as loaded.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getBundle("EXTRA_WEBVIEW_STATE")
            ?.run(binding.webView::restoreState)
    }

    /**
     * The WebView writes its history straight into outState, next to the title saved under
     * "EXTRA_URL".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("EXTRA_URL", presenter.title)
        binding.webView.saveState(outState)
    }

    override fun onAttach() {
        FileChooserBottomSheet().show(supportFragmentManager, "FileChooserBottomSheetFragment")
    }

    /**
     * Exceptions are only recorded to Crashlytics; nothing is shown to the user.
     */
    override fun <E : Exception> showException(e: E) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    companion object
}
