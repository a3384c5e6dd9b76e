package calendar3

import java.util.Calendar
import java.util.Date

/**
 * One cell of the month grid. calendar holds the cell's date; the text colors stay 0 and connected
 * stays false until ConnectedDaysDecorator marks the day.
 */
open class BaseCalendarDay(date: Date) {
    val calendar: Calendar = Calendar.getInstance().apply { time = date }

    var connected: Boolean = false
    var textColor: Int = 0
    var selectedTextColor: Int = 0
    var disabledTextColor: Int = 0

    /**
     * Only DisabledDay cells are disabled.
     */
    fun isDisabled(): Boolean = this is DisabledDay
}
