/*
 * Price breakdown for one direction of the trip: airline and vendor, passenger and baggage parts,
 * and the total amounts before and after.
 */
package com.valteria.android.data.flight.booking.model.flightPriceChange

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FlightBookingPriceDetailItemResponse : Serializable {
    var airlineCode: String? = null
        private set
    var baggage: FlightBookingBaggageResponse? = null
        private set
    var passenger: FlightBookingPassengerResponse? = null
        private set
    var totalAmountAfter: Int = 0
        private set
    var totalAmountBefore: Int = 0
        private set
    var vendor: String? = null
        private set
}
