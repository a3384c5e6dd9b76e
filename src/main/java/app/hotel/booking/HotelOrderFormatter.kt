/*
 * Turns a hotel order's detail model into display values for a booking screen: the check-in date
 * with its time window, per-night and total prices, the room image and title, and cancellation
 * text lines. Check-in times flow from formatStayPeriod through formatCheckTime and
 * normalizeMidnight into formatCheckInRange, which uses isNextDay to decide whether to add a
 * next-day note. Cancellation text comes from the first source that has any: the order's own
 * wording, then the policy wording's fee description, then the room policy rules. The methods
 * declared here store nothing between calls.
 */
package app.hotel.booking

import app.deeplink3.HotelTransactionHelper
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.hotel.detail.model.CancellationPolicyModelView
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.isNullOrTrue
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import java.util.Date

class HotelOrderFormatter : HotelTransactionHelper() {

    fun formatStayPeriod(hotel: HotelOrderDetailModelView?): String {
        val checkInDate = DateHelper.dateParseToString(
            hotel?.checkIn,
            "EEE, d MMM yyyy"
        )

        val startTime = formatCheckTime(hotel?.hotelSearch?.selectedRoom?.checkInStartTime)
        val lastTime = formatCheckTime(hotel?.hotelSearch?.selectedRoom?.checkInLastTime)

        return "$checkInDate • " + formatCheckInRange(startTime, lastTime)
    }

    fun calculatePricePerNight(
        hotelSearch: HotelSearchModelView?,
        detailTotalPrice: Long
    ): Long {
        // Missing counts default to 1, so with 2 rooms and 3 nights a total of 600000 gives
        // 100000; integer division drops any remainder.
        val roomCount = hotelSearch?.roomCount ?: 1
        val nightCount = hotelSearch?.nightCount ?: 1
        return detailTotalPrice / (roomCount * nightCount)
    }

    fun resolveRoomImageUrl(hotel: HotelOrderDetailModelView?): String {
        // Uses the search's room picture first, then the first gallery image's medium URL, and
        // falls back to an empty string.
        return hotel?.hotelSearch?.roomPictureUrl?.takeIf { it.isNotEmpty() }
            ?: hotel?.room?.gallery?.takeIf { it.isNotEmpty() }?.get(0)?.urlMediumSize
            ?: ""
    }

    fun buildRoomTitle(room: RoomModelView?): String {
        val roomName = room?.roomTypeName ?: ""
        // The plan name is left out when it is null or empty, is "regular plan" in any case, or
        // repeats the room type name. For example, "Deluxe" with plan "Breakfast" gives "Deluxe -
        // Breakfast".
        if (room?.planName?.isEmpty().isNullOrTrue() ||
            room?.planName.equals("regular plan", true) ||
            room?.planName.equals(room?.roomTypeName, true)
        ) {
            return roomName
        }
        return "$roomName - ${room?.planName}"
    }

    fun formatCheckTime(date: Date?): String {
        // A null formatting result becomes an empty string, which formatCheckInRange treats as a
        // missing time.
        return normalizeMidnight(DateHelper.dateParseToString(date, "HH:mm") ?: "")
    }

    fun calculateTotalPrice(hotel: HotelOrderDetailModelView?): Long {
        // Values from the transaction take priority over the room's values, and a missing
        // discounted price counts as 0. The sum is truncated, so 100.6 plus 10.5 gives 111.
        val price = hotel?.detailTransaction?.price
            ?: hotel?.room?.discountedPrice.doubleOrZero()
        val taxSc = hotel?.detailTransaction?.taxSc
            ?: PriceFormatter.cleanAmountString(hotel?.room?.taxPrice)
                .toDouble()
        return (price + taxSc).toLong()
    }

    fun hasCancellationRules(hotel: HotelOrderDetailModelView?): Boolean {
        return !hotel?.room?.cancellationPolicy?.cancellationPolicyRules.isNullOrEmpty()
    }

    fun hasRoomSize(room: RoomModelView?): Boolean {
        return !room?.roomSize.isNullOrEmpty() && !room?.roomSizeMetric.isNullOrEmpty()
    }

    fun buildCancellationTexts(hotel: HotelOrderDetailModelView?): List<String>? {
        // Sources are tried in order: the order's wording, then the policy wording's fee
        // description, then the room's policy rules, and null if the room is absent.
        return if (hotel?.cancellationWording.isNullOrEmpty()) {
            if (hotel
                    ?.cancellationPolicyWording
                    ?.cancellationFeeDescription.isNullOrEmpty().not()
            ) {
                splitLines(hotel?.cancellationPolicyWording?.cancellationFeeDescription)
            } else if (hotel?.room != null) {
                hotel?.room?.cancellationPolicy.collectFeeDescriptionLines()
            } else {
                null
            }
        } else {
            splitLines(hotel?.cancellationWording)
        }
    }

    private fun CancellationPolicyModelView?.collectFeeDescriptionLines(): List<String>? {
        val rules = this?.cancellationPolicyRules
        if (rules.isNullOrEmpty()) {
            return null
        }
        // Rules with empty descriptions are skipped, and each remaining description's lines are
        // appended in rule order.
        return rules
            .filter { it.cancellationFeeDescription.isNullOrEmpty().not() }
            .flatMap { rule ->
                rule.cancellationFeeDescription.orEmpty().split("\n".toRegex())
                    .dropLastWhile { it.isEmpty() }
            }
    }

    // Splits text into lines, dropping trailing empty lines; null for null or empty text.
    private fun splitLines(text: String?): List<String>? {
        if (text.isNullOrEmpty()) {
            return null
        }
        return text.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
    }

    private fun normalizeMidnight(time: String): String {
        return if (time.equals("24:00", true)) "00:00" else time
    }

    private fun formatCheckInRange(startTime: String, lastTime: String): String {
        if (startTime.isNotEmpty() && lastTime.isNotEmpty()) {
            val range = "$startTime - $lastTime"
            // The next-day note is read from the app's string resources and placed after the
            // range.
            return if (isNextDay(startTime, lastTime)) {
                range + " " + AppController.instance
                    .resources
                    .getString(R.string.check_in_is_until_next_day)
            } else {
                range
            }
        }
        // When only one time is known, an empty start gives the default label; otherwise the start
        // time is shown alone.
        return if (startTime.isEmpty()) HotelConstants.checkInTimeLabel else startTime
    }

    // A start time later than the last time means check-in runs into the next day.
    private fun isNextDay(startTime: String, lastTime: String): Boolean {
        // Plain string comparison works on zero-padded "HH:mm" text, so "22:00" against "02:00"
        // returns true.
        return startTime.compareTo(lastTime) > 0
    }
}
