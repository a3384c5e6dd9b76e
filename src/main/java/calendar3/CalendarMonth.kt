/*
 * Groups the day cells of one month with its events and derives the in-month days and a title.
 */
package calendar3

import com.valteria.android.helpers.LocaleConstants

import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarMonth(val firstDay : BaseCalendarDay, val days: List<BaseCalendarDay>) {
    var events : List<CalendarDay> = emptyList()

    // Days that fall in the month of the first day, leaving out disabled days.
    val currentMonthDays: List<BaseCalendarDay>
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = firstDay.calendar.time
            val month = calendar.get(Calendar.MONTH)
            val currentMonthDays = mutableListOf<BaseCalendarDay>()
            // Suppose firstDay falls in April and days also holds trailing March cells. Only the
            // April cells that aren't DisabledDay are kept.
            for (index in 0 until days.size) {
                val tempDay = days[index]
                calendar.time = tempDay.calendar.time
                if (tempDay is DisabledDay) continue
                if (calendar.get(Calendar.MONTH) != month) continue
                currentMonthDays.add(tempDay)
            }
            return currentMonthDays
        }

    val monthTitle: String
        get() {
            // Gives the full month name followed by the four-digit year, formatted with
            // LocaleConstants.indonesianLocale.
            val dateFormat = SimpleDateFormat("MMMM yyyy", LocaleConstants.indonesianLocale)
            return dateFormat.format(firstDay.calendar.time)
        }
}
