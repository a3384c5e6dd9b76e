/*
 * Builds a TrainOrder from either a fetched order detail or a saved booking draft, collapsing each
 * direction's list of train legs into one TrainTripSegment. Both factories take the train id,
 * name, class, adult price and departure station and date from the first leg, and the arrival
 * station and date from the last leg. Missing values fall back through orEmpty and the OrZero and
 * OrNow helpers. A return segment is built only when the source reports a round trip; otherwise it
 * is null.
 */
package app.flight.pricealert

import app.booking.state.TrainBookingDraft
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripModelView

/**
 * convenienceFee is typed Number, so the draft path can pass the Long from longOrZero while the
 * detail path passes the order detail's own value.
 */
class TrainOrder(
    orderId: String,
    isRoundTrip: Boolean,
    passengerCount: Int,
    tripDepart: TripSegment,
    tripReturn: TripSegment?,
    val adultCount: Int,
    val infantCount: Int,
    private val convenienceFee: Number,
    private val totalIssued: Int
) : BaseTripOrder(orderId, isRoundTrip, passengerCount, tripDepart, tripReturn) {

    /**
     * A named companion, so callers can write either TrainOrder.fromOrderDetail or
     * TrainOrder.Factory.fromOrderDetail.
     */
    companion object Factory {
        fun fromOrderDetail(orderDetail: TrainOrderDetailModelView): TrainOrder {
            // Safe casts turn a null trip, an empty departs list or a leg of another class into
            // null, so the fields below fall back to defaults instead of throwing. For departs
            // [A→B, B→C], the segment runs from A to C, departing at the first leg's time and
            // arriving at the last leg's.
            val firstDepart = orderDetail.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
            val lastDepart = orderDetail.trip?.departs?.lastOrNull() as? TrainTripDetailModelView
            // A null passenger list leaves these counts null, and intOrZero turns them into 0.
            // passengerCount is read from its own field, so it need not equal adultCount plus
            // infantCount.
            val adultCount = orderDetail.passenger?.count { it.passengerType == SegmentConstants.PassengerType.ADULT }
            val infantCount = orderDetail.passenger?.count { it.passengerType == SegmentConstants.PassengerType.INFANT }

            return TrainOrder(
                orderId = orderDetail.orderNumber,
                isRoundTrip = orderDetail.isRoundTrip,
                passengerCount = orderDetail.passengerCount,
                adultCount = adultCount.intOrZero(),
                infantCount = infantCount.intOrZero(),
                convenienceFee = orderDetail.convenienceFee,
                totalIssued = orderDetail.totalIssued,

                tripDepart = TrainTripSegment(
                    id = firstDepart?.train?.id.orEmpty(),
                    name = firstDepart?.train?.name.orEmpty(),
                    seatClass = firstDepart?.train?.mainClass.orEmpty(),
                    price = firstDepart?.train?.priceAdult?.toDouble().doubleOrZero(),
                    departurePointCode = firstDepart?.departStation?.code.orEmpty(),
                    arrivalPointCode = lastDepart?.arrivalStation?.code.orEmpty(),
                    departureDate = firstDepart?.departDate.dateOrNow(),
                    arrivalDate = lastDepart?.arriveDate.dateOrNow()
                ),
                tripReturn = if (orderDetail.isRoundTrip) {
                    // This repeats the first-leg and last-leg collapse for the return legs; a
                    // round trip with no return legs still gets a segment built from defaults.
                    val firstReturn = orderDetail.trip?.returns?.firstOrNull() as? TrainTripDetailModelView
                    val lastReturn = orderDetail.trip?.returns?.lastOrNull() as? TrainTripDetailModelView
                    TrainTripSegment(
                        id = firstReturn?.train?.id.orEmpty(),
                        name = firstReturn?.train?.name.orEmpty(),
                        seatClass = firstReturn?.train?.mainClass.orEmpty(),
                        price = firstReturn?.train?.priceAdult?.toDouble().doubleOrZero(),
                        departurePointCode = firstReturn?.departStation?.code.orEmpty(),
                        arrivalPointCode = lastReturn?.arrivalStation?.code.orEmpty(),
                        departureDate = firstReturn?.departDate.dateOrNow(),
                        arrivalDate = lastReturn?.arriveDate.dateOrNow()
                    )
                } else {
                    null
                }
            )
        }

        fun fromHistoryDetail(historyDetail: TrainBookingDraft): TrainOrder {
            // This is a checked cast with no fallback: a draft whose trip is null or not a
            // TrainTripModelView throws here, unlike the safe casts in fromOrderDetail.
            val trip = historyDetail.trip as TrainTripModelView
            // Casting to the nullable type lets an empty departs list pass through as null, but a
            // leg of another class still throws ClassCastException.
            val firstDepart = trip.departs?.firstOrNull() as TrainTripDetailModelView?
            val lastDepart = trip.departs?.lastOrNull() as TrainTripDetailModelView?
            val adultCount = historyDetail.passengers.count { it.passengerType == SegmentConstants.PassengerType.ADULT }
            val infantCount = historyDetail.passengers.count { it.passengerType == SegmentConstants.PassengerType.INFANT }
            return TrainOrder(
                orderId = historyDetail.firstName,
                isRoundTrip = historyDetail.insuranceIncluded.booleanOrFalse(),
                passengerCount = historyDetail.passengers.size,

                tripDepart = TrainTripSegment(
                    id = firstDepart?.train?.id.orEmpty(),
                    name = firstDepart?.train?.name.orEmpty(),
                    seatClass = firstDepart?.train?.mainClass.orEmpty(),
                    price = firstDepart?.train?.priceAdult?.toDouble().doubleOrZero(),
                    departurePointCode = firstDepart?.departStation?.code.orEmpty(),
                    arrivalPointCode = lastDepart?.arrivalStation?.code.orEmpty(),
                    departureDate = firstDepart?.departDate.dateOrNow(),
                    arrivalDate = lastDepart?.arriveDate.dateOrNow()
                ),
                tripReturn = if (trip.isRoundTrip.booleanOrFalse()) {
                    val firstReturn = trip.returns?.firstOrNull() as TrainTripDetailModelView?
                    val lastReturn = trip.returns?.lastOrNull() as TrainTripDetailModelView?
                    TrainTripSegment(
                        id = firstReturn?.train?.id.orEmpty(),
                        name = firstReturn?.train?.name.orEmpty(),
                        seatClass = firstReturn?.train?.mainClass.orEmpty(),
                        price = firstReturn?.train?.priceAdult.longOrZero().toDouble(),
                        departurePointCode = firstReturn?.departStation?.code.orEmpty(),
                        arrivalPointCode = lastReturn?.arrivalStation?.code.orEmpty(),
                        departureDate = firstReturn?.departDate.dateOrNow(),
                        arrivalDate = lastReturn?.arriveDate.dateOrNow()
                    )
                } else {
                    null
                },
                adultCount = adultCount,
                infantCount = infantCount,
                convenienceFee = historyDetail.totalAmount.longOrZero(),
                totalIssued = historyDetail.trainIndex.intOrZero()
            )
        }
    }
}
