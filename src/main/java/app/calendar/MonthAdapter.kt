/*
 * Lists months vertically. Each month row gets a fresh seven-column CalendarDaysAdapter, seeded
 * from the selection and price state stored here, with the month's alternatives listed below in a
 * HolidayAdapter. The setters only store values and never notify the view, so rows show new state
 * only when they are next bound.
 */
package app.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.RecyclerListBinding3
import app.flight.model.SearchParams
import app.flight.model.SearchResultsState
import app.flight.model.TravelPeriod
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible

class MonthAdapter(val dateSelectedListener: CalendarDaysAdapter.DateSelectedListener,
                            val configurationModelView: SearchParams) :
        RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {
    /**
     * The state from here to isCheapestMap is copied into every month's day adapter at bind time.
     * The maps are shared by reference, not copied.
     */
    private var isDaySelected: Boolean = false
    private var months: List<SearchResultsState> = mutableListOf()
    private var selectedDay = TravelPeriod()
    private var bestPriceMap: HashMap<Int, HashMap<Int, String>> = HashMap()
    private var isCheapestMap: HashMap<Int, HashMap<Int, Boolean>> = HashMap()

    inner class MonthViewHolder(parent: ViewGroup, cardLayout: Int)
            : BaseBindingViewHolder<SearchResultsState, RecyclerListBinding3>(parent, cardLayout) {
        override fun bind(item: SearchResultsState) = with(binding) {
            // A new adapter is built on every bind, so no day-grid state survives rebinding a row.
            val daysAdapter =
                    CalendarDaysAdapter(
                            this@MonthAdapter.dateSelectedListener,
                            this@MonthAdapter.configurationModelView
                    )
            // Fills a two-value template with the month's sortKey and totalResults.
            messageText.text = root.context.resources.getString(R.string.common_message_2_texts_space_tmpl,
                    item.sortKey, item.totalResults.toString())
            // With seven columns, the segments fill the grid seven to a row in list order.
            listPrimary.layoutManager = GridLayoutManager(root.context, 7)
            listPrimary.adapter = daysAdapter

            // setDays runs last. The earlier setters work on an empty days list, so their diffs
            // are empty; setDays then inserts every cell, and each cell binds with the state
            // already set.
            daysAdapter.setSelectedDay(selectedDay, isDaySelected)
            daysAdapter.setIsCheapestMap(isCheapestMap)
            daysAdapter.setBestPriceMap(bestPriceMap)
            daysAdapter.setDays(item.segments)

            // Non-empty alternatives show both emptyView and the secondary list; empty ones hide
            // both.
            if (item.alternatives.isNotEmpty()) {
                val holidaysAdapter = HolidayAdapter(item.alternatives)
                emptyView.setVisible()
                listSecondary.setVisible()
                listSecondary.layoutManager = LinearLayoutManager(root.context)
                listSecondary.adapter = holidaysAdapter
            } else {
                emptyView.hide()
                listSecondary.hide()
            }
        }
    }

    /**
     * Only stores the values for later binds; no rows are notified.
     */
    fun setPriceData(bestPriceMap: HashMap<Int, HashMap<Int, String>>,
                     isDaySelected: Boolean, isCheapestMap: HashMap<Int, HashMap<Int, Boolean>>) {
        this@MonthAdapter.isDaySelected = isDaySelected
        this@MonthAdapter.bestPriceMap = bestPriceMap
        this@MonthAdapter.isCheapestMap = isCheapestMap
    }

    fun setSelectedDay(daySelectedModelView: TravelPeriod, isDaySelected: Boolean) {
        this@MonthAdapter.selectedDay = daySelectedModelView
        this@MonthAdapter.isDaySelected = isDaySelected
    }

    /**
     * Replaces the reference without notifying; the new size is read only when the RecyclerView
     * next asks getItemCount.
     */
    fun setMonths(monthList: List<SearchResultsState>) {
        months = monthList
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        return MonthViewHolder(parent, R.layout.item_calendar_month)
    }

    override fun getItemCount(): Int {
        return months.size
    }
}
