/*
 * Binds one calendar day cell and turns clicks on it into selection changes. Each bind fetches the
 * selection manager from the MonthAdapter and hands it to the holder, so the cell draws the
 * current selection. A click first updates the manager and then refreshes views. Multi-selection
 * redraws only the clicked position in the days adapter, while any other selection type redraws
 * the whole month adapter.
 */
package calendar.adapter

import adapter.MonthAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import calendar3.BaseCalendarDay
import com.valteria.android.R
import com.valteria.android.calendar.view.CalendarView
import holder.DayViewHolder
import app.calendar.selection.MultiSelection

class DayBinder(calendarView: CalendarView, private var monthAdapter: MonthAdapter) :
    BaseCalendarBinder() {
    init {
        // Fills the lateinit base field, which createViewHolder passes on to every new holder.
        this.calendarView = calendarView
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindDay(
        daysAdapter: RecyclerView.Adapter<*>,
        day: BaseCalendarDay,
        holder: DayViewHolder,
        position: Int
    ) {
        val selectionManager = monthAdapter.getSelectionManager()
        holder.bind(day, selectionManager)
        holder.itemView.setOnClickListener {
            // Disabled days ignore clicks, so neither the selection nor the views change for them.
            if (!day.isDisabled()) {
                selectionManager.onDayClick(day)
                // Only MultiSelection gets the single-item refresh; every other manager falls
                // through to the full dataset refresh.
                if(selectionManager is MultiSelection){
                    daysAdapter.notifyItemChanged(position)
                }else{
                    monthAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun createViewHolder(parent: ViewGroup): DayViewHolder {
        return DayViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_day,
                parent,
                false
            ), calendarView
        )
    }
}
