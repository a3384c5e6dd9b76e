/*
 * Shows a transport calendar driven by a `FlightCalendarPresenter` but, unlike the price variant,
 * with no scroll-based loading. The factory writes dates as yyyy-MM-dd strings along with the
 * settings and title. On view ready, the presenter is installed as the base `presenter` and filled
 * via `restoreFromBundle` from the arguments or from saved state. It then runs toolbar setup,
 * click binding and reset.
 */
package calendar

import android.os.Bundle
import android.view.View
import app.calendar.day.FlightCalendarPresenter
import app.flight.model.SearchParams
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import java.util.Calendar
import java.util.Date

class TransportationCalendarFragment : TransportCalendarFragment() {

    /**
     * Nulled in `onDestroy`; later safe calls then skip the presenter silently.
     */
    private var calendarPresenter: FlightCalendarPresenter? = FlightCalendarPresenter(this)

    override fun getLayoutResId() = R.layout.fragment_transportation_calendar

    override fun onDestroy() {
        super.onDestroy()
        calendarPresenter = null
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)

        // Assigned before restoring and before the base setup steps, which reach the presenter
        // through this field.
        presenter = calendarPresenter
        // Without saved state this is the first creation, so the factory arguments are read.
        if (savedInstanceState == null) {
            calendarPresenter?.restoreFromBundle(arguments)
        } else {
            calendarPresenter?.restoreFromBundle(savedInstanceState)
        }

        setupToolbar()
        bindClickListeners()
        resetPresenter()
    }

    companion object Factory {
        /**
         * Same argument keys as `SimpleCalendarFragment.create`, so both presenters can read
         * either bundle layout.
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
        ): TransportationCalendarFragment {
            val args = Bundle().apply {
                putSerializable("calendar_configuration_style", calendarConfigurationModelView)
                putInt("maximum_days", minimumDays)
                putString("start_date", DateHelper.dateParseToString(startDate.time, "yyyy-MM-dd"))
                putString("start_selected_date", DateHelper.dateParseToString(selectedStartDate, "yyyy-MM-dd"))
                putString("end_selected_date", DateHelper.dateParseToString(selectedEndDate, "yyyy-MM-dd"))
                putBoolean("start_selected", isStartSelected)
                putBoolean("round_trip", isRoundTrip)
                putString("calendar_title", toolbarTitle)
            }
            return TransportationCalendarFragment().apply { arguments = args }
        }
    }

}
