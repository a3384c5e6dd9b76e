/*
 * Lists the seat numbers sold out on one flight segment, identified by its departure and arrival
 * airports.
 */
package com.valteria.android.data.flight.booking.model

data class FlightBookingSeatChangeDetailResponse(
        val departureAirport: String,
        val arrivalAirport: String,
        val soldOutSeats: MutableList<FlightBookingSeatNumberChangeResponse>
)
