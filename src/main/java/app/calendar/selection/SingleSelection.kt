/*
 * Keeps at most one selected day: each click replaces it and notifies the listener. setSelection
 * keeps only its first argument and, like reset, changes state without notifying.
 */
package app.calendar.selection

import calendar3.BaseCalendarDay

class SingleSelection(onDaySelectedListener: OnDaySelectedListener) : SelectionMode() {

    private var selectedDay: BaseCalendarDay? = null

    init {
        this.listener = onDaySelectedListener
    }

    override fun reset() {
        selectedDay = null
    }

    override fun isSelected(day: BaseCalendarDay): Boolean = day == selectedDay

    override fun setSelection(dayFirst: BaseCalendarDay, daySecond: BaseCalendarDay) {
        this.selectedDay = dayFirst
    }

    override fun onDayClick(day: BaseCalendarDay) {
        selectedDay = day
        listener?.onDaySelected()
    }

}
