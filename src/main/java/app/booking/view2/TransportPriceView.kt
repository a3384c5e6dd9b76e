/*
 * Extends PageStateView with the calls that render a transport booking's price breakdown sheet,
 * its price detail for one schedule and flight code, and its passenger list.
 */
package app.booking.view2

import app.booking.state.TripBookingDraft
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface TransportPriceView: PageStateView {
    fun showPriceBreakdown(priceBreakdown: TransportationPriceBreakdownPageModelView)
    fun showPriceDetail(
        flightBookingModelView: TripBookingDraft,
        flightScheduleId: String,
        flightCode: String
    )
    fun showPassengers(passengers: List<PassengerModelView>)
}
