/*
 * Shows the hotel search fields and turns each debounced tap into a presenter call. The presenter
 * answers through the HotelHomeSearchView methods, which either rewrite the bound text views or
 * pass pickers, messages and the final search on to the host listener. The destination pick goes
 * out to HotelSearchActivity and comes back in onActivityResult. The current position comes from a
 * LocationHelper, and all of its outcomes end in presenter.onLocationReceived. The host has to
 * call setListener before any picker or search is wanted, because every forwarded call is skipped
 * while the listener is null.
 */
package app.filter2

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.base.BindingFragment
import app.databinding.HotelSearchBinding
import app.hotel.search2.HotelHomeSearchPresenter
import app.hotel.search2.HotelHomeSearchView
import app.ui.CapacityCounterDialogFragment
import com.google.android.gms.common.api.ApiException
import com.valteria.android.R
import com.valteria.android.helpers.HotelCallback
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.loadImage
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.hotel.home.view.HotelSearchActivity
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.hotel.HotelAdhocModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.filter.HotelFilterState
import java.util.Date

/**
 * The hotel search form (destination, dates, guests and rooms, filter). HotelHomeSearchPresenter holds
 * the form state; the host screen shows the pickers and runs the search through HotelHomeListener.
 */
class HotelHomeFragment : BindingFragment<HotelSearchBinding>(), HotelHomeSearchView {

    interface HotelHomeListener {
        /**
         * searchLocation is whatever text totalText shows at that moment, and index is the id the
         * presenter passes to showSearchResults.
         */
        fun onSearch(
            hotelSearch: HotelSearchModelView,
            hotelFilterModelView: HotelFilterState,
            searchLocation: String,
            index: Int
        )

        fun onBackRequested()

        fun onShowFilter(listener: HotelFilterBottomSheet.Listener, hotelFilterModelView: HotelFilterState)

        /**
         * Reached from showGuestPicker with the presenter's capacity listener and the current
         * guest and room counts; the picked counts go back through that listener.
         */
        fun onStayDatesChanged(listener: CapacityCounterDialogFragment.CapacityListener, guestCount: Int, roomCount: Int)

        fun onShowCalendar(title: String, listener: HotelCallback, firstDate: Date, selectedStartDate: Date, selectedEndDate: Date)

        fun onMessage(message: String)
    }

    /**
     * Built together with the fragment and handed this fragment as its view; onDestroyView
     * detaches it.
     */
    private val presenter = HotelHomeSearchPresenter(this)
    private var listener: HotelHomeListener? = null
    /**
     * Created on the first fetchLocation and reused by later calls; onDestroyView stops it.
     */
    private var locationHelper: LocationHelper? = null

    /**
     * Receives the dates picked in the calendar the host shows.
     */
    val locationSelection: HotelCallback
        get() = presenter.asSearchListener()

    /**
     * Receives the guest and room counts picked in the capacity dialog the host shows.
     */
    val stayDates: CapacityCounterDialogFragment.CapacityListener
        get() = presenter.asFilterListener()

    override fun getLayoutResId(): Int = R.layout.fragment_hotel_search

    /**
     * The code, note and bottom views are hidden before restoreState, so that presenter callbacks
     * such as showAdhocModel or showLocationDisabled can show them again; hiding them afterwards
     * would undo those calls.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        binding.totalText.hint = getString(R.string.hotel_home_search_location_hint)
        binding.titleText.text = getString(R.string.action_filter)
        binding.codeText.hide()
        binding.noteText.hide()
        binding.bottomLayout.hide()
        setupClickListeners()
        presenter.restoreState(arguments)
    }

    override fun onDestroyView() {
        // The helper is stopped before the presenter lets go of the view, since its callbacks feed
        // presenter.onLocationReceived.
        locationHelper?.stop()
        presenter.detachView()
        super.onDestroyView()
    }

    fun setListener(listener: HotelHomeListener) {
        this.listener = listener
    }

    /**
     * False re-enables the pickers once the shown one is closed.
     */
    fun setLoadingState(isLoading: Boolean) {
        presenter.setBusy(isLoading)
    }

    fun applySearch(hotelSearchModel: HotelSearchModelView, hotelFilterModelView: HotelFilterState) {
        presenter.onSearchConfirmed(hotelSearchModel, hotelFilterModelView)
    }

    fun resetFilter() {
        // Has the same effect as tapping the destination row or its text.
        presenter.resetSearchForm()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the destination request is handled. The as? cast yields null when the extra is
        // missing or of another type, and the presenter gets the result code alongside it.
        if (requestCode == REQUEST_CODE_DESTINATION) {
            presenter.onMerchantResult(resultCode,
                data?.getSerializableExtra(EXTRA_MERCHANT) as? MerchantSearchPageModelView)
        }
    }

    /**
     * Each view gets its own DebouncedClickListener, so the one-second window is per view: quick
     * taps on two different rows both go through. firstLayout and totalText both reset the form.
     */
    private fun setupClickListeners() {
        with(binding) {
            firstLayout.setOnClickListener(DebouncedClickListener { presenter.resetSearchForm() })
            totalText.setOnClickListener(DebouncedClickListener { presenter.resetSearchForm() })
            iconTwo.setOnClickListener(DebouncedClickListener { presenter.ensureLocationAccess() })
            secondLayout.setOnClickListener(DebouncedClickListener { presenter.openDatePicker() })
            thirdLayout.setOnClickListener(DebouncedClickListener { presenter.openGuestPicker() })
            fourthLayout.setOnClickListener(DebouncedClickListener { presenter.openFilterScreen() })
            actionButton.setOnClickListener(DebouncedClickListener { presenter.submitSearch() })
        }
    }

    // region HotelHomeSearchView

    override fun showSearchForm(model: HotelSearchModelView) {
        // The screen name falls back to SCREEN_HOTEL_HOME when the arguments carry none.
        HotelSearchActivity.start(this, model, arguments?.getString(EXTRA_SCREEN_NAME) ?: SCREEN_HOTEL_HOME)
    }

    override fun showFilter(listener: HotelFilterBottomSheet.Listener, state: HotelFilterState) {
        this.listener?.onShowFilter(listener, state)
    }

    override fun showGuestPicker(listener: CapacityCounterDialogFragment.CapacityListener, guests: Int, rooms: Int) {
        this.listener?.onStayDatesChanged(listener, guests, rooms)
    }

    override fun showDatePicker(title: String, callback: HotelCallback, today: Date, checkIn: Date, checkOut: Date) {
        listener?.onShowCalendar(title, callback, today, checkIn, checkOut)
    }

    override fun showSearchResults(model: HotelSearchModelView, filter: HotelFilterState, id: Int) {
        // The location string is read from the field itself, so it is whatever showArea,
        // showEmptyArea or showLocationLoading wrote last.
        listener?.onSearch(model, filter, binding.totalText.text.toString(), id)
    }

    override fun fetchLocation() {
        // Does nothing while the fragment has no context, for example when it is detached.
        val context = context ?: return
        if (locationHelper == null) {
            locationHelper = LocationHelper()
        }
        locationHelper?.start(context, object : LocationHelper.LocationResultListener {
            override fun onLocationReceived(location: Location) {
                presenter.onLocationReceived(location.latitude, location.longitude)
            }

            // Unavailable, denied and disabled all report a null latitude and longitude, so the
            // presenter cannot tell these three cases apart.
            override fun onLocationUnavailable() {
                presenter.onLocationReceived(null, null)
            }

            override fun onPermissionDenied() {
                presenter.onLocationReceived(null, null)
            }

            override fun onLocationDisabled() {
                presenter.onLocationReceived(null, null)
            }
        })
    }

    override fun showLocationLoading() {
        binding.noteText.hide()
        // Puts the current-location label into the destination field; a search sent before
        // showArea replaces it carries this label as its location.
        binding.totalText.text = getString(R.string.transport_search_your_current_location)
    }

    override fun showLocationDisabled() {
        binding.noteText.text = getString(R.string.transport_search_location_error)
        binding.noteText.setVisible()
    }

    override fun showLocationSettings() {
        // Opening the settings and a granted permission (below) both just retry fetchLocation.
        fetchLocation()
    }

    override fun showLocationError(exception: ApiException) {
        // The host gets the same generic location error text, whatever the exception holds.
        listener?.onMessage(getString(R.string.transport_search_location_error))
    }

    override fun showPermissionGranted() {
        fetchLocation()
    }

    override fun showDates(dates: String, nights: String) {
        binding.subtitleText.text = dates
        // The night count is formatted with the night label. hideDates hides only this view, and
        // subtitleText keeps its dates.
        binding.dateText.text = getString(R.string.num_stay_and_room_with_doted, nights, getString(R.string.msg_night))
        binding.dateText.setVisible()
    }

    override fun hideDates() {
        binding.dateText.hide()
    }

    override fun showGuests(guests: String, rooms: String) {
        // Guests go to timeText and rooms to priceText, both through the same format string with
        // their own label.
        binding.timeText.text = getString(R.string.num_stay_and_room_with_doted, guests, getString(R.string.msg_guest_single))
        binding.priceText.text = getString(R.string.num_stay_and_room_with_doted, rooms, getString(R.string.msg_room))
    }

    override fun showArea(area: String) {
        binding.totalText.text = area
    }

    override fun showEmptyArea() {
        binding.totalText.text = ""
    }

    override fun showFilterSummary(text: String) {
        // The summary text and iconFive are shown together here and cleared or hidden together in
        // showFilterEmpty.
        binding.nameText.text = text
        binding.iconFive.setVisible()
    }

    override fun showFilterEmpty() {
        binding.nameText.text = ""
        binding.iconFive.hide()
    }

    override fun showAdhocModel(model: HotelAdhocModelView) {
        // bottomLayout carries the adhoc banner; hideProgress hides this same layout.
        binding.bottomLayout.setVisible()
        binding.passengerView.titleText.text = model.title
        binding.passengerView.icon.loadImage(model.icon)
    }

    override fun hideProgress() {
        binding.bottomLayout.hide()
    }

    override fun showMessage(text: String) {
        listener?.onMessage(text)
    }

    override fun refreshView() {
        // Goes through setLoadingState, so the presenter is marked not busy.
        setLoadingState(false)
    }

    // endregion

    /**
     * Ignores a tap that comes less than a second after the last accepted one.
     */
    private class DebouncedClickListener(private val action: () -> Unit) : View.OnClickListener {
        /**
         * Starts at 0, so the first tap passes once the device has been up for at least a second.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            // Example: a tap accepted at 5000 ms sets the mark at about 5000, a tap at 5600 is
            // dropped (600 < 1000), and a tap at 6100 runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
            action()
            // The mark is taken after the action returns, so the window counts from the end of the
            // action; if the action throws, the mark is not updated.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        /**
         * The request code HotelSearchActivity.start uses; the picked destination comes back under
         * EXTRA_MERCHANT.
         */
        const val REQUEST_CODE_DESTINATION = 221
        const val EXTRA_MERCHANT = "merchant"

        /**
         * Keys of the arguments bundle written by newInstanceWithFilter; of these, only
         * EXTRA_SCREEN_NAME is read in this class.
         */
        private const val EXTRA_HOTEL_SEARCH_MODEL = "EXTRA_HOTEL_SEARCH_MODEL"
        private const val EXTRA_HOTEL_FILTER = "hotelFilter"
        private const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"
        private const val EXTRA_FILTER_SEGMENT = "filterSegmentAvailability"
        private const val SCREEN_HOTEL_HOME = "HotelHome"

        fun newInstance(hotelSearchModel: HotelSearchModelView): HotelHomeFragment {
            // Uses a fresh HotelFilterState, filterSegmentAvailability true and the home screen
            // name.
            return newInstanceWithFilter(hotelSearchModel, HotelFilterState(), true, SCREEN_HOTEL_HOME)
        }

        /**
         * filterSegmentAvailability true also loads the price range and the adhoc banner.
         */
        fun newInstanceWithFilter(
            hotelSearchModel: HotelSearchModelView?,
            hotelFilter: HotelFilterState?,
            filterSegmentAvailability: Boolean,
            screenName: String
        ): HotelHomeFragment {
            // A null search model or filter is stored as null in the bundle.
            return HotelHomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_HOTEL_SEARCH_MODEL, hotelSearchModel)
                    putSerializable(EXTRA_HOTEL_FILTER, hotelFilter)
                    putString(EXTRA_SCREEN_NAME, screenName)
                    putBoolean(EXTRA_FILTER_SEGMENT, filterSegmentAvailability)
                }
            }
        }
    }
}
