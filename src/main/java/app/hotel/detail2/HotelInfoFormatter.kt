/*
 * Turns hotel data into display text. It splits HTML instruction text into lines, trims location
 * lines, totals the available rooms per bed type and builds check-in and check-out labels with
 * fixed fallback times. Localised labels are read through AppController.instance string resources,
 * so these methods need the application instance in place. The class holds no state.
 */
package app.hotel.detail2

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import java.util.Date
import java.util.LinkedList

class HotelInfoFormatter {

    fun splitHtmlLines(text: String): List<String> {
        val content = HtmlHelper.replaceTag(HtmlHelper.replaceTag(text, "br", "<br/>"), "p", "")
        // Kotlin's split keeps trailing empty strings, so dropLastWhile removes them. For example,
        // "a<br/> <br/>b" splits into a, " " and b, and the loop below then drops the " " line.
        val lines = content.split("<br/>".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // Blank lines are dropped, the remaining lines keep their original spacing
        val result = LinkedList(listOf(*lines))
        val iterator = result.listIterator()
        while (iterator.hasNext()) {
            if (iterator.next().trim { it <= ' ' }.isBlank()) {
                iterator.remove()
            }
        }
        return result
    }


    /**
     * Unlike splitHtmlLines, this returns each line trimmed. Lines made only of whitespace or
     * control characters are dropped, and an empty input gives an empty list.
     */
    fun trimmedLines(locationInfo: List<String>): List<String> {
        val collapsedLocationInfo = arrayListOf<String>()
        if (locationInfo.isNotEmpty()) {
            locationInfo.forEach { line ->
                if (line.trim { it <= ' ' }.isNotEmpty()) {
                    collapsedLocationInfo.add(line.trim { it <= ' ' })
                }
            }
        }
        return collapsedLocationInfo
    }

    /**
     * Sums roomAvailable over all rooms, both in total and per bed type. Any bed type outside the
     * four constants counts as other. For example, rooms with 2 single and 3 twin give "5 (single
     * label: 2, double label: 0, twin label: 3, suite label: 0, other label: 0)", with the counts
     * formatted by CurrencyFormatter. Null or empty rooms give an empty string.
     */
    fun bedTypeSummary(hotel: HotelModelView): String {
        var roomAvailableTotal = 0
        var roomBedTypeSingle = 0
        var roomBedTypeDouble = 0
        var roomBedTypeTwin = 0
        var roomBedTypeSuite = 0
        var roomBedTypeOther = 0

        hotel.rooms?.forEach { room: RoomModelView ->
            roomAvailableTotal += room.roomAvailable

            when (room.roomBedTypes) {
                HotelConstants.BedType.SINGLE -> roomBedTypeSingle += room.roomAvailable
                HotelConstants.BedType.DOUBLE -> roomBedTypeDouble += room.roomAvailable
                HotelConstants.BedType.TWIN -> roomBedTypeTwin += room.roomAvailable
                HotelConstants.BedType.SUITE -> roomBedTypeSuite += room.roomAvailable
                else -> roomBedTypeOther += room.roomAvailable
            }
        }
        return if (hotel.rooms.orEmpty().isNotEmpty()) {
            val singleBedDescription = AppController.instance.getString(R.string.msg_bed_single) + ": " + CurrencyFormatter
                    .formatWholeNumber(roomBedTypeSingle.toLong())
            val doubleBedDescription = AppController.instance.getString(R.string.msg_bed_double) + ": " + CurrencyFormatter
                    .formatWholeNumber(roomBedTypeDouble.toLong())
            val twinBedDescription = AppController.instance.getString(R.string.msg_bed_twin) + ": " + CurrencyFormatter
                    .formatWholeNumber(roomBedTypeTwin.toLong())
            val suiteBedDescription = AppController.instance.getString(R.string.msg_bed_suite) + ": " + CurrencyFormatter
                    .formatWholeNumber(roomBedTypeSuite.toLong())
            val otherBedDescription = AppController.instance.getString(R.string.msg_bed_other) + ": " + CurrencyFormatter
                    .formatWholeNumber(roomBedTypeOther.toLong())

            roomAvailableTotal.toString() + " (" +
                    singleBedDescription + ", " +
                    doubleBedDescription + ", " +
                    twinBedDescription + ", " +
                    suiteBedDescription + ", " +
                    otherBedDescription + ")"
        } else {
            ""
        }
    }

    /**
     * A null room makes both times empty, so the text falls back to the 14:00 default.
     */
    fun checkInText(room: RoomModelView?): String {
        val startTime = room?.checkInStartTime.formatTime()
        val lastTime = room?.checkInLastTime.formatTime()
        return formatCheckInWindow(startTime, lastTime) + nextDayNote(room?.checkInStartTime, room?.checkInLastTime)
    }

    fun checkOutText(room: RoomModelView?): String {
        val lastTime = room?.checkOutLastTime.formatTime()
        return formatCheckOutTime(lastTime)
    }

    /**
     * Only the empty string and a single space count as empty about text. Other whitespace, such
     * as two spaces, does not.
     */
    fun isAboutEmpty(hotelAbout: String, uspDetails: List<String>): Boolean {
        return (hotelAbout == "" || hotelAbout == " ") && uspDetails.isEmpty()
    }

    private fun formatCheckInWindow(startTime: String, lastTime: String): String {
        return when {
            // A start time with no last time shows only the start. A last time with no start time
            // falls through to the 14:00 default.
            startTime.isNotEmpty() && lastTime.isNotEmpty() -> ": Pukul $startTime - $lastTime"
            startTime.isNotEmpty() && lastTime.isEmpty() -> ": Pukul $startTime"
            else -> ": Pukul 14:00"
        }
    }

    private fun formatCheckOutTime(lastTime: String): String {
        return when {
            lastTime.isEmpty() -> ": Pukul 12:00"
            else -> ": Pukul $lastTime"

        }
    }

    /**
     * Formats as 24-hour HH:mm. A null date gives an empty string, which the callers treat as a
     * missing time.
     */
    private fun Date?.formatTime(): String {
        return if (this.isNotNull()) {
            DateHelper.dateParseToString(this, "HH:mm")
        } else {
            ""
        }
    }

    /**
     * Compares only the day-of-month numbers of the two dates. For example, a start on the 5th and
     * a last time on the 6th gives 6 > 5, so the next-day note is added with a leading space.
     */
    private fun nextDayNote(from: Date?, to: Date?): String {
        return if (from != null && to != null) {
            val fromDate = DateHelper.dateParseToString(from, "dd").toInt()
            val toDate = DateHelper.dateParseToString(to, "dd").toInt()

            if (toDate > fromDate) {
                " " + AppController.instance.getString(R.string.check_in_is_until_next_day)
            } else {
                ""
            }
        } else {
            ""
        }
    }
}
