package com.valteria.android.data.tormenex.detail.model

import ia.c_2
import java.io.Serializable

/**
 * Every field is nullable but defaults to an empty string, so a value may be null or empty.
 * Serializable permits Java serialization of instances.
 */
data class TormeNexDetailAirportResponse(
    @c_2("airport_code")
    val airportCode: String? = "",
    @c_2("international")
    val international: String? = "",
    @c_2("timezone")
    val timezone: String? = "",
    @c_2("type")
    val type: String? = "",
    @c_2("group")
    val group: String? = "",
    @c_2("country_name")
    val countryName: String? = "",
    @c_2("all_airport")
    val allAirport: String? = "",
    @c_2("area_name")
    val areaName: String? = "",
    @c_2("airport_name")
    val airportName: String? = ""
): Serializable
