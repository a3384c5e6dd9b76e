/*
 * Request body naming a member and optionally a hotel, serialized under the snake_case keys
 * member_cd and hotel_id.
 */
package com.valteria.android.data.hotel.bookmark.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hotelId defaults to null, so a request can be built from memberCd alone, and Gson omits null
 * fields by default.
 */
class ModifyHotelBookmarkRequest(
    @SerializedName("member_cd")
    val memberCd: String,
    @SerializedName("hotel_id")
    val hotelId: String? = null
) : Serializable
