/*
 * Sends flight-booking analytics through AnalyticsLogger, filling each call's long positional
 * argument list with nulls except for the slots a method supplies. Booking events go to
 * logBookingEvent, impression and load events go to logImpressionEvent with a fixed action label,
 * and screen views go to logPageEvent. The class holds no state, so its methods can be called in
 * any order.
 */
package app.analytics5

import com.valteria.android.helpers.AnalyticsLogger

class FlightAnalytics {
    /**
     * The title goes in the first slot and name and type in the twelfth and thirteenth of the
     * eighteen booking arguments.
     */
    fun trackEvent(title: String, name: String, type: String) {
        AnalyticsLogger.logBookingEvent(
            title,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            name,
            type,
            null,
            null,
            null,
            null,
            null
        )
    }
    fun trackFlightSearch(
        title: String,
        routeDepart: String,
        totalGuest: String,
        departDate: String,
        returnDate: String
    ) {
        // Dates, route and guest count fill slots five, six, seven and ten, and slots twelve and
        // thirteen get fixed labels rather than caller values.
        AnalyticsLogger.logBookingEvent(
            title,
            null,
            null,
            null,
            departDate,
            returnDate,
            routeDepart,
            null,
            null,
            totalGuest,
            null,
            "Cari Tiket Pesawat",
            "Pesan Pesawat",
            null,
            null,
            null,
            null,
            null
        )
    }
    /**
     * Type goes in the tenth slot, title in the fourteenth and the label Impress in the fifteenth;
     * trackLoad uses the same layout with Load.
     */
    fun trackImpression(title: String, type: String) {
        AnalyticsLogger.logImpressionEvent(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            type,
            null,
            null,
            null,
            title,
            "Impress",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    fun trackLoad(title: String, type: String) {
        AnalyticsLogger.logImpressionEvent(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            type,
            null,
            null,
            null,
            title,
            "Load",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Only the second of the twenty-one page arguments is set.
     */
    fun trackScreen(title: String) {
        AnalyticsLogger.logPageEvent(
            null,
            title,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
