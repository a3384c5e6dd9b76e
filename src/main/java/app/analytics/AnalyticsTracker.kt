/*
 * Forwards screen views to AnalyticsLogger and logs an inbox message as an event tagged "Inbox",
 * with most other fields left null.
 */
package app.analytics

import com.valteria.android.helpers.AnalyticsLogger

class AnalyticsTracker {

    fun logScreenView(screenName: String) {
        AnalyticsLogger.logScreenView(screenName)
    }

    fun logInboxMessage(message: String) {
        AnalyticsLogger.logEvent(
            "Inbox", null, null, null, null, null, null, null, null, null, null,
            message,
            "Inbox",
            null, null, null, null, null
        )
    }
}
