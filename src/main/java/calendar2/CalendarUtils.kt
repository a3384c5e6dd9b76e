package calendar2

import calendar3.BaseCalendarDay
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Day-level date helpers for the calendar screens. Times of day are ignored wherever two dates are
 * compared or counted.
 */
object CalendarUtils {

    /**
     * Same instance back, moved by the given number of days (negative moves backward).
     */
    fun addDays(calendar: Calendar, days: Int): Calendar {
        calendar.add(Calendar.DATE, days)
        return calendar
    }

    /**
     * Midnight at the start of the given date.
     */
    fun toStartOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Whole days from start to end, for example check-in on the 1st and check-out on the 3rd give
     * 2. Negative when end is earlier.
     */
    fun daysBetween(start: Date, end: Date): Int {
        val diff = toStartOfDay(end).time - toStartOfDay(start).time
        return Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
    }

    /**
     * Nights between check-in and check-out; 0 when either date is missing.
     */
    fun timeToCount(checkIn: Date?, checkOut: Date?): Int {
        if (checkIn == null || checkOut == null) return 0
        return daysBetween(checkIn, checkOut)
    }

    /**
     * True for a date before today. A null date is not past.
     */
    fun isPastDate(date: Date?): Boolean {
        date ?: return false
        return toStartOfDay(date).before(toStartOfDay(Date()))
    }

    /**
     * Same year and day of year. False when either side is null.
     */
    fun isSameDay(first: Calendar?, second: Calendar?): Boolean {
        if (first == null || second == null) return false
        return first[Calendar.YEAR] == second[Calendar.YEAR] &&
            first[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
    }

    /**
     * True when day falls on or between the two bounds, in either order.
     */
    fun isBetween(day: BaseCalendarDay, first: BaseCalendarDay, second: BaseCalendarDay): Boolean {
        val current = toStartOfDay(day.calendar.time).time
        val start = toStartOfDay(first.calendar.time).time
        val end = toStartOfDay(second.calendar.time).time
        return current in minOf(start, end)..maxOf(start, end)
    }
}

/**
 * Moves this calendar by the given number of days and returns it.
 */
fun Calendar.addDays(days: Int): Calendar = CalendarUtils.addDays(this, days)

/**
 * A calendar set to this epoch-millisecond timestamp.
 */
fun Long.toCalendar(): Calendar = Calendar.getInstance().apply { timeInMillis = this@toCalendar }
