/*
 * Screen contract that EventTicketPresenter drives: loading and content states, event details,
 * optional hotel and flight sections, and two error forms, either a string resource id or ready
 * text.
 */
package app.eventticket

import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

interface EventTicketView {
    fun showLoading()
    fun hideLoading()
    fun showContent()
    fun showHotelSearch(hotelSearch: HotelSearchModelView, title: String?)
    fun showErrorResource(messageResourceId: Int)
    fun showEventName(name: String)
    fun showErrorMessage(message: String)
    fun showFlightSearch(flightSearch: FlightSearchModelView, title: String?)
    fun showDate(date: String)
    fun showDateTime(dateTime: String)
    fun showDestinations(destinations: String)
    fun showTravelInspiration(flightSearch: FlightSearchModelView)
    fun showFlightResults(flightSearch: FlightSearchModelView)
    /**
     * The presenter passes the event detail's photo as imageUrl.
     */
    fun showEventInfo(name: String, description: String, imageUrl: String)
}
