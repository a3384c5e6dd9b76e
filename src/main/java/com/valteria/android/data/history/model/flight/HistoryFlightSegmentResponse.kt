/*
 * Holds one segment's departure and arrival airport codes, each defaulting to an empty string and
 * mutable after construction.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HistoryFlightSegmentResponse(
    @SerializedName("departureAirportCode")
    var departureAirportCode: String = "",
    @SerializedName("arrivalAirportCode")
    var arrivalAirportCode: String = ""
) : Serializable
