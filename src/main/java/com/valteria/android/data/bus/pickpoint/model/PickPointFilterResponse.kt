package com.valteria.android.data.bus.pickpoint.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike PickPointResponse, coordinates here are Double and city is typed non-null; field names
 * depend solely on SerializedName.
 */
class PickPointFilterResponse(@SerializedName("available") val available: Int,
                             @SerializedName("id") val id: String,
                             @SerializedName("name") val name: String,
                             @SerializedName("address") val address: String,
                             @SerializedName("locationLat") val locationLat: Double,
                             @SerializedName("locationLong") val locationLong: Double,
                             @SerializedName("city") val city: PickPointCityResponse,
                             @SerializedName("type") val type: String)
