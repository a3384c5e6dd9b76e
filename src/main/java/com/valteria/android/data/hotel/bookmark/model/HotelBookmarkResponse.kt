/*
 * Summary of one bookmarked hotel as carried in HotelBookmarkListResponse.listHotel, with every
 * field nullable and mapped from the same-named JSON key. Prices come as three separate Long
 * values (price, netPrice, rackPrice), while discount and reviewTotal arrive as strings, so any
 * arithmetic or formatting on them is left to callers.
 */
package com.valteria.android.data.hotel.bookmark.model

import com.valteria.android.data.hotel.list.model.SpecialPromoInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * specialPromoInfo reuses the hotel list package's SpecialPromoInfoResponse, so changes to that
 * class also change how this payload is parsed.
 */
class HotelBookmarkResponse(
    @SerializedName("hotelId")
    val hotelId: String?,
    @SerializedName("hotelName")
    val hotelName: String?,
    @SerializedName("hotelImage")
    val hotelImage: String?,
    @SerializedName("hotelStar")
    val hotelStar: Int?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("areaName")
    val areaName: String?,
    @SerializedName("reviewScore")
    val reviewScore: Double?,
    @SerializedName("reviewWording")
    val reviewWording: String?,
    @SerializedName("reviewTotal")
    val reviewTotal: String?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("netPrice")
    val netPrice: Long?,
    @SerializedName("rackPrice")
    val rackPrice: Long?,
    @SerializedName("discount")
    val discount: String?,
    @SerializedName("discountAdditionalWording")
    val discountAdditionalWording: String?,
    @SerializedName("specialPromoInfo")
    val specialPromoInfo: SpecialPromoInfoResponse?
) : Serializable
