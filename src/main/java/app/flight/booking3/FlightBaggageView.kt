/*
 * Lists the calls a baggage selection flow makes on its screen: loading and error toggles, showing
 * add-on data, passengers, piece counts and confirmation, and continue-button visibility. It holds
 * no logic; each implementer decides how a call appears.
 */
package app.flight.booking3

import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface FlightBaggageView {

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun hideError()

    /**
     * Baggage bought through the booking page.
     */
    fun showBaggageDetail(addOns: FlightBuyBaggageModelView)

    /**
     * The add-on options changed and the booking page has to refresh them.
     */
    fun showBaggageSelection(addOns: FlightBuyBaggageModelView)

    fun showBaggageSummary()

    fun showEmptyState()

    fun showNoBaggage()

    fun showPassengers(passengers: List<PassengerModelView>)

    fun setBaggageOptions(first: Boolean, second: Boolean)

    fun showConfirmation()

    fun showContinueButton()

    fun hideContinueButton()

    fun clearBaggageSelection()

    fun showSelectedPassenger(count: Int)

    fun showPieceCount(pieceCount: Int)

    fun showRemovedPassenger(messageRes: Int)

    fun showPassengerIndex(index: Int)

    fun showTermsDialog()
}
