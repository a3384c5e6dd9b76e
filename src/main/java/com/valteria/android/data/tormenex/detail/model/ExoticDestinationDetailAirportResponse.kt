/*
 * Serializable Gson model of one airport entry in a destination detail response, with every field
 * an optional string.
 */
package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use: keys
 * missing from the JSON keep "", while explicit JSON nulls become null.
 */
data class ExoticDestinationDetailAirportResponse(
    @SerializedName("airport_code")
    val airportCode: String? = "",
    @SerializedName("international")
    val international: String? = "",
    @SerializedName("timezone")
    val timezone: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("group")
    val group: String? = "",
    @SerializedName("country_name")
    val countryName: String? = "",
    @SerializedName("all_airport")
    val allAirport: String? = "",
    @SerializedName("area_name")
    val areaName: String? = "",
    @SerializedName("airport_name")
    val airportName: String? = ""
): Serializable
