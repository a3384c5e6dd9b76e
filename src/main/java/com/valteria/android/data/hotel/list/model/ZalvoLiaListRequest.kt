package com.valteria.android.data.hotel.list.model

import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class ZalvoLiaListRequest {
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
         * A null view leaves night, room, adultNumMax, pricingLat and pricingLong null rather than
         * 0, and stayDay comes from parsing a null date. The explicit string arguments are always
         * copied.
         */
        fun generateZalvoLiaListRequest(view: HotelSearchModelView?,
                                          quickFilterCds: String,
                                          flashSaleFlags: String,
                                          labelCds: String,
                                          labelNames: String,
                                          latitude: String,
                                          longitude: String,
                                          memberCd: String,
                                          email: String): ZalvoLiaListRequest {

            val zalvoLiaListRequest = ZalvoLiaListRequest()
            // The check-in date is sent as yyyy-MM-dd text: a four-digit year, then a two-digit
            // month and day.
            zalvoLiaListRequest.stayDay = DateHelper.dateParseToString(view?.checkInDate, "yyyy-MM-dd")
            zalvoLiaListRequest.night = view?.nightCount
            zalvoLiaListRequest.room = view?.roomCount
            // The view's guessNumber fills the adult maximum.
            zalvoLiaListRequest.adultNumMax = view?.guessNumber
            zalvoLiaListRequest.memberCd = memberCd
            zalvoLiaListRequest.email = email
            zalvoLiaListRequest.pricingLat = view?.locationModelView?.longitude
            zalvoLiaListRequest.pricingLong = view?.locationModelView?.latitude
            // lat and lon come from the caller's arguments, separately from the pricing
            // coordinates read from the view.
            zalvoLiaListRequest.lat = latitude
            zalvoLiaListRequest.lon = longitude
            zalvoLiaListRequest.quickFilterCds = quickFilterCds
            zalvoLiaListRequest.flashSaleFlags = flashSaleFlags
            zalvoLiaListRequest.labelCds = labelCds
            zalvoLiaListRequest.labelNames = labelNames

            return zalvoLiaListRequest
        }

    }
}
