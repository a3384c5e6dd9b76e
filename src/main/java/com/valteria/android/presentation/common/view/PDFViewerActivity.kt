/*
 * Shows a PDF that is downloaded from the URL in the intent and lets the user share it. In
 * onResume, the url and filename go to SearchInputController. Its onTextUpdated callback shows a
 * loading dialog and starts DownloadHelper. The download outcome is passed back to the controller
 * through onFocus or onBlur, and onFocused renders the named file and refreshes the menu. Sharing
 * re-resolves the file, wraps it in a FileProvider URI and opens a chooser whose bundle carries
 * the three string fields read in onCreate.
 */
package com.valteria.android.presentation.common.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.FileProvider
import app.booking.view.SearchInputController
import app.booking.view.SearchInputListener
import app.core.BindingActivity
import app.databinding.PdfViewerBinding
import app.ui.toolbar.PermissionRequester
import app.util.createChooserIntent
import app.util.createSharePendingIntent
import app.util.startChooserSafely
import com.valteria.android.R
import com.valteria.android.helpers.DownloadHelper
import com.valteria.android.helpers.Helper

class PDFViewerActivity : BindingActivity<PdfViewerBinding>(), SearchInputListener, DownloadHelper.DownloadListener {

    private val shareManager: SearchInputController = SearchInputController(this)
    private val fileHelper: DownloadHelper = DownloadHelper(this, this)
    private val permissionHelper: PermissionRequester = PermissionRequester(this)
    /**
     * Each of these is "" when its extra is missing. They are copied unchanged into the share
     * bundle.
     */
    var merchantType = ""
        private set
    var screenName = ""
        private set
    var orderCode = ""
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_viewer
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        merchantType = intent.getStringExtra("merchantType") ?: ""
        screenName = intent.getStringExtra("screenName") ?: ""
        orderCode = intent.getStringExtra("orderCode") ?: ""
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_shadow, menu)
        // The share item is shown only while the controller reports focus. onFocused calls
        // invalidateOptionsMenu so that this runs again.
        menu.findItem(R.id.action_share)?.isVisible = shareManager.isFocused
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        fileHelper.cancelAll()
        shareManager.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            shareManager.onSubmit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs before the grant results are forwarded. The permission dialog pauses this activity,
        // so onResume calls updateText again afterwards.
        shareManager.suppressNextUpdate()
        permissionHelper.onRequestResult(grantResults)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, each time with the same url and filename
        // extras.
        shareManager.updateText(intent.getStringExtra("url"), intent.getStringExtra("filename"))
    }

    override fun onCleared() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onSearchClicked(fileName: String?) {
        // A null name becomes "", and a missing file only shows a snackbar.
        val file = fileHelper.getFile(fileName.orEmpty())
        if (file == null || !file.exists()) {
            val rootView = binding.root
            Helper.showSnackbarWithDuration(
                this,
                rootView,
                getString(R.string.common_error_file_not_found)
            )
            return
        }
        // The authority string must match a provider declared for this app, or getUriForFile
        // throws IllegalArgumentException.
        val fileUri = FileProvider.getUriForFile(
            this,
            getString(R.string.authority_provider),
            file
        )
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareIntent.type = "application/pdf"
        // Lets the chosen receiving app read the content URI without its own storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val bundle = Bundle()
        bundle.putString("type", "Share/Download Invoice")
        bundle.putString("merchantType", merchantType)
        bundle.putString("screenName", screenName)
        bundle.putString("orderCode", orderCode)
        startChooserSafely(
            createChooserIntent(
                shareIntent, getString(R.string.msg_share_file),
                createSharePendingIntent(
                    bundle = bundle
                ).intentSender))
    }

    override fun onFocused(fileName: String) {
        val file = fileHelper.getFile(fileName)
        if (file == null || !file.exists()) {
            Helper.showSnackbarWithDuration(
                this,
                binding.root,
                getString(R.string.common_error_file_not_found)
            )
        } else {
            // The menu is refreshed so the share item can appear, and the loading dialog shown in
            // onTextUpdated is dismissed. Neither happens when the file is missing.
            binding.pdfView.fromFile(file).load()
            invalidateOptionsMenu()
            dismissLoadingDialog()
        }
    }

    override fun onTextUpdated(url: String, fileName: String) {
        showLoadingDialog()
        fileHelper.download(url, fileName)
    }

    override fun onDownloadSucceeded() {
        shareManager.onFocus()
    }

    override fun onDownloadFailed() {
        shareManager.onBlur()
    }

    companion object {
        fun start(
            context: Activity,
            url: String,
            screenName: String,
            orderCode: String,
            merchantType: String,
            fileName: String
        ) {
            // Started without a request code, so no caller receives the RESULT_CANCELED set in
            // onCleared.
            context.startActivity(Intent(context, PDFViewerActivity::class.java).apply {
                putExtra("screenName", screenName)
                putExtra("orderCode", orderCode)
                putExtra("merchantType", merchantType)
                putExtra("url", url)
                putExtra("filename", fileName)
            })
        }
    }
}
