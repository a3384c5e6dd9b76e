/*
 * Holds one month's grid state: the day list, the selected travel period, a selection flag and two
 * nested per-day maps of price strings and cheapest flags. Each setter replaces one piece of that
 * state and dispatches a DiffUtil result, so only the cells the diff reports are rebound. Binding
 * runs onBindViewHolder, then DayItemBinder.bindDay, then onBindDay, then DayViewHolder.bindItem,
 * which fills the cell and routes its click to DateSelectedListener. Each of the four inner
 * DiffUtil callbacks compares one kind of state.
 */
package app.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.calendar.day.DayAdapterContract
import app.calendar.day.DayItemBinder
import app.core.BaseBindingViewHolder
import app.databinding.OverlayBinding
import app.flight.model.DateOption
import app.flight.model.SearchParams
import app.flight.model.TravelPeriod
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.TextFormatter
import java.util.Calendar

/**
 * Shows one month's day cells. DayItemBinder decides each cell's values from the adapter state and
 * passes them back through onBindDay.
 */
class CalendarDaysAdapter(
    private val onDateSelectedListener: DateSelectedListener,
    private val configurationModelView: SearchParams) :
        RecyclerView.Adapter<CalendarDaysAdapter.DayViewHolder>(),
        DayAdapterContract {
    /**
     * Set only through setSelectedDay and passed to the binder on every bind.
     */
    private var isDaySelected: Boolean = false
    /**
     * The same list object is kept for the adapter's lifetime: setDays clears and refills it, and
     * DaySelectedDiffCallback reads it directly.
     */
    private var days: MutableList<DateOption> = mutableListOf()
    /**
     * Starts as a default TravelPeriod until setSelectedDay replaces it.
     */
    private var selectedDay: TravelPeriod = TravelPeriod()
    /**
     * The binder gets this adapter as its DayAdapterContract, so binding always goes back through
     * onBindDay.
     */
    private var binder: DayItemBinder = DayItemBinder(this)
    /**
     * Handed to DayItemBinder whole on each bind; this adapter never looks up a price itself.
     */
    private var bestPriceMap: HashMap<Int, HashMap<Int, String>> = HashMap()
    /**
     * Like bestPriceMap, this is only passed through to DayItemBinder.
     */
    private var isCheapestMap: HashMap<Int, HashMap<Int, Boolean>> = HashMap()

    /**
     * Called back by DayItemBinder with the values it chose for one cell. A null bestPrice becomes
     * an empty string, so bindItem and the click listener always get a non-null String.
     */
    override fun onBindDay(holder: DayViewHolder,
                            item: DateOption,
                            dayIsClickable: Boolean,
                            startingPointVisibility: Int,
                            startingPointAlignment: Int,
                            startingPointStyle: Int,
                            startingPointColor: Int,
                            dayBackground: Int,
                            bestPrice: String?,
                            dayHasCheapestPrice: Boolean) {
        holder.bindItem(item, dayIsClickable, startingPointVisibility,
                startingPointAlignment, startingPointStyle, startingPointColor,
                dayBackground, bestPrice.orEmpty(), dayHasCheapestPrice)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        // Nothing is cached per cell: every bind reads the current days, selectedDay, flag and
        // maps, so a new value reaches a cell only when that cell is rebound.
        binder.bindDay(holder, days[position], selectedDay, configurationModelView,
                isDaySelected, bestPriceMap, isCheapestMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        // viewType is ignored; every cell uses the same layout.
        return DayViewHolder(parent, R.layout.item_calendar_days)
    }

    /**
     * Cells already on screen show the new prices only the next time they are bound for another
     * reason, such as setDays or setSelectedDay.
     */
    fun setBestPriceMap(bestPriceMap: HashMap<Int, HashMap<Int, String>>) {
        this.bestPriceMap = bestPriceMap
        // The new map is compared against itself, so no item updates are dispatched
        val diffResult = DiffUtil.calculateDiff(
                this.BestPriceDiffCallback(bestPriceMap, bestPriceMap))
        this.bestPriceMap = bestPriceMap
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The diff gets the old and new periods as arguments and is computed before selectedDay is
     * replaced. The cells it reports are then rebound and read the new selectedDay and
     * isDaySelected.
     */
    fun setSelectedDay(daySelectedModelView: TravelPeriod, isDaySelected: Boolean) {
        this.isDaySelected = isDaySelected
        val diffResult = DiffUtil.calculateDiff(
                this.DaySelectedDiffCallback(selectedDay, daySelectedModelView))
        this.selectedDay = daySelectedModelView
        diffResult.dispatchUpdatesTo(this)
    }

    fun setIsCheapestMap(isCheapestMap: HashMap<Int, HashMap<Int, Boolean>>) {
        this.isCheapestMap = isCheapestMap
        // The new map is compared against itself, so no item updates are dispatched
        val diffResult = DiffUtil.calculateDiff(
                this.IsCheapestDiffCallback(isCheapestMap, isCheapestMap))
        this.isCheapestMap = isCheapestMap
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * calculateDiff must run before clear(), because the callback holds a reference to days
     * itself; clearing first would make the old list look empty.
     */
    fun setDays(dayList: List<DateOption>) {
        val diffResult = DiffUtil.calculateDiff(
                this.DayListDiffCallback(days, dayList))
        days.clear()
        days.addAll(dayList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return days.size
    }

    /**
     * Inner, so the click listener can reach onDateSelectedListener.
     */
    inner class DayViewHolder(parent: ViewGroup, cardLayout: Int) :
            BaseBindingViewHolder<DateOption, OverlayBinding>(parent, cardLayout) {
        /**
         * Left empty: cells are filled only through bindItem via onBindDay.
         */
        override fun bind(item: DateOption) { }

        fun bindItem(item: DateOption,
                     dayIsClickable: Boolean,
                     startingPointVisibility: Int,
                     startingPointAlignment: Int,
                     startingPointStyle: Int,
                     startingPointColor: Int,
                     dayBackground: Int,
                     bestPrice: String,
                     dayHasCheapestPrice: Boolean) = with(binding) {
            secondText.text = item.title
            thirdText.visibility = startingPointVisibility
            // Keeps the current typeface and applies startingPointStyle as its style.
            secondText.setTypeface(secondText.typeface, startingPointStyle)

            firstText.text = TextFormatter.formatThousandPrice(bestPrice)
            // The text colour is set here only for the cheapest days.
            if (dayHasCheapestPrice) firstText.setTextColor(SystemUiHelper
                    .getColorCompat(R.color.green_g400, firstText.context))

            secondText.setTextColor(startingPointColor)
            // Clickable and enabled both follow dayIsClickable, so a day that cannot be clicked
            // also shows as disabled.
            contentLayout.isClickable = dayIsClickable
            contentLayout.isEnabled = dayIsClickable
            // startingPointAlignment and dayBackground are used as drawable resource ids.
            contentLayout.background = SystemUiHelper
                    .getDrawableCompat(startingPointAlignment, root.context)
            rootView.background = SystemUiHelper.getDrawableCompat(
                    dayBackground, root.context)

            // Replaces any earlier listener on each bind. A day whose date is null sends nothing.
            contentLayout.setOnClickListener {
                item.date?.let { onDateSelectedListener.onDateSelected(it, bestPrice) } }
        }
    }

    /**
     * Uses DateOption equality for both checks. An item that changes in any field therefore counts
     * as a removal plus an insertion, not as an in-place change.
     */
    inner class DayListDiffCallback(private val oldDayList: List<DateOption>,
                                    private val newDayList: List<DateOption>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldDayList.size

        override fun getNewListSize(): Int = newDayList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldDayList[oldItemPosition] == newDayList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return  oldDayList[oldItemPosition] == newDayList[newItemPosition]
        }
    }

    inner class DaySelectedDiffCallback(private val oldDaySelected: TravelPeriod,
                                        private val newDaySelected: TravelPeriod) : DiffUtil.Callback() {

        /**
         * The days do not change here, so both sizes are days.size and each position keeps its day;
         * only the days that are the old or the new start date are reported as changed.
         */
        override fun getOldListSize(): Int = days.size

        override fun getNewListSize(): Int = days.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemPosition == newItemPosition
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Example: the old start date is day 5 and the new one is day 9. The positions holding
            // day 5 and day 9 return false and are rebound; every other position returns true.
            return oldDaySelected.startDate != days[newItemPosition].date &&
                    newDaySelected.startDate != days[newItemPosition].date
        }
    }
    /**
     * The outer map keys are treated as positions 0 until size. Position i compares old[i] with
     * new[i], and a missing key reads as null, so two missing entries count as equal.
     */
    inner class BestPriceDiffCallback(private val oldBestPrice: HashMap<Int, HashMap<Int, String>>,
                                      private val newBestPrice: HashMap<Int, HashMap<Int, String>>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldBestPrice.size

        override fun getNewListSize(): Int = newBestPrice.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldBestPrice[oldItemPosition] == newBestPrice[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldBestPrice[oldItemPosition] == newBestPrice[newItemPosition]
        }
    }
    /**
     * Compares the cheapest-flag maps in the same way as BestPriceDiffCallback.
     */
    inner class IsCheapestDiffCallback(private val oldIsCheapest: HashMap<Int, HashMap<Int, Boolean>>,
                                       private val newIsCheapest: HashMap<Int, HashMap<Int, Boolean>>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldIsCheapest[oldItemPosition] == newIsCheapest[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldIsCheapest[oldItemPosition] == newIsCheapest[newItemPosition]
        }

        override fun getNewListSize(): Int =  newIsCheapest.size

        override fun getOldListSize(): Int = oldIsCheapest.size

    }
    /**
     * From this adapter, price is the cell's price string, which is empty when DayItemBinder gave
     * null.
     */
    interface DateSelectedListener { fun onDateSelected(date: Calendar, price: String?) :Unit }
}
