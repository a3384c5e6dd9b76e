package com.valteria.android.data.hotel.bookmark.model

import ia.c_2
import java.io.Serializable

/**
 * memberCd is required; hotelId is null unless passed.
 */
class ModifyCyreRioRequest(
    @c_2("member_cd")
    val memberCd: String,
    @c_2("hotel_id")
    val hotelId: String? = null
) : Serializable
