/*
 * Selection mode that ignores clicks and setSelection, reports every day as unselected and never
 * calls the listener.
 */
package app.calendar.selection

import calendar3.BaseCalendarDay

class NoSelection : SelectionMode() {

    override fun reset() {
        // no implementation
    }

    override fun isSelected(day: BaseCalendarDay): Boolean = false

    override fun setSelection(dayFirst: BaseCalendarDay, daySecond: BaseCalendarDay) {
        // no implementation
    }

    override fun onDayClick(day: BaseCalendarDay) {
        // no implementation
    }
}
