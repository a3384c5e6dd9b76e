/*
 * Records whether the schedule changed, along with departure and arrival times before and after,
 * kept as strings that default to empty.
 */
package com.valteria.android.presentation.model.flight.flightbooking

import java.io.Serializable

class ScheduleChangeDetailModelView(
        var scheduleChange: Boolean = false,
        var departureBefore: String = "",
        var departureAfter: String = "",
        var arrivalBefore: String = "",
        var arrivalAfter: String = ""
) : Serializable
