/*
 * Sends hotel booking events to EventTracker from a HotelSearchModelView and does nothing when the
 * model is null. Every call takes its dates, room and night range, guest count and price from the
 * same fields of the search model, and room and plan codes fall back to empty strings. The popup
 * event is logged as a button click with the click value. The order-detail and booking-complete
 * events are logged as screen opens, and booking-complete only under extra conditions.
 */
package hotel.tracking2

import com.valteria.android.helpers.EventTracker
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

object HotelTrackingHelper {

  fun trackPopupBookingConfirmation(hotelSearchModelView: HotelSearchModelView?, clickValue: String) {
    hotelSearchModelView?.let {
      // productId and returnDate are passed as they are, possibly null, whereas the screen events
      // replace them with empty strings; departPrice is null when there is no selected room or
      // price.
      EventTracker.logClickButton(
        screenName = "HotelPopupBookingConfirmation",
        productName = "Hotel",
        productId = it.hotel?.id,
        departDate = HotelSearchParams.formatCheckInDate(it),
        returnDate = HotelSearchParams.formatCheckOutDate(it),
        departPrice = it.selectedRoom?.finalPrice?.toInt(),
        totalGuest = it.guessNumber.toString(),
        roomNight = HotelSearchParams.formatRange(it.roomCount, it.nightCount),
        clickValue = clickValue,
        roomId = it.selectedRoom?.roomTypeCode ?: "",
        planId = it.selectedRoom?.planCode ?: ""
      )
    }
  }

  fun trackOrderDetail(hotelSearchModelView: HotelSearchModelView?) {
    hotelSearchModelView?.let {
      // Logged under the same screen name as the popup click event, and adds bookingCode, which is
      // empty when orderCode is null.
      EventTracker.logOpenScreen(
        "Hotel",
        "HotelPopupBookingConfirmation",
        departDate = HotelSearchParams.formatCheckInDate(it),
        returnDate = HotelSearchParams.formatCheckOutDate(it) ?: "",
        roomId = it.selectedRoom?.roomTypeCode ?: "",
        planId = it.selectedRoom?.planCode ?: "",
        totalGuest = it.guessNumber.toString(),
        departPrice = it.selectedRoom?.finalPrice?.toInt(),
        productId = it.hotel?.id ?: "",
        bookingCode = it.orderCode ?: "",
        roomNight = HotelSearchParams.formatRange(it.roomCount, it.nightCount)
      )
    }
  }

  fun trackBookingComplete(hotelOrderDetailModelView: HotelOrderDetailModelView?, isExtraBedEligible: Boolean) {
    // Skipped entirely when the booking is extra-bed eligible.
    if (!isExtraBedEligible && hotelOrderDetailModelView != null) {
      // Requires a non-null hotelSearch with a non-empty orderCode; e.g. an orderCode of "" logs
      // nothing, so every event sent from here carries a booking code.
      hotelOrderDetailModelView.hotelSearch?.takeIf { !it.orderCode.isNullOrEmpty() }?.let {
        EventTracker.logOpenScreen(
          "Hotel",
          "HotelBookingCompleteData",
          departDate = HotelSearchParams.formatCheckInDate(it),
          returnDate = HotelSearchParams.formatCheckOutDate(it) ?: "",
          roomId = it.selectedRoom?.roomTypeCode ?: "",
          planId = it.selectedRoom?.planCode ?: "",
          totalGuest = it.guessNumber.toString(),
          departPrice = it.selectedRoom?.finalPrice?.toInt(),
          productId = it.hotel?.id ?: "",
          bookingCode = it.orderCode ?: "",
          roomNight = HotelSearchParams.formatRange(it.roomCount, it.nightCount)
        )
      }
    }
  }
}
