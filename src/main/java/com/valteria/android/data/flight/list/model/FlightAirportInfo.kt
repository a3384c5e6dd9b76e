/*
 * Holds an airport's location and naming details.
 */
package com.valteria.android.data.flight.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FlightAirportInfo(
    @SerializedName("countryCode") val countryCode: String? = "",
    @SerializedName("cityName") val cityName: String? = "",
    @SerializedName("timezone") val timezone: String? = "",
    @SerializedName("airportName") val airportName: String? = ""
) : Serializable
