/*
 * Builds one flight-detail analytics event from the chosen outbound flight, the optional return
 * flight and the search. Each input becomes a flat string or number through helpers that fall back
 * to empty or placeholder text when a value is null. trackFlightDetail is the only public call,
 * and it passes the results to AnalyticsLogger.logFlightDetail.
 */
package flight.tracking

import app.flight.util.FlightUtils
import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView

object FlightTracker {
    
    // Helper function to format departure date/time
    private fun formatDepartureDateTime(flight: FlightItemModelView?): String {
        // Returns empty when the flight or its departure time is null, so a one-way trip logs an
        // empty return time.
        return flight?.departureDateTime?.let {
            DateHelper.dateParseToString(it, "yyyy-MM-dd HH:mm:ss")
        } ?: ""
    }
    
    // Helper function to get price as Int
    private fun getPriceAsInt(flight: FlightItemModelView?): Int? {
        return flight?.price?.toInt()
    }
    
    // Helper function to get route code (departure to arrival)
    private fun getRouteCode(flight: FlightItemModelView?): String {
        // Uses only the first trip detail; codes X and Y give "X-Y", a missing arrival code gives
        // "X-", and a flight with no trip details gives "".
        return flight?.tripDetailModelViews?.getOrNull(0)?.let { tripDetail ->
            "${tripDetail.departAirport?.code ?: ""}-${tripDetail.arrivalAirport?.code ?: ""}"
        } ?: ""
    }
    
    // Helper function to get flight number route (departure flight number to return flight number)
    private fun getFlightNumberRoute(flightDepart: FlightItemModelView?, flightReturn: FlightItemModelView?): String {
        // A one-way trip gives just the outbound number; with a return flight both numbers are
        // joined as "A-B", and either side is empty when missing.
        return if (flightReturn != null) {
            val departFlightNumber = flightDepart?.tripDetailModelViews?.getOrNull(0)?.flightNumber ?: ""
            val returnFlightNumber = flightReturn.tripDetailModelViews.getOrNull(0)?.flightNumber ?: ""
            "${departFlightNumber}-${returnFlightNumber}"
        } else {
            flightDepart?.tripDetailModelViews?.getOrNull(0)?.flightNumber ?: ""
        }
    }
    
    // Helper function to get vendor code route (departure vendor to return vendor)
    private fun getVendorCodeRoute(flightDepart: FlightItemModelView?, flightReturn: FlightItemModelView?): String {
        // Kotlin string templates and toString render null as "null", so a missing vendor code
        // appears as that text, e.g. "null-V".
        return if (flightReturn != null) {
            "${flightDepart?.vendorCode}-${flightReturn.vendorCode}"
        } else {
            flightDepart?.vendorCode.toString()
        }
    }
    
    // Helper function to get search route (from to)
    private fun getSearchRoute(flightSearch: FlightSearchModelView?): String {
        // A null search yields "null-null".
        return "${flightSearch?.from}-${flightSearch?.to}"
    }

    fun trackFlightDetail(
        flightDepart: FlightItemModelView?,
        flightReturn: FlightItemModelView?,
        flightSearch: FlightSearchModelView?,
    ) {
        // dateOfTravel is built from the adult, child and infant counts, each passed through
        // intOrZero first. totalPrice carries only the outbound price, and the return price is
        // sent separately as priceReturnFlight.
        AnalyticsLogger.logFlightDetail(
            "Flight",
            "FlightDetail",
            getRouteCode(flightDepart),
            getRouteCode(flightReturn),
            formatDepartureDateTime(flightDepart),
            formatDepartureDateTime(flightReturn),
            dateOfTravel = FlightUtils.formatDate(
                flightSearch?.numAdult.intOrZero(),
                flightSearch?.numChild.intOrZero(),
                flightSearch?.numInfant.intOrZero(),
            ),
            flightSearch = getSearchRoute(flightSearch),
            totalPrice = getPriceAsInt(flightDepart),
            priceReturnFlight = getPriceAsInt(flightReturn),
            flightNumber = getFlightNumberRoute(flightDepart, flightReturn),
            vendorCode = getVendorCodeRoute(flightDepart, flightReturn),
            flightCategory = FlightUtils.normalizeSeatClass(flightSearch?.seatClassCode.orEmpty())
        )
    }
}
