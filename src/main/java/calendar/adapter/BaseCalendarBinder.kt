/*
 * Holds the CalendarView that the binders share; subclasses must assign it before any code reads
 * it, because reading an unassigned lateinit property throws.
 */
package calendar.adapter

import com.valteria.android.calendar.view.CalendarView

open class BaseCalendarBinder {
    protected lateinit var calendarView: CalendarView
}
