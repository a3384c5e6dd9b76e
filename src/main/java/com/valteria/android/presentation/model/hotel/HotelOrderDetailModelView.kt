/*
 * Mutable hotel order detail that extends the shared order detail with voucher, itinerary,
 * cancellation, payment-account, room, guest, stay-date and trip-purpose fields. Most of these are
 * nullable and stay null until assigned.
 */
package com.valteria.android.presentation.model.hotel

import app.search.model.RoomFilter
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.common.OrderDetailModelView
import java.util.Date

class HotelOrderDetailModelView : OrderDetailModelView() {

    var voucherCode: String? = null
    var itineraryId: String? = null
    var cancellationPolicyWording: CancellationPolicyRulesModelView? = null
    var cancellationWording : String? = null
    var specialRequests : List<String>? = null
    var promo: String? = null
    var klikBCAUserID: String? = null
    var accountHolderName: String? = null
    var detailTransaction: DetailTransactionModelView? = null
    var appCode : String? = null
    var itineraryProvider : String? = null
    var room: RoomModelView = RoomModelView()
    var guestName: String = ""
    /**
     * checkIn and checkOut both default to the moment of construction, so they hold the same time
     * until assigned. Nothing here checks that checkOut comes after checkIn.
     */
    var checkIn: Date = Date()
    var checkOut: Date = Date()
    var hotelSpecialRequestModelView : RoomFilter? = null
    var hotelSearch : HotelSearchModelView? = null
    var tripType:HotelConstants.TripPurpose? = null

    private var binCode: String? = null
}
