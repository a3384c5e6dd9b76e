/*
 * Runs the flight search form: taps on origin, destination, dates, passengers and seat class go to
 * FlightSearchPresenter, which answers through the FlightSearchView methods to fill text fields,
 * open pickers or build the calendar. Results from the passenger dialog, the seat class sheet and
 * the calendar arrive through the listener interfaces and go back to the presenter. The host
 * supplies the overlay views and a FlightHomeListener through setters; both are nullable, so the
 * steps that use them do nothing until they are set. onDestroy stops the presenter and drops the
 * host listener.
 */
package app.flight.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.showIf
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import com.valteria.android.presentation.flight.home.view.AirportSearchActivity
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import app.flight.model.SearchParams
import app.flight.model.TravelPeriod
import app.model.IntTriple
import app.ui.CapacityCounterDialogFragment
import calendar.FlightCalendarFragment
import calendar.TransportCalendarFragment
import flight.classpicker.FlightClassBottomSheet
import flightsearch.FlightSearchPresenter
import flightsearch.FlightSearchView
import model.CapacityCounterModelView
import model.PegiCounterModelView
import searchform.SearchFormFragment
import java.util.Calendar
import java.util.Date

class FlightHomeFragment : SearchFormFragment(), FlightSearchView, TransportCalendarFragment.TransportCalendarListener, CapacityCounterDialogFragment.CounterListener, FlightClassBottomSheet.SelectionListener {
    private var overlayView: View? = null
    private var listener: FlightHomeListener? = null
    private var overlayContainer: FrameLayout? = null
    /**
     * Kept only so the two re-attach helpers can tell a recreated fragment from a fresh one; on
     * first creation it is null and no lookup happens.
     */
    private var savedState: Bundle? = null
    /**
     * Created at construction with this fragment as its view, so it exists before initFromBundle
     * binds it to the arguments.
     */
    private val presenter = FlightSearchPresenter(this)

    // Re-attaches this fragment to a passenger dialog restored after recreation
    private fun attachCapacityDialogListener() {
        if (savedState != null) {
            // The tag must match the one showPassengerCount uses; otherwise a restored dialog
            // keeps no listener and its result never reaches the presenter.
            val instance = childFragmentManager.findFragmentByTag("FLIGHT_CAPACITY")
            if (instance is CapacityCounterDialogFragment) {
                instance.setCounterListener(this)
            }
        }
    }

    // Re-attaches this fragment to a seat class sheet restored after recreation
    private fun attachChooseClassListener() {
        // The class name is the same tag showSeatClasses shows the sheet under.
        val name = FlightClassBottomSheet::class.java.name
        if (savedState != null) {
            val instance = childFragmentManager.findFragmentByTag(name)
            if (instance is FlightClassBottomSheet) {
                instance.setListener(this)
            }
        }
    }

    /**
     * Hides only the container and leaves overlayView as it is; used after the calendar confirms
     * dates.
     */
    private fun hideOverlayAndPop() {
        overlayContainer?.let { hide(it) }
        popBackStackSafely()
    }

    /**
     * Hides both overlay views; used after an overlay tap and after the passenger count changes.
     */
    private fun hideOverlaysAndPop() {
        overlayView?.let { hide(it) }
        overlayContainer?.let { hide(it) }
        popBackStackSafely()
    }

    private fun setupClickListeners() {
        overlayView?.setOnClickListener { onOverlayClicked(it) }
    }

    private fun onOverlayClicked(view: View) {
        hideOverlaysAndPop()
    }

    /**
     * Pops the activity's fragment manager, not childFragmentManager; when the fragment is
     * detached and activity is null nothing is popped.
     */
    private fun popBackStackSafely() {
        activity?.let { fragmentActivity ->
            fragmentActivity.supportFragmentManager.popBackStack()
        }
    }

    private fun setFindTicketButtonText() {
        binding.buttonSearch.text = getString(R.string.flight_home_find_ticket)
    }

    private fun showOverlay() {
        overlayContainer?.let { setVisible(it) }
    }

    /**
     * savedState is stored first because the re-attach helpers at the end read it. A missing or
     * wrongly typed search model reaches bind as null, and a missing screen name as an empty
     * string.
     */
    override fun initFromBundle(savedState: Bundle?) {
        this.savedState = savedState
        val flightSearchModelView = arguments?.getSerializable("FlightSearchModel") as? FlightSearchModelView
        val airportAnalyticScreen: String = arguments?.getString("AIRPORT_ANALYTIC_SCREEN") ?: ""
        presenter.bind(flightSearchModelView, airportAnalyticScreen)
        presenter.onStart()
        setFindTicketButtonText()
        setupClickListeners()
        attachCapacityDialogListener()
        attachChooseClassListener()
    }

    /**
     * Any dismissal of the passenger dialog clears the presenter's loading flag.
     */
    override fun onCounterDialogDismissed() {
        presenter.setLoading(false)
    }

    override fun onDatesChanged(travelPeriod: TravelPeriod) {
        presenter.onDatesChanged(travelPeriod)
    }

    override fun onSeatClassSelected(data: FlightSeatClassModelView) {
        presenter.onSeatClassSelected(data)
    }

    /**
     * The search is saved before the host is told to reset the form.
     */
    override fun onSearchClicked() {
        presenter.saveSearch()
        listener?.onFormReset()
    }

    /**
     * Shows the round-trip layout: the switch is checked and both date rows plus the separator are
     * visible; openSearchResults sets the opposite one-way layout.
     */
    override fun hideProgress() {
        binding.switchCompatTwoWay.isChecked = true
        setVisible(binding.relativeLayoutDepartureDate)
        setVisible(binding.relativeLayoutReturnDate)
        setVisible(binding.separatorReturnDate)
    }

    /**
     * A null period is passed to the presenter unchanged; the presenter is updated, then the host
     * is told, then the overlay is hidden and the back stack popped.
     */
    override fun onDatesConfirmed(travelPeriod: TravelPeriod?) {
        presenter.onDatesChanged(travelPeriod)
        listener?.onSearchFormUpdated()
        hideOverlayAndPop()
    }

    override fun onPassengerClicked() {
        presenter.showPassengerCounts()
    }

    /**
     * Fills the three counts into one formatted title; skipped while detached, when context is
     * null.
     */
    override fun showTripDetails(numberOfAdult: String, numberOfChild: String, numberOfInfant: String) {
        context?.let { context ->
            binding.textViewSelectPassenger.text = context.getString(R.string.flight_passenger_title_format, numberOfAdult, numberOfChild, numberOfInfant)
        }
    }

    /**
     * The swap icon is shown only when roundTrip is true.
     */
    override fun setRoundTrip(roundTrip: Boolean) {
        binding.imageViewSwapDestination.showIf(roundTrip)
    }

    override fun onClassClicked() {
        presenter.showSeatClasses()
    }

    override fun onFormSubmitted() {
        presenter.swapAirports()
    }

    /**
     * The presenter is asked first, then the overlay container is made visible.
     */
    override fun onDepartureDateClicked() {
        presenter.searchRoundTrip()
        showOverlay()
    }

    override fun onDestinationClicked() {
        // The second argument is true here and false in onOriginClicked; the picked airport comes
        // back through onActivityResult.
        AirportSearchActivity.start(this, true, arguments?.getString("AIRPORT_ANALYTIC_SCREEN") ?: "")
    }

    override fun onOriginClicked() {
        AirportSearchActivity.start(this, false, arguments?.getString("AIRPORT_ANALYTIC_SCREEN") ?: "")
    }

    override fun onReturnDateClicked() {
        presenter.searchOneWay()
        showOverlay()
    }

    /**
     * The new counts reach the presenter before both overlays are hidden and the back stack
     * popped.
     */
    override fun onCounterUpdated(intTriple: IntTriple) {
        presenter.onPassengersChanged(intTriple)
        hideOverlaysAndPop()
    }

    override fun onRoundTripChanged(roundTrip: Boolean) {
        presenter.setRoundTrip(roundTrip)
    }

    /**
     * The airport name is written into textViewSelectClass.
     */
    override fun showFromAirport(name: String) {
        binding.textViewSelectClass.text = name
    }

    /**
     * The listener is set before show, and the sheet is tagged with its class name so
     * attachChooseClassListener finds it after recreation.
     */
    override fun showSeatClasses(flightClassList: List<FlightSeatClassModelView>, selectedClassCode: String) {
        val flightClassBottomSheet = FlightClassBottomSheet.newInstance(flightClassList, selectedClassCode)
        flightClassBottomSheet.setListener(this)
        flightClassBottomSheet.show(childFragmentManager, FlightClassBottomSheet::class.java.name)
    }

    /**
     * Builds the origin label from the name and code through a template, name first.
     */
    override fun showErrorMessage(fromCode: String, fromName: String) {
        binding.textViewFrom.text = getString(R.string.common_message_2_texts_parentheses_tmpl, fromName, fromCode)
    }

    override fun onCalendarDestroyed() {
        presenter.setLoading(false)
        // The dates picked reach the shared search before the host is told (the change-date screen
        // hands the search back through it).
        presenter.saveSearch()
        listener?.onLoadingFinished()
    }

    /**
     * Both views may be null; the hide and show helpers then skip them.
     */
    fun setOverlayViews(overlayView: View?, overlayContainer: FrameLayout?) {
        this.overlayView = overlayView
        this.overlayContainer = overlayContainer
    }

    fun setListener(listener: FlightHomeListener?) {
        this.listener = listener
    }

    /**
     * Routes calendar date callbacks to this fragment; the host must call it for each calendar it
     * creates.
     */
    fun attachCalendar(calendarFragment: FlightCalendarFragment) {
        calendarFragment.setListener(this)
    }

    override fun openSearchResults() {
        binding.switchCompatTwoWay.isChecked = false
        setVisible(binding.relativeLayoutDepartureDate)
        hide(binding.relativeLayoutReturnDate)
        hide(binding.separatorReturnDate)
    }

    /**
     * Builds three counter rows in the order adult, child, infant, each with its current count
     * followed by fixed numbers, and shows them in a dialog tagged FLIGHT_CAPACITY.
     */
    override fun showPassengerCount(adultCount: Int, childCount: Int, infantCount: Int) {
        val title = getString(R.string.transport_passenger_count)
        val additional = getString(R.string.flight_passenger_infant_passengers_exceeded)
        val pegiCounters = mutableListOf(
            PegiCounterModelView(
                getString(R.string.transport_order_passenger_adult),
                getString(R.string.age_more_than_12),
                adultCount,
                1,
                7,
                1
            ),
            PegiCounterModelView(
                getString(R.string.transport_order_passenger_child_full_sc),
                getString(R.string.age_children),
                childCount,
                0,
                6,
                0
            ),
            PegiCounterModelView(
                getString(R.string.transport_order_passenger_infant),
                getString(R.string.age_less_than_2),
                infantCount,
                0,
                4,
                0
            )
        )

        // Passed as the third argument of CapacityCounterModelView.
        val flight = "Flight"
        val capacityCounterModelView = CapacityCounterModelView(title, additional, flight, pegiCounters)
        val capacityCounterDialogFragment = CapacityCounterDialogFragment.newInstance(capacityCounterModelView)
        // The listener is set before show so the first update is delivered; after recreation
        // attachCapacityDialogListener sets it again.
        capacityCounterDialogFragment.setCounterListener(this)
        capacityCounterDialogFragment.show(childFragmentManager, "FLIGHT_CAPACITY")
    }

    override fun showToast(message: String) {
        listener?.showError(message)
    }

    /**
     * Every result is passed on with its request and result codes, with no filtering here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onAirportResult(requestCode, resultCode, data)
    }

    /**
     * The listener is cleared before super so no callback after destruction reaches the host.
     */
    override fun onDestroy() {
        presenter.onStop()
        presenter.disposeSeatClasses()
        listener = null
        super.onDestroy()
    }

    /**
     * The date is written into textViewDepartureDate.
     */
    override fun showReturnDate(date: String) {
        binding.textViewDepartureDate.text = date
    }

    override fun showSearchForm(
        title: String,
        seatClass: FlightSeatClassModelView,
        calendarConfigurationModel: SearchParams,
        initialIndex: Int,
        roundTrip: Boolean,
        international: Boolean,
        firstDate: Date,
        departureSelectedDate: Date,
        returnSelectedDate: Date,
        departAirport: String,
        returnAirport: String,
        selectedDates: FlightSearchModelView?,
        showBestPrice: Boolean
    ) {
        // The calendar is created with the current time as its calendar instance.
        val instance = Calendar.getInstance()
        val calendarFragment = FlightCalendarFragment.create(
            calendarConfigurationModel,
            initialIndex,
            instance,
            departureSelectedDate,
            returnSelectedDate,
            roundTrip,
            international,
            departAirport,
            returnAirport,
            title,
            seatClass,
            selectedDates,
            showBestPrice
        )
        // Without a host listener the calendar is built but never shown; the best-price flag is
        // still passed to the presenter.
        listener?.let { target ->
            target.showCalendar(calendarFragment)
            target.onSearchFormUpdated()
        }
        presenter.setBestPriceEnabled(showBestPrice)
    }

    override fun showTitle(toCode: String, toName: String) {
        binding.textViewTo.text = getString(R.string.common_message_2_texts_space_tmpl, toName, toCode)
    }

    override fun onDismissed() {
        presenter.setLoading(false)
    }

    /**
     * The date is written into textViewReturnDate.
     */
    override fun showWarning(date: String) {
        binding.textViewReturnDate.text = date
    }

    /**
     * Implemented by the host to show the calendar, report errors and follow form updates, resets
     * and loading.
     */
    interface FlightHomeListener {
        fun onSearchFormUpdated()
        fun onLoadingFinished()
        fun showCalendar(calendarFragment: FlightCalendarFragment)
        fun showError(message: String)
        fun onFormReset()
    }

    companion object {
        /**
         * The search model may be null and is stored as such; the screen name defaults to an empty
         * string and is read back by initFromBundle and the airport pickers.
         */
        fun newInstance(flightSearchModelView: FlightSearchModelView?, fromScreenName: String = ""): FlightHomeFragment {
            val fragment = FlightHomeFragment()
            val arguments = Bundle()
            arguments.putSerializable("FlightSearchModel", flightSearchModelView)
            arguments.putString("AIRPORT_ANALYTIC_SCREEN", fromScreenName)
            fragment.arguments = arguments
            return fragment
        }
    }
}
