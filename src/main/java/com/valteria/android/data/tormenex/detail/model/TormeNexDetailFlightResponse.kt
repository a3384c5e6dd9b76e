package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable reaches through every nested field, so the date, airport and passenger types must
 * also implement Serializable or writing this object throws NotSerializableException.
 */
data class TormeNexDetailFlightResponse(
    @SerializedName("depart_date")
    val departDate: TormeNexDetailDateResponse? = TormeNexDetailDateResponse(),

    @SerializedName("depart_airport")
    val departAirport: TormeNexDetailAirportResponse? = TormeNexDetailAirportResponse(),

    @SerializedName("num_passenger")
    val numberPassenger: TormeNexDetailPassengerResponse? = TormeNexDetailPassengerResponse(),

    @SerializedName("subtitle")
    val subtitle: String? = "",

    @SerializedName("arrival_airport")
    val arrivalAirport: TormeNexDetailAirportResponse? = TormeNexDetailAirportResponse()
) : Serializable
