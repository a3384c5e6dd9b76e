/*
 * Declares the screen operations for the baggage flow: detail for one leg, a comparison of the
 * departure and return legs, or a form, plus loading and message feedback.
 */
package app.flight.baggage2

import androidx.annotation.StringRes
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery

interface BaggageView {
    fun showBaggageDetail(flightBuyBaggageDataModelView: FlightBuyBaggageDataModelView?, passengers: List<PassengerModelView>?, flightItem: FlightItemModelView?, tripType: DeviceQuery.TripDirection)
    fun showLoading()
    fun hideLoading()

    fun showMessageRes(@StringRes resId: Int)
    /**
     * Takes a total price string rather than a string resource, unlike showMessageRes.
     */
    fun showError(totalPrice: String)

    /**
     * Each Triple holds one leg's baggage data, chosen flight and trip direction, the same three
     * values showBaggageDetail takes separately.
     */
    fun showBaggageComparison(departData: Triple<FlightBuyBaggageDataModelView?, FlightItemModelView?, DeviceQuery.TripDirection>,
                              returnData: Triple<FlightBuyBaggageDataModelView?, FlightItemModelView?, DeviceQuery.TripDirection>,
                              passengers: List<PassengerModelView>?)

    fun showBaggageForm(viewModel: FlightBuyBaggageModelView?, passengers: List<PassengerModelView>?, @StringRes resId: Int)
}
