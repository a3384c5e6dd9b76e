/*
 * Maps a city's JSON id, name and shortName, all nullable; it is Serializable so schedule entries
 * can embed it.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CityResponse(
        @SerializedName ("id") val id: String?,
        @SerializedName ("name") val name: String?,
        @SerializedName ("shortName")
        val shortName: String?

) : Serializable
