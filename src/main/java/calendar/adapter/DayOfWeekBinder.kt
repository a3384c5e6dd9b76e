/*
 * Inflates and binds the weekday header cells, giving each holder the shared CalendarView. Binding
 * only forwards the day to the holder.
 */
package calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import calendar3.BaseCalendarDay
import com.valteria.android.R
import com.valteria.android.calendar.view.CalendarView
import holder.DayOfWeekViewHolder

class DayOfWeekBinder(calendarView: CalendarView) : BaseCalendarBinder() {
    init {
        // Must run before createViewHolder, which reads this lateinit field from the base class.
        this.calendarView = calendarView
    }

    fun bindDayOfWeek(day: BaseCalendarDay, holder: DayOfWeekViewHolder) {
        holder.bind(day)
    }

    fun createViewHolder(parent: ViewGroup): DayOfWeekViewHolder {
        return DayOfWeekViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_day_of_week, parent, false),
            calendarView
        )
    }
}
