/*
 * Groups flight constants: a device query string exposed read-only through deviceQuery, and enums
 * whose values carry the strings or integers for sort order, funnel steps, error codes, seat
 * types, seat statuses and destination types. Plain enums cover location type, trip direction and
 * refund policy.
 */
package flight2

object DeviceQuery {

    /**
     * It is private and a var, so outside code only reads it through the getter.
     */
    private var DEVICE_QUERY = "?device=12"
    val deviceQuery: String
        get() = DEVICE_QUERY

    enum class SortOrder(val param: String) {
        MOST_POPULAR("mostPopular"), CHEAPEST("cheapest")
    }


    enum class LocationType {
        BANDARA, KOTA, DESTINATION_GROUP
    }

    enum class TripDirection {
        DEPART, RETURN, SMART_RETURN
    }

    enum class RefundPolicy {
        REFUNDABLE, NON_REFUNDABLE, UNKNOWN
    }

    enum class FunnelStep(val value: String) {
        COMPLETE_DATA("complete_data"), PAYMENT("payment"), SEARCH_DEPART("search_depart"), SEAT_HOME(
            "seat_home"
        )
    }

    enum class ErrorCode(val value: Int) {
        NON_ERROR(0),
        PRICE_CHANGE(2011),
        SCHEDULE_CHANGE(2012),
        STAY_CONTINUE(2013),
        VALIDATION_ERROR(4001),
        BOOKING_FAIL(5001),
        INTERMITTENT(5002)
    }

    enum class SeatType(val value: String) {
        SEAT("SEAT")
    }

    enum class SeatStatus(val value: String) {
        AVAILABLE("AVAILABLE"), SPACE("UNKNOWN"), SOLD("SOLD")
    }

    enum class DestinationType(val value: Int) {
        FLIGHT_HOME(0), EXOTIC_DESTINATION(1), EVENT_DETAIL(2), FLIGHT_INTERNATIONAL(3)
    }
}
