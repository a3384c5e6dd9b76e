package app.calendar.day

import app.flight.model.SearchResultsState
import app.flight.model.SearchParams
import app.flight.model.DateOption
import com.valteria.android.helpers.DateHelper
import calendar3.CalendarDay
import holiday.HolidayRepository
import holiday2.HolidayProviderImpl
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * A CalendarBuilder
 *
 * Encapsulates the logic of building the months and days of a calendar with the correct range
 */
class CalendarBuilder {

    /** Events of all months, filtered per month when a month is built */
    private val events: List<CalendarDay>?

    /**
     * The CalendarBuilder constructor.
     */
    init {
        // Loaded once per builder, and each month slot gets its own filtered list. A null result
        // leaves every month without events, so no day is enabled.
        events = HolidayProviderImpl(HolidayRepository()).getHolidays()
    }

    /**
     * Builds all the days of a calendar month, preceded by the blank days before the first of the month
     *
     * @param year the year
     * @param month the month
     * @param selectedDay the day of month from which days are marked as in range
     * @param rangeStart the count of days already marked as in range
     * @param rangeEnd the last count of days that may be marked as in range
     * @param builtDays the count of blank days before the first of the month
     * @param dates the events of the month
     * @param space the calendar configuration
     */
    private fun buildDays(
        year: Int,
        month: Int,
        selectedDay: Int,
        rangeStart: Int,
        rangeEnd: Int,
        builtDays: Int,
        dates: List<CalendarDay>,
        space: SearchParams
    ): MutableList<DateOption> {
        // store the state(s) of days
        val days = mutableListOf<DateOption>()

        // counts the days marked as in range
        var rangeStart = rangeStart

        // calculate the number of pre month days needed to be empty up until the first of the month
        for (i in 1..builtDays) {
            // create a blank calendar option
            val blank = DateOption()
            // Blank cells carry no date, so the event check below skips them and they stay
            // unselected.
            blank.isSelected = false;

            // add it to the list
            days.add(blank)
        }

        // compute how many days are in a month
        val monthCount = GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

        // create and model a day option for each day of the month
        for (i in 1..monthCount) {
            // create the date of the current day
            val date = createCalendarDay(year, month, i)

            // build the option of this day
            val option = DateOption()
            option.date = date
            option.title = i.toString()
            // This is the default index. In-range days replace it with pageSize and weekends with
            // stopCount. In-range days with an event get sortIndex, which is set last and so wins.
            option.index = space.pageIndex
            option.isSelected = false

            val parsed = option.date?.time

            // day inside the range
            if (i >= selectedDay && rangeStart <= rangeEnd) {
                // rangeStart keeps counting across months, because the caller passes the walk
                // position, and marking stops once it passes rangeEnd. Example: rangeEnd 10 and
                // selectedDay 25 of a 30-day month mark days 25–30 (counts 0–5). The next month
                // starts at count 6 and marks days 1–5, 11 days in all.
                option.isSelected = true
                option.index = space.pageSize

                // is weekend day
                if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || date.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                    option.index = space.stopCount
                }

                // one more day in range
                rangeStart++
            }

            //model for events
            if(parsed != null) {
                // A day is enabled only when some event of this month falls on it.
                option.isEnabled = containsEventDate(parsed, dates)
                if (option.isEnabled && option.isSelected)
                    option.index = space.sortIndex
            }

            // store it as a state
            days.add(option)
        }

        // The list holds builtDays blanks plus the days of the month, e.g. 6 + 31 = 37 cells.
        return days
    }

    /**
     * Checks whether one of the events falls on the given date
     *
     * @param date the date of the calendar day
     * @param dates the events to check
     */
    private fun containsEventDate(date: Date, dates: List<CalendarDay>): Boolean {
        // the day of the date of the option
        val day = DateHelper.dateParseToString(date, "d").orEmpty().toInt()

        // the month of the date of the option
        val month = DateHelper.dateParseToString(date, "MM").orEmpty().toInt()

        // the year of the date of the option
        val year = DateHelper.dateParseToString(date, "yyyy").orEmpty().toInt()

        // Months are compared 1-based, since the "MM" pattern yields 1–12. The first match ends
        // the scan.
        for (developed in dates) {
            if (day == developed.day && month == developed.month && year == developed.year) {
                return true
            }
        }

        return false
    }

    /**
     * Filters the events to those of the given month
     *
     * @param events all events
     * @param month to apply events on
     * @param year to apply events on
     */
    private fun filterEventsForMonth(events: List<CalendarDay>?, month: Int, year: Int): MutableList<CalendarDay> {
        // create the list
        val output: MutableList<CalendarDay> = mutableListOf()

        // check valid
        if (events != null && events.isNotEmpty()) {
            // Events are matched on the 1-based month the caller passes (holder.pageIndex).
            for(item: CalendarDay in events) {
                // match year & month
                if(item.month == month && item.year == year) {
                    // add to output
                    output.add(item)
                }
            }
        }

        // return result
        return output
    }

    /**
     * Builds the date of the current day to represent
     *
     * @param month the month
     * @param year the year
     * @param day the day of month
     */
    private fun createCalendarDay(year: Int, month: Int, day: Int): Calendar {
        // create the new calendar day
        val date = Calendar.getInstance()

        // set the details of the day
        date.set(Calendar.MONTH, month)
        // month is 0-based here (Calendar.MONTH), unlike the 1-based months used for events.
        date.set(Calendar.YEAR, year)
        // When called from buildDays, day stays within 1..monthCount, so the date never spills
        // into the next month.
        date.set(Calendar.DAY_OF_MONTH, day)
        date.set(Calendar.HOUR, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        date.set(Calendar.MILLISECOND, 0)

        // the date to return
        return date
    }

    /**
     * Converts a Calendar day of week (Sunday = 1) to the number of blank cells
     * before it in a week starting on Monday
     *
     * @param dayOfWeek the Calendar day of week
     */
    private fun toMondayBasedIndex(dayOfWeek: Int): Int {
        // Examples: Sunday (1) gives 6 blanks, Monday (2) gives 0 and Saturday (7) gives 5.
        return (dayOfWeek + 5) % 7
    }

    /**
     * Builds and returns a calendar state
     *
     * @param months the number of days to walk from the start date
     * @param startDate the date whose day of month the walk starts on
     * @param calendarConfigurationModelView the calendar configuration
     */
    public fun buildCalendar(months: Int, startDate: Calendar, calendarConfigurationModelView: SearchParams): MutableList<SearchResultsState> {
        // create instance for computed up date
        val newDate = Calendar.getInstance()

        // create instance for computed down date
        val currentDate = Calendar.getInstance()

        // set the day of month
        currentDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH))

        // holder for calendars to return
        val calendars: MutableList<SearchResultsState> = mutableListOf()

        // display current month
        var monthIndex = Calendar.getInstance().get(Calendar.MONTH)

        // iterate over the days to walk
        for (i in 0..months) {
            // a new month starts
            if (monthIndex != currentDate.get(Calendar.MONTH) + 1) {
                // day of month to work against
                newDate.set(Calendar.DAY_OF_MONTH, 1)
                // The first pass always builds a month, because monthIndex starts as a 0-based
                // month compared with a 1-based one and the two cannot be equal. Later passes
                // build one only on entering a new month.
                val holder = SearchResultsState()
                holder.pageIndex = currentDate.get(Calendar.MONTH) + 1
                holder.totalResults = currentDate.get(Calendar.YEAR)
                holder.sortKey = DateHelper.dateParseToString(currentDate.time, "MMMM").orEmpty()
                // This is the weekday of the day the month is entered on: the start day for the
                // first slot and the 1st for later ones.
                holder.pageSize = currentDate.get(Calendar.DAY_OF_WEEK)
                // Filtered with the 1-based month, the same convention containsEventDate uses.
                holder.alternatives = filterEventsForMonth(events, holder.pageIndex, holder.totalResults)

                // setup the day state
                val days = buildDays(
                        currentDate.get(Calendar.YEAR),
                        currentDate.get(Calendar.MONTH),
                        currentDate.get(Calendar.DAY_OF_MONTH),
                        i,
                        months,
                        toMondayBasedIndex(newDate[Calendar.DAY_OF_WEEK]),
                        holder.alternatives,
                        calendarConfigurationModelView
                )

                // add the monthOf to the result state
                holder.segments = days
                // There is one slot per month touched by the walk of months + 1 days, since the
                // loop runs 0..months inclusive.
                calendars.add(holder)
            }

            // remember the month of the current day
            monthIndex = currentDate.get(Calendar.MONTH) + 1

            // walk to the next day
            currentDate.add(Calendar.DAY_OF_MONTH, 1)

            // set the values
            newDate.set(Calendar.MONTH, currentDate.get(Calendar.MONTH))
            // Keeps newDate on the month and year of the next day. With its day set to 1 on entry,
            // its weekday gives the blank cells before the 1st.
            newDate.set(Calendar.YEAR, currentDate.get(Calendar.YEAR))
        }

        // the filled calendars to return
        return calendars
    }

    companion object
}
