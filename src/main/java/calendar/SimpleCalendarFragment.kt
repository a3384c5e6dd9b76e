/*
 * Shows a plain transport calendar driven by a `CalendarPresenter`, with no price loading.
 * `create` stores the search settings, flags, title and yyyy-MM-dd date strings in the arguments.
 * When the view is ready, the presenter becomes the base `presenter` and is restored from the
 * arguments on first creation or from saved state after recreation. Toolbar, click listeners and
 * presenter reset then follow.
 */
package calendar

import android.os.Bundle
import android.view.View
import app.calendar.day.CalendarPresenter
import app.flight.model.SearchParams
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import java.util.Calendar
import java.util.Date

class SimpleCalendarFragment : TransportCalendarFragment() {

    /**
     * Nullable so `onDestroy` can drop it; every later call uses `?.` and does nothing once it is
     * null.
     */
    private var calendarPresenter: CalendarPresenter? = CalendarPresenter(this)

    override fun getLayoutResId() = R.layout.fragment_transportation_calendar

    override fun onDestroy() {
        super.onDestroy()
        calendarPresenter = null
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)

        presenter = calendarPresenter
        // A null saved state means first creation, so the factory arguments supply the initial
        // dates and settings.
        if (savedInstanceState == null) {
            calendarPresenter?.restoreState(arguments)
        } else {
            calendarPresenter?.restoreState(savedInstanceState)
        }

        setupToolbar()
        bindClickListeners()
        resetPresenter()
    }

    companion object Factory {
        /**
         * Writes the same argument keys as the other calendar factories, without the flight-only
         * extras.
         */
        fun create(
            calendarConfigurationModelView: SearchParams,
            minimumDays: Int,
            startDate: Calendar,
            selectedStartDate: Date?,
            selectedEndDate: Date?,
            isStartSelected: Boolean,
            isRoundTrip: Boolean,
            toolbarTitle: String
        ): SimpleCalendarFragment {
            val fragment = SimpleCalendarFragment()
            val args = Bundle()
            args.putSerializable("calendar_configuration_style", calendarConfigurationModelView)
            args.putInt("maximum_days", minimumDays)
            args.putString("start_date", DateHelper.dateParseToString(startDate.time, "yyyy-MM-dd"))
            args.putString("start_selected_date", DateHelper.dateParseToString(selectedStartDate, "yyyy-MM-dd"))
            args.putString("end_selected_date", DateHelper.dateParseToString(selectedEndDate, "yyyy-MM-dd"))
            args.putBoolean("start_selected", isStartSelected)
            args.putBoolean("round_trip", isRoundTrip)
            args.putString("calendar_title", toolbarTitle)
            fragment.arguments = args
            return fragment
        }
    }

}
