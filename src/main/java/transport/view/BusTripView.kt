/*
 * Bus trip screen contract that extends TransportBaseView with price breakdown, trip detail,
 * booking and passenger list callbacks. showBusBooking takes the date, itinerary position and
 * passenger list already as strings.
 */
package transport.view

import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface BusTripView : TransportBaseView {

    fun showPriceBreakdown(data: TransportationPriceBreakdownPageModelView)

    fun showBusTripDetail(data: BusTripDetailModelView)

    fun showBusBooking(data: BusTripDetailModelView, date: String, itineraryTripPosition: String, passengerList: String)

    fun showPassengerList(arrayList: List<PassengerModelView>)

}
