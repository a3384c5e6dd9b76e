/*
 * Builds the display strings for a flight order summary: the cabin-class label with transit time,
 * the departure date, the passenger counts and the time-and-airport route. The methods are
 * stateless and independent, reading only their arguments and formatting through DateHelper and
 * FlightUtils.
 */
package app.flight.booking3

import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import app.flight.util.FlightUtils

class FlightSummaryFormatter {

    fun buildClassLabel(
        flightTripDetailList: List<FlightTripDetailModelView>?,
        transitTime: Int
    ): String {
        val transit = "• ${FlightUtils.formatTransitTime(transitTime)}"

        // With classes Economy and Business this gives "Multi-kelas (Economy + Business) •
        // <transit>"; otherwise only the first leg's class name is used.
        return if (FlightUtils.hasMultipleFlightClasses(flightTripDetailList, transitTime)) {
            val list = mutableListOf<String?>()
            flightTripDetailList?.forEach { data -> list.add(data.flightClassName) }

            "Multi-kelas (${list.joinToString(separator = " + ")}) $transit"
        } else {
            val className = flightTripDetailList?.firstOrNull()?.flightClassName
            "$className $transit"
        }
    }

    fun formatDepartDate(flightTripDetailModelView: FlightTripDetailModelView): String {
        // The pattern gives an abbreviated weekday, the day, the full month name and the year; a
        // null parse result becomes an empty string.
        return DateHelper.dateParseToString(
            flightTripDetailModelView.departDate,
            "EE, d MMMM yyyy"
        ).orEmpty()
    }

    fun formatPassengerSummary(flightOrderDetailModelView: FlightOrderDetailModelView): String {
        // Adults are always listed, even at zero; children and infants are appended only when
        // above zero. So 2 adults, 1 child and 0 infants give "2 Dewasa, 1 Anak".
        var passengerSummary = "${flightOrderDetailModelView.tripSearch?.adultNumber.intOrZero()} Dewasa"

        if (flightOrderDetailModelView.tripSearch?.childNumber.intOrZero() > 0) {
            passengerSummary += ", ${flightOrderDetailModelView.tripSearch?.childNumber.toString()} Anak"
        }

        if (flightOrderDetailModelView.tripSearch?.infantNumber.intOrZero() > 0) {
            passengerSummary += ", ${flightOrderDetailModelView.tripSearch?.infantNumber} Bayi"
        }

        return passengerSummary
    }

    fun formatFlightTimeRoute(
        flightTripDetailModelViewDepart: FlightTripDetailModelView,
        flightTripDetailModelViewArrival: FlightTripDetailModelView
    ): String {
        // The departure time and airport come from the first leg and the arrival from the second,
        // giving for example "07.30 (AAA) - 10.15 (BBB)".
        val departTime = DateHelper.dateParseToString(flightTripDetailModelViewDepart.departDate, "HH.mm")
        val departAirportCode = flightTripDetailModelViewDepart.departAirport?.code.orEmpty()

        val arriveTime = DateHelper.dateParseToString(flightTripDetailModelViewArrival.arriveDate, "HH.mm")
        val arrivalAirportCode = flightTripDetailModelViewArrival.arrivalAirport?.code.orEmpty()

        return "$departTime ($departAirportCode) - $arriveTime ($arrivalAirportCode)"
    }

}
