package hotel.tracking2

import com.valteria.android.helpers.EventTracker
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

object HotelTrackingHelper {

  /**
   * A null model logs nothing. Missing room fields are sent as empty strings, or null for the
   * value.
   */
  fun trackPopupBookingConfirmation(hotelSearchModelView: HotelSearchModelView?, clickValue: String) {
    hotelSearchModelView?.let {
      EventTracker.logClickButton(
        action = "HotelPopupBookingConfirmation",
        category = "Hotel",
        brand = it.hotel?.id,
        departDate = HotelSearchParams.formatCheckInDate(it),
        returningDate = HotelSearchParams.formatCheckOutDate(it),
        value = it.selectedRoom?.finalPrice?.toInt(),
        dimen1 = it.guessNumber.toString(),
        dimen2 = HotelSearchParams.formatRange(it.roomCount, it.nightCount),
        txtArgs = clickValue,
        productType = it.selectedRoom?.roomTypeCode ?: "",
        skuCode = it.selectedRoom?.planCode ?: ""
      )
    }
  }

  fun trackOrderDetail(hotelSearchModelView: HotelSearchModelView?) {
    hotelSearchModelView?.let {
      // Logged under the same action name as the popup click, through logHotelEvent. Parameters
      // are reused: the hotel id goes in txtArgs, the order code in currency, and the room/night
      // range in departTimeString. trackBookingComplete uses the same mapping.
      EventTracker.logHotelEvent(
        "Hotel",
        "HotelPopupBookingConfirmation",
        checkIn = HotelSearchParams.formatCheckInDate(it),
        checkOut = HotelSearchParams.formatCheckOutDate(it) ?: "",
        productType = it.selectedRoom?.roomTypeCode ?: "",
        skuCode = it.selectedRoom?.planCode ?: "",
        dimen1 = it.guessNumber.toString(),
        value = it.selectedRoom?.finalPrice?.toInt(),
        txtArgs = it.hotel?.id ?: "",
        currency = it.orderCode ?: "",
        departTimeString = HotelSearchParams.formatRange(it.roomCount, it.nightCount)
      )
    }
  }

  fun trackBookingComplete(hotelOrderDetailModelView: HotelOrderDetailModelView?, isExtraBedEligible: Boolean) {
    // Nothing is logged for extra-bed-eligible orders or a null order.
    if (!isExtraBedEligible && hotelOrderDetailModelView != null) {
      // A search with a null or empty orderCode is skipped, so the currency fallback below never
      // applies.
      hotelOrderDetailModelView.hotelSearch?.takeIf { !it.orderCode.isNullOrEmpty() }?.let {
        EventTracker.logHotelEvent(
          "Hotel",
          "HotelBookingCompleteData",
          checkIn = HotelSearchParams.formatCheckInDate(it),
          checkOut = HotelSearchParams.formatCheckOutDate(it) ?: "",
          productType = it.selectedRoom?.roomTypeCode ?: "",
          skuCode = it.selectedRoom?.planCode ?: "",
          dimen1 = it.guessNumber.toString(),
          value = it.selectedRoom?.finalPrice?.toInt(),
          txtArgs = it.hotel?.id ?: "",
          currency = it.orderCode ?: "",
          departTimeString = HotelSearchParams.formatRange(it.roomCount, it.nightCount)
        )
      }
    }
  }
}
