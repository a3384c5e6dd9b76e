/*
 * Describes one destination in a travel inspiration result as read by Gson; every field defaults
 * to null, and the country and images keys fill renamed properties.
 */
package com.valteria.android.data.flight.welleVex.model.response

import com.google.gson.annotations.SerializedName

data class TravelInspirationRouteDetailResponse(
    @SerializedName("country")
    val countryName: String? = null,
    val cityName: String? = null,
    val cityCode: String? = null,
    val isShowCountry: Boolean? = null,
    @SerializedName("images")
    val imageList: List<TravelInspirationRouteImageResponse>? = null,
    val score: Int? = null,
    val cheapestPrice: Double? = null
)
