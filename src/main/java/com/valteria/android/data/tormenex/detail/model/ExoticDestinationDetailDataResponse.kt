/*
 * Describes one destination's detail payload as Gson reads it from JSON. Each property is paired
 * with a snake_case key, and the flight search and hotel search objects are nested inside it.
 */
package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use. Keys
 * absent from the JSON keep these empty defaults, but a key sent as explicit null still sets null,
 * so readers must null-check.
 */
data class ExoticDestinationDetailDataResponse(

    @SerializedName("flight_search")
    val flightSearch: ExoticDestinationDetailFlightResponse? = ExoticDestinationDetailFlightResponse(),

    @SerializedName("destination_descriptions")
    val destinationDescriptions: List<String>? = emptyList(),

    @SerializedName("hotel_search")
    val hotelSearch: ExoticDestinationHotelResponse? = ExoticDestinationHotelResponse(),

    @SerializedName("destination_photos")
    val destinationPhoto: List<String>? = emptyList(),

    @SerializedName("destination_id")
    val destinationId: String? = "",

    @SerializedName("destination_tips")
    val destinationTips: String? = "",

    @SerializedName("destination_visit_duration")
    val destinationVisitDuration: String? = "",

    @SerializedName("destination_area_name")
    val destinationAreaName: String? = "",

    @SerializedName("destination_name")
    val destinationName: String? = "",

    @SerializedName("destination_visit_recommendation")
    val destinationVisitRecommendation: String? = "",

    @SerializedName("destination_getting_there")
    val destinationGettingThere: String? = ""

) : Serializable
