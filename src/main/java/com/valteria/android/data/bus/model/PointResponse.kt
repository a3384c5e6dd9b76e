/*
 * Holds a point's identity, address and coordinates as parsed by Gson from their JSON keys, with
 * its city held as a nested CityResponse.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing coordinates parse as 0.0 rather than null, and serializing an instance also needs
 * CityResponse to be Serializable.
 */
data class PointResponse(
    @SerializedName("hypermedia")
    val hypermedia: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("userAddress")
    val userAddress: String?,

    @SerializedName("locationLat")
    val locationLat: Double,


    @SerializedName("locationLong")
    val locationLong: Double,


    @SerializedName("station")
    val station: String?,

    @SerializedName("city")
    val city: CityResponse?,

    @SerializedName("type")
    val type: String?

) : Serializable
