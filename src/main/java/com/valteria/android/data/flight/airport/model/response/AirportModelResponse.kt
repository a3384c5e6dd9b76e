package com.valteria.android.data.flight.airport.model.response

import ia.c_2
import java.io.Serializable

/**
 * The c_2 keys equal AirportData's field names; this class has no history or updated_at.
 */
class AirportModelResponse(
    @c_2("airport_code")
    var airportCode: String? = null,
    @c_2("airport_name")
    var airportName: String? = null,
    @c_2("area_name")
    var areaName: String? = null,
    @c_2("timezone")
    var timezone: String? = null,
    @c_2("international")
    var isInternational: Boolean? = false,
    @c_2("group")
    var group: String? = null,
    @c_2("type")
    var type: String? = null,
    @c_2("all_airport")
    var allAirport: String? = null,
    @c_2("country_name")
    var countryName: String? = null
) : Serializable
