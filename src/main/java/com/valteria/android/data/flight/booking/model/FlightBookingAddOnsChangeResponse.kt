/*
 * Carries seat add-on change errors as an optional list.
 */
package com.valteria.android.data.flight.booking.model

data class FlightBookingAddOnsChangeResponse(
    val seatsError: List<FlightBookingSeatChangeResponse>?
)
