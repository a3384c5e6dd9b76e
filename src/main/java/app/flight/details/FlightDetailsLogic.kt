/*
 * Stateless helpers that answer yes/no questions about a flight trip's facilities, format dates
 * and durations, and build a cancellation policy page from a flight item. Every method reads only
 * its arguments plus static date helpers, so calls can come in any order and nothing is cached
 * between them. Missing objects anywhere along a nullable chain count as zero, false or empty
 * rather than failing. The baggage checks combine two sources: the airline's facility counts on
 * the trip, and the presence of a first smart baggage entry, where either one alone is enough.
 */
package app.flight.details

import calendar2.CalendarUtils
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyModelView
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyPageModelView
import com.valteria.android.presentation.model.flight.FlightInfoFacilityModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import java.util.Date

class FlightDetailsLogic {

    fun isValidIndex(index: Int, size: Int): Boolean {
        // Half-open range: with size 3, index 3 is invalid; a size of 0 or less makes every index
        // invalid.
        return index in 0 until size
    }

    fun hasPiecesWeight(trip: FlightTripDetailModelView?): Boolean {
        // A missing airline, missing facility object or null weight counts as 0, giving false.
        return (trip?.airline?.flightFacilityModelViews?.piecesWeight ?: 0) > 0
    }

    fun hasPieces(trip: FlightTripDetailModelView?, smartInfoItem: SmartInfoItemModelView?): Boolean {
        // Pieces and luggage both return true whenever a first smart baggage entry exists, even if
        // that entry's own counts are zero.
        val fromTrip = (trip?.airline?.flightFacilityModelViews?.pieces ?: 0) > 0
        val fromSmart = hasSmartBaggage(smartInfoItem)
        return fromTrip || fromSmart
    }

    fun hasLuggage(trip: FlightTripDetailModelView?, smartInfoItem: SmartInfoItemModelView?): Boolean {
        val fromTrip = (trip?.airline?.flightFacilityModelViews?.luggage ?: 0) > 0
        val fromSmart = hasSmartBaggage(smartInfoItem)
        return fromTrip || fromSmart
    }

    fun hasSmartBaggage(smartInfoItem: SmartInfoItemModelView?): Boolean {
        // An empty list or a null first element both give false.
        return smartInfoItem?.smartBaggage?.firstOrNull() != null
    }

    fun hasAirline(trip: FlightTripDetailModelView?): Boolean {
        return trip?.airline != null
    }

    fun hasFlightFacility(trip: FlightTripDetailModelView?): Boolean {
        return trip?.airline?.flightFacilityModelViews != null
    }

    fun hasMeal(trip: FlightTripDetailModelView?): Boolean {
        // A null isMeal flag counts as false.
        return hasAirline(trip) && hasFlightFacility(trip) &&
            trip?.airline?.flightFacilityModelViews?.isMeal.booleanOrFalse()
    }

    fun isDateAfter(departDate: Date?, arriveDate: Date?): Boolean {
        // Only the calendar day is compared, so a departure later on the same day as the arrival
        // gives false, while a departure on the next day gives true; either date null gives false.
        if (arriveDate != null && departDate != null) {
            // Year-first format so that string order matches calendar order
            val dateArrived = DateHelper.dateParseToString(arriveDate, "yyyy-MM-dd")
            val depart = DateHelper.dateParseToString(departDate, "yyyy-MM-dd")
            return depart > dateArrived
        }
        return false
    }

    /**
     * Needs both the stop-over flag and a non-empty stop city name; a stop-over without a city
     * name gives false.
     */
    fun hasStopOverInfo(trip: FlightTripDetailModelView?): Boolean {
        return trip?.stopOver.booleanOrFalse() &&
            trip?.stopInfo?.cityName.isNullOrEmpty().not()
    }

    fun formatTransportDuration(duration: String?): String {
        // A null duration becomes an empty string, and the unit words " menit" and " jam",
        // including their leading space, shrink to "m" and "j" before DateHelper formats the
        // result.
        val tempDuration = duration.orEmpty()
            .replace(" menit", "m")
            .replace(" jam", "j")
        return DateHelper.setDurationTranportFormat(tempDuration)
    }

    // Formats minutes as "Xm", "Xj" or "Xj Ym" (j = hours)
    fun formatDurationMinutes(minutes: Int): String {
        // Zero minutes gives an empty string; a negative value stays below 60 and gives, for
        // example, "-30m".
        if (minutes == 0) return ""
        var result = "${minutes}m"
        if (minutes >= 60) {
            // Example: 125 gives remainder 5 and hours 2, so "2j 5m"; 120 gives "2j" with no
            // minute part; 45 never enters this branch and stays "45m".
            val remainder = minutes % 60
            val hours = (minutes - remainder) / 60
            result = "${hours}j"
            if (remainder > 0) {
                result = "$result ${remainder}m"
            }
        }
        return result
    }

    fun daysBetween(arriveDate: Date?, departDate: Date?): Int {
        if (departDate != null && arriveDate != null) {
            // Both dates are truncated to the start of the day, so the time of day is ignored: a
            // departure at 23:00 and an arrival at 01:00 the next day count as 1 day.
            val startArr = CalendarUtils.toStartOfDay(arriveDate)
            val startDept = CalendarUtils.toStartOfDay(departDate)
            // Arrival minus departure, so the result is positive when arrival is later; note that
            // the arrival date is the first parameter. Integer division truncates any leftover
            // milliseconds.
            return ((startArr.time - startDept.time) / (1000 * 60 * 60 * 24)).toInt()
        }
        return 0
    }

    fun getRouteLabel(viewModel: FlightItemModelView?): String {
        val departCity = viewModel?.tripDetailModelViews.isNullOrEmpty().not()
        // Gives a leading newline plus the first leg's departure code and the last leg's arrival
        // code, so legs AAA→BBB and BBB→CCC give "\nAAA - CCC". A null or empty leg list gives "".
        return if (departCity) {
            "\n${viewModel?.tripDetailModelViews?.firstOrNull()?.departAirport?.code.orEmpty()} - " +
                "${viewModel?.tripDetailModelViews?.lastOrNull()?.arrivalAirport?.code.orEmpty()}"
        } else {
            ""
        }
    }

    fun buildCancellationPolicyPage(
        viewModel: FlightItemModelView?,
        flightCancellationModelView: FlightCancellationPolicyModelView
    ): FlightCancellationPolicyPageModelView {
        // The route codes follow the same first-leg/last-leg rule as getRouteLabel, but without
        // the newline, and null policy fields become empty values.
        return FlightCancellationPolicyPageModelView().apply {
            airlineNameList = collectAirlineNames(viewModel?.tripDetailModelViews)
            airlineLogoList = collectAirlineLogos(viewModel?.tripDetailModelViews)
            departAirportCode = viewModel?.tripDetailModelViews?.firstOrNull()
                ?.departAirport?.code.orEmpty()
            arrivalAirportCode = viewModel?.tripDetailModelViews?.lastOrNull()
                ?.arrivalAirport?.code.orEmpty()
            policyList = flightCancellationModelView.policy.orEmpty()
            policyBy = flightCancellationModelView.policyBy.orEmpty()
        }
    }

    fun getBaggageFacility(
        viewModel: FlightItemModelView?,
        selectedTrip: FlightTripDetailModelView?,
        index: Int
    ): FlightInfoFacilityModelView? {
        val smartInfoItem = viewModel?.smartInfoItemModelView
        val smartBaggageList = smartInfoItem?.smartBaggage
        // Smart baggage, when present, replaces the trip's facility. Precondition: index must be
        // valid for that list (isValidIndex can check this), because get throws for an
        // out-of-range index.
        if (smartBaggageList.orEmpty().size > 0) {
            val smartBaggage = smartBaggageList?.get(index)
            return FlightInfoFacilityModelView().apply {
                // Null counts on the smart entry become 0.
                luggage = smartBaggage?.luggage.intOrZero()
                pieces = smartBaggage?.pieces.intOrZero()
                piecesWeight = smartBaggage?.piecesWeight.intOrZero()
            }
        }
        // Returns the trip's own facility object, or null when the trip, airline or facility is
        // missing.
        return selectedTrip?.airline?.flightFacilityModelViews
    }

    private fun collectAirlineNames(trips: List<FlightTripDetailModelView>?): List<String> {
        return trips
            .orEmpty()
            .distinctBy { it.airline?.name }
            .map { it.airline?.name.orEmpty() }
            .toList()
    }

    private fun collectAirlineLogos(trips: List<FlightTripDetailModelView>?): List<String> {
        return trips
            .orEmpty()
            .distinctBy { it.airline?.logo }
            .map { it.airline?.logo.orEmpty() }
            .toList()
    }

}
