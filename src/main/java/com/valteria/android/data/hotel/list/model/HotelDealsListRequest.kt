/*
 * Builds the request for a hotel deals list query by combining the current search view with
 * filter, location and member values from the caller. Only the companion factory fills the fields,
 * and each field starts as an empty string, zero or null.
 */
package com.valteria.android.data.hotel.list.model

import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class HotelDealsListRequest {
    var stayDay: String? = ""
    var night: Int? = 0
    var room: Int? = 0
    var adultNumMax: Int? = 0
    var memberCd: String? = ""
    var lat: String? = ""
    var lon: String? = ""
    var email: String? = ""
    var pricingLat: Double? = null
    var pricingLong: Double? = null
    var quickFilterCds: String? = ""
    var flashSaleFlags: String? = ""
    var labelCds: String? = ""
    var labelNames: String? = ""

    companion object {
        /**
         * Dates, counts and pricing coordinates come from view, so when view is null the counts
         * and coordinates become null. The string arguments are stored exactly as passed.
         */
        fun generateHotelDealsListRequest(view: HotelSearchModelView?,
                                          quickFilterCds: String,
                                          flashSaleFlags: String,
                                          labelCds: String,
                                          labelNames: String,
                                          latitude: String,
                                          longitude: String,
                                          memberCd: String,
                                          email: String): HotelDealsListRequest {

            val hotelDealsListRequest = HotelDealsListRequest()
            // The check-in date is formatted with the pattern yyyy-MM-dd: a four-digit year, then
            // a two-digit month and a two-digit day.
            hotelDealsListRequest.stayDay = DateHelper.dateParseToString(view?.checkInDate, "yyyy-MM-dd")
            hotelDealsListRequest.night = view?.nightCount
            hotelDealsListRequest.room = view?.roomCount
            // adultNumMax takes the guest count from the view's guessNumber.
            hotelDealsListRequest.adultNumMax = view?.guessNumber
            hotelDealsListRequest.memberCd = memberCd
            hotelDealsListRequest.email = email
            // This class keeps two coordinate pairs apart. pricingLat and pricingLong are doubles
            // taken from the view's chosen location, while lat and lon are the caller's latitude
            // and longitude strings.
            hotelDealsListRequest.pricingLat = view?.locationModelView?.latitude
            hotelDealsListRequest.pricingLong = view?.locationModelView?.longitude
            hotelDealsListRequest.lat = latitude
            hotelDealsListRequest.lon = longitude
            hotelDealsListRequest.quickFilterCds = quickFilterCds
            hotelDealsListRequest.flashSaleFlags = flashSaleFlags
            hotelDealsListRequest.labelCds = labelCds
            hotelDealsListRequest.labelNames = labelNames

            return hotelDealsListRequest
        }

    }
}
