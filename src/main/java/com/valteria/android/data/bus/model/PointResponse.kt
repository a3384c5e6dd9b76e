package com.valteria.android.data.bus.model

import ia.c_2
import java.io.Serializable

/**
 * Coordinates are non-null doubles, unlike the other fields; serializing also requires
 * CityResponse to be Serializable.
 */
data class PointResponse(
    @c_2("hypermedia")
    val hypermedia: String?,

    @c_2("id")
    val id: String?,

    @c_2("name")
    val name: String?,

    @c_2("address")
    val address: String?,

    @c_2("userAddress")
    val userAddress: String?,

    @c_2("locationLat")
    val locationLat: Double,


    @c_2("locationLong")
    val locationLong: Double,


    @c_2("station")
    val station: String?,

    @c_2("city")
    val city: CityResponse?,

    @c_2("type")
    val type: String?

) : Serializable
