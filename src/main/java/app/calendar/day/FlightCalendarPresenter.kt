/*
 * Flight calendar presenter that fills in the base class's mode switches and month building, and
 * loads its starting state from a Bundle. restoreFromBundle sets the configuration, range start
 * and saved dates that buildMonthList and restoreState then read.
 */
package app.calendar.day

import android.os.Bundle
import com.valteria.android.AppController
import com.valteria.android.helpers.DateHelper
import app.flight.model.SearchParams
import javax.inject.Inject

class FlightCalendarPresenter(baseCalendarContract: TransportCalendarView) : BaseCalendarPresenter(baseCalendarContract) {

    init {
        AppController.appComponent.inject(this)
    }

    @Inject
    lateinit var calendarLogic: CalendarBuilder

    /**
     * Unlike the base class's view, this reference is not cleared by detachView, so calls made
     * from this class still reach the view after detaching.
     */
    private val calendarView: TransportCalendarView = baseCalendarContract

    override fun prepareCalendar() {
        calendarView.showLoading()
        roundTripSelected = false
        startSelected = true
    }

    /**
     * Switches to return picking. Every path sets roundTripSelected to true. The return prompt is
     * shown unless no mode was active and no end date exists; in that case the best price is
     * cleared instead.
     */
    override fun updateCalendarView() {
        roundTrip = true
        startSelected = false
        calendarView.showSingleSelection()

        if (roundTripSelected) {
            calendarView.showReturnRequired()
        } else {
            if (endCalendar == null) {
                roundTripSelected = true
                calendarView.clearBestPrice()
            } else {
                calendarView.showReturnRequired()
                roundTripSelected = true
            }
        }
    }

    override fun buildMonthList() {
        monthList = calendarLogic.buildCalendar(maxDays, rangeStart, configuration)
        calendarView.showMonths(monthList, configuration)
    }

    fun restoreFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            // The configuration key must be present, because casting a missing value to the
            // non-null SearchParams throws.
            configuration = bundle.getSerializable("calendar_configuration_style") as SearchParams
            maxDays = bundle.getInt("maximum_days", 0)

            rangeStart.time = DateHelper
                .dateParseToDate(bundle.getString("start_date"), "yyyy-MM-dd")

            startSelectedDate = DateHelper.dateParseToDate(
                bundle.getString("start_selected_date"),
                "yyyy-MM-dd"
            )

            endSelectedDate = DateHelper
                .dateParseToDate(bundle.getString("end_selected_date"), "yyyy-MM-dd")

            startSelected = bundle.getBoolean("start_selected", true)
            roundTrip = bundle.getBoolean("round_trip", false)
            calendarTitle = bundle.getString("calendar_title")
        }
    }
}
