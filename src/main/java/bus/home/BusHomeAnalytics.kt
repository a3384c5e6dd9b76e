/*
 * Logs bus home screen events: a search click with origin and destination codes, and the screen
 * opening to the analytics tracker and, when a login id exists, to AppsFlyer.
 */
package bus.home

import app.core.LoginSession
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.EventTracker
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView

class BusHomeAnalytics {

    /**
     * Gives "MY_LOCATION" for a point chosen from the current location; otherwise the point's id,
     * or "" when the point or id is null.
     */
    private fun pointCode(
        point: PickPointModelView?
    ): String {
        return if (point?.isFromMyLocation.isTrue())
            "MY_LOCATION" else point?.id.orEmpty()
    }

    fun trackSearch(busTripSearchModelView: BusTripSearchModelView) {
        val originCode = pointCode(busTripSearchModelView.fromPoint)
        val destinationCode = pointCode(busTripSearchModelView.toPoint)
        // Example: point ids "A" and "B" give searchValue "A-B"; a null origin gives "-B".
        EventTracker.logClickButton(
            screenName = "BusHome",
            productName = "Bus",
            searchValue = "$originCode-$destinationCode",
            clickValue = "Cari Tiket Bus/Travel"
        )
    }

    fun trackHomeOpen() {
        AnalyticsTracker.logScreenOnlyEvent("BusHome")
        // The AppsFlyer screen event is sent only when a login id is present.
        LoginSession.getId()?.let {
            AppsFlyerEventLogger.logScreenEvent("af_home_bus", it)
        }
    }
}
