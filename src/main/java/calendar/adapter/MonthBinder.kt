/*
 * Creates and binds month views. Each holder is built with the CalendarConfig held by this binder
 * and is linked to the CalendarAdapter that asked for it.
 */
package calendar.adapter

import adapter.CalendarAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar2.CalendarConfig
import calendar3.CalendarMonth
import com.valteria.android.R
import holder.MonthViewHolder

class MonthBinder(private val appearanceModel: CalendarConfig) {

    fun bindMonth(month: CalendarMonth, holder: MonthViewHolder) {
        holder.bind(month)
    }

    fun createViewHolder(adapter: CalendarAdapter, parent: ViewGroup): MonthViewHolder {
        val viewHolder =
            MonthViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_month, parent, false), appearanceModel
            )
        // Links the holder to the adapter right after construction, so the holder already has it
        // when it is first bound.
        viewHolder.attachAdapter(adapter)
        return viewHolder
    }
}
