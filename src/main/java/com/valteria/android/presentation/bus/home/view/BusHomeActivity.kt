package com.valteria.android.presentation.bus.home.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner5.PhotoBannerAdapter
import app.base.Coordinates
import app.bus.search.BusHomePresenter
import app.core.BindingActivity
import app.databinding.SearchScreenBinding2
import app.databinding.SettingsBinding
import app.databinding.TextListBinding
import app.flight.model.SearchParams
import calendar.TransportCalendarFragment
import calendar.TransportationCalendarFragment
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isVisible
import com.valteria.android.helpers.resolveText
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.bus.list.view.BusListActivity
import com.valteria.android.presentation.model.bus.BusReferenceModelView
import model.BannerInfoModelView
import seatselection2.BusCapacityFragment
import seatselection2.SeatPageContract
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Bus search form: pick-up and drop-off points, departure and return dates and the seat count.
 * The form lives in the shared bus order view model, which BusHomePresenter renders back here.
 *
 * The activity_bus_home layout binds only its root, so the search box and the banner are added to
 * that root here, and the container for the calendar and seat pickers over the whole screen.
 */
class BusHomeActivity : BindingActivity<SearchScreenBinding2>(), SeatPageContract {

    companion object {
        private const val EXTRA_PASSENGERS = "passengersTrip"
        private const val EXTRA_IS_RETURN = "isReturn"
        private const val EXTRA_RANGE = "range"
        private const val EXTRA_BUS_REFERENCE = "busReference"
        private const val CALENDAR_TAG = "BUS_CALENDAR_AT_BUS_HOME_TAG"
        private const val CAPACITY_TAG = "BUS_CAPACITY_AT_BUS_HOME_TAG"

        fun start(context: Context) {
            context.startActivity(Intent(context, BusHomeActivity::class.java))
        }

        fun launch(activity: Activity) {
            start(activity)
        }

        /**
         * Also usable from a non-Activity context, hence NEW_TASK. CLEAR_TOP closes the screens
         * above an existing bus home.
         */
        fun startClearTop(context: Context) {
            val intent = Intent(context, BusHomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Back from the booking flow: BusHomePresenter.onCompleteData reads both extras and opens
         * the bus list again with the message.
         */
        fun startWithMessage(context: Context, message: String) {
            val intent = Intent(context, BusHomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("isFromCompleteData", true)
                putExtra("message", message)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the form filled from another search: the date range, the seat count, the trip
         * type and the cities of the bus reference are applied once the order is ready.
         */
        fun startWithDates(
            context: Context,
            selectedDates: Pair<Date, Date>,
            passengers: Int,
            isReturn: Boolean,
            busReference: BusReferenceModelView?
        ) {
            val intent = Intent(context, BusHomeActivity::class.java).apply {
                putExtra(EXTRA_RANGE, selectedDates as Serializable)
                putExtra(EXTRA_PASSENGERS, passengers)
                putExtra(EXTRA_IS_RETURN, isReturn)
                putExtra(EXTRA_BUS_REFERENCE, busReference)
            }
            context.startActivity(intent)
        }
    }

    private val presenter = BusHomePresenter(this)

    private lateinit var searchForm: SettingsBinding
    private lateinit var bannerInfo: TextListBinding
    private lateinit var fragmentContainer: FrameLayout

    override fun getLayoutId(): Int = R.layout.activity_bus_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentViews()
        bindClickListeners()

        // The observer of the default search is added before initialize may request it.
        presenter.onStart()
        presenter.initialize(intent.hasExtra(EXTRA_RANGE))
        presenter.initViewModel(this)
        presenter.loadBanners()
        presenter.onCompleteData(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        presenter.onCompleteData(intent)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewDestroyed()
    }

    override fun onDestroy() {
        presenter.onStop()
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onLocationResult(
            requestCode,
            resultCode == Activity.RESULT_OK,
            data?.getSerializableExtra("location") as? Coordinates,
            data?.getBooleanExtra("invalid_trip", false)
        )
    }

    override fun onBackPressed() {
        // An open calendar or seat picker takes the back press first.
        if (fragmentContainer.isVisible()) {
            hideFragmentContainer()
        } else {
            super.onBackPressed()
        }
    }

    private fun addContentViews() {
        val root = binding.root as ViewGroup
        searchForm = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_searchbox_transport, root, true)
        bannerInfo = DataBindingUtil.inflate(layoutInflater, R.layout.layout_banner_info, root, true)
        bannerInfo.root.hide()
        fragmentContainer = FrameLayout(this).apply {
            id = R.id.frame_layout_container
            visibility = View.GONE
        }
        // Over the whole screen: the pickers cover the form.
        findViewById<ViewGroup>(android.R.id.content).addView(
            fragmentContainer,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun bindClickListeners() {
        searchForm.run {
            // sendPointIds(true) opens the picker without an origin, which then sets the pick-up
            rowFive.setOnClickListener { presenter.sendPointIds(true) }
            rowNine.setOnClickListener { presenter.sendPointIds(false) }
            iconSix.setOnClickListener { presenter.swapLocations() }
            rowThree.setOnClickListener { presenter.showDatePicker(false) }
            rowEight.setOnClickListener { presenter.showDatePicker(true) }
            rowOne.setOnClickListener { presenter.showPassengerPicker() }
            switchView.setOnCheckedChangeListener { _, isChecked -> presenter.setRoundTripVisible(isChecked) }
            button.setOnClickListener { presenter.onSearch() }
        }
    }

    private fun showFragment(fragment: androidx.fragment.app.Fragment, tag: String) {
        fragmentContainer.setVisible()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim)
            .add(fragmentContainer.id, fragment, tag)
            .addToBackStack(null)
            .commit()
    }

    private fun hideFragmentContainer() {
        fragmentContainer.hide()
        supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Shows or hides the return-date row.
     */
    override fun setStep(page: Int) {
        searchForm.rowEleven.visibility = page
        searchForm.dividerFour.visibility = page
    }

    /**
     * Shows the seat count.
     */
    override fun showTitle(busName: String) {
        searchForm.labelSeven.text = getString(R.string.bus_passenger_count_format, busName)
    }

    /**
     * Opens the point picker; its result comes back in onActivityResult.
     */
    override fun showRouteInfo(origin: String, destination: String) {
        BelmeTecSearchActivity.start(this, origin, destination)
    }

    /**
     * Sets the visibility of the picker container.
     */
    override fun setPassengerCount(reqSeat: Int) {
        fragmentContainer.visibility = reqSeat
    }

    override fun showSeatPicker(flightIndex: Int, listener: BusCapacityFragment.SaveListener) {
        val fragment = BusCapacityFragment.newInstance(flightIndex)
        fragment.listener = listener
        showFragment(fragment, CAPACITY_TAG)
    }

    override fun showNoSeats() {
        fragmentContainer.setVisible()
    }

    override fun dismissDialog() {
        if (fragmentContainer.isVisible()) {
            hideFragmentContainer()
        }
    }

    /**
     * Opens the bus list; action is the message it shows on arrival.
     */
    override fun onNextPage(action: String) {
        BusListActivity.start(this, action)
    }

    /**
     * The chosen point gave no trip.
     */
    override fun showSearchLocationError() {
        Helper.showSnackbar(this, binding.root, getString(R.string.transport_search_location_error))
    }

    /**
     * The order is ready: the values this screen was started with are applied to it.
     */
    override fun onRetry() {
        presenter.applyRestoredOrder(
            intent.getIntExtra(EXTRA_PASSENGERS, 1),
            intent.getBooleanExtra(EXTRA_IS_RETURN, false),
            intent.getSerializableExtra(EXTRA_RANGE),
            intent.getSerializableExtra(EXTRA_BUS_REFERENCE) as? BusReferenceModelView
        )
    }

    override fun onSearchSubmitted(
        text: String,
        listener: TransportCalendarFragment.TransportCalendarListener,
        params: SearchParams,
        value: Int,
        isRoundTrip: Boolean,
        isReturnSelected: Boolean,
        outDate: Date,
        inDate: Date?,
        maxDate: Date?
    ) {
        val fragment = TransportationCalendarFragment.create(
            calendarConfigurationModelView = params,
            minimumDays = value,
            startDate = Calendar.getInstance().apply { time = outDate },
            selectedStartDate = inDate,
            selectedEndDate = maxDate,
            isStartSelected = !isRoundTrip,
            isRoundTrip = isReturnSelected,
            toolbarTitle = text
        )
        fragment.setListener(listener)
        showFragment(fragment, CALENDAR_TAG)
    }

    /**
     * Drop-off point: a string resource id for the current location, else the point name.
     */
    override fun showResult(response: Any) {
        searchForm.labelNine.text = response.resolveText(this)
    }

    override fun showMessage(messages: BannerInfoModelView) {
        bannerInfo.run {
            root.setVisible()
            headerText.text = messages.title
            recyclerList.layoutManager =
                LinearLayoutManager(this@BusHomeActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerList.adapter = PhotoBannerAdapter(messages.items)
        }
    }

    override fun showEmptyState() {
        bannerInfo.root.hide()
    }

    /**
     * Pick-up point: a string resource id for the current location, else the point name.
     */
    override fun showError(error: Any) {
        searchForm.labelThree.text = error.resolveText(this)
    }

    /**
     * Banners are loading: the old ones are hidden.
     */
    override fun clearForm() {
        bannerInfo.root.hide()
    }

    /**
     * The seat count was saved.
     */
    override fun refresh() {
        hideFragmentContainer()
    }

    /**
     * The dates were confirmed.
     */
    override fun hideKeyboard() {
        hideFragmentContainer()
    }

    /**
     * Return date.
     */
    override fun showPrice(text: String) {
        searchForm.labelFive.text = text
    }

    /**
     * Round-trip switch.
     */
    override fun setEnabledState(enable: Boolean) {
        searchForm.switchView.isChecked = enable
    }

    /**
     * Departure date.
     */
    override fun showDate(text: String) {
        searchForm.labelOne.text = text
    }

    /**
     * Banners have loaded. This screen shows no loading placeholder, so there is nothing to hide.
     */
    override fun showProgress() {
    }
}
