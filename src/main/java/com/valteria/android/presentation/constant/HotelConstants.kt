/*
 * Groups hotel constants: a check-in time label and enums for bed types, facilities, search
 * location kinds, hotel class codes, media sources, price trends, trip purposes, list sources and
 * cross-sale markers. Several enums carry a string value for each constant.
 */
package com.valteria.android.presentation.constant

object HotelConstants {
    /**
     * Removing the ": Pukul " prefix from ": Pukul 14:00" leaves "14:00", and the result is
     * computed once when the object loads.
     */
    val checkInTimeLabel = ": Pukul 14:00".replace(": Pukul ", "")

    /**
     * The wording is null for SUITE, NONE and EAN, so any reader of it must handle null.
     */
    enum class BedType(val wording: String?) {
        SINGLE("Single bed"),
        DOUBLE("Double bed"),
        TRIPLE("Triple bed"),
        FOUR("Four bed"),
        QUEEN("Queen bed"),
        KING("King bed"),
        TWIN("Twin bed"),
        SUITE(null),
        OTHER("Others bed"),
        NONE(null),
        EAN(null)
    }

    enum class RoomFacility {
        BREAKFAST,
        WIFI
    }

    enum class SearchLocationType {
        MY_LOCATION,
        AREA,
        CITY,
        HOTEL,
        ATTRACTION,
        PROVINCE,
        OTHER
    }

    enum class HotelClass(val value: String) {
        NONE(""),
        LUXE("1"),
        COMFORT("2")
    }

    enum class MediaSource(val value: String) {
        YOUTUBE("youtube"),
        M3U8("m3u8")
    }

    enum class PriceTrend {
        UPRISE,
        DOWNRISE,
        NO
    }

    enum class TripPurpose {
        HOLIDAY,
        BUSINESS,
        OTHER,
        NONE
    }

    enum class HotelListSource {
        HOTEL_LIST_FRAGMENT,
        HOTEL_LIST_ACTIVITY,
        HOTEL_LIST_MAP_ACTIVITY,
        HOTEL_RECOMMENDATION_DETAIL,
        HOTEL_RECOMMENDATION_ROOM
    }

    enum class CrossSaleType(val value: String) {
        NONE(""),
        CROSS_SALE("cross-sale")
    }
}
