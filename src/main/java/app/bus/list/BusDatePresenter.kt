/*
 * Drives a bus date picker: it watches the shared bus order, builds a 92-entry strip of selectable
 * days around the current search date and writes the user's pick back into the order. observeOrder
 * must run first, since the order and trip search are lateinit and only its observer fills them,
 * and maxDate is set only by buildDateList, which the observer triggers. Each emission sets the
 * trip direction before updateDates reads it, so the label, the highlighted day and the list
 * follow the same direction. Selections change the observed order in place, pass it back through
 * viewModel.busOrder and then ask the view to refresh.
 */
package app.bus.list

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import app.core.TripDirection
import app.session.SessionState
import app.util.isSameDay
import app.util.toDisplayDate
import java.util.Calendar
import java.util.Date

class BusDatePresenter(private var view: BusDatePickerView?) : BaseComponent() {

    /**
     * Index in the last built list of the entry matching the search date; buildDateList sets it
     * and updateDates reads it to scroll.
     */
    private var dateIndex: Int = 0
    private lateinit var busOrderModelView: BusOrderModelView
    private lateinit var tripSearch: BusTripSearchModelView
    private lateinit var maxDate: SessionState
    /**
     * Obtained with AppController.instance as the store owner rather than an activity, so the
     * instance belongs to that owner's store.
     */
    private val viewModel: BusOrderViewModel = ViewModelProvider(AppController.instance, AppController.instance.viewModelFactory).get(BusOrderViewModel::class.java)
    /**
     * Direction read from the view model on each order emission; it decides whether a tap edits
     * the return date or the depart date.
     */
    private var type: TripDirection = TripDirection.DEPART

    /**
     * Splits one calendar day into display parts: the month abbreviation goes into phone, the day
     * of month into email, the weekday name into name, and the Date itself into birthDate, which
     * the selection handlers compare against.
     */
    private fun createDateModel(calendar: Calendar): SessionState {
        return SessionState().apply {
            phone = DateHelper.dateParseToString(calendar.time, "MMM")
            email = DateHelper.dateParseToString(calendar.time, "d")
            name = DateHelper.dateParseToString(calendar.time, "EEEE")
            birthDate = calendar.time
        }
    }

    // Starts at yesterday (midnight) and adds the next 91 days
    private fun buildDateList(selectedDate: Date): List<SessionState> {
        val cal = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The list holds 92 entries: index 0 is yesterday and iteration it adds index it + 1, so a
        // search date of today gives dateIndex 1, and the last entry, kept as maxDate, is 90 days
        // after today.
        return mutableListOf(createDateModel(cal)).apply {
            repeat(91) {
                cal.add(Calendar.DATE, 1)
                add(createDateModel(cal))
                // If no day matches, dateIndex keeps its value from the previous build.
                if (cal.time.isSameDay(selectedDate)) dateIndex = it + 1
            }
            maxDate = last()
        }
    }

    private fun updateSelectLabel() {
        // Falls back to DEPART while the view model has no direction yet.
        type = viewModel.tripType.value ?: TripDirection.DEPART
        if (type == TripDirection.RETURN) {
            val label = AppController.instance.getString(R.string.label_select_date_return)
            view?.showSelectLabel(label)
        } else {
            val label = AppController.instance.getString(R.string.label_select_date_depart)
            view?.showSelectLabel(label)
        }
    }

    fun detachView() {
        view = null
    }

    fun observeOrder(activity: AppCompatActivity) {
        viewModel.busOrderLive.observe(activity) { order ->
            busOrderModelView = order
            updateSelectLabel()
            // A null order detail or trip search leaves the list untouched; the cast throws if the
            // search is of another type.
            order.orderDetail?.tripSearch?.let { search ->
                tripSearch = search as BusTripSearchModelView
                updateDates(tripSearch)
            }
        }
    }

    private fun updateDates(search: BusTripSearchModelView) {
        if (search.isRoundTrip && type == TripDirection.RETURN) {
            // Prefers the arrival date of the first departing leg as the earlier date shown beside
            // the return date, falling back to the search's depart date.
            val departingAt = busOrderModelView.orderDetail?.trip?.departs?.firstOrNull()?.arriveDate ?: search.dateDepart
            view?.showRoundTripDates(search.dateReturn, departingAt)
            view?.showDateList(buildDateList(search.dateReturn))
        } else {
            view?.showDepartDate(search.dateDepart)
            view?.showDateList(buildDateList(search.dateDepart))
        }
        // Scrolls to the entry just before the selected one: dateIndex 1 (today) scrolls to
        // position 0 (yesterday).
        view?.scrollToSelectedDate(dateIndex - 1)
    }

    /**
     * Sets depart to the picked day and return to the following day; when the pick is maxDate, the
     * last listed day, no day is added and return equals depart.
     */
    fun onDateSelected(selectedDate: Date) {
        val calendar = Calendar.getInstance().apply { time = selectedDate }
        if (!selectedDate.isSameDay(maxDate.birthDate)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        busOrderModelView.apply {
            orderDetail?.tripSearch?.dateDepart = selectedDate
            orderDetail?.tripSearch?.dateReturn = calendar.time
        }
        viewModel.busOrder = busOrderModelView
        view?.refreshDates()

    }

    fun onDateItemSelected(dateModelView: SessionState) {
        val selectedDate = dateModelView.birthDate
        // True when the tapped day lies after the current return date; only the DEPART branch uses
        // it.
        val reselectDate = dateModelView.birthDate.after(busOrderModelView.orderDetail?.tripSearch?.dateReturn)

        when (type) {
            TripDirection.RETURN -> {
                // Tapping the already selected return day only refreshes, leaving the filter flag
                // and the order unchanged.
                if (selectedDate.isSameDay(tripSearch.dateReturn)) {
                    view?.refreshDates()
                    return
                }

                viewModel.isFilterEnabled = true
                busOrderModelView.orderDetail?.tripSearch?.dateReturn = selectedDate
                viewModel.busOrder = busOrderModelView
                view?.refreshDates()
            }
            TripDirection.DEPART -> {
                if (selectedDate.isSameDay(tripSearch.dateDepart)) {
                    view?.refreshDates()
                    return
                }

                viewModel.isFilterEnabled = true

                // In a round trip, a depart day later than the return day is not stored here; the
                // view is asked to offer a return range starting the next day, or the same day at
                // maxDate, so depart on day N gives a return label for day N + 1. The filter flag
                // is already set at this point.
                if (tripSearch.isRoundTrip && reselectDate) {
                    val calendar = Calendar.getInstance().apply { time = selectedDate }
                    if (!selectedDate.isSameDay(maxDate.birthDate)) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    view?.showReturnDateRange(selectedDate, calendar.time.toDisplayDate())
                    return
                }

                // A plain depart change rewrites only dateDepart; the existing return date stays.
                busOrderModelView.orderDetail?.tripSearch?.dateDepart = selectedDate
                viewModel.busOrder = busOrderModelView
                view?.refreshDates()
            }
        }
    }
}
