/*
 * Identifies a segment by departure and arrival airport strings, which default to empty rather
 * than null.
 */
package com.valteria.android.data.flight.booking.model.addons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookSegmentInfoRequest(
    @SerializedName("departureAirport")
    var departureAirport: String? = "",
    @SerializedName("arrivalAirport")
    var arrivalAirport: String? = ""
) : Serializable
