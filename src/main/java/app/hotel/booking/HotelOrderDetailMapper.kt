/*
 * Turns a HotelOrderDetailModelView into display values for a booking summary: a HotelDetailState
 * with formatted prices, a room title, a total price string, a hotel image URL and several
 * yes-or-no checks. In both createBookingSummary and getTotalPriceText, prices come from the
 * detail transaction first and fall back to the room's own fields. The image lookup uses the
 * search picture first, then the room's hotel gallery, guarded by hasHotelGallery.
 */
package app.hotel.booking

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.gallery.GalleryImageModelView
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.deeplink3.HotelTransactionHelper
import app.hotel.state.HotelDetailState

class HotelOrderDetailMapper : HotelTransactionHelper() {

    /**
     * Returns an empty HotelDetailState when the detail, its hotel search, or that hotel's room
     * list is null or empty.
     */
    fun createBookingSummary(detail: HotelOrderDetailModelView?): HotelDetailState {
        val humanizeModel = HotelDetailState()
        if (detail == null) {
            return humanizeModel
        }

        val hotelData: HotelSearchModelView = detail.hotelSearch ?: return humanizeModel
        val roomData = hotelData.hotel?.rooms
        if (roomData.isNullOrEmpty()) {
            return humanizeModel
        }
        val detailTransactionModelView = detail.detailTransaction

        // The room's discountedPrice is used only when the transaction or its price is null, and
        // the call throws if that value is null too.
        val discountedPrice: Double = (detailTransactionModelView.let { it?.price } ?: detail.room?.discountedPrice!!)
        val taxPrice: Double = (detailTransactionModelView.let { it?.taxSc } ?: CurrencyFormatter.cleanAmountString(detail.room?.taxPrice).toDouble())

        // Example: price 500000.0 and tax 50000.0 give a total of 550000.0, and each of the three
        // values is formatted by formatRupiah.
        val total = discountedPrice + taxPrice
        humanizeModel.hotelName = detail.hotelSearch?.hotel?.name ?: ""
        humanizeModel.checkOutDate = getRoomTitle(detail.room)
        humanizeModel.roomSummary = CurrencyFormatter.formatRupiah(discountedPrice.doubleOrZero())
        humanizeModel.guestSummary = CurrencyFormatter.formatRupiah(taxPrice)
        humanizeModel.priceText = CurrencyFormatter.formatRupiah(total.doubleOrZero())
        // The checkInDate field receives the night-and-room string resource filled with both
        // counts.
        humanizeModel.checkInDate = AppController.instance.getString(
            R.string.num_stay_and_room_with_x_mark,
            detail.hotelSearch?.nightCount,
            detail.hotelSearch?.roomCount
        )
        return humanizeModel
    }


    /**
     * Example: "Deluxe" with plan "Breakfast" gives "Deluxe - Breakfast". A plan that is empty,
     * "Regular Plan", or equal to the room type name, ignoring case, adds nothing. A null room
     * gives "".
     */
    fun getRoomTitle(room: RoomModelView?): String {
        var roomType = ""
        roomType += (room?.roomTypeName ?: "")

        if (!room?.planName.isNullOrEmpty()
            && !room?.planName.equals("regular plan", true)
            && !room?.planName.equals(room?.roomTypeName, true)
        ) {
            roomType += (" - " + room?.planName)
        }

        return roomType
    }

    /**
     * Uses the same price sources as createBookingSummary, but the sum is cut to a Long before
     * formatting, so 550000.75 becomes 550000.
     */
    fun getTotalPriceText(hotelCompleteDataModelView: HotelOrderDetailModelView): String {
        val detailTransactionModelView = hotelCompleteDataModelView.detailTransaction
        val discountedPrice: Double = (detailTransactionModelView?.price ?: hotelCompleteDataModelView.room?.discountedPrice!!)
        val taxPrice: Double = (detailTransactionModelView?.taxSc ?: CurrencyFormatter.cleanAmountString(hotelCompleteDataModelView.room?.taxPrice).toDouble())
        return CurrencyFormatter.formatRupiahLong((discountedPrice + taxPrice).toLong())
    }

    fun getImageUrl(detail: HotelOrderDetailModelView?): String {
        val hotelPictureUrl: String? = detail?.hotelSearch?.hotelPictureUrl

        if (!hotelPictureUrl.isNullOrEmpty()) {
            return detail?.hotelSearch?.hotelPictureUrl ?: ""
        }

        // Without a search picture, use the first gallery item if it is an image, else the second item
        var imageUrl = ""
        // If the first item is not an image and it is the only item, the result stays ""; the
        // second item is used without a type check.
        if (hasHotelGallery(detail)) {
            val hotelItems = detail?.room?.hotel?.gallery?.get(0)?.hotelItems
            val firstItem = hotelItems?.get(0)
            if (firstItem is GalleryImageModelView) {
                return firstItem.imageSmallURL ?: ""
            } else if ((hotelItems?.size ?: 0) > 1) {
                imageUrl = hotelItems?.get(1)?.imageSmallURL ?: ""
            }
        }

        return imageUrl
    }


    fun hasHotel(hotelData: HotelSearchModelView?): Boolean {
        return hotelData?.hotel != null
    }

    fun hasCancellationPolicy(detail: HotelOrderDetailModelView?): Boolean {
        return !detail?.room?.cancellationPolicy?.cancellationPolicyRules.isNullOrEmpty()
    }

    /**
     * True only when the detail, its room's hotel, both check-in and check-out, and the selected
     * room are all non-null.
     */
    fun isBookable(detail: HotelOrderDetailModelView?): Boolean {
        return detail != null &&
                detail.room?.hotel != null &&
                detail.checkIn != null &&
                detail.checkOut != null &&
                detail.hotelSearch?.selectedRoom != null
    }

    fun hasRoomSize(room: RoomModelView?): Boolean {
        return room != null &&
                room.roomSize.isNotEmpty() &&
                room.roomSizeMetric.isNotEmpty()
    }

    /**
     * True only when the first gallery has items, which guards the get(0) calls in getImageUrl.
     */
    private fun hasHotelGallery(detail: HotelOrderDetailModelView?): Boolean {
        val hotel = detail?.room?.hotel
        if (hotel?.gallery.isNullOrEmpty().not()) {
            return detail?.room?.hotel?.gallery?.get(0)?.hotelItems.isNullOrEmpty().not()
        }
        return false
    }

}
