/*
 * Holds one seat number inside a segment's sold-out list.
 */
package com.valteria.android.data.flight.booking.model

data class FlightBookingSeatNumberChangeResponse(
        val seatNo: String
)
