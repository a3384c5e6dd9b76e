/*
 * Date, room and text helpers for hotel room pages. Check-in and check-out moments join the
 * search's dates with the selected room's time of day, which hourOf and minuteOf read and turn
 * into 0 when that fails. Room filtering narrows plans to breakfast ones and/or keeps wifi rooms.
 * roomTitle feeds buildBookingInfo, which packs the hotel name, the title and formatted prices
 * into a HotelDetailState.
 */
package app.hotel.roomdetail

import app.deeplink3.HotelTransactionHelper
import app.hotel.state.HotelDetailState
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import java.util.Calendar
import java.util.Date

class HotelSearchHelper : HotelTransactionHelper() {

    /**
     * Without a check-in date this returns the current time. Otherwise it keeps that date and sets
     * the hour and minute from the room's check-in start, so a 14:00 start gives 14:00 on the
     * check-in day. Seconds and milliseconds are not reset and come from the check-in date.
     */
    fun getCheckInTime(searchModel: HotelSearchModelView): Date {
        return searchModel.checkInDate?.let {
            Calendar.getInstance().apply {
                time = it
                set(Calendar.HOUR_OF_DAY, hourOf(searchModel.selectedRoom?.checkInStartTime))
                set(Calendar.MINUTE, minuteOf(searchModel.selectedRoom?.checkInStartTime))
            }.time
        } ?: Date()
    }

    /**
     * Works like getCheckInTime but uses the check-out date and the room's last check-out time; an
     * unreadable time gives 0, so the result is midnight of that day.
     */
    fun getCheckOutTime(searchModel: HotelSearchModelView): Date {
        return searchModel.checkOutDate?.let {
            Calendar.getInstance().apply {
                time = it
                set(Calendar.HOUR_OF_DAY, hourOf(searchModel.selectedRoom?.checkOutLastTime))
                set(Calendar.MINUTE, minuteOf(searchModel.selectedRoom?.checkOutLastTime))
            }.time
        } ?: Date()
    }

    // Keeps only breakfast plans and/or wifi rooms as requested, then drops rooms left without plans.
    fun filterRooms(rooms: List<RoomModelView>?, breakfast: Boolean, wifi: Boolean): List<RoomModelView> {
        return rooms?.map { room ->
            when {
                // Breakfast alone keeps every room but trims its plans to breakfast ones. Wifi
                // alone keeps wifi rooms unchanged. Both together keep wifi rooms with breakfast
                // plans only. A room that fails becomes null.
                breakfast || wifi -> when {
                    breakfast && !wifi -> room.copyWithBreakfastPlans()
                    !breakfast && wifi -> if (room.isWifi) room else null
                    else -> if (room.isWifi) room.copyWithBreakfastPlans() else null
                }
                else -> room
            }
        }.orEmpty().filter {
            // Null entries have no plans, so this filter already drops them, along with rooms left
            // with no plans, such as a room with no breakfast plan under the breakfast filter;
            // filterNotNull then only narrows the type.
            val plans = it?.plans
            plans?.isNotEmpty() == true
        }.filterNotNull()
    }

    fun toListItems(hotelList: List<HotelModelView>): List<HotelItemPageModelView> {
        return hotelList.map {
            HotelItemPageModelView().apply {
                hotel = it
            }
        }
    }

    /**
     * Adds calendar days, so a negative count moves backwards, and a check-in on the 30th plus 3
     * nights rolls into the next month.
     */
    fun addNights(checkInDate: Date, night: Int): Date {
        return Calendar.getInstance().apply {
            time = checkInDate
            add(Calendar.DATE, night)
        }.time
    }

    /**
     * The labeled this reads plans from the receiver, and the filtered list is assigned to the
     * clone.
     */
    private fun RoomModelView.copyWithBreakfastPlans(): RoomModelView {
        return clone().apply {
            plans = this@copyWithBreakfastPlans.plans.filter { it.isBreakfast }
        }
    }

    /**
     * If formatting or toInt fails, this returns 0 instead of throwing.
     */
    fun hourOf(time: Date?): Int {
        return try {
            DateHelper.dateParseToString(time, "HH").toInt()
        } catch (_: Exception) {
            0
        }
    }

    fun minuteOf(time: Date?): Int {
        return try {
            DateHelper.dateParseToString(time, "mm").toInt()
        } catch (_: Exception) {
            0
        }
    }

    /**
     * Appends the plan name only when it is non-empty, is not "regular plan" and differs from the
     * room type, ignoring case. So Deluxe with Breakfast Included gives "Deluxe - Breakfast
     * Included", while Deluxe with Regular Plan gives "Deluxe".
     */
    fun roomTitle(room: RoomModelView): String {
        return if (room.planName.isNotEmpty() &&
            !room.planName.equals("regular plan", ignoreCase = true) &&
            !room.planName.equals(room.roomTypeName, ignoreCase = true)
        ) {
            "${room.roomTypeName} - ${room.planName}"
        } else {
            room.roomTypeName
        }
    }

    fun buildBookingInfo(searchModel: HotelSearchModelView, room: RoomModelView): HotelDetailState {
        val summary = HotelDetailState()
        summary.hotelName = searchModel.hotel?.name.orEmpty()
        summary.checkOutDate = roomTitle(room)
        // Prices go through doubleOrZero before rupiah formatting; the tax text is normalized from
        // its string form, and a null tax becomes empty.
        summary.roomSummary = CurrencyFormatter.formatRupiah(room.discountedPrice.doubleOrZero())
        summary.guestSummary = CurrencyFormatter.normalizeDecimal(room.taxPrice.orEmpty())
        summary.priceText = CurrencyFormatter.formatRupiah(room.finalPrice.doubleOrZero())
        return summary
    }

    /**
     * The hotel name and URL may both be null, and they are passed into the string resource
     * unchanged.
     */
    fun shareText(hotelSearch: HotelSearchModelView): String {
        val hotelName = hotelSearch.hotel?.name
        return AppController.instance.getString(
            R.string.msg_share_content, hotelName, hotelSearch.hotel?.url
        )
    }

}
