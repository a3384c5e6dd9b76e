package com.valteria.android.data.hotel.detail.model

import ia.c_2
import java.io.Serializable

/**
 * All fields default to an empty string but stay nullable, and distance is kept as text rather
 * than a number.
 */
class AccessInfoResponse (
        @c_2("attractionCatCd")
        var attractionCategoryCode: String? = "",
        @c_2("catName")
        var categoryName: String? = "",
        @c_2("attractionTypeCd")
        var attractionTypeCode: String? = "",
        @c_2("attractionTypeName")
        var attractionTypeName: String? = "",
        @c_2("attractionCd")
        var attractionCode: String? = "",
        @c_2("attractionName")
        var attractionName: String? = "",
        @c_2("distance")
        var distance: String? = ""
): Serializable
