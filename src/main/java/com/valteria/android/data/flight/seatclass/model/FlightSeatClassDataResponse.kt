/*
 * Gson model for one seat class; the JSON key displayName fills name, and the other keys bind by
 * name.
 */
package com.valteria.android.data.flight.seatclass.model

import com.google.gson.annotations.SerializedName

data class FlightSeatClassDataResponse (
        @SerializedName(value = "displayName")
        val name: String?,
        val code: String?,
        val description: String?
)
