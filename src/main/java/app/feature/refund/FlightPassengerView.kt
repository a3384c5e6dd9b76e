package app.feature.refund

import app.refund.RefundReasonModel

/**
 * Used by FlightRefundPresenter to show the depart and return
 * flight route labels with their title string resources,
 * and the selected passengers of each flight.
 * @see FlightRefundPresenter
 * */
interface FlightPassengerView {

    fun showDepartFlight(routeLabel: String, titleRes: Int)

    fun showReturnFlight(routeLabel: String, titleRes: Int)

    /**
     * Called only with a non-empty list, and only for round trips with eligible return passengers.
     */
    fun showReturnPassengers(passengers: List<RefundReasonModel>)

    fun showDepartPassengers(passengers: List<RefundReasonModel>)

}
