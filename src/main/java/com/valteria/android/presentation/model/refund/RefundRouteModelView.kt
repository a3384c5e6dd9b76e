/*
 * Holds one flight leg's airports, airline and departure date for refund views, built from an
 * OrderRoute response by from.
 */
package com.valteria.android.presentation.model.refund

import app.order.OrderRoute
import java.io.Serializable

data class RefundRouteModelView(
    val departureAirport: String,
    val arrivalAirport: String,
    val airlineId: String,
    val airlineName: String,
    val departureDate: String
) : Serializable {

    companion object {
        /**
         * Each null field of the response becomes an empty string, so no property is ever null;
         * the date stays unparsed.
         */
        fun from(response: OrderRoute): RefundRouteModelView {
            return RefundRouteModelView(
                departureAirport = response.departureAirport.orEmpty(),
                arrivalAirport = response.arrivalAirport.orEmpty(),
                airlineId = response.airlineId.orEmpty(),
                airlineName = response.airlineName.orEmpty(),
                departureDate = response.departureDate.orEmpty()
            )
        }
    }

}
