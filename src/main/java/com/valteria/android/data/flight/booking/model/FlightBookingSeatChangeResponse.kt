/*
 * Wraps the per-segment sold-out seat lists; the list itself may be null.
 */
package com.valteria.android.data.flight.booking.model

data class FlightBookingSeatChangeResponse(
        val segments: MutableList<FlightBookingSeatChangeDetailResponse>?
)
