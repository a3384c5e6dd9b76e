/*
 * Coordinates a refund-reason flow over one order. setOrder caches the order, works out the
 * round-trip and passenger flags, and shows the route labels that apply. Passenger fragments
 * registered through addDepartFragment and addReturnFragment hold the user's reasons.
 * confirmDepart and confirmReturn copy those reasons into the order's passengers by name, check
 * that each selected passenger has one, and then advance the RefundFlowView. refundPassengers
 * builds a refund row for each refundable leg, using the reason lists stored by setReason.
 */
package app.refund.reason

import app.core.BaseComponent
import app.refund.RefundReasonModel
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.flight.FlightTripModelView
import com.valteria.android.presentation.model.refund.ReasonModelView
import refund.reason2.PassengerRefundReasonFragment

class RefundPresenter(private val contract: RefundFlowView) : BaseComponent() {

    private var order: OrderModelView? = null
    private var flightTrip: FlightTripModelView? = null
    private var reason: ReasonModelView? = null

    private var isRoundTrip = false
    private var hasPassengers = false
    /**
     * Set by the first valid confirmDepart and never reset, not even by setOrder, so every later
     * confirmDepart goes straight to showNextStep.
     */
    private var departSubmitted = false

    /**
     * Fragments stay in the order they were registered and are never removed here, so each confirm
     * reads every fragment added so far.
     */
    private val departFragments = mutableListOf<PassengerRefundReasonFragment>()
    private val returnFragments = mutableListOf<PassengerRefundReasonFragment>()

    private val filter = RefundPassengerFilter()

    fun addDepartFragment(passengerFragment: PassengerRefundReasonFragment) {
        departFragments.add(passengerFragment)
    }

    fun addReturnFragment(passengerFragment: PassengerRefundReasonFragment) {
        returnFragments.add(passengerFragment)
    }

    private fun applyDepartReasons() {
        // Each fragment copies its primaryReason to every depart passenger with the same name. If
        // two passengers share a name, both end up with the reason of the last matching fragment.
        departFragments.forEach { fragment ->
            filter.getDepartPassengers(order)
                .filter { it.name == fragment.getPassenger().name }
                .forEach {
                    it.primaryReason = fragment.getPassenger().primaryReason
                }
        }
    }

    private fun applyReturnReasons() {
        returnFragments.forEach { fragment ->
            filter.getReturnPassengers(order)
                .filter { it.name == fragment.getPassenger().name }
                .forEach {
                    it.secondaryReason = fragment.getPassenger().secondaryReason
                }
        }
    }

    private fun showDepartFlights() {
        // A null flightTrip passes an empty list to formatFlightRouteLabel.
        val label = Helper.formatFlightRouteLabel(
            flightTrip?.departs ?: arrayListOf()
        )
        contract.showDepartFlights(label)
        contract.showDepartTitle(
            AppController.instance.getString(R.string.refund_depart_flight)
        )
    }

    private fun showReturnFlights() {
        val label = Helper.formatFlightRouteLabel(
            flightTrip?.returns ?: arrayListOf()
        )
        contract.showReturnFlights(label)
        contract.setReturnTitle(
            AppController.instance.getString(R.string.refund_return_flight)
        )
    }

    private fun refreshState() {
        // The depart route is shown only when at least one passenger isSelected. The return route
        // is added only for a round trip that has a return passenger.
        if (hasPassengers) {
            showDepartFlights()
            if (isRoundTrip) {
                showReturnFlights()
                contract.showAllFlightsReady()
            }
        } else {
            showReturnFlights()
            contract.hideReturnSection()
            contract.showReturnSection()
            contract.showNextButton()
        }
    }

    fun confirmDepart() {
        applyDepartReasons()

        // With no depart passengers, all() returns true, so validation passes and the count shown
        // reads 0.
        val valid = filter.allDepartReasonsSelected(order)
        if (!valid) {
            contract.showError(
                AppController.instance.getString(R.string.error_choose_reason)
            )
            // Returning here leaves departSubmitted unchanged, so the next valid confirm still
            // counts as the first one.
            return
        }

        contract.hideDepartError()
        contract.showDepartPassengerCount(
            "${filter.getDepartPassengers(order).size} " +
                    AppController.instance.getString(R.string.passenger_to_refund)
        )

        // Example: on a round trip, the first valid confirm opens the return section. Confirming
        // depart again then goes to showNextStep, because departSubmitted is now true.
        if (isRoundTrip && !departSubmitted) {
            contract.showReturnSubmit()
            contract.showReturnSection()
            contract.showNextButton()
        } else {
            contract.showNextStep()
        }

        departSubmitted = true
    }

    fun confirmReturn() {
        applyReturnReasons()

        // Uses the same name-based copy as confirmDepart, but writes secondaryReason and covers
        // only return passengers.
        if (!filter.allReturnReasonsSelected(order)) {
            contract.showError(
                AppController.instance.getString(R.string.error_choose_reason)
            )
            return
        }

        contract.hideDepartSection()
        contract.showReturnPassengerCount(
            "${filter.getReturnPassengers(order).size} " +
                    AppController.instance.getString(R.string.passenger_to_refund)
        )
        contract.showNextStep()
    }

    fun setOrder(order: OrderModelView?) {
        this.order = order
        // flightTrip is null unless the trip is a FlightTripModelView. filter.isRoundTrip on the
        // next line then gives false, as for a null order.
        flightTrip = order?.orderDetail?.trip as? FlightTripModelView
        isRoundTrip = filter.isRoundTrip(order)
        hasPassengers = filter.hasPassengers(order)
        refreshState()
    }


    fun refundPassengers() {
        // Walks every passenger, not just the selected ones. The cast throws ClassCastException
        // for any passenger that is not a RefundReasonModel. One passenger can get both a depart
        // row and a return row.
        order?.orderDetail?.passenger.listOrEmpty().forEach { passenger ->
            passenger as RefundReasonModel

            if (filter.isDepartRefundable(passenger)) {
                // The same passenger object is passed as both the passenger argument and the
                // account argument.
                contract.showDepartRefund(
                    passenger,
                    passenger,
                    reason?.departFlight.listOrEmpty()
                )
            }

            if (filter.isReturnRefundable(passenger)) {
                contract.showReturnRefund(
                    passenger,
                    passenger,
                    reason?.returnFlight.listOrEmpty()
                )
            }
        }
    }

    /**
     * Call this before refundPassengers. Until then reason is null, so the rows get no reason
     * lists from a loaded ReasonModelView.
     */
    fun setReason(reason: ReasonModelView) {
        this.reason = reason
    }
}
