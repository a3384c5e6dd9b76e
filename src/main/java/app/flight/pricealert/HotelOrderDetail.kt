/*
 * Builds a serializable hotel order snapshot from either a live order detail or a saved
 * search-history entry. Both factory methods flatten nested nullable sources into plain fields,
 * using empty strings and the intOrZero, doubleOrZero and dateOrNow helpers where a value is
 * missing, while score stays nullable. The order id goes up to BaseOrder, and the affiliate codes,
 * net price and cumNumber stay private.
 */
package app.flight.pricealert

import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import java.util.Date
import app.booking.state.HotelOrderPriceModelView
import app.booking.state.HotelSearchViewModel

/**
 * Every property is a val that is set only through the constructor.
 */
class HotelOrderDetail(
    orderId: String,
    private val affCode: String?,
    private val affProvider: String?,
    val id: String,
    val name: String,
    val type: String,
    val area: String,
    val city: String,
    val grade: Int,
    val score: Double?,
    private val netPrice: Double,
    val finalPrice: Double,
    val roomCode: String,
    val roomClass: String,
    val planCode: String,
    val roomCount: Int,
    val nightCount: Int,
    val guestCount: Int,
    val checkIn: Date,
    val checkOut: Date,
    private val cumNumber: Int,
    val hotelImage: String,
    val hotelUrl: String
) : BaseOrder(orderId) {

  companion object {

    /**
     * Reads every field except cumNumber through the nullable hotelSearch chain, so a missing
     * hotelSearch or hotel produces an order filled with fallback values instead of throwing.
     */
    fun fromOrderDetail(orderDetail: HotelOrderDetailModelView): HotelOrderDetail {
      val hotelSearch = orderDetail.hotelSearch
      val hotel = hotelSearch?.hotel
      val room = hotelSearch?.selectedRoom

      // When hotel is missing, affCode and affProvider are passed through as null, whereas
      // fromHistoryDetail substitutes empty strings.
      return HotelOrderDetail(
        orderId = hotelSearch?.orderCode ?: "",
        affCode = hotel?.affCode,
        affProvider = hotel?.affProvider,
        id = hotel?.id ?: "",
        name = hotel?.name ?: "",
        type = hotel?.type ?: "",
        area = hotel?.area ?: "",
        city = hotel?.city ?: "",
        grade = hotel?.grade.intOrZero(),
        score = hotel?.hotelReview?.score,
        netPrice = hotel?.netPrice.doubleOrZero(),
        finalPrice = room?.finalPrice.doubleOrZero(),
        roomCode = room?.roomTypeCode ?: "",
        roomClass = room?.roomTypeName ?: "",
        planCode = room?.planCode ?: "",
        roomCount = hotelSearch?.roomCount.intOrZero(),
        nightCount = hotelSearch?.nightCount.intOrZero(),
        guestCount = hotelSearch?.guessNumber.intOrZero(),
        checkIn = hotelSearch?.checkInDate.dateOrNow(),
        checkOut = hotelSearch?.checkOutDate.dateOrNow(),
        cumNumber = orderDetail.cumNumber,
        hotelImage = hotelSearch?.hotel?.image ?: "",
        hotelUrl = hotelSearch?.hotel?.url ?: ""
      )
    }

    /**
     * Takes the net and final price from the search filter and check-in/out from the first room's
     * times, rather than from the hotel or booking dates.
     */
    fun fromHistoryDetail(historyDetail: HotelSearchViewModel): HotelOrderDetail {
      val hotel = historyDetail.hotel
      // Needs a hotel with at least one room: a null hotel, null rooms or an empty list leaves
      // null here, and casting that null to the non-null RoomModelView throws.
      val room = historyDetail.hotel?.rooms?.firstOrNull() as RoomModelView
      // Throws unless searchFilter is a HotelOrderPriceModelView, including when it is null.
      val searchFilter = historyDetail.searchFilter as HotelOrderPriceModelView

      return HotelOrderDetail(
        orderId = historyDetail.orderId,
        affCode = hotel?.affCode ?: "",
        affProvider = hotel?.affProvider ?: "",
        id = hotel?.id ?: "",
        name = hotel?.name ?: "",
        type = hotel?.type ?: "",
        area = hotel?.area ?: "",
        city = hotel?.city ?: "",
        grade = hotel?.grade.intOrZero(),
        score = hotel?.hotelReview?.score,
        netPrice = searchFilter.netPrice,
        finalPrice = searchFilter.finalPrice,
        roomCode = room.roomTypeCode ?: "",
        roomClass = room.roomTypeName,
        planCode = room.planCode ?: "",
        roomCount = historyDetail.adultCount2.intOrZero(),
        nightCount = historyDetail.childCount2.intOrZero(),
        guestCount = historyDetail.roomCount.intOrZero(),
        checkIn = room.checkInStartTime.dateOrNow(),
        checkOut = room.checkOutLastTime.dateOrNow(),
        cumNumber = historyDetail.nightCount.intOrZero(),
        hotelImage = hotel?.image ?: "",
        hotelUrl = hotel?.url ?: ""
      )
    }
  }
}
