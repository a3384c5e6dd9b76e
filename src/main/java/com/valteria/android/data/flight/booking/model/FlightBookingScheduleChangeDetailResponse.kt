/*
 * Carries a schedule-change flag with before and after departure and arrival values, each
 * defaulting to false or empty.
 */
package com.valteria.android.data.flight.booking.model

data class FlightBookingScheduleChangeDetailResponse(
    var scheduleChange : Boolean? = false,
    var departureBefore : String? = "",
    var departureAfter : String? = "",
    var arrivalBefore : String? = "",
    var arrivalAfter : String? = "",
)
