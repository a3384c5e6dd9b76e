package com.valteria.android.data.flight.airport.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The SerializedName keys equal AirportData's field names; this class has no history or updated_at.
 */
class AirportModelResponse(
    @SerializedName("airport_code")
    var airportCode: String? = null,
    @SerializedName("airport_name")
    var airportName: String? = null,
    @SerializedName("area_name")
    var areaName: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("international")
    var isInternational: Boolean? = false,
    @SerializedName("group")
    var group: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("all_airport")
    var allAirport: String? = null,
    @SerializedName("country_name")
    var countryName: String? = null
) : Serializable
