/*
 * Forwards WebView load progress and page titles to an optional ProgressListener. onLoadStart
 * fires on every update below 100, so it can repeat many times in one load, while onLoadComplete
 * fires only at exactly 100.
 */
package app.booking.view

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private var listener: ProgressListener?) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress < 100) listener?.onLoadStart()
        listener?.onProgress(newProgress)
        if (newProgress == 100) listener?.onLoadComplete()
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        // The title is read back from the view, and blank ones are skipped.
        if (!view.title.isNullOrBlank()) listener?.onTitleReceived(view.title.orEmpty())
    }

    interface ProgressListener {
        fun onLoadStart()
        fun onLoadComplete()
        fun onProgress(newProgress: Int)
        fun onTitleReceived(title: String)
    }
}
