/*
 * Marks calendar days that fall in any configured ConnectedDays group as connected and copies that
 * group's colors onto them. As a singleton object, it shares one group list across the app; a null
 * or empty list decorates nothing.
 */
package app.calendar.decorator

import calendar2.toCalendar
import calendar3.BaseCalendarDay
import java.util.Calendar

object ConnectedDaysDecorator {

    private var connectedDaysList: List<ConnectedDays>? = null

    fun decorate(day: BaseCalendarDay) {
        connectedDaysList.orEmpty().forEach {
            val days = it.days
            val textColor = it.textColor
            val selectedTextColor = it.selectedTextColor
            val disabledTextColor = it.disabledTextColor
            days.forEach { calendarTimestamp ->
                val connectedDay = calendarTimestamp.toCalendar()
                // Only year and day of year are compared, so any time within the same day matches.
                // When a day belongs to several groups, the last matching group's colors remain.
                if (day.calendar[Calendar.YEAR] == connectedDay[Calendar.YEAR] &&
                    day.calendar[Calendar.DAY_OF_YEAR] == connectedDay[Calendar.DAY_OF_YEAR]
                ) {
                    day.connected = true
                    day.textColor = textColor
                    day.selectedTextColor = selectedTextColor
                    day.disabledTextColor = disabledTextColor
                }
            }
        }
    }

    fun hasConnectedDays(): Boolean {
        return !connectedDaysList.isNullOrEmpty()
    }

}
