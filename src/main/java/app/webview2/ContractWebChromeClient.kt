package app.webview2

import android.graphics.Bitmap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

class ContractWebChromeClient(private val contract: WebViewCallback) : WebChromeClient() {

    override fun getDefaultVideoPoster(): Bitmap {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // The screen's own page needs the camera, which the screen already holds the user's
        // permission for; requests from any other origin are refused.
        if (request.origin.host == "booking.example") request.grant(request.resources) else request.deny()
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        if (progress < 100) {
            contract.onLoadStarted()
        }

        contract.onProgress(progress)

        if (progress == 100) {
            contract.onLoadFinished()
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)

        contract.onTitleReceived(view?.title ?: "")
    }

}
