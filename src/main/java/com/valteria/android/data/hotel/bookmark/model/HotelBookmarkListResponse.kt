/*
 * One page of bookmarked hotels with paging counts, a discountToggleOff value held as an Int, and
 * the hotel list, all nullable, so callers must handle each absent key.
 */
package com.valteria.android.data.hotel.bookmark.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelBookmarkListResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("totalPage")
    val totalPage: Int?,
    @SerializedName("totalResult")
    val totalResult: Int?,
    @SerializedName("discountToggleOff")
    val discountToggleOff: Int?,
    @SerializedName("listHotel")
    val listHotel: List<HotelBookmarkResponse>?,
) : Serializable
