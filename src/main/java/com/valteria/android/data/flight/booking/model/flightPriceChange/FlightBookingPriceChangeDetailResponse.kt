/*
 * Top-level price-change result with a changed flag, old and new prices, a message and an optional
 * per-direction breakdown; fields are read-only outside deserialization.
 */
package com.valteria.android.data.flight.booking.model.flightPriceChange

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FlightBookingPriceChangeDetailResponse : Serializable {
    val message: String = ""
    var priceChanged: Boolean = false
        private set
    var priceDetail: FlightBookingPriceDetailResponse? = null
        private set
    var priceNew: Int = 0
        private set
    var priceOld: Int = 0
        private set
}
