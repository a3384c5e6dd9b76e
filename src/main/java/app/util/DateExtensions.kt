/*
 * Date helpers that compare days and convert between Date, strings and DateTimeResponse. All
 * parsing and formatting goes through DateHelper with fixed patterns.
 */
package app.util

import com.valteria.android.data.bus.model.DateTimeResponse
import com.valteria.android.helpers.DateHelper
import java.util.Calendar
import java.util.Date

fun Date.isBeforeDay(dateToCompare: Date): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = dateToCompare
    // Truncating to local midnight makes the check day-based: it is true when this is earlier than
    // the start of dateToCompare's day, in the default time zone.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return this.before(calendar.time)
}

fun Date.isSameDay(dateToCompare: Date): Boolean {
    // Compares yyyy-MM-dd strings, so the time of day is ignored.
    return formatDefaultDate() == dateToCompare.formatDefaultDate()
}

fun Date.isToday(): Boolean {
    // True only for moments before today's midnight, such as yesterday evening; any time today
    // gives false.
    return this.isBeforeDay(Date())
}

fun DateTimeResponse.toDate(): Date? {
    val day = this.date?.day
    val month = this.date?.month
    val year = this.date?.year

    val hour = this.time?.hour
    val minute = this.time?.minute

    return DateHelper.dateParseToDate("$day/$month/$year $hour:$minute", "dd/MM/yyyy HH:mm")
}

fun Date.toDisplayDate(): String = DateHelper.dateParseToString(this, "d MMM yyyy")

fun String.parseDefaultDate(): Date = DateHelper.dateParseToDate(this, "yyyy-MM-dd")

fun Date.formatDefaultDate(): String = DateHelper.dateParseToString(this, "yyyy-MM-dd")

fun Date.formatPassengerDate(): String = DateHelper.dateParseToString(this, "d MMMM yyyy")

fun Date.formatHourMinute(): String = DateHelper.dateParseToString(this, "HH:mm")
