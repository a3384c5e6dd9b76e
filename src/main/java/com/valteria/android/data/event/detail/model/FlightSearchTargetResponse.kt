/*
 * Gson model for a flight search target. It maps snake_case JSON keys to Kotlin properties, nests
 * airport and passenger objects, and reuses the bus DateResponse for the departure date.
 */
package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.valteria.android.data.bus.model.DateResponse
import com.google.gson.annotations.SerializedName

@Keep
data class FlightSearchTargetResponse(
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("depart_airport") val departAirport: FlightAirportTargetResponse,
        @SerializedName("arrival_airport") val arrivalAirport: FlightAirportTargetResponse,
        @SerializedName("depart_date") val departDate: DateResponse,
        @SerializedName("num_passenger") val numPassenger: FlightPassengerTargetResponse
)
