/*
 * Shows the flight date calendar and loads best prices for the month that fills most of the list.
 * `create` packs the search settings, the route codes, the seat class, the best-price flag and the
 * dates as yyyy-MM-dd strings into the arguments. `onFragmentViewReady` installs the price
 * presenter as the base `presenter` and restores it from saved state, or from the arguments when
 * there is none. It then sets up the toolbar, clicks, presenter reset, screen tracking and the
 * scroll listener, in that order. Resume and pause start and stop the presenter, and only the seat
 * class and best-price flag are saved per instance here.
 */
package calendar

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListHeaderBinding3
import app.calendar.day.FlightPriceCalendarPresenter
import app.flight.model.SearchParams
import app.flight.model.TravelPeriod
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.setVisibleOrGone
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.Calendar
import java.util.Date

class FlightCalendarFragment : TransportCalendarFragment() {

    /**
     * Created with the fragment, so it exists before any lifecycle callback; `onDestroy` detaches
     * the view from it.
     */
    private val flightPresenter: FlightPriceCalendarPresenter = FlightPriceCalendarPresenter(this)

    // Once scrolling stops, loads best prices for the most visible item
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The cast requires a LinearLayoutManager; any other layout manager throws
            // ClassCastException on every scroll state change.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
                // Stays 0 when no item scores above 0 percent, so month 0 is then requested.
                var maxItemIndex = 0
                var maxVisibleArea = 0

                // The list's on-screen rectangle is the frame every item's visible part is
                // measured against.
                val rvRect = Rect()
                recyclerView.getGlobalVisibleRect(rvRect)
                for (i in firstVisibleItemIndex..lastVisibleItemIndex) {
                    val itemRect = Rect()
                    val item = layoutManager.findViewByPosition(i)
                    // When the item view is missing, itemRect stays all zeros and the item scores
                    // by that empty rectangle.
                    item?.getGlobalVisibleRect(itemRect)
                    // An item touching or past the list bottom counts from its top to the list
                    // bottom; otherwise it counts from the list top to its bottom, as a percent of
                    // its height. With list top 100 and bottom 1100: an item at 900–1300 (height
                    // 400) gives (1100−900)·100/400 = 50, while an item wholly inside at 200–600
                    // gives (600−100)·100/400 = 125, which is capped to 100.
                    val visibleItemPercent = when {
                        itemRect.bottom >= rvRect.bottom -> ((rvRect.bottom - itemRect.top) * 100) / layoutManager.findViewByPosition(i)?.height.integerOrOne()
                        else -> ((itemRect.bottom - rvRect.top) * 100) / layoutManager.findViewByPosition(i)?.height.integerOrOne()
                    }.let { if (it > 100) 100 else it }
                    // The comparison is strict, so on a tie the earlier (higher) month keeps the
                    // win.
                    if (visibleItemPercent > maxVisibleArea) {
                        maxItemIndex = i
                        maxVisibleArea = visibleItemPercent
                    }
                }
                flightPresenter.loadBestPriceForIndex(maxItemIndex, false)
            }
        }

        // Intentionally empty; only the transition to idle triggers a load.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
    }

    /**
     * The base class shows the selection first, then the host listener, if any, is told of the new
     * dates.
     */
    override fun showSelectionInfo(selectedDate: TravelPeriod) {
        super.showSelectionInfo(selectedDate)
        getListener()?.onDatesChanged(selectedDate)
    }

    /**
     * The first header text is shown only in round-trip mode and is removed from layout otherwise.
     */
    override fun setRoundTripMode(enabled: Boolean) {
        (binding as ListHeaderBinding3).firstText.setVisibleOrGone(enabled)
    }

    /**
     * Prices are requested directly for the target month instead of relying on the scroll
     * listener.
     */
    override fun scrollToMonth(monthIndex: Int) {
        (binding as ListHeaderBinding3).recyclerView.scrollToPosition(monthIndex)
        flightPresenter.loadBestPriceForIndex(monthIndex, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown so the presenter no longer holds this fragment's view.
        flightPresenter.clearView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, which can happen without the fragment itself being
        // destroyed.
        flightPresenter.updateStartBestPrice()
        flightPresenter.updateEndBestPrice()
    }

    override fun onPause() {
        super.onPause()
        // Presenter stop and start mirror pause and resume, so work runs only while the screen is
        // in the foreground.
        flightPresenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        flightPresenter.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            // These keys match those written by `create`, so `restoreState` reads the same keys
            // from saved state or from arguments.
            putSerializable("calendar_flight_seat_class", flightPresenter.seatClass2)
            putSerializable("IS_BEST_PRICE_ENABLED",flightPresenter.isBestPriceEnabled() )
        }
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewReady(view, savedInstanceState)
        // Must be set before the base setup calls below, which act through `presenter`.
        presenter = flightPresenter

        // Saved state takes precedence; the original arguments are used only on first creation.
        flightPresenter.restoreState(savedInstanceState ?: arguments)

        setupToolbar()
        bindClickListeners()
        resetPresenter()
        flightPresenter.trackScreen()
        // Attached last, once the presenter has been restored and reset.
        attachScrollListener()
    }

    private fun attachScrollListener() {
        (binding as ListHeaderBinding3).recyclerView.addOnScrollListener(scrollListener)
    }

    companion object Factory{
        /**
         * `minimumDays` is stored under "maximum_days", the key shared with the other calendar
         * factories.
         */
        fun create(
            calendarConfigurationModelView: SearchParams,
            minimumDays: Int,
            startDate: Calendar,
            selectedStartDate: Date?,
            selectedEndDate: Date?,
            isStartSelected: Boolean,
            isRoundTrip: Boolean,
            departureCode: String?,
            arrivalCode: String?,
            toolbarTitle: String,
            seatClass: FlightSeatClassModelView,
            searchModelView: FlightSearchModelView?,
            isBestPriceEnable: Boolean
        ): FlightCalendarFragment {
            // All three dates are written as yyyy-MM-dd strings for the presenter to parse back.
            val args = Bundle().apply {
                putSerializable("calendar_configuration_style", calendarConfigurationModelView)
                putInt("maximum_days", minimumDays)
                putString("start_date", DateHelper.dateParseToString(startDate.time, "yyyy-MM-dd"))
                putString("start_selected_date", DateHelper.dateParseToString(selectedStartDate, "yyyy-MM-dd"))
                putString("end_selected_date", DateHelper.dateParseToString(selectedEndDate, "yyyy-MM-dd"))
                putBoolean("start_selected", isStartSelected)
                putBoolean("round_trip", isRoundTrip)
                putString("calendar_title", toolbarTitle)
                putSerializable("calendar_flight_seat_class", seatClass)
                putString("fromCode", departureCode)
                putString("toCode", arrivalCode)
                putSerializable("flight_search_model", searchModelView)
                // Same key that `onSaveInstanceState` writes, so the flag survives recreation.
                putBoolean("IS_BEST_PRICE_ENABLED", isBestPriceEnable)
            }

            return FlightCalendarFragment().apply {
                arguments = args
            }
        }
    }


}
