/*
 * Reads the shared flight search from FlightSearchStore and formats a return date, giving an empty
 * string unless the trip is round-trip and the date is present.
 */
package app.flightdetail

import app.base.FlightSearchStore
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.Date

class FlightDetailLogic {
    fun getSearchView(): FlightSearchModelView {
        return FlightSearchStore.getInstance().flightSearch
    }

    fun formatReturnDate(date: Date?, flightType: String): String {
        // "1" is the round-trip flight type
        return if (flightType == "1" && date != null) {
            DateHelper.dateParseToString(date, DateHelper.DATE_FORMAT_DEFAULT)
        } else {
            ""
        }
    }
}
