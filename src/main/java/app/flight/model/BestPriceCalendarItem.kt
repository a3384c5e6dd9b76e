/*
 * Holds one day of a best-price flight calendar, built from a network response with fallbacks
 * applied to missing values.
 */
package app.flight.model

import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarDataResponse
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero

class BestPriceCalendarItem {
    var day: Int? = null
    var month: Int? = null
    var year: Int? = null
    var fare: String? = ""
    var isCheapest = false

    companion object {
        /**
         * Date parts are read through safe calls, so a null dateObject reaches intOrZero as null
         * instead of throwing; the fare is stored as the text of the integer from intOrZero rather
         * than the response's raw value.
         */
        fun create(bestPriceResponse: FlightBestPriceCalendarDataResponse): BestPriceCalendarItem {
            return BestPriceCalendarItem().apply {
                fare = bestPriceResponse.fare.intOrZero().toString()
                day =  bestPriceResponse.dateObject?.day?.toInt().intOrZero()
                month = bestPriceResponse.dateObject?.month?.toInt().intOrZero()
                year = bestPriceResponse.dateObject?.year?.toInt().intOrZero()
                isCheapest = bestPriceResponse.cheapest.booleanOrFalse()
            }
        }
    }
}
