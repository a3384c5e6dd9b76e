/*
 * Holds the date-picking state of the transport calendar screens and drives a
 * TransportCalendarView from it. Subclasses supply the mode switches and month building, while
 * taps arrive through onDateSelected, which branches on roundTripSelected. After a date change,
 * updateSelectionState copies the chosen calendars into the shared selection and notifies the
 * view. restoreState rebuilds the calendars from saved dates and scrolls to the departure month,
 * so monthList must be built first.
 */
package app.calendar.day

import app.core.BaseComponent
import com.valteria.android.helpers.DateHelper
import app.flight.model.SearchParams
import app.flight.model.SearchResultsState
import app.flight.model.TravelPeriod
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import java.util.Calendar
import java.util.Date

abstract class BaseCalendarPresenter(private var view: TransportCalendarView?) : BaseComponent() {

    /**
     * Only this class assigns the chosen calendars; both stay null until a date is picked or
     * restored.
     */
    protected var startCalendar: Calendar? = null
        private set
    protected var endCalendar: Calendar? = null
        private set
    protected lateinit var monthList: List<SearchResultsState>
    protected var startSelectedDate: Date? = null
    protected var endSelectedDate: Date? = null
    /**
     * True while the next tap sets the return date rather than the departure.
     */
    protected var roundTripSelected: Boolean = false
    protected var seatClass: FlightSeatClassModelView? = null
    protected val rangeStart: Calendar = Calendar.getInstance()

    protected var maxDays: Int = 0
    var startSelected: Boolean = true
        protected set
    var roundTrip = false
        protected set
    var calendarTitle: String? = ""
        get() = field ?: ""
        protected set
    protected var headerLabel: String? = ""
    protected var footerLabel: String? = ""

    /**
     * Updated in place and handed to the view on each change, so the view holds the same object.
     */
    val selection = TravelPeriod()

    protected val currentSelection: TravelPeriod
        get() = selection

    protected var configuration = SearchParams()

    val calendarConfiguration: SearchParams
        get() = configuration

    val maximumDays: Int
        get() = maxDays

    /**
     * Prefers the live end calendar, using the saved end date only when the first formatting
     * returns null.
     */
    val endDateString: String
        get() = DateHelper.dateParseToString(endCalendar?.time, "yyyy-MM-dd") ?: DateHelper.dateParseToString(endSelectedDate, "yyyy-MM-dd")

    val startDateString: String
        get() = DateHelper.dateParseToString(rangeStart.time, "yyyy-MM-dd")

    val startSelectedDateString: String
        get() = DateHelper.dateParseToString(startCalendar?.time, "yyyy-MM-dd") ?: DateHelper.dateParseToString(startSelectedDate, "yyyy-MM-dd")

    val adultCount: Int
        get() = configuration.minPrice

    val childCount: Int
        get() = configuration.maxPrice

    val infantCount: Int
        get() = configuration.minStops

    val seniorCount: Int
        get() = configuration.maxStops

    val studentCount: Int
        get() = configuration.minDuration

    fun getSeatClassName() = seatClass?.name ?: "Ekonomi"

    fun getHeaderText(): String = headerLabel ?: ""

    fun getFooterText(): String = footerLabel ?: ""

    fun clearTime(calendar: Calendar): Calendar {
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        return calendar
    }

    /**
     * Two nulls compare equal, while a null against a date gives false, so the first pick is
     * accepted while endCalendar is still null.
     */
    fun isSameDay(day1: Calendar?, day2: Calendar?): Boolean {
        return day1?.get(Calendar.DATE) == day2?.get(Calendar.DATE) &&
            day1?.get(Calendar.MONTH) == day2?.get(Calendar.MONTH) &&
            day1?.get(Calendar.YEAR) == day2?.get(Calendar.YEAR)
    }

    fun detachView() {
        view = null
    }

    fun updateBestPrice(bestPrice: String, isStartDate: Boolean) {
        // An empty price becomes a null label, so passing an empty string clears that side's
        // label.
        val formattedDate = bestPrice.ifEmpty { null }
        if (isStartDate) {
            selection.startLabel = formattedDate
        } else {
            selection.endLabel = formattedDate
        }
    }

    fun setAdultCount(adultCount: Int) {
        configuration.minPrice = adultCount
    }

    fun setChildCount(childCount: Int) {
        configuration.maxPrice = childCount
    }

    fun onDateSelected(calendar: Calendar?, bestPrice: String) {
        calendar?.let {
            // Return picking. Calendar.before returns false for a null start, so without a
            // departure the tap is kept as the return.
            if (roundTripSelected) {
                if (!isSameDay(endCalendar, calendar)) {
                    endCalendar = calendar
                    // A return earlier than the departure becomes the new departure, and the end
                    // and its label are cleared, so the range never ends before it starts.
                    if (endCalendar!!.before(startCalendar)) {
                        startCalendar = calendar
                        onSelectionChanged(calendar, true)
                        endCalendar = null
                        updateBestPrice("", false)
                        updateBestPrice(bestPrice, true)
                        updateSelectionState(true)
                        view?.showDepartureDate(calendar.time)
                        view?.clearBestPrice()
                    } else {
                        updateBestPrice(bestPrice, false)
                        updateSelectionState(false)
                        view?.clearBestPrice()
                        view?.showReturnDate(calendar.time)
                        view?.showReturnRequired()
                    }
                }
            } else {
                // Departure picking. Calendar.after returns false for a null end, so an existing
                // return is cleared only when the new departure falls after it.
                if (!isSameDay(startCalendar, calendar)) {
                    startCalendar = calendar
                    if (startCalendar?.after(endCalendar) == true) {
                        view?.clearBestPrice()
                        endCalendar = null
                        updateBestPrice("", false)
                    }
                    view?.showDepartureDate(calendar.time)
                    updateSelectionState(true)
                    updateBestPrice(bestPrice, true)

                    if (roundTrip) updateCalendarView()
                }
            }
        }
    }

    open fun onSelectionChanged(calendar: Calendar, bestDate: Boolean) {
        // do nothing
    }

    /**
     * Resets to departure picking. Search is enabled only for a round-trip configuration, and any
     * end date is dropped and the cleared range pushed to the view.
     */
    fun clearSelection() {
        prepareCalendar()
        if (configuration.isRoundTrip) {
            view?.enableSearch()
        } else {
            view?.disableSearch()
        }
        roundTrip = false
        view?.refreshSelection()
        if (endCalendar != null) {
            endCalendar = null
            updateSelectionState(true)
        }
    }

    /**
     * The end date is restored only if roundTrip is already true. Without a round-trip return,
     * notifyDateSelection calls clearSelection, which also sets roundTrip to false.
     */
    fun restoreState() {
        startSelectedDate?.let {
            startCalendar = Calendar.getInstance().also { calendar ->
                calendar.time = it
            }

            startCalendar = clearTime(startCalendar!!)
            updateSelectionState(true)
        }

        endSelectedDate?.let {
            if (roundTrip) {
                endCalendar = Calendar.getInstance().also { calendar ->
                    calendar.time = it
                }
                endCalendar = clearTime(endCalendar!!)
                updateSelectionState(false)
            }
        }

        notifyDateSelection(startSelectedDate, endSelectedDate, roundTrip)
        scrollToDate(startSelectedDate)
    }

    /**
     * monthList is lateinit, so buildMonthList must run before a non-null date reaches here. A
     * month matches when totalResults equals the year and pageIndex equals the one-based month: a
     * March date has MONTH 2, so pageIndex 3 is sought. If nothing matches, the scroll position is
     * left unchanged.
     */
    private fun scrollToDate(date: Date?) {
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = it
            for (i in monthList.indices) {
                val monthData = monthList[i]

                if (monthData.totalResults == calendar.get(Calendar.YEAR) &&
                    monthData.pageIndex == (calendar.get(Calendar.MONTH) + 1)
                ) {
                    view?.scrollToMonth(i)
                    break
                }
            }
        }
    }

    private fun notifyDateSelection(departDate: Date?, returnDate: Date?, roundTrip: Boolean) {
        departDate?.let {
            val outboundDate = DateHelper.dateParseToString(departDate, "d MMM yyyy")
            view?.showDepartureDateText(outboundDate)
        }

        if (roundTrip && returnDate != null) {
            val inboundDate = DateHelper.dateParseToString(returnDate, "d MMM yyyy")
            view?.showReturnDateText(inboundDate)
            view?.showReturnRequired()
        } else {
            clearSelection()
        }
    }

    /**
     * Copies both calendars, a null end included, into the shared selection before notifying the
     * view.
     */
    private fun updateSelectionState(departureSelected: Boolean) {
        selection.startDate = startCalendar
        selection.endDate = endCalendar
        view?.showSelectedRange(selection, departureSelected)
    }

    // Switches the calendar to selecting the end date.
    abstract fun updateCalendarView()

    // Prepares the calendar view for selecting the start date.
    abstract fun prepareCalendar()

    abstract fun buildMonthList()

    /**
     * Re-applies the current mode from startSelected.
     */
    fun updateView() {
        if (startSelected) {
            prepareCalendar()
        } else {
            updateCalendarView()
        }
    }

    fun isDateFlexible(): Boolean {
        return configuration.isRoundTrip
    }
}
