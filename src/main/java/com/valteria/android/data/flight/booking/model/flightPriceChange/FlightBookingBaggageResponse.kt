/*
 * Baggage prices per passenger type; private setters leave filling them to Gson's reflective
 * deserialization.
 */
package com.valteria.android.data.flight.booking.model.flightPriceChange

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FlightBookingBaggageResponse : Serializable {
    var adultBagagePrice: Int = 0
        private set
    var childBagagePrice: Int = 0
        private set
    var infantBagagePrice: Int = 0
        private set
}
