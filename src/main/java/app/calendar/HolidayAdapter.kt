/*
 * Shows a fixed list of labelled dates, one row per CalendarDay with the formatted date beside its
 * label. The list is set at construction only, so nothing here changes it or notifies the view.
 */
package app.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.TitleValueBinding
import calendar3.CalendarDay
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper

class HolidayAdapter(private val holidayList: List<CalendarDay>)
    : RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder>() {

    class HolidayViewHolder(parent: ViewGroup, cardLayout: Int)
        : BaseBindingViewHolder<CalendarDay, TitleValueBinding>(parent, cardLayout) {
        override fun bind(item: CalendarDay) = with(binding) {
            // DateHelper formats the date with the pattern "d MMM", and the label goes into the
            // value column unchanged.
            titleText.text = DateHelper.dateParseToString(item.date, "d MMM")
            valueText.text = item.label
        }
    }

    override fun onBindViewHolder(holder: HolidayViewHolder, position: Int) {
        holder.bind(holidayList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolidayViewHolder {
        return HolidayViewHolder(parent, R.layout.item_calendar_holidays)
    }

    override fun getItemCount(): Int {
        return holidayList.size
    }
}
