/*
 * Holds the hotel detail request that Gson serializes: the constructor values fix the hotel, stay,
 * rooms, nights, guests and pricing point, and the body fields are set afterwards.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * stayDate is written under "stayDay", and the Date field's JSON form depends on how the Gson
 * instance formats dates.
 */
class HotelDetailRequest(
    @SerializedName("hotelId")
    val hotelId: String? = "",
    @SerializedName("stayDay")
    val stayDate: String? = "",
    @SerializedName("room")
    val room: Int? = 0,
    @SerializedName("night")
    val night: Int? = 0,
    @SerializedName("adultNumMax")
    val adultNumMax: Int? = 0,
    @SerializedName("keyword")
    val keyword: String? = "",
    @SerializedName("traceId")
    val traceId: String? = "",
    @SerializedName("returnResult")
    val returnResult: Int? = 0,
    @SerializedName("pricingLong")
    val pricingLong: Double? = 0.0,
    @SerializedName("pricingLat")
    val pricingLat: Double? = 0.0,
    @SerializedName("transportDepartureDate")
    val crossSaleTransportDepartureDate: Date? = null,
    @SerializedName("sph") val sph: String = "",
    @SerializedName("prevPagePrice") val prevPagePrice: Long = 0

) : Serializable {

    @SerializedName("actionUrl")
    var actionUrl: String = ""
    /**
     * email, memberCd and deviceID carry no annotation, so Gson writes them under their Kotlin
     * names.
     */
    var email: String = ""
    var memberCd: String = ""
    var deviceID: String = ""
    @SerializedName("customerIpAddress")
    var customerIpAddress: String = ""

}
