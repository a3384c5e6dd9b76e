package com.valteria.android.data.hotel.detail.model

import ia.c_2
import java.io.Serializable

/**
 * value is nullable, so a missing value differs from an explicit zero.
 */
class HotelFacilityResponse(

        @c_2("name")
        val name: String? = "",
        @c_2("description")
        val description: String? = "",
        @c_2("value")
        val value: Int? = 0

): Serializable
