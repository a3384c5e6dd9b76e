package app.booking.view

import android.webkit.JavascriptInterface
import com.valteria.android.presentation.constant.AnalyticsProvider
import org.json.JSONException

/**
 * JavaScript-to-Android bridge that forwards web events to a listener.
 */
class JsBridge(private val presenter: EventListener) {

    /** Called when the web app fires a legacy event. */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun logEvent(name: String, value: String) {
        // Methods marked @JavascriptInterface are called on the WebView's bridge thread, not the
        // main thread.
        presenter.sendEvent(AnalyticsProvider.LEGACY, name, value)
    }

    /** Called when the web app fires a Firebase Analytics event. */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun logTrackingFirebase(name: String, value: String) {
        presenter.sendEvent(AnalyticsProvider.FIREBASE, name, value)
    }

    /** Forwards an eWallet open request as a legacy event. */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun openEWallet(payload: String) {
        // The payload is forwarded as the value under the fixed event name "openEWallet".
        presenter.sendEvent(AnalyticsProvider.LEGACY, "openEWallet", payload)
    }

    /** Sets a user property. Ignored on this side. */
    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        // no-op: user properties from the web layer are not tracked
    }

    /** Routes a JS event to the hosting layer. */
    interface EventListener {
        /**
         * Implementations may throw JSONException. It propagates through the bridge methods that
         * declare it.
         */
        @Throws(JSONException::class)
        fun sendEvent(provider: AnalyticsProvider, event: String, param: String)
    }
}
