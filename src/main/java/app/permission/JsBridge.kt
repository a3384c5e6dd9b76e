/*
 * Exposes three methods to page JavaScript; each passes a fixed event name and the page's value to
 * the listener, except that closeWebview sends an empty value.
 */
package app.permission

import android.webkit.JavascriptInterface

open class JsBridge<T : WebEventListener>(private val listener: T) {

    @JavascriptInterface
    fun closeWebview(value: String) {
        listener.onWebEvent("closeWebview", "")
    }

    @JavascriptInterface
    fun reloadWebview(value: String) {
        listener.onWebEvent("reloadWebview", value)
    }

    @JavascriptInterface
    fun screenView(value: String) {
        listener.onWebEvent("screenView", value)
    }

}
