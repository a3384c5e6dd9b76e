/*
 * Gson model for one hotel autocomplete result, which HotelSearchTargetResponse nests under its
 * "autocomplete" key.
 */
package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix camelCase (objectType, matchingScore) and snake_case (hotel_id), so each
 * property names its exact key. count and matchingScore arrive as strings. Only objectType and
 * objectTypeDescription are declared non-null.
 */
@Keep
data class HotelAutoCompleteTargetResponse(
        @SerializedName("area") val area: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("objectTypeDescription") val objectTypeDescription: String,
        @SerializedName("hotel_name") val hotelName: String?,
        @SerializedName("count") val count: String?,
        @SerializedName("matchingScore") val matchingScore: String?,
        @SerializedName("hotel_id") val hotelId: String?,
        @SerializedName("attraction") val attraction: String?,
        @SerializedName("objectType") val objectType: String,
        @SerializedName("url") val url: String?
)
