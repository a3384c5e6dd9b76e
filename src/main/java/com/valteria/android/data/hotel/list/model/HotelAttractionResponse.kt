/*
 * Serializable Gson model of an attraction near a hotel; every field is nullable and starts as an
 * empty string or zero.
 */
package com.valteria.android.data.hotel.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelAttractionResponse(
        var address: String? = "",
        var attractionName: String? = "",
        var attractionCd: String? = "",
        var attractionTypeName: String? = "",

        @SerializedName(value = "valAttractionLon", alternate = ["attractionX", "lon"])
        var attractionX: Double? = 0.0,

        @SerializedName(value = "valAttractionLat", alternate = ["attractionY", "lat"])
        var attractionY: Double? = 0.0,

        @SerializedName(value = "valAttractionZip", alternate = ["attractionZip", "zip"])
        var attractionZip: String? = ""
) : Serializable
