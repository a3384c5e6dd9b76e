/*
 * Base type for calendar selection strategies: subclasses keep the chosen days, answer isSelected,
 * react to clicks and report changes through the shared listener.
 */
package app.calendar.selection

import calendar3.BaseCalendarDay

/**
 * Basic concept for a {@link SelectionMode} implementation
 */
abstract class SelectionMode {

    protected var listener: OnDaySelectedListener? = null

    abstract fun reset()

    abstract fun isSelected(day: BaseCalendarDay): Boolean

    abstract fun setSelection(dayFirst: BaseCalendarDay, daySecond: BaseCalendarDay)

    abstract fun onDayClick(day: BaseCalendarDay)
}
