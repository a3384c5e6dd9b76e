/*
 * Forwards the given string, unchanged, as an event name to BrazeAnalytics.logEvent.
 */
package analytics

import com.valteria.android.helpers.BrazeAnalytics

object AnalyticsTracker {

    fun track(value: String) {
        BrazeAnalytics.logEvent(value)
    }
}
