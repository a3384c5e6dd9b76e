/*
 * Flight trip screen contract on top of TransportBaseView. It lets a caller show the flight item,
 * cities, flight number, price breakdown, fare rules, trip details, travel info and seat map,
 * toggle swipe, and switch among the retry, no-flights and online check-in states. Most data
 * parameters are nullable, so implementations have to accept null.
 */
package transport.view

import app.booking.state.HistoryFlightListMultiInsuranceModelView
import app.booking.state.HistoryFlightViewModel
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTravelInfoModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.OnlineCheckInModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface FlightView : TransportBaseView {

    fun showSeatMap()

    fun showFlightItem(itenaryModelView: FlightItemModelView)

    fun setSwipeEnabled(enable: Boolean)

    fun showCheckInOption(isShowCheckInDepart: Boolean, data: HistoryFlightViewModel, bottomText: String)

    fun showNoFlights()

    fun showRetry()

    fun hideRetry()

    fun showOriginCity(city: String?)

    fun showDestinationCity(city: String?)

    fun showFlightPriceBreakdown(data: FlightPriceBreakdownPageModelView?)

    fun showFlightNumber(flightNumber: String?)

    fun showFareRules(data: HistoryFlightListMultiInsuranceModelView?)

    /**
     * Depart and return legs arrive as separate lists next to the passengers, and any of the three
     * may be null.
     */
    fun showTripDetails(
        passengerList: List<PassengerModelView>?,
        departTrip: List<FlightTripDetailModelView>?,
        returnTrip: List<FlightTripDetailModelView>?
    )

    fun showTravelInfo(data: FlightTravelInfoModelView?)

    fun showOnlineCheckIn()

    fun showCheckInStatus(checkInStatus: String?, checkInType: OnlineCheckInModelView.Type?)

    fun hideCheckIn()

}
