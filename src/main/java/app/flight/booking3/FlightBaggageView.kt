package app.flight.booking3

import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Implemented by the baggage add-ons screen. Most members come in show/hide pairs, so each shown
 * state needs a matching hide.
 */
interface FlightBaggageView {

    fun showProgressBaggage()

    fun hideLoading()

    fun hideError()

    fun showError()

    fun hideEmptyBaggage()

    fun showBaggageDetail(list: FlightBuyBaggageModelView)

    fun updateBaggageDetail(list: FlightBuyBaggageModelView)

    fun hideProgressBaggage()

    fun showLoading()

    fun showEmptyBaggage()

    fun showSeatAddOns()

    fun hideSeatAddOns()

    fun showRapidTestAddOns()

    fun hideRapidTestAddOns()

    fun showBaggageCount(count: Int)

    fun showSeatCount(count: Int)

    fun showRapidTestCount(count: Int)

    fun showPassengerCount(count: Int)

    /**
     * Flags are per leg. A one-way booking would pass false for showReturn.
     */
    fun showAddOnsSection(showDepart: Boolean, showReturn: Boolean)

    fun showPassengers(passengers: List<PassengerModelView>)

}
