/*
 * Adds highlight decorators to a selection mode. A day counts as highlighted when any decorator's
 * shouldHighlight accepts it, and a null or empty list highlights nothing. clear empties the list
 * and notifies the listener.
 */
package app.calendar.selection

import calendar3.BaseCalendarDay
import decorator.DayDecorator

abstract class BaseSelection : SelectionMode() {

    protected var highlights: MutableList<DayDecorator>? = null

    private fun notifyListener() {
        listener?.onDaySelected()
    }

    /**
     * Removes all highlights and notifies the listener.
     */
    fun clear() {
        highlights?.clear()
        notifyListener()
    }

    fun isHighlighted(day: BaseCalendarDay) =
        if (highlights?.isEmpty() == false) highlights?.find { it.shouldHighlight(day) } != null else false
}
