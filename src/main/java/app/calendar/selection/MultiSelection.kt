/*
 * Lets the user pick any set of days: each click toggles a day in a set. A day counts as selected
 * when it is in the set or is highlighted. Clicks and removeDay notify the listener, while reset
 * empties the set silently and leaves the highlights in place.
 */
package app.calendar.selection

import calendar3.BaseCalendarDay

class MultiSelection(onDaySelectedListener: OnDaySelectedListener) : BaseSelection() {

    private val selectedDays: MutableSet<BaseCalendarDay> = HashSet()

    init {
        this.listener = onDaySelectedListener
    }

    override fun reset() {
        selectedDays.clear()
    }

    override fun isSelected(day: BaseCalendarDay): Boolean = selectedDays.contains(day) || isHighlighted(day)

    override fun setSelection(dayFirst: BaseCalendarDay, daySecond: BaseCalendarDay) {
        // no implementation
    }

    override fun onDayClick(day: BaseCalendarDay) {
        if (selectedDays.contains(day)) selectedDays.remove(day) else selectedDays.add(day)

        listener?.onDaySelected()
    }

    fun removeDay(day: BaseCalendarDay) {
        selectedDays.remove(day)
        listener?.onDaySelected()
    }
}
