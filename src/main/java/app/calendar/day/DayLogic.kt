/*
 * Answers three date checks for a day cell: whether it falls on the selection's start day, on its
 * end day, or strictly between them. Any missing day or bound gives false.
 */
package app.calendar.day

import app.flight.model.DateOption
import app.flight.model.TravelPeriod
import calendar2.CalendarUtils
import java.util.Calendar

class DayLogic {
    fun isEqualToStart(current: Calendar?, start: Calendar?): Boolean {
        current ?: return false

        start ?: return false

        return CalendarUtils.isSameDay(current, start)
    }

    fun isEqualToEnd(current: Calendar?, end: Calendar?): Boolean {
        current ?: return false

        end ?: return false

        return CalendarUtils.isSameDay(current, end)
    }

    fun isInSelectedRange(item: DateOption?, selection: TravelPeriod?): Boolean {
        // require day item
        val validDay = listOf(item, selection).all { param ->
            param != null
        } && item?.date != null && selection != null

        // Both bounds are exclusive, so the start and end days return false here; the start and
        // end checks cover those days.
        return if (validDay) {
            // validate a day in between selection range
            item?.date!!.after(selection?.startDate) && item?.date!!.before(selection?.endDate)
        } else false
    }
}
