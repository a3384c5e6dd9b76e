/*
 * Groups the flight part of a destination detail: departure date, departure and arrival airports,
 * passenger counts and a subtitle, each bound to its own JSON key.
 */
package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both airports share one airport type. Absent nested keys default to fresh empty instances, while
 * an explicit JSON null still gives null.
 */
data class ExoticDestinationDetailFlightResponse(
    @SerializedName("depart_date")
    val departDate: ExoticDestinationDetailDateResponse? = ExoticDestinationDetailDateResponse(),

    @SerializedName("depart_airport")
    val departAirport: ExoticDestinationDetailAirportResponse? = ExoticDestinationDetailAirportResponse(),

    @SerializedName("num_passenger")
    val numberPassenger: ExoticDestinationDetailPassengerResponse? = ExoticDestinationDetailPassengerResponse(),

    @SerializedName("subtitle")
    val subtitle: String? = "",

    @SerializedName("arrival_airport")
    val arrivalAirport: ExoticDestinationDetailAirportResponse? = ExoticDestinationDetailAirportResponse()
) : Serializable
