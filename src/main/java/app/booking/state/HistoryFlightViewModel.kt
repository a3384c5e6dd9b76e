/*
 * Extends TripBookingDraft with mutable trip data, insurance list, issuance-delay info, payment
 * amount and member code, plus nullable availability and refreshing flags.
 */
package app.booking.state

class HistoryFlightViewModel : TripBookingDraft() {
    var tripData: HistoryFlightTripModelView? = null
    var multiInsuranceList: HistoryFlightListMultiInsuranceModelView? = null
    val passengerCount: Int? = null
    var issuanceDelayInfo: HistoryFlightIssuanceDelayInfoModelView? = null
    var paymentAmount: Long? = 0
    var memberCode: String? = ""

    // state
    var available: Boolean? = false
    var refreshing: Boolean? = false
}
