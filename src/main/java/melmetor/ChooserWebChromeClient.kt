/*
 * Bridges WebView page events to a ChooserContract. Load progress drives the contract's onLogout,
 * showLabel and onRefresh calls, and page titles with text are forwarded. A file chooser request
 * is parked in fileCallback while the contract opens its own chooser. Whoever receives the picked
 * files later reads the pending callback through getFileCallback and clears it with
 * setFileCallback.
 */
package melmetor

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class ChooserWebChromeClient(
    private val contract: ChooserContract
) : WebChromeClient() {

    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun onProgressChanged(webView: WebView, progress: Int) {
        if (progress < 100) {
            contract.onLogout()
        }
        contract.showLabel(progress)
        if (progress == 100) {
            contract.onRefresh()
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        if (title.length > 0) {
            contract.showPageTitle(title)
        }
    }

    override fun onShowFileChooser(
        view: WebView?, filePath: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
    ): Boolean {
        // An earlier, different pending request is answered with null first, because WebView
        // expects each callback to be resolved. Returning true tells WebView that the app will
        // answer this request.
        if (fileCallback != filePath) {
            fileCallback?.onReceiveValue(null)
        }
        fileCallback = filePath
        contract.openChooser()
        return true
    }

    fun getFileCallback(): ValueCallback<Array<Uri>>? {
        return fileCallback
    }

    fun setFileCallback(callback: ValueCallback<Array<Uri>>?) {
        fileCallback = callback
    }
}
