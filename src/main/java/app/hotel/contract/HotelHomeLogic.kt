/*
 * Pure date and location rules for the hotel search form, with no state. Each date call builds its
 * own Calendar in the device's default time zone, so results follow the current clock and zone.
 */
package app.hotel.contract

import calendar2.addDays
import calendar3.DateRange
import com.valteria.android.presentation.constant.HotelConstants
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Date and location rules of the hotel search form, used by HotelHomeSearchPresenter.
 */
class HotelHomeLogic @Inject constructor() {

    /**
     * Only MY_LOCATION counts; a null type gives false.
     */
    fun isLocationType(type: HotelConstants.SearchLocationType?): Boolean {
        return type == HotelConstants.SearchLocationType.MY_LOCATION
    }

    fun toCheckIn(date: Date?): Date? = date

    fun toCheckOut(dateRange: DateRange): Date = dateRange.endDate

    /**
     * Compares calendar days, so any time today is not before today.
     */
    fun isBeforeToday(date: Date?): Boolean {
        if (date == null) return false
        // Both sides are cut to midnight, so yesterday 23:59 gives true and today 00:01 gives
        // false.
        return startOfDay(date).before(startOfDay(Date()))
    }

    fun nextDay(date: Date?): Date? = date?.let { plusDays(it, 1) }

    fun dayAfter(date: Date?): Date? = date?.let { plusDays(it, 1) }

    /**
     * A stay is at least one night.
     */
    fun normalizeNights(nights: Int): Int = if (nights < 1) 1 else nights

    fun defaultCheckOut(checkIn: Date): Date = plusDays(checkIn, 1)

    /**
     * Only the Calendar is shifted, so the Date passed in stays as it was and a new Date is
     * returned.
     */
    private fun plusDays(date: Date, days: Int): Date {
        return Calendar.getInstance().apply {
            time = date
            addDays(days)
        }.time
    }

    private fun startOfDay(date: Date): Date {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }
}
