/*
 * Holds a short summary of one past flight.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * departure and arrival are Any?, so Gson fills them with maps, lists or primitive values.
 */
class HistoryFlightDetailResponse(
    @SerializedName("airline") val airline: String = "",
    @SerializedName("flightNumber") val flightNumber: String = "",
    @SerializedName("imagesMobile") val imagesMobile: String = "",
    @SerializedName("departure") val departure: Any? = null,
    @SerializedName("arrival") val arrival: Any? = null
) : Serializable
