package com.valteria.android.data.hotel.bookmark.model

import ia.c_2
import java.io.Serializable

/**
 * Every field is nullable, so callers handle a null listHotel as well as an empty one.
 */
class CyreRioListResponse(
    @c_2("currentPage")
    val currentPage: Int?,
    @c_2("totalPage")
    val totalPage: Int?,
    @c_2("totalResult")
    val totalResult: Int?,
    @c_2("discountToggleOff")
    val discountToggleOff: Int?,
    @c_2("listHotel")
    val listHotel: List<CyreRioResponse>?,
) : Serializable
