/*
 * Airport for the depart or arrival end of InternationalFlightSearchResponse, with its names,
 * area, time zone and codes; each field binds a snake_case JSON key.
 */
package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class InternationalFlightAirportResponse {
    @SerializedName("type")
    var type: String? = ""

    @SerializedName("country_name")
    var countryName: String? = ""

    @SerializedName("area_name")
    var areaName: String? = ""

    @SerializedName("timezone")
    var timeZone: String? = ""

    @SerializedName("airport_name")
    var airportName: String? = ""

    /**
     * Unlike the string fields, this flag defaults to false rather than an empty string.
     */
    @SerializedName("international")
    var international: Boolean? = false

    @SerializedName("all_airport")
    var allAirport: String? = ""

    @SerializedName("airport_code")
    var airportCode: String? = ""

    @SerializedName("group")
    var group: String? = ""
}
