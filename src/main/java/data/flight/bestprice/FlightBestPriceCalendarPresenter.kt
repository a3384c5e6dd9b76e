/*
 * Declares how callers request a flight best-price calendar, register observers that receive the
 * response, and release pending request work.
 */
package data.flight.bestprice

import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarRequest
import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarResponse

import io.reactivex.Observer

interface FlightBestPriceCalendarPresenter {
    fun requestCalendar(flightBestPriceCalendarRequest: FlightBestPriceCalendarRequest)
    fun addObserver(observer: Observer<FlightBestPriceCalendarResponse>)
    fun dispose()
}
