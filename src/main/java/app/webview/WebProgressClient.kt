/*
 * Maps WebView progress to listener calls: each value below 100 calls onLoadingStarted before
 * updateProgress, and 100 calls updateProgress, then onLoadingFinished.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebProgressClient(private var progressListener: RefundWebCallback?) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, progress: Int) {
        super.onProgressChanged(view, progress)
        if (progress < 100) {
            progressListener?.onLoadingStarted()
        }
        progressListener?.updateProgress(progress)
        if (progress == 100) {
            progressListener?.onLoadingFinished()
        }
    }
}
