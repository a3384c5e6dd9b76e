/*
 * Serializable Gson model of one matched object, holding its score, url, location fields, hotel
 * identifiers and object type.
 */
package com.valteria.android.data.tormenex.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys mix camelCase and snake_case and must match exactly, matchingScore and count are
 * read as strings, and missing keys default to "" through the generated no-arg constructor.
 */
data class ExoticDestinationDetailAutoResponse(
        @SerializedName("matchingScore")
        val matchingScore: String? = "",
        @SerializedName("url")
        val url: String? = "",
        @SerializedName("city")
        val city: String? = "",
        @SerializedName("attraction")
        val attraction: String? = "",
        @SerializedName("hotel_id")
        val hotelId: String? = "",
        @SerializedName("hotel_name")
        val hotelName: String? = "",
        @SerializedName("objectType")
        val objectType: String? = "",
        @SerializedName("area")
        val area: String? = "",
        @SerializedName("objectTypeDescription")
        val objectTypeDescription: String? = "",
        @SerializedName("count")
        val count: String? = ""
): Serializable
