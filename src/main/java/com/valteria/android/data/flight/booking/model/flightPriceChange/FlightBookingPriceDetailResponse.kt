/*
 * Holds the outbound and inbound breakdowns, both of one item type; either stays null when the
 * response omits it.
 */
package com.valteria.android.data.flight.booking.model.flightPriceChange

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FlightBookingPriceDetailResponse : Serializable {
    var inbound: FlightBookingPriceDetailItemResponse? = null
        private set
    var outbound: FlightBookingPriceDetailItemResponse? = null
        private set
}
