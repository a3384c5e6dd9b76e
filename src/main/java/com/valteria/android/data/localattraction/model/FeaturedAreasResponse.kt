/*
 * Models a featured-areas payload: the JSON data array fills featuredAreas, and four string fields
 * carry metadata.
 */
package com.valteria.android.data.localattraction.model

import com.google.gson.annotations.SerializedName

data class FeaturedAreasResponse(
    @SerializedName("data") val featuredAreas: List<FeaturedAreasItemResponse> = emptyList(),
    @SerializedName("datetime") val datetime: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("program") val program: String = "",
    @SerializedName("version") val version: String = ""
)
