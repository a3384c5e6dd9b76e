/*
 * Drives a transport date-picker calendar view by resetting selection state, moving from the
 * outbound leg to the return leg, building the month list and restoring fields from a saved
 * Bundle. Shared state such as roundTrip, roundTripSelected and the selected dates lives in
 * BaseCalendarPresenter. These overrides change that state and then tell the view what to show.
 * The init block fills in the injected CalendarBuilder, so it is ready once construction finishes.
 */
package app.calendar.day

import android.os.Bundle
import app.flight.model.SearchParams
import com.valteria.android.AppController
import com.valteria.android.helpers.DateHelper
import javax.inject.Inject

class CalendarPresenter(baseCalendarContract: TransportCalendarView) : BaseCalendarPresenter(baseCalendarContract) {

    @Inject
    lateinit var calendarLogic: CalendarBuilder
    private var calendarView: TransportCalendarView = baseCalendarContract

    override fun prepareCalendar() {
        calendarView.showLoading()
        roundTripSelected = false
        startSelected = true
    }

    /**
     * Turns on round-trip mode. If the return leg is already active, it only asks for a return
     * date. Otherwise it moves to the return leg. With no end date yet it clears best prices, and
     * with an end date it asks for a return date.
     */
    override fun updateCalendarView() {
        roundTrip = true
        startSelected = false
        calendarView.showSingleSelection()

        when {
            roundTripSelected -> calendarView.showReturnRequired()
            !roundTripSelected && endCalendar == null -> {
                roundTripSelected = true
                calendarView.clearBestPrice()
            }
            !roundTripSelected -> {
                calendarView.showReturnRequired()
                roundTripSelected = true
            }
        }
    }

    override fun buildMonthList() {
        monthList = calendarLogic.buildCalendar(maxDays, rangeStart, calendarConfiguration)
        calendarView.showMonths(monthList, calendarConfiguration)
    }

    /**
     * If a key is missing, maxDays falls back to 0, startSelected to true and roundTrip to false,
     * and dates are parsed from yyyy-MM-dd strings.
     */
    fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            configuration = bundle.getSerializable("calendar_configuration_style") as SearchParams
            maxDays = bundle.getInt("maximum_days", 0)

            rangeStart.time = DateHelper.dateParseToDate(bundle.getString("start_date"), "yyyy-MM-dd")
            startSelectedDate = DateHelper.dateParseToDate(bundle.getString("start_selected_date"), "yyyy-MM-dd")
            endSelectedDate = DateHelper.dateParseToDate(bundle.getString("end_selected_date"), "yyyy-MM-dd")

            startSelected = bundle.getBoolean("start_selected", true)
            roundTrip = bundle.getBoolean("round_trip", false)
            calendarTitle = bundle.getString("calendar_title")
        }
    }

    init {
        AppController.appComponent.inject(this)
    }
}
