/*
 * Builds an immutable, serializable refund detail view from an order detail response. The
 * companion factory turns each missing string into an empty one and converts the status, history
 * and route lists element by element through their own from factories. When the response has no
 * trip, it builds the trip view from a default PassengerTrip instead.
 */
package com.valteria.android.presentation.model.refund

import app.order.OrderDetail
import app.order.PassengerTrip
import java.io.Serializable

data class RefundDetailModelView(

    val id: String,

    val orderCode: String,

    val currentStatus: String,

    val statuses: List<RefundStatusModelView>,

    val histories: List<RefundHistoryModelView>,

    val routes: List<RefundRouteModelView>,

    val trip: RefundTripModelView

) : Serializable {

    companion object {

        /**
         * Null lists become empty lists before mapping, so the result never holds a null
         * collection.
         */
        fun from(response: OrderDetail): RefundDetailModelView {
            return RefundDetailModelView(
                id = response.id.orEmpty(),
                orderCode = response.orderCode.orEmpty(),
                currentStatus = response.currentStatus.orEmpty(),
                statuses = response.statuses.orEmpty().map(RefundStatusModelView::from),
                histories = response.histories.orEmpty().map(RefundHistoryModelView::from),
                routes = response.routes.orEmpty().map(RefundRouteModelView::from),
                trip = RefundTripModelView.from(response.trip ?: PassengerTrip())
            )
        }

    }

}
