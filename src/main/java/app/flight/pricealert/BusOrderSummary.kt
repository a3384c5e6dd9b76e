/*
 * Builds a bus order summary from either of two source models by collapsing each direction's list
 * of trip details into a single BusTripLeg. Start fields (bus, operator, seat class, price,
 * departure point, date and city) come from the first detail, and end fields (arrival point, date
 * and city) come from the last. fromOrderDetail reads every value through safe calls and
 * fallbacks. fromHistoryDetail reads them through non-null calls and hard casts. In both, the
 * return leg is built only when the same flag that sets roundTrip is true, so the two values stay
 * consistent.
 */
package app.flight.pricealert

import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import app.booking.state.HistoryFlightEmptyModelView

/**
 * Bus order summary built from an order detail or a history detail; missing text fields become empty strings.
 */
class BusOrderSummary(
    orderId: String,
    roundTrip: Boolean,
    passengerCount: Int,
    tripDepart: TripSegment,
    tripReturn: TripSegment?
) : BaseTripOrder(orderId, roundTrip, passengerCount, tripDepart, tripReturn) {

    /**
     * Both factories end by calling the primary constructor, which hands the order id, round-trip
     * flag, passenger count and legs to BaseTripOrder.
     */
    companion object {

        /**
         * Builds a [BusOrderSummary] object from the provided [BusOrderDetailModelView]
         */
        fun fromOrderDetail(orderDetail: BusOrderDetailModelView): BusOrderSummary {
            // The search model is read only for its round-trip flag, which is used twice: here to
            // gate the return leg and again for roundTrip.
            val departSearchModel = orderDetail.tripSearch
            // A null trip, an empty list or an element of another type all yield null here, so
            // every leg field then falls through its fallback instead of throwing.
            val departTripDetailFirst = orderDetail.trip?.departs?.firstOrNull() as? BusTripDetailModelView
            // With departs = [A→B, B→C], first is A→B and last is B→C, so the leg runs from A's
            // point, city and date to C's point, city and date.
            val departTripDetailLast = orderDetail.trip?.departs?.lastOrNull() as? BusTripDetailModelView
            // Price is read only from the first detail, so with two details the second one's price
            // is not counted in this leg.
            val tripDepart = BusTripLeg(
                id = departTripDetailFirst?.bus?.id.orEmpty(),
                name = departTripDetailFirst?.bus?.busOperator?.name.orEmpty(),
                seatClass = departTripDetailFirst?.bus?.seatClass.orEmpty(),
                price = departTripDetailFirst?.price?.toDouble().doubleOrZero(),
                departurePointCode = departTripDetailFirst?.departPoint?.id.orEmpty(),
                arrivalPointCode = departTripDetailLast?.arrivalPoint?.id.orEmpty(),
                departureDate = departTripDetailFirst?.departDate.dateOrNow(),
                arrivalDate = departTripDetailLast?.arriveDate.dateOrNow(),
                departureCityId = departTripDetailFirst?.departPoint?.city?.id.orEmpty(),
                arrivalCityId = departTripDetailLast?.arrivalPoint?.city?.id.orEmpty(),
                busName = departTripDetailFirst?.bus?.name.orEmpty()
            )
            // When this condition is false, tripReturn is null and the returns list is never read.
            val tripReturn = if (departSearchModel?.isRoundTrip.booleanOrFalse()) {
                // This uses the same first/last split and safe casts as the departure leg, applied
                // to the returns list.
                val returnTripDetailFirst = orderDetail.trip?.returns?.firstOrNull() as? BusTripDetailModelView
                val returnTripDetailLast = orderDetail.trip?.returns?.lastOrNull() as? BusTripDetailModelView
                BusTripLeg(
                    id = returnTripDetailFirst?.bus?.id.orEmpty(),
                    name = returnTripDetailFirst?.bus?.busOperator?.name.orEmpty(),
                    seatClass = returnTripDetailFirst?.bus?.seatClass.orEmpty(),
                    price = returnTripDetailFirst?.price?.toDouble().doubleOrZero(),
                    departurePointCode = returnTripDetailFirst?.departPoint?.id.orEmpty(),
                    arrivalPointCode = returnTripDetailLast?.arrivalPoint?.id.orEmpty(),
                    departureDate = returnTripDetailFirst?.departDate.dateOrNow(),
                    arrivalDate = returnTripDetailLast?.arriveDate.dateOrNow(),
                    departureCityId = returnTripDetailFirst?.departPoint?.city?.id.orEmpty(),
                    arrivalCityId = returnTripDetailLast?.arrivalPoint?.city?.id.orEmpty(),
                    busName = returnTripDetailFirst?.bus?.name.orEmpty()
                )
            } else null
            // passengerCount is copied as given; it is not checked against the passengers in the
            // legs.
            return BusOrderSummary(
                orderId = orderDetail.orderNumber.orEmpty(),
                roundTrip = departSearchModel?.isRoundTrip.booleanOrFalse(),
                passengerCount = orderDetail.passengerCount,
                tripDepart = tripDepart,
                tripReturn = tripReturn
            )
        }

        /**
         * Builds a [BusOrderSummary] object from the provided [HistoryFlightEmptyModelView]
         */
        fun fromHistoryDetail(historyDetail: HistoryFlightEmptyModelView): BusOrderSummary {
            // Unlike fromOrderDetail, this requires a non-null trip with a non-empty departs list
            // whose first element is a BusTripDetailModelView. A null or empty list, or an element
            // of another type, throws here.
            val departTripDetailFirst = historyDetail.trip?.departs?.first() as BusTripDetailModelView
            val departTripDetailLast = historyDetail.trip?.departs?.last() as BusTripDetailModelView
            // Price and both dates are passed through directly without fallbacks, so the detail
            // must already carry them.
            val tripDepart = BusTripLeg(
                id = departTripDetailFirst.bus?.id.orEmpty(),
                name = departTripDetailFirst.bus?.busOperator?.name.orEmpty(),
                seatClass = departTripDetailFirst.bus?.seatClass.orEmpty(),
                price = departTripDetailFirst.price.toDouble(),
                departurePointCode = departTripDetailFirst.departPoint?.id.orEmpty(),
                arrivalPointCode = departTripDetailLast.arrivalPoint?.id.orEmpty(),
                departureDate = departTripDetailFirst.departDate,
                arrivalDate = departTripDetailLast.arriveDate,
                departureCityId = departTripDetailFirst.departPoint?.city?.id.orEmpty(),
                arrivalCityId = departTripDetailLast.arrivalPoint?.city?.id.orEmpty(),
                busName = departTripDetailFirst.bus?.name.orEmpty()
            )
            val tripReturn = if (historyDetail.insuranceIncluded.booleanOrFalse()) {
                // When the flag is true, the returns list has the same preconditions as departs
                // above: it must be non-null, non-empty and hold BusTripDetailModelView elements.
                val returnTripDetailFirst = historyDetail.trip?.returns?.first() as BusTripDetailModelView
                val returnTripDetailLast = historyDetail.trip?.returns?.last() as BusTripDetailModelView
                BusTripLeg(
                    id = returnTripDetailFirst.bus?.id.orEmpty(),
                    name = returnTripDetailFirst.bus?.busOperator?.name.orEmpty(),
                    seatClass = returnTripDetailFirst.bus?.seatClass.orEmpty(),
                    price = returnTripDetailFirst.price.toDouble(),
                    departurePointCode = returnTripDetailFirst.departPoint?.id.orEmpty(),
                    arrivalPointCode = returnTripDetailLast.arrivalPoint?.id.orEmpty(),
                    departureDate = returnTripDetailFirst.departDate,
                    arrivalDate = returnTripDetailLast.arriveDate,
                    departureCityId = returnTripDetailFirst.departPoint?.city?.id.orEmpty(),
                    arrivalCityId = returnTripDetailLast.arrivalPoint?.city?.id.orEmpty(),
                    busName = returnTripDetailFirst.bus?.name.orEmpty()
                )
            } else null
            // passengerCount is the size of the passengers list, so an empty list gives zero.
            return BusOrderSummary(
                orderId = historyDetail.firstName,
                roundTrip =  historyDetail.insuranceIncluded.booleanOrFalse(),
                passengerCount = historyDetail.passengers.size,
                tripDepart = tripDepart,
                tripReturn = tripReturn
            )
        }

    }
}
