package decorator

import calendar3.BaseCalendarDay

/**
 * Marks days that a selection shows as highlighted.
 */
interface DayDecorator {
    fun shouldHighlight(day: BaseCalendarDay): Boolean
}
