/*
 * Operations the presenter calls on its screen: setting the title, destination info, hotel and
 * flight sections, hiding loading, showing errors, sending page-tracking state and opening the
 * flight-search or travel-inspiration screens. The presenter calls each one through a nullable
 * reference.
 */
package app.tormenex

import app.home.model.PreferenceSection
import booking.BookingState
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

interface ExoticDestinationDetailView {

    fun setFlightSearch(flightSearch: FlightSearchModelView)
    fun showDetail()
    fun setTitle(title: String)
    fun showDestinationInfo(section: PreferenceSection)
    fun closeWithError(message: String)
    fun hideLoading()
    fun setDestinationName(name: String)
    fun trackPage(bookingState: BookingState)
    fun setHotelSearch(hotelSearch: HotelSearchModelView, name: String)
    fun showLayout()
    fun showUnknownError()
    fun openFlightSearch(flightSearch: FlightSearchModelView)
    fun openTravelInspiration(flightSearch: FlightSearchModelView)
}
