/*
 * Selects a date range in two clicks. The first click stores a pending start day; the second
 * closes the range with the two days ordered by time, provided they lie at most 15 days apart.
 * While a start is pending, only that day counts as selected. getDayState maps a day to its
 * drawing role, and setSelection sets a range directly without notifying the listener.
 */
package app.calendar.selection

import androidx.core.util.Pair
import app.base.NameChangeCallbacks
import calendar2.CalendarUtils
import calendar3.BaseCalendarDay
import java.util.Calendar

/**
 * Date range selection
 */
class RangeSelection(onDaySelectedListener: OnDaySelectedListener) : SelectionMode() {

    /**
     * First day picked for a range that has no end day yet.
     */
    private var firstDay: BaseCalendarDay? = null
    private var range: Pair<BaseCalendarDay, BaseCalendarDay>? = null
    private var callback: NameChangeCallbacks? = null

    init {
        this.listener = onDaySelectedListener
    }

    override fun reset() {
        range = null
        firstDay = null
    }

    override fun isSelected(day: BaseCalendarDay): Boolean {
        return isInRange(day)
    }

    override fun setSelection(dayFirst: BaseCalendarDay, daySecond: BaseCalendarDay) {
        range = Pair.create(dayFirst, daySecond)
    }

    override fun onDayClick(day: BaseCalendarDay) {
        when {
            // Both branches below that start a new pending day behave alike, so a click after a
            // finished range starts a fresh one.
            range != null || firstDay != null -> {
                when {
                    firstDay == null -> {
                        firstDay = day
                        range = null
                    }
                    // Identity check: an equal but distinct day object falls through and, being
                    // not later, closes a one-day range.
                    firstDay === day -> // same day clicked again
                        return
                    else -> {
                        // A day beyond the limit is ignored: state stays unchanged and the
                        // listener is not called.
                        if (isValidRangeEnd(day)) {
                            val earliest: BaseCalendarDay
                            val latest: BaseCalendarDay
                            // When the clicked day is not strictly later, the pending day becomes
                            // the end, e.g. pending day 10 and click day 4 give range 4 to 10.
                            if (firstDay?.calendar?.time?.before(day.calendar.time) == true) {
                                earliest = firstDay!!
                                latest = day
                            } else {
                                latest = firstDay!!
                                earliest = day
                            }

                            this.range = Pair.create(earliest, latest)
                            this.firstDay = null
                        } else {
                            return
                        }
                    }
                }
            }

            else -> {
                firstDay = day
                range = null
            }
        }

        listener?.onDaySelected()
    }

    private fun isValidRangeEnd(day: BaseCalendarDay): Boolean {
        val isAfter = firstDay?.calendar?.time?.before(day.calendar.time) == true
        // Passes the earlier day first, so the limit check works whichever day was clicked first.
        return if (isAfter) isWithinMaxRange(firstDay, day) else isWithinMaxRange(day, firstDay)
    }


    /**
     * @return true if the given day is the pending start day or lies within the selected range.
     */
    private fun isInRange(day: BaseCalendarDay): Boolean {
        // start - end range selection
        return if (firstDay != null) {
            day == firstDay
        } else if (range != null) {
            val first = range?.first
            val second = range?.second
            if (first != null && second != null) {
                CalendarUtils.isBetween(day, first, second)
            } else {
                false
            }
        } else {
            false
        }
    }

    fun setCallback(callback: NameChangeCallbacks) {
        this.callback = callback
    }

    /**
     * Null while a start day is pending or before any range is made.
     */
    fun getRange() = range

    fun getDayState(day: BaseCalendarDay): DayState {
        val state = when {
            isInRange(day) -> {
                // In range without a stored range means the day matched the pending start.
                val range = range ?: return DayState.START_RANGE_DAY_WITHOUT_END
                when {
                    range.first == day -> DayState.START_RANGE_DAY
                    range.second == day -> DayState.END_RANGE_DAY
                    range.first?.let { range.second?.let { it1 -> CalendarUtils.isBetween(day, it, it1) } } == true -> DayState.RANGE_DAY
                    else -> DayState.SINGLE_DAY
                }
            }

            else -> DayState.SINGLE_DAY
        }

        return state
    }

    private fun isWithinMaxRange(first: BaseCalendarDay?, second: BaseCalendarDay?): Boolean {
        if (first == null || second == null)
            return false
        val lastDate = Calendar.getInstance()
        val firstDate = Calendar.getInstance()

        lastDate.time = first.calendar.time
        firstDate.time = second.calendar.time
        // The earlier day plus 15 days must be on or after the later day, e.g. a start on day 1
        // allows an end up to day 16, and day 17 is refused.
        lastDate.add(Calendar.DAY_OF_MONTH, 15)
        return isSameOrAfterDay(lastDate, firstDate)
    }

    private fun isSameOrAfterDay(calendar: Calendar, calendar1: Calendar): Boolean {

        // set minutes, seconds, etc to 0 so the comparison works correctly
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        calendar1.set(Calendar.HOUR_OF_DAY, 0)
        calendar1.set(Calendar.MINUTE, 0)
        calendar1.set(Calendar.SECOND, 0)

        return calendar == calendar1 || calendar.after(calendar1)
    }

}
