/*
 * Serializable parameter set for a hotel list search, covering the stay, location codes, paging,
 * price and grade filters, sorting, member data and deeplink input. It is built either through the
 * long constructor, which fills the search fields, or through the one-argument constructor, which
 * sets only deeplinkParam. Any field the chosen constructor skips keeps its initial value until a
 * caller assigns it.
 */
package com.valteria.android.data.hotel.list.model

import java.io.Serializable
import java.util.Date
import java.util.LinkedHashMap

class HotelListRequest : Serializable {
    var stayDay: String? = ""
    var night: Int? = 0
    var room: Int? = 0
    var adultNumMax: Int? = 0
    var lrgCd: String? = ""
    var attractionCd: String? = ""
    /**
     * Paging starts at 1 unless a constructor or a caller sets another page.
     */
    var currentPage: Int? = 1
    var minPrice: Int? = 0
    var maxPrice: Int? = 0
    var grade: String? = ""
    var hotelNameKey: String? = ""
    /**
     * Both filter maps start as new LinkedHashMap instances, which keep insertion order. The long
     * constructor replaces them with the caller's maps, which may be null.
     */
    var filterRoomType: Map<String, Int>? = LinkedHashMap()
    var filterFeature: Map<String, Int>? = LinkedHashMap()
    /**
     * hotelType is non-null and neither constructor sets it, so it stays an empty list until
     * assigned.
     */
    var hotelType: List<String> = emptyList()
    var sort: Int? = 0
    var lat: String? = ""
    var lon: String? = ""
    var keyword: String? = ""
    var traceId: String? = ""
    var returnResult: Int? = 0
    /**
     * Neither constructor sets email, isMember, memberCd or customerIpAddress, so callers must
     * assign them after construction.
     */
    var email: String? = ""
    var isMember: Boolean? = false
    var memberCd: String? = ""
    var customerIpAddress: String? = ""

    // deeplink
    var deeplinkParam: String? = ""
    /**
     * Neither constructor sets mapQuickFilter either, so it stays an empty map until assigned.
     */
    var mapQuickFilter: Map<String, String>? = LinkedHashMap()

    var pricingLat: Double? = null
    var pricingLong: Double? = null
    var crossSaleTransportDepartureDate: Date? = null
    var isFlashSale: Int? = null

    /**
     * Arguments are copied in declaration order. pricingLong comes before pricingLat, so swapping
     * them at a call site still compiles but stores the two coordinates reversed.
     */
    constructor (
            stayDay: String?,
            night: Int?,
            room: Int?,
            adultNumMax: Int?,
            lrgCd: String?,
            attractionCd: String?,
            currentPage: Int?,
            minPrice: Int?,
            maxPrice: Int?,
            grade: String?,
            hotelNameKey: String?,
            filterRoomType: Map<String, Int>?,
            filterFeature: Map<String, Int>?,
            sort: Int?,
            lat: String?,
            lon: String?,
            keyword: String?,
            traceId: String?,
            returnResult: Int?,

            pricingLong: Double?,
            pricingLat: Double?,
            crossSaleTransportDepartureDate: Date?,
            isFlashSale: Int?
    ) {
        this.stayDay = stayDay
        this.night = night
        this.room = room
        this.adultNumMax = adultNumMax
        this.lrgCd = lrgCd
        this.attractionCd = attractionCd
        this.currentPage = currentPage
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        this.grade = grade
        this.hotelNameKey = hotelNameKey
        this.filterRoomType = filterRoomType
        this.filterFeature = filterFeature
        this.sort = sort
        this.lat = lat
        this.lon = lon
        this.keyword = keyword
        this.traceId = traceId
        this.returnResult = returnResult

        this.pricingLong = pricingLong
        this.pricingLat = pricingLat
        this.crossSaleTransportDepartureDate = crossSaleTransportDepartureDate
        this.isFlashSale = isFlashSale

    }

    /**
     * Only deeplinkParam is set here. Every other field keeps its initial value, for example
     * currentPage 1 and null pricing coordinates.
     */
    constructor(deeplinkParam: String?) : super() {
        this.deeplinkParam = deeplinkParam
    }
}
