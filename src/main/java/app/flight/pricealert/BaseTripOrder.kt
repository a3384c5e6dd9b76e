/*
 * Base for trip orders: stores an outbound segment, an optional return segment, the round-trip
 * flag and the passenger count on top of BaseOrder.
 */
package app.flight.pricealert

open class BaseTripOrder(
    orderId: String,
    isRoundTrip: Boolean,
    passengerCount: Int,
    val tripDepart: TripSegment,
    val tripReturn: TripSegment?
) : BaseOrder(orderId) {

    val isRoundTrip: Boolean = isRoundTrip
    val passengerCount: Int = passengerCount
}
