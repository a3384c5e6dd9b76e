/*
 * Backs the hotel order detail screen with a computed total price, tracking events and an optional
 * title. It holds a nullable order detail and a nullable title callback. trackPageView sends the
 * search-based order detail event first and then the checkout event. trackAction sends the
 * booking-confirmation popup event. Once clearCallback has run, showTitleIfEnabled does nothing.
 */
package app.hotel.booking

import app.core.BaseComponent
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import hotel.tracking2.HotelTrackingHelper

class HotelOrderDetailPresenter(

    private val orderDetail: HotelOrderDetailModelView?,

    private var titleCallback: TitleCallback?

) : BaseComponent() {

    private fun trackHotelOrder() {
        val hotelSearch = orderDetail?.hotelSearch
        val hotel = hotelSearch?.hotel

        // Nothing is logged unless both the search and its hotel are present. Other missing values
        // become empty strings or zero.
        if (hotelSearch == null || hotel == null) return

        // The night-count argument is nights times rooms, so 2 nights with 3 rooms sends 6. The
        // country argument is a fixed string.
        AppsFlyerEventLogger.logHotelInitiatedCheckout(
            "${hotel.id}",
            DateHelper.dateParseToString(hotelSearch.checkInDate, "yyyy-MM-dd"),
            DateHelper.dateParseToString(hotelSearch.checkOutDate, "yyyy-MM-dd"),
            hotel.area ?: "",
            hotel.city ?: "",
            "Indonesia",
            hotel.netPrice.doubleOrZero(),
            hotelSearch.guessNumber,
            hotelSearch.nightCount * hotelSearch.roomCount,
            hotelSearch.selectedRoom?.roomTypeName ?: "",
            "${hotel.hotelReview?.score.doubleOrZero()}",
            "${hotel.grade}"
        )
    }

    private fun trackHotelSearch() {
        HotelTrackingHelper.trackOrderDetail(orderDetail?.hotelSearch)
    }

    /**
     * The base price prefers the transaction price and falls back to the room's discounted price,
     * or zero. The tax prefers taxSc and falls back to the room tax string, cleaned and parsed.
     * For example, a price of 500000 plus a taxSc of 55000 is formatted from 555000.
     */
    fun getTotalPrice(): String {
        var totalPrice: Double =
            orderDetail?.detailTransaction?.price ?: orderDetail?.room?.discountedPrice.doubleOrZero()

        totalPrice += orderDetail?.detailTransaction?.taxSc
            ?: PriceFormatter.cleanAmountString(orderDetail?.room?.taxPrice).toDouble()

        return PriceFormatter.formatRupiah(totalPrice.doubleOrZero())
    }


    fun trackAction(action: String) {
        HotelTrackingHelper.trackPopupBookingConfirmation(
            orderDetail?.hotelSearch,
            action
        )
    }

    fun clearCallback() {
        this.titleCallback = null
    }

    fun trackPageView() {
        trackHotelSearch()
        trackHotelOrder()
    }

    fun showTitleIfEnabled(title: String) {
        // The title is only shown for design preference "2"
        if (HotelSearchParams.getDesignPreference() == "2") {
            // After clearCallback the callback is null, so nothing is shown.
            titleCallback?.showTitle(title)
        }
    }
}
