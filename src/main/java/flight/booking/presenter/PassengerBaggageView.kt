/*
 * Display contract for the rapid-test add-on screen. FlightBaggagePresenter calls the route,
 * passenger and option methods on each bind, calls showTotalPrice after every selection change,
 * and calls the rest on explicit requests; setRapidTestVisibility takes View constants.
 */
package flight.booking.presenter

import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface PassengerBaggageView {
  fun setRapidTestVisibility(visibility: Int)
  fun showDepartRoute(route: String)
  fun showReturnRoute(route: String)
  fun showNoBaggageOptions()
  fun showNoReturnBaggage()
  fun showSingleTripOnly()
  fun showTotalPrice(price: String)
  fun showDepartPassengers(passengers: List<PassengerModelView>)
  fun showReturnPassengers(passengers: List<PassengerModelView>)
  fun showPassengerList(passengers: MutableList<PassengerModelView>)
  fun showFlightDetail(flightItem: FlightItemModelView, roundTrip: Boolean)
  fun showMessage(message: String)
}
