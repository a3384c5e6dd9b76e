package app.refund.reason

import app.refund.RefundReasonModel
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.flight.FlightTripModelView

/**
 * Depart passengers are those with isSelected, and return passengers those with isReturnSelected.
 * Every passenger must be a RefundReasonModel.
 */
class RefundPassengerFilter {

    fun getDepartPassengers(order: OrderModelView?): List<RefundReasonModel> =
        order?.orderDetail?.passenger.orEmpty()
            .map { it as RefundReasonModel }
            .filter { it.isSelected }

    fun getReturnPassengers(order: OrderModelView?): List<RefundReasonModel> =
        order?.orderDetail?.passenger.orEmpty()
            .map { it as RefundReasonModel }
            .filter { it.isReturnSelected }

    /**
     * This is true for an empty list, because all() on no elements returns true.
     */
    fun allDepartReasonsSelected(order: OrderModelView?) =
        getDepartPassengers(order).all { it.primaryReason != null }

    fun allReturnReasonsSelected(order: OrderModelView?) =
        getReturnPassengers(order).all { it.secondaryReason != null }

    fun hasPassengers(order: OrderModelView?) =
        getDepartPassengers(order).isNotEmpty()

    /**
     * Needs a round-trip flight and at least one editable passenger. A null order or a non-flight
     * trip is not a round trip.
     */
    fun isRoundTrip(order: OrderModelView?) =
        (order?.orderDetail?.trip as? FlightTripModelView)?.isRoundTrip == true &&
                getReturnPassengers(order).isNotEmpty()


    fun isDepartRefundable(passenger: RefundReasonModel): Boolean =
        passenger.isRefundable && passenger.isSelected

    fun isReturnRefundable(passenger: RefundReasonModel): Boolean =
        passenger.isReturnRefundable && passenger.isReturnSelected
}
