package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.valteria.android.data.bus.model.DateResponse
import ia.c_2

@Keep
data class FlightSearchTargetResponse(
        @c_2("subtitle") val subtitle: String?,
        @c_2("depart_airport") val departAirport: FlightAirportTargetResponse,
        @c_2("arrival_airport") val arrivalAirport: FlightAirportTargetResponse,
        @c_2("depart_date") val departDate: DateResponse,
        @c_2("num_passenger") val numPassenger: FlightPassengerTargetResponse
)
