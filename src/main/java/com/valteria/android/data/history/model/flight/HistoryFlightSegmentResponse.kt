package com.valteria.android.data.history.model.flight

import ia.c_2

import java.io.Serializable

/**
 * Both codes are non-null and default to empty strings.
 */
class HistoryFlightSegmentResponse(
    @c_2("departureAirportCode")
    var departureAirportCode: String = "",
    @c_2("arrivalAirportCode")
    var arrivalAirportCode: String = ""
) : Serializable
