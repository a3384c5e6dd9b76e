/*
 * Passenger counts and prices for adults, children and infants plus a total amount, read from a
 * price check; each stays 0 when the JSON omits it.
 */
package com.valteria.android.data.flight.booking.model.flightPriceChange

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FlightBookingPassengerResponse : Serializable {
    var adultNum: Int = 0
        private set
    var adultPrice: Int = 0
        private set
    var childNum: Int = 0
        private set
    var childPrice: Int = 0
        private set
    var infantNum: Int = 0
        private set
    var infantPrice: Int = 0
        private set
    var totalAmount: Int = 0
        private set
}
