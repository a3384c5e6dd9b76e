/*
 * Maps one hotel facility from JSON as a name, a description and a nullable integer read from the
 * "value" key.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelFacilityResponse(

        @SerializedName("name")
        val name: String? = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("value")
        val value: Int? = 0

): Serializable
