package com.valteria.android.data.hotel.bookmark.model

import com.valteria.android.data.hotel.list.model.SpecialPromoInfoResponse
import ia.c_2
import java.io.Serializable

/**
 * Prices are whole Long amounts, while discount and reviewTotal are strings. Every field is
 * nullable, including hotelId, so a bookmark may arrive without an id.
 */
class CyreRioResponse(
    @c_2("hotelId")
    val hotelId: String?,
    @c_2("hotelName")
    val hotelName: String?,
    @c_2("hotelImage")
    val hotelImage: String?,
    @c_2("hotelStar")
    val hotelStar: Int?,
    @c_2("cityName")
    val cityName: String?,
    @c_2("areaName")
    val areaName: String?,
    @c_2("reviewScore")
    val reviewScore: Double?,
    @c_2("reviewWording")
    val reviewWording: String?,
    @c_2("reviewTotal")
    val reviewTotal: String?,
    @c_2("price")
    val price: Long?,
    @c_2("netPrice")
    val netPrice: Long?,
    @c_2("rackPrice")
    val rackPrice: Long?,
    @c_2("discount")
    val discount: String?,
    @c_2("discountAdditionalWording")
    val discountAdditionalWording: String?,
    @c_2("specialPromoInfo")
    val specialPromoInfo: SpecialPromoInfoResponse?
) : Serializable
