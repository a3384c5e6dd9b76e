/*
 * Handles a sold-out room by logging two analytics events: a screen event on the hotel search
 * path, then a sixteen-field event with the hotel, stay and selected-room details of the given
 * order.
 */
package app.hotel.booking

import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import app.core.BaseComponent

class HotelRoomSoldOutTracker : BaseComponent() {

    fun onRoomSoldOut(hotelOrderDetailModelView: HotelOrderDetailModelView) {
        showSoldOutDialog()
        trackRoomSoldOut(hotelOrderDetailModelView)
    }

    private fun trackRoomSoldOut(hotelOrderDetailModelView: HotelOrderDetailModelView) {
        val hotelSearch = hotelOrderDetailModelView.hotelSearch
        val hotel = hotelSearch?.hotel
        // Kotlin's toString on a null gives the text "null", so a missing id, price or count is
        // sent as "null" here.
        val hotelID = hotel?.id.toString()
        val hotelName = hotel?.name
        val hotelCity = hotel?.city
        // The price is truncated to Int, e.g. 450000.9 becomes "450000".
        val price = hotel?.netPrice?.doubleOrZero()?.toInt().toString()
        val checkInDate = DateHelper.dateParseToString(hotelSearch?.checkInDate, "yyyy-MM-dd")
        val checkOutDate = DateHelper.dateParseToString(hotelSearch?.checkOutDate, "yyyy-MM-dd")
        val numberStay = hotelSearch?.nightCount.toString()
        val numberRoom = hotelSearch?.roomCount.toString()
        val adult = hotelSearch?.guessNumber.toString()
        val roomTypeCode = hotelSearch?.selectedRoom?.roomTypeCode
        val roomPlanCode = hotelSearch?.selectedRoom?.planCode
        // Of the values built here, only orderCode falls back to an empty string.
        val orderCode = hotelSearch?.orderCode ?: ""

        AnalyticsTracker.logSixteenFieldEvent("Hotel", "HotelPopUpRoomSoldOut", hotelID, hotelName, hotelCity, "", price, "",
                checkInDate, checkOutDate, numberStay, numberRoom, adult, roomTypeCode, roomPlanCode, orderCode)
    }


    /**
     * Only logs a screen event; no dialog is created here.
     */
    private fun showSoldOutDialog() {
        AnalyticsTracker.logScreenOnlyEvent(TrackingPathHelper.buildHotelSearchPath("HotelPopUpRoomSoldOut"))
    }
}
