/*
 * Shows a refund's depart flight route label and, for round trips, its return route label, along
 * with the passengers chosen for each leg. bind stores the RefundState, collects passengers into
 * two lists, then drives the view. Each passenger in the order detail is cast to RefundReasonModel
 * and filtered per leg by a selected flag and a reason.
 */
package app.feature.refund

import app.core.BaseComponent
import app.refund.RefundReasonModel
import app.refund.RefundState
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.presentation.model.flight.FlightTripModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Presenter that passes the depart and return flight route labels
 * and the selected passengers to a FlightPassengerView.
 * */
class FlightRefundPresenter(
    private var view: FlightPassengerView
) : BaseComponent() {

    /**
     * Filled by collectPassengers. A passenger selected on both legs with both reasons appears in
     * both lists.
     */
    private val departPassengers = mutableListOf<RefundReasonModel>()
    private val returnPassengers = mutableListOf<RefundReasonModel>()

    private var refundData: RefundState? = null

    private fun collectPassengers() {
        refundData?.order?.orderDetail?.passenger?.forEach {
            collectDepartPassenger(it)
            collectReturnPassenger(it)
        }
    }

    private fun collectDepartPassenger(passengerModelView: PassengerModelView) {
        val data = passengerModelView as RefundReasonModel
        // Depart leg checks isSelected and primaryReason; return leg checks isReturnSelected and
        // secondaryReason.
        if (data.isSelected && data.primaryReason != null) {
            departPassengers.add(data)
        }
    }

    private fun collectReturnPassenger(passenger: PassengerModelView) {
        passenger as RefundReasonModel
        val isSelected = passenger.isReturnSelected
        if (isSelected &&  passenger.secondaryReason != null) {
            returnPassengers.add(passenger)
        }
    }

    /**
     * Builds a fresh list with the same filter as collectReturnPassenger, so
     * hasRoundTripPassengers can count return passengers straight from a state without reading
     * returnPassengers.
     */
    private fun listReturnPassengers(refundState: RefundState?): List<RefundReasonModel> {
        return mutableListOf<RefundReasonModel>().apply {
             refundState?.order?.orderDetail?.passenger?.forEach { it ->
                 val passenger = it as RefundReasonModel
                 if (passenger.isReturnSelected && passenger.secondaryReason != null) this.add(passenger)
             }
        }
    }

    fun bind(refundState: RefundState?) {
        this.refundData = refundState
        collectPassengers()
        displayFlights()
    }

    private fun displayFlights() {
        displayDepartFlights()
        // The return leg is shown only when the trip is a FlightTripModelView marked round trip
        // and at least one passenger passes the return filter. A round trip with no selected
        // return passenger shows the depart leg alone.
        if (refundData.hasRoundTripPassengers()) {
            displayReturnFlights()
        }
    }

    private fun RefundState?.hasRoundTripPassengers(): Boolean {
        // A null trip gives false, so only the depart flight is shown.
        val trip = this?.order?.orderDetail?.trip as? FlightTripModelView ?: return false
        return trip.isRoundTrip && listReturnPassengers(this).size > 0
    }

    private fun displayDepartFlights() {
        // A missing trip gives an empty departs list, which is still formatted and shown with the
        // depart title.
        val departs = refundData?.order?.orderDetail?.trip?.departs ?: emptyList()
        val departFlight = view::showDepartFlight
        val departFlightRouteLabel = Helper.formatFlightRouteLabel(departs)

        departFlight(departFlightRouteLabel, R.string.refund_depart_flight)

        // The passenger list is skipped when empty, but the route label above is always shown.
        if (departPassengers.isNotEmpty()) {
            view.showDepartPassengers(departPassengers)
        }
    }

    private fun displayReturnFlights() {
        val returns = refundData?.order?.orderDetail?.trip?.returns ?: emptyList()
        val returnFlight = view::showReturnFlight
        val returnFlightRouteLabel = Helper.formatFlightRouteLabel(returns)

        returnFlight(returnFlightRouteLabel, R.string.refund_return_flight)

        if (returnPassengers.isNotEmpty()) {
            view.showReturnPassengers(returnPassengers)
        }
    }

}
