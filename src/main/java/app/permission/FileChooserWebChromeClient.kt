/*
 * Turns WebView page progress and file chooser requests into ProfileView calls. Before a chooser
 * opens, camera permission is asked for through CameraPermission, and the WebView's pending
 * callback is kept in filePathCallback.
 */
package app.permission

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.base.ProfileView
import app.util.checkPermission

class FileChooserWebChromeClient(private val contract: ProfileView,
                                 private val cameraPermission: CameraPermission) : WebChromeClient() {

    /**
     * Pending chooser callback; WebView expects it to be answered once, with the chosen URIs or
     * null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Every update reaches showLabel; 60 first triggers onLogout, and 100 also triggers
        // onRefresh afterwards.
        if (newProgress < 100) {
            contract.onLogout()
        }
        contract.showLabel(newProgress)
        if (newProgress == 100) {
            contract.onRefresh()
        }
    }


    override fun onShowFileChooser(webView: WebView?,
                                   filePathCallback: ValueCallback<Array<Uri>>?,
                                   fileChooserParams: FileChooserParams?): Boolean {

        // check permission first before showing dialog
        if (checkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without camera permission the callback is stored, and returning true tells WebView
            // the chooser is handled.
            cameraPermission.requestCameraPermission()
            this.filePathCallback = filePathCallback
            return true
        }

        // An earlier, different callback is answered with null so WebView stops waiting on it
        // before it is replaced.
        if (this.filePathCallback != filePathCallback) {
            this.filePathCallback?.onReceiveValue(null)
        }

        this.filePathCallback = filePathCallback
        contract.onAttach()
        return true
    }

}
