/*
 * Exposes emit to page JavaScript through the JavascriptInterface annotation and passes each
 * call's name and value unchanged to the listener.
 */
package app.webview2

import android.webkit.JavascriptInterface

class JavascriptBridge(private val listener: OnBridgeEventListener) {

    interface OnBridgeEventListener {
        fun onEvent(name: String, value: String)
    }

    @JavascriptInterface
    fun emit(name: String, value: String) {
        listener.onEvent(name, value)
    }

    companion object JavascriptBridgeFactory
}
