/*
 * Reads the flight search held by FlightSearchStore and formats a return date, which is non-empty
 * only for flight type 1 with a date.
 */
package app.tormenex

import app.base.FlightSearchStore
import com.valteria.android.helpers.DateHelper
import java.util.Date

class ExoticDestinationLogic {

    fun getFlightSearch() = FlightSearchStore.getInstance().flightSearch

    fun formatReturnDate(returnDate: Date?, flightType: String): String {
        return if ("1" == flightType && returnDate != null) DateHelper.dateParseToString(returnDate, DateHelper.DATE_FORMAT_DEFAULT) else ""
    }
}
