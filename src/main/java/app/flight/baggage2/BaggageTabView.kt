/*
 * Declares what the presenter can ask of the baggage tab: render the list, show an empty message,
 * and pass passenger changes and confirmations upward. AdditionalBaggageTabFragment implements it
 * and forwards the last two to its host listener.
 */
package app.flight.baggage2

import androidx.annotation.StringRes
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery

interface BaggageTabView {
    fun showBaggageList(passengers: MutableList<PassengerModelView>?,
                         baggageData: FlightBuyBaggageDataModelView?,
                         chosenSchedule: FlightItemModelView?,
                         flightType: DeviceQuery.TripDirection)
    fun onPassengersChanged(passengers: MutableList<PassengerModelView>?)
    fun showEmptyState(@StringRes messageRes: Int, airline: String)
    fun onConfirmPassengers(passengers: MutableList<PassengerModelView>?)
}
