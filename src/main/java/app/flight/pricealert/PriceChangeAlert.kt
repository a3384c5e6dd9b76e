/*
 * Builds a price-change alert from either a booked order or a history record, turning each
 * direction's leg list into one FlightSegmentDetail and counting passengers by type. Both
 * factories follow the same order: build the outbound segment, build a return segment only when a
 * flag is set, then hand order id, round-trip flag, passenger count and segments to BaseTripOrder.
 * Order data is priced per direction from the order; history data is priced by summing
 * per-passenger-type totals.
 */
package app.flight.pricealert

import app.booking.state.HistoryFlightViewModel
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.flightbooking.PriceChangeDetailModelView

/**
 * Beyond what BaseTripOrder takes, it keeps per-type passenger counts, an insurance count and
 * alert metadata; history-built alerts leave priceChangeDetail, alertType and searchValue at their
 * defaults.
 */
class PriceChangeAlert(
    orderId: String,
    roundTrip: Boolean,
    passengerCount: Int,
    tripDepart: TripSegment,
    tripReturn: TripSegment? = null,
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int,
    private val cumNumber: Int,
    val priceChangeDetail: PriceChangeDetailModelView? = null,
    val alertType: String = "",
    val international: Boolean,
    val insuranceCount: Int,
    val searchValue: String = ""
) : BaseTripOrder(orderId, roundTrip, passengerCount, tripDepart, tripReturn) {

    companion object {
        fun fromOrderDetail(
            orderDetail: FlightOrderDetailModelView,
            view: PriceChangeDetailModelView?,
            alertType: String
        ): PriceChangeAlert {
            // The first leg supplies departure data and the last leg arrival data; with a single
            // leg both refer to it, and an absent or empty list leaves both null so every segment
            // field falls back.
            val tripDepartsSegment =
                orderDetail.trip?.departs?.firstOrNull() as? FlightTripDetailModelView
            val tripArriveSegment =
                orderDetail.trip?.departs?.lastOrNull() as? FlightTripDetailModelView
            // Read through booleanOrFalse both for the return-segment branch and for the roundTrip
            // field, so the two always agree.
            val isRoundTrip = orderDetail.tripSearch?.isRoundTrip
            // Each count is null when the passenger list is absent and goes through intOrZero
            // later; passengers of any other type fall into none of the three counts.
            val adultCount =
                orderDetail.passenger?.count { it.passengerType == SegmentConstants.PassengerType.ADULT }
            val childCount =
                orderDetail.passenger?.count { it.passengerType == SegmentConstants.PassengerType.CHILD }
            val infantCount =
                orderDetail.passenger?.count { it.passengerType == SegmentConstants.PassengerType.INFANT }
            val tripDepart = buildDepartSegment(
                true, orderDetail, tripDepartsSegment, tripArriveSegment
            )
            // Return legs come from trip.returns, picked the same first/last way; for a one-way
            // order tripReturn stays null.
            val tripDepartReturn = if (isRoundTrip.booleanOrFalse()) {
                val tripReturnDepartsSegment =
                    orderDetail.trip?.returns?.firstOrNull() as? FlightTripDetailModelView
                val tripReturnArriveSegment =
                    orderDetail.trip?.returns?.lastOrNull() as? FlightTripDetailModelView
                buildDepartSegment(
                    false, orderDetail, tripReturnDepartsSegment, tripReturnArriveSegment
                )
            } else null
            // international follows only the first outbound leg's flag, and insuranceCount is the
            // multi-insurance price converted to Int.
            return PriceChangeAlert(
                orderId = orderDetail.orderNumber,
                roundTrip = isRoundTrip.booleanOrFalse(),
                passengerCount = orderDetail.passengerCount,
                tripDepart = tripDepart,
                tripReturn = tripDepartReturn,
                adultCount = adultCount.intOrZero(),
                childCount = childCount.intOrZero(),
                infantCount = infantCount.intOrZero(),
                cumNumber = orderDetail.cumNumber,
                priceChangeDetail = view,
                alertType = alertType,
                international = tripDepartsSegment?.isInternational.booleanOrFalse(),
                insuranceCount = orderDetail.multiInsurancePrice?.toInt().intOrZero(),
                searchValue = orderDetail.searchValue
            )
        }

        fun fromHistoryDetail(historyDetail: HistoryFlightViewModel): PriceChangeAlert {
            // Unlike the order path, first() and last() throw NoSuchElementException when departs
            // is present but empty; only a null trip or departs list gives null legs.
            val tripDepartsSegment =
                historyDetail.trip?.departs?.first() as? FlightTripDetailModelView
            val tripArriveSegment =
                historyDetail.trip?.departs?.last() as? FlightTripDetailModelView
            val adultCount =
                historyDetail.passengers.count { it.passengerType == SegmentConstants.PassengerType.ADULT }
            val childCount =
                historyDetail.passengers.count { it.passengerType == SegmentConstants.PassengerType.CHILD }
            val infantCount =
                historyDetail.passengers.count { it.passengerType == SegmentConstants.PassengerType.INFANT }
            // Both directions go through buildReturnSegment, which prices legs from tripData
            // rather than from per-direction order prices.
            val tripDepart = buildReturnSegment(
                true, historyDetail, tripDepartsSegment, tripArriveSegment
            )
            // insuranceIncluded decides both whether a return segment is built and the roundTrip
            // value passed below.
            val tripDepartReturn = if (historyDetail.insuranceIncluded.booleanOrFalse()) {
                val tripReturnDepartsSegment =
                    historyDetail.trip?.returns?.first() as? FlightTripDetailModelView
                val tripReturnArriveSegment =
                    historyDetail.trip?.returns?.last() as? FlightTripDetailModelView
                buildReturnSegment(
                    false, historyDetail, tripReturnDepartsSegment, tripReturnArriveSegment
                )
            } else null
            return PriceChangeAlert(
                orderId = historyDetail.firstName,
                roundTrip = historyDetail.insuranceIncluded.booleanOrFalse(),
                passengerCount = historyDetail.passengers.size,
                tripDepart = tripDepart,
                tripReturn = tripDepartReturn,
                adultCount = adultCount,
                childCount = childCount,
                infantCount = infantCount,
                cumNumber = historyDetail.passengerCount.intOrZero(),
                international = tripDepartsSegment?.isInternational.booleanOrFalse(),
                insuranceCount = historyDetail.tripData?.totalPassengers.intOrZero()
            )
        }

        /**
         * Sums adult, child and infant totals of one priced trip: the first tripData entry for the
         * outbound leg, the last for the return. A missing total counts as 0, and missing trips or
         * priceInfo give 0; e.g. adult 150 plus child 80 with no infant price gives 230. With a
         * single trip both directions get the same sum.
         */
        private fun totalPrice(depart: Boolean, historyFlightModelView: HistoryFlightViewModel) =
            (historyFlightModelView.tripData?.trips?.run {
                if (depart) this.first() else this.last()
            }?.priceInfo?.let {
                it.adultPrice?.total.intOrZero() + it.childPrice?.total.intOrZero() + it.infantPrice?.total.intOrZero()
            } ?: 0)

        /**
         * Maps an order's leg pair: identity, airline, class and departure values from the first
         * leg, arrival code, area and date from the last, and the first leg's arrival as
         * firstArrivalPointCode (legs A→B, B→C give departure A, arrival C, first arrival B).
         * vendorCode always comes from itemPageModelViewDepart, also for the return segment.
         */
        private fun buildDepartSegment(
            isDepart: Boolean,
            orderDetail: FlightOrderDetailModelView,
            depart: FlightTripDetailModelView?,
            arrive: FlightTripDetailModelView?
        ) = FlightSegmentDetail(
            depart?.flightNumber.orEmpty(),
            depart?.airline?.airlineCode.orEmpty(),
            depart?.airline?.name.orEmpty(),
            depart?.flightClass.orEmpty(),
            (if (isDepart) orderDetail.priceDepart else orderDetail.priceReturn).doubleOrZero(),
            depart?.departAirport?.code.orEmpty(),
            arrive?.arrivalAirport?.code.orEmpty(),
            depart?.departDate.dateOrNow(),
            arrive?.arriveDate.dateOrNow(),
            depart?.arrivalAirport?.code.orEmpty(),
            depart?.departAirport?.areaCode.orEmpty(),
            arrive?.arrivalAirport?.areaCode.orEmpty(),
            depart?.departAirport?.area.orEmpty(),
            arrive?.arrivalAirport?.area.orEmpty(),
            orderDetail.itemPageModelViewDepart?.vendorCode.orEmpty()
        )

        /**
         * Same mapping as buildDepartSegment but for history records: the id is the airline's
         * number rather than the flight number, price is totalPrice as a Double, and vendorCode is
         * not passed, so it keeps its default.
         */
        private fun buildReturnSegment(
            isDepart: Boolean,
            historyDetail: HistoryFlightViewModel,
            depart: FlightTripDetailModelView?,
            arrive: FlightTripDetailModelView?
        ) = FlightSegmentDetail(
            depart?.airline?.number.orEmpty(),
            depart?.airline?.airlineCode.orEmpty(),
            depart?.airline?.name.orEmpty(),
            depart?.flightClass.orEmpty(),
            totalPrice(isDepart, historyDetail).toDouble(),
            depart?.departAirport?.code.orEmpty(),
            arrive?.arrivalAirport?.code.orEmpty(),
            depart?.departDate.dateOrNow(),
            arrive?.arriveDate.dateOrNow(),
            depart?.arrivalAirport?.code.orEmpty(),
            depart?.departAirport?.areaCode.orEmpty(),
            arrive?.arrivalAirport?.areaCode.orEmpty(),
            depart?.departAirport?.area.orEmpty(),
            arrive?.arrivalAirport?.area.orEmpty()
        )
    }
}
