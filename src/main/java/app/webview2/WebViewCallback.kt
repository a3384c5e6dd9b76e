/*
 * Receives page progress, load start, load finish and title events from the chrome client.
 */
package app.webview2

interface WebViewCallback {
    fun onLoadStarted()
    fun onLoadFinished()
    fun onProgress(progress: Int)
    fun onTitleReceived(title: String)
}
