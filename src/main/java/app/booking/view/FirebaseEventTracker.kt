/*
 * Forwards only Firebase-provider JSON events to AnalyticsLogger and drops other providers without
 * a trace. It also logs screen views by name directly.
 */
package app.booking.view

import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.presentation.constant.AnalyticsProvider
import org.json.JSONException

class FirebaseEventTracker : JsonActionHandler {

    @Throws(JSONException::class)
    override fun handleAction(provider: AnalyticsProvider, eventName: String, value: String) {
        when (provider) {
            AnalyticsProvider.FIREBASE -> {
                AnalyticsLogger.logJsonEvent(eventName, value)
            }
            else -> { /* no-op */ }
        }
    }

    fun trackScreen(screenName: String) {
        AnalyticsLogger.logScreenView(screenName)
    }
}
