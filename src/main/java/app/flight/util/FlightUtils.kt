/*
 * Stateless helpers that turn flight trip details and raw values into display strings or flags,
 * using AppController's string resources for transit text.
 */
package app.flight.util

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView

object FlightUtils {

    fun joinAirlineNames(list: List<FlightTripDetailModelView>?): String {
        // Deduplicating by name before dropping blank names collapses all unnamed legs into one
        // entry, which the filter then removes. Legs A, A, null, B yield "A + B", and a null list
        // gives an empty string.
        return list
            ?.distinctBy { it.airline?.name }
            ?.filter { !it.airline?.name.isNullOrEmpty() }
            ?.joinToString(" + ") { it.airline?.name.orEmpty() }.orEmpty()
    }

    fun formatDate(day: Int, month: Int, year: Int): String {
        return "$day/$month/$year"
    }

    /**
     * Matching ignores case and returns one fixed spelling, with First mapped to FirstClass. Any
     * other value comes back unchanged.
     */
    fun normalizeSeatClass(seatClass: String): String {
        return when {
            seatClass.equals("Economy", true) -> "Economy"
            seatClass.equals("PremiumEconomy", true) -> "PremiumEconomy"
            seatClass.equals("Business", true) -> "Business"
            seatClass.equals("First", true) -> "FirstClass"
            else -> seatClass
        }
    }

    fun formatTransitTime(transitTime: Int): String =
            if (transitTime <= 0) AppController.instance
                    .getString(R.string.flight_trip_direct_tc)
            else AppController.instance.getString(R.string.transit_complete_data, transitTime)

    /**
     * This only applies when there is transit. A null flightClassName counts as one more distinct
     * class.
     */
    fun hasMultipleFlightClasses(additionalFly: List<FlightTripDetailModelView>?, transitTime: Int): Boolean {
        if (transitTime > 0 && additionalFly != null) {
            val uniqueList = additionalFly.distinctBy {
                it.flightClassName
            }
            if (uniqueList.size > 1) {
                return true
            }
        }
        return false
    }
}
