package data.flight.bestprice

import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarResponse

import jy.n_2

import v10.f_2
import v10.y_2

/**
 * fetchCalendar receives the full URL the presenter builds from baseUrl and the request fields.
 */
interface FlightBestPriceApi {
    @f_2
    fun fetchCalendar(@y_2 url: String): n_2<FlightBestPriceCalendarResponse>
}
