/*
 * Logs the flight home screen open, plus an AppsFlyer screen event when a logged-in user id
 * exists.
 */
package app.flight.tracking

import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.helpers.AppsFlyerEventLogger
import app.core.LoginSession

object FlightHomeTracker {
    fun trackHome() {
        AnalyticsLogger.logOpenScreenWithPush("FlightHome", "Flight")
        LoginSession.getId()?.let { userId ->
            AppsFlyerEventLogger.logScreenEvent("af_home_flight", userId)
        }
    }
}
