package com.valteria.android.data.flight.list.model

import androidx.annotation.Keep
import ia.c_2
import java.io.Serializable

@Keep
class FlightAirportInfo(
    @c_2("countryCode") val countryCode: String? = "",
    @c_2("cityName") val cityName: String? = "",
    @c_2("timezone") val timezone: String? = "",
    @c_2("airportName") val airportName: String? = ""
) : Serializable
