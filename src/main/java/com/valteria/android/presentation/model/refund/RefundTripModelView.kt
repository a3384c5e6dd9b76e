/*
 * Groups a trip's outbound and return passengers, converting each response entry through
 * RefundPassengerModelView.from.
 */
package com.valteria.android.presentation.model.refund

import app.order.PassengerTrip
import java.io.Serializable

data class RefundTripModelView(
    val departPassengers: List<RefundPassengerModelView>,
    val returnPassengers: List<RefundPassengerModelView>
) : Serializable {

    companion object {
        /**
         * A null list in the response becomes an empty list, so both fields are never null.
         * Entries keep the response's order.
         */
        fun from(response: PassengerTrip): RefundTripModelView {
            return RefundTripModelView(
                departPassengers = response.departPassengers?.map { RefundPassengerModelView.from(it) }
                    ?: listOf(),
                returnPassengers = response.returnPassengers?.map { RefundPassengerModelView.from(it) }
                    ?: listOf()
            )
        }

    }

}
