/*
 * Airport target for a flight search, giving the airport's code and name with its country, area,
 * timezone, group and whether it is international.
 */
package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only airportCode is non-null. Because international is a nullable Boolean, a missing value stays
 * null rather than false, and allAirport is read as a string, not a flag.
 */
@Keep
data class FlightAirportTargetResponse(
        @SerializedName("type")
        val type: String?,

        @SerializedName("country_name")
        val countryName: String?,

        @SerializedName("area_name")
        val areaName: String?,

        @SerializedName("timezone")
        val timezone: String?,

        @SerializedName("airport_name")
        val airportName: String?,

        @SerializedName("international")
        val international: Boolean?,

        @SerializedName("all_airport")
        val allAirport: String?,

        @SerializedName("airport_code")
        val airportCode: String,

        @SerializedName("group")
        val group: String?
)
