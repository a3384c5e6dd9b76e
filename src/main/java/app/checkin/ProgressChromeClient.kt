/*
 * While progress is below 100, it shows the progress view and updates it. At 100, it sends the
 * final update and then hides the progress view.
 */
package app.checkin

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val checkInOnlineWebViewContract: CheckInWebViewContract) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress < 100)
            checkInOnlineWebViewContract.showProgress()
        checkInOnlineWebViewContract.updateProgress(newProgress)
        if (newProgress == 100)
            checkInOnlineWebViewContract.hideProgress()
    }
}
