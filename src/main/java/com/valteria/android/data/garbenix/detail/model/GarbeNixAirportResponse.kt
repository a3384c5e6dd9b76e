package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import ia.c_2

@Keep
class GarbeNixAirportResponse {
    @c_2("type")
    var type: String? = ""

    @c_2("country_name")
    var countryName: String? = ""

    @c_2("area_name")
    var areaName: String? = ""

    @c_2("timezone")
    var timeZone: String? = ""

    @c_2("airport_name")
    var airportName: String? = ""

    @c_2("international")
    var international: Boolean? = false

    @c_2("all_airport")
    var allAirport: String? = ""

    @c_2("airport_code")
    var airportCode: String? = ""

    @c_2("group")
    var group: String? = ""
}
