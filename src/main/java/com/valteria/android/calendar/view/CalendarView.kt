package com.valteria.android.calendar.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NameChangeCallbacks
import app.calendar.decorator.ConnectedDaysDecorator
import app.calendar.selection.DayState
import app.calendar.selection.MultiSelection
import app.calendar.selection.NoSelection
import app.calendar.selection.OnDaySelectedListener
import app.calendar.selection.RangeSelection
import app.calendar.selection.SelectionMode
import app.calendar.selection.SingleSelection
import app.calendar2.CalendarConfig
import calendar2.CalendarUtils
import calendar3.BaseCalendarDay
import calendar3.CalendarMonth
import calendar3.DisabledDay
import com.valteria.android.R
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.helpers.LocaleConstants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * The month calendar of the hotel date picker: a row of weekday names over a vertical list of
 * months, CalendarConfig.defaultDays months from the current one, weeks starting on Monday. Days
 * before BackDateHelper.getBackDateStartDate() are DisabledDay and ignore clicks. Clicks go to the
 * SelectionMode picked by setSelectionType (a range by default).
 *
 * The listener hears onRetry when the selection changes through a click, onSaveClicked when the
 * list leaves its top and onCancelled when it is back at the top.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnDaySelectedListener {

    private val months = mutableListOf<CalendarMonth>()
    private val items = mutableListOf<CalendarItem>()
    private val daysAdapter = DaysAdapter()
    private val recyclerView = RecyclerView(context)

    private var selectionManager: SelectionMode = RangeSelection(this)
    private var listener: NameChangeCallbacks? = null

    /**
     * Longest range in nights a second click may close.
     */
    private var maxRange = DEFAULT_MAX_RANGE

    /**
     * Start of a range still waiting for its end day; null when no range is being picked.
     */
    private var pendingRangeStart: BaseCalendarDay? = null
    private var lastClickedDay: BaseCalendarDay? = null
    private var scrolledFromTop = false

    private val textColor = ContextCompat.getColor(context, R.color.black_dark)
    private val disabledTextColor = ContextCompat.getColor(context, R.color.grey_text_disable)
    private val selectedTextColor = ContextCompat.getColor(context, R.color.white)
    private val selectionColor = ContextCompat.getColor(context, R.color.orange_harmony)
    private val rangeColor = ColorUtils.setAlphaComponent(selectionColor, 0x33)

    /**
     * The selected days in date order, or null when no day is selected.
     */
    val selectedDays: List<BaseCalendarDay>?
        get() = months.flatMap { it.days }
            .filter { it !is DisabledDay && selectionManager.isSelected(it) }
            .sortedBy { it.calendar.timeInMillis }
            .takeIf { it.isNotEmpty() }

    init {
        orientation = VERTICAL
        addView(createWeekDaysRow(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val layoutManager = GridLayoutManager(context, DAYS_IN_WEEK)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (items[position] is CalendarItem.MonthTitle) DAYS_IN_WEEK else 1
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = daysAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onListScrolled()
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))

        buildMonths()
    }

    fun setListener(listener: NameChangeCallbacks) {
        this.listener = listener
        (selectionManager as? RangeSelection)?.setCallback(listener)
    }

    fun setMaxRange(maxRange: Int) {
        this.maxRange = maxRange
    }

    /**
     * SINGLE, MULTIPLE, RANGE or NONE; any other value is taken as RANGE. The current selection
     * is dropped.
     */
    fun setSelectionType(selectionType: Int) {
        selectionManager = when (selectionType) {
            SINGLE -> SingleSelection(this)
            MULTIPLE -> MultiSelection(this)
            NONE -> NoSelection()
            else -> RangeSelection(this).also { range -> listener?.let { range.setCallback(it) } }
        }
        pendingRangeStart = null
        daysAdapter.notifyDataSetChanged()
    }

    /**
     * Selects the days from startDate to endDate without telling the listener. Dates outside the
     * shown months still bound the range.
     */
    fun selectDateRange(startDate: Date, endDate: Date) {
        val first = findDay(startDate) ?: BaseCalendarDay(startDate)
        val second = findDay(endDate) ?: BaseCalendarDay(endDate)
        selectionManager.reset()
        selectionManager.setSelection(first, second)
        pendingRangeStart = null
        daysAdapter.notifyDataSetChanged()
    }

    /**
     * Called by the selection manager after a click changed the selection.
     */
    override fun onDaySelected() {
        val range = selectionManager as? RangeSelection
        pendingRangeStart = if (range != null && range.getRange() == null) lastClickedDay else null
        daysAdapter.notifyDataSetChanged()
        listener?.onRetry()
    }

    private fun onDayClicked(day: BaseCalendarDay) {
        if (day.isDisabled()) return
        // A range end further than maxRange nights from its start is ignored, like RangeSelection
        // ignores one beyond its own limit.
        val start = pendingRangeStart
        if (start != null && abs(CalendarUtils.daysBetween(start.calendar.time, day.calendar.time)) > maxRange) return
        lastClickedDay = day
        selectionManager.onDayClick(day)
    }

    private fun onListScrolled() {
        val scrolled = recyclerView.canScrollVertically(-1)
        if (scrolled == scrolledFromTop) return
        scrolledFromTop = scrolled
        if (scrolled) listener?.onSaveClicked() else listener?.onCancelled()
    }

    private fun findDay(date: Date): BaseCalendarDay? {
        val target = Calendar.getInstance().apply { time = date }
        return months.asSequence().flatMap { it.days.asSequence() }
            .firstOrNull { CalendarUtils.isSameDay(it.calendar, target) }
    }

    /**
     * Builds every month once, from the current month on. The day objects are kept, so the
     * selection managers can compare them by identity.
     */
    private fun buildMonths() {
        months.clear()
        items.clear()
        val firstEnabled = CalendarUtils.toStartOfDay(BackDateHelper.getBackDateStartDate())
        val monthStart = Calendar.getInstance().apply {
            time = CalendarUtils.toStartOfDay(Date())
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // Begins at the month of the first enabled day, which is last month on the 1st while
        // back date is active.
        if (firstEnabled.before(monthStart.time)) monthStart.add(Calendar.MONTH, -1)

        for (i in 0 until CalendarConfig.defaultDays) {
            val dayCount = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH)
            val days = mutableListOf<BaseCalendarDay>()
            val dayCalendar = monthStart.clone() as Calendar
            for (d in 1..dayCount) {
                dayCalendar.set(Calendar.DAY_OF_MONTH, d)
                val date = dayCalendar.time
                val day = if (date.before(firstEnabled)) DisabledDay(date) else BaseCalendarDay(date)
                ConnectedDaysDecorator.decorate(day)
                days.add(day)
            }
            val month = CalendarMonth(days[0], days)
            months.add(month)

            items.add(CalendarItem.MonthTitle(month))
            repeat(mondayBasedIndex(monthStart.get(Calendar.DAY_OF_WEEK))) { items.add(CalendarItem.Blank) }
            days.forEach { items.add(CalendarItem.Day(it)) }

            monthStart.add(Calendar.MONTH, 1)
        }
        daysAdapter.notifyDataSetChanged()
    }

    /**
     * Blank cells before a day in a week starting on Monday: Monday 0, Sunday 6.
     */
    private fun mondayBasedIndex(dayOfWeek: Int): Int = (dayOfWeek + 5) % 7

    private fun createWeekDaysRow(): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        val format = SimpleDateFormat("EEE", LocaleConstants.indonesianLocale)
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        for (i in 0 until DAYS_IN_WEEK) {
            val label = TextView(context)
            label.gravity = Gravity.CENTER
            label.text = format.format(day.time)
            label.setTextColor(ContextCompat.getColor(context, R.color.grey_text))
            label.setPadding(0, dpToPx(8), 0, dpToPx(8))
            row.addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return row
    }

    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Colours one day cell from its state: disabled, selected (a filled circle, or a light band
     * inside a range) or plain. Days marked by ConnectedDaysDecorator use their own colours.
     */
    private fun bindDay(view: TextView, day: BaseCalendarDay) {
        view.text = day.calendar.get(Calendar.DAY_OF_MONTH).toString()
        val selected = !day.isDisabled() && selectionManager.isSelected(day)
        val state = (selectionManager as? RangeSelection)?.getDayState(day)
        view.background = when {
            !selected -> null
            state == DayState.RANGE_DAY -> ColorDrawable(rangeColor)
            else -> GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(selectionColor)
            }
        }
        val color = when {
            day.isDisabled() -> if (day.connected) day.disabledTextColor else disabledTextColor
            selected && state != DayState.RANGE_DAY -> if (day.connected) day.selectedTextColor else selectedTextColor
            else -> if (day.connected) day.textColor else textColor
        }
        view.setTextColor(color)
        view.setOnClickListener { onDayClicked(day) }
    }

    private sealed class CalendarItem {
        class MonthTitle(val month: CalendarMonth) : CalendarItem()
        object Blank : CalendarItem()
        class Day(val day: BaseCalendarDay) : CalendarItem()
    }

    private inner class DaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is CalendarItem.MonthTitle -> TYPE_MONTH
            is CalendarItem.Blank -> TYPE_BLANK
            is CalendarItem.Day -> TYPE_DAY
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            view.gravity = Gravity.CENTER
            if (viewType == TYPE_MONTH) {
                view.setTypeface(view.typeface, Typeface.BOLD)
                view.setTextColor(textColor)
                view.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(8))
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(DAY_HEIGHT_DP))
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            when (val item = items[position]) {
                is CalendarItem.MonthTitle -> view.text = item.month.monthTitle
                is CalendarItem.Blank -> {
                    view.text = ""
                    view.background = null
                    view.setOnClickListener(null)
                    view.isClickable = false
                }
                is CalendarItem.Day -> bindDay(view, item.day)
            }
        }
    }

    companion object {
        const val SINGLE = 0
        const val MULTIPLE = 1
        const val RANGE = 2
        const val NONE = 3

        private const val DEFAULT_MAX_RANGE = 15
        private const val DAYS_IN_WEEK = 7
        private const val DAY_HEIGHT_DP = 44
        private const val TYPE_MONTH = 0
        private const val TYPE_BLANK = 1
        private const val TYPE_DAY = 2
    }
}
