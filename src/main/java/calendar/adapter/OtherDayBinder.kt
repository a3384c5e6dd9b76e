/*
 * Inflates and binds the cells for other days. It keeps its own CalendarView reference and does
 * not use the base binder class, and binding only forwards the day.
 */
package calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import calendar3.BaseCalendarDay
import com.valteria.android.R
import com.valteria.android.calendar.view.CalendarView
import holder.OtherDayViewHolder

class OtherDayBinder(private val calendarView: CalendarView) {

    fun bindOtherDay(day: BaseCalendarDay, holder: OtherDayViewHolder) {
        holder.bind(day)
    }

    fun createViewHolder(parent: ViewGroup): OtherDayViewHolder {
        return OtherDayViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_other_day, parent, false),
            calendarView
        )
    }
}
