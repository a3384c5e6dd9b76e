/*
 * Exposes two methods to page JavaScript. Each one forwards a named event to the listener.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import app.permission.JsBridge
import app.permission.WebEventListener

class NativeJsInterface constructor(private val listener: WebEventListener) : JsBridge<WebEventListener>(listener) {
    @JavascriptInterface
    fun permissionsCheck(value: String) {
        // The value from the page is not used, and the event is sent with an empty payload.
        listener.onWebEvent("permissionsCheck", "")
    }

    @JavascriptInterface
    fun share(value: String) {
        listener.onWebEvent("share", value)
    }
}
