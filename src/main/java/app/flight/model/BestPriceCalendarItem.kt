package app.flight.model

import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarDataResponse
import com.valteria.android.helpers.ViewUtils

class BestPriceCalendarItem {
    var day: Int? = null
    var month: Int? = null
    var year: Int? = null
    /**
     * create always sets fare from toString, so items built there never hold a null fare.
     */
    var fare: String? = ""
    var isCheapest = false

    companion object {
        fun create(bestPriceResponse: FlightBestPriceCalendarDataResponse): BestPriceCalendarItem {
            return BestPriceCalendarItem().apply {
                fare = ViewUtils.intOrZero(bestPriceResponse.fare).toString()
                // A missing dateObject sends null to intOrZero instead of calling toInt.
                day =  ViewUtils.intOrZero(bestPriceResponse.dateObject?.day?.toInt())
                month = ViewUtils.intOrZero(bestPriceResponse.dateObject?.month?.toInt())
                year = ViewUtils.intOrZero(bestPriceResponse.dateObject?.year?.toInt())
                isCheapest = ViewUtils.booleanOrFalse(bestPriceResponse.cheapest)
            }
        }
    }
}
