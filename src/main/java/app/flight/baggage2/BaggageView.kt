package app.flight.baggage2

import androidx.annotation.StringRes
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery

interface BaggageView {
    fun showBaggageDetail(baggage: FlightBuyBaggageDataModelView?, baggagePassengers: MutableList<PassengerModelView?>?, chosenSchedule: FlightItemModelView?, flightType: DeviceQuery.TripDirection?)
    fun showLoading()
    fun hideLoading()

    fun showMessageRes(@StringRes messageRes: Int)
    fun showError(message: String?)

    /**
     * Each Triple holds baggage data, schedule and flight type for one side: the chosen baggage
     * first, the replacement second.
     */
    fun showBaggageComparison(chosenBaggageAdapter: Triple<FlightBuyBaggageDataModelView?, FlightItemModelView?, DeviceQuery.TripDirection?>,
                              changeBaggageAdapter: Triple<FlightBuyBaggageDataModelView?, FlightItemModelView?, DeviceQuery.TripDirection?>,
                              baggagePassengers: MutableList<PassengerModelView?>?)

    /**
     * Unlike the other methods here, this takes a non-null model and passenger list.
     */
    fun showBaggageForm(model: FlightBuyBaggageModelView, passengers: List<PassengerModelView>, position: Int)
}
