package com.valteria.android.data.hotel.detail.model

import ia.c_2
import java.io.Serializable
import java.util.Date

/**
 * Constructor fields are read-only once built; unset numbers default to zero and the departure
 * date to null.
 */
class HotelDetailRequest(
    @c_2("hotelId")
    val hotelId: String? = "",
    @c_2("stayDay")
    val stayDate: String? = "",
    @c_2("room")
    val room: Int? = 0,
    @c_2("night")
    val night: Int? = 0,
    @c_2("adultNumMax")
    val adultNumMax: Int? = 0,
    @c_2("keyword")
    val keyword: String? = "",
    @c_2("traceId")
    val traceId: String? = "",
    @c_2("returnResult")
    val returnResult: Int? = 0,
    @c_2("pricingLong")
    val pricingLong: Double? = 0.0,
    @c_2("pricingLat")
    val pricingLat: Double? = 0.0,
    @c_2("transportDepartureDate")
    val crossSaleTransportDepartureDate: Date? = null,
    @c_2("sph") val sph: String = "",
    @c_2("prevPagePrice") val prevPagePrice: Long = 0

) : Serializable {

    /**
     * These are mutable, so they can be filled in after the request object is created.
     */
    @c_2("actionUrl")
    var actionUrl: String = ""
    var email: String = ""
    var memberCd: String = ""
    var deviceID: String = ""
    @c_2("customerIpAddress")
    var customerIpAddress: String = ""

}
