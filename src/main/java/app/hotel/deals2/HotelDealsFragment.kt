/*
 * Shows a horizontal list of hotel deals and serves as the view for HotelListPresenter, which
 * calls back into the show and hide methods here. When the view is ready, the launch arguments
 * become the presenter's search params, the list and the dialog result listeners are wired, and
 * the saved location is passed on. An empty state starts a location lookup, and each outcome
 * either updates the presenter's location or asks it to load hotels. Card taps reach the presenter
 * as selections, with a flag that separates the secondary card from the main card. A confirmation
 * bottom sheet returns today's or yesterday's date to the presenter.
 */
package app.hotel.deals2

import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.bottomsheet.GeneralBottomSheet
import app.databinding.ListHeaderBinding2
import app.dialog.config.HypermediaContract
import app.dialog2.GeneralDialogModelView
import app.hotel.deals.HotelListPresenter
import app.hotel.deals.HotelListView
import com.google.android.gms.location.LocationServices
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DateRules
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.setColorFilterFromRes
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.hotel.list.view.HotelListActivity
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.deals.view.HotelDealsLabelView
import java.util.Calendar

class HotelDealsFragment : BindingFragment<ListHeaderBinding2>(), HotelListView,
    HotelDealsListener {

    override fun getLayoutResId() = R.layout.fragment_hotel_deals_list

    /**
     * Passes this fragment as the listener, so card taps come back to onHotelSelected and
     * onHotelBookmarked.
     */
    private var adapter = HotelDealsAdapter(this)
    private val presenter = HotelListPresenter(this)
    private val locationClient = LocationProvider()

    /**
     * Stays empty until onFragmentViewReady reads it from the arguments. showHotelSearch reuses it
     * later.
     */
    private var quickFilterId: String = ""

    companion object {

        /**
         * The keys written here must match the ones read in onFragmentViewReady. isFromHotelHome
         * is read back as showAll.
         */
        fun newInstance(
            quickFilterId: String,
            cityCode: String,
            isFlashSale: Boolean,
            hotelDealsResponseModel: HotelModelView?,
            isFromHotelHome: Boolean
        ): HotelDealsFragment {
            val fragment = HotelDealsFragment()
            val args = Bundle()
            args.putString("extra_city_code", cityCode)
            args.putString("currentQuickfilter", quickFilterId)
            args.putBoolean("extra_is_flash_sale", isFlashSale)
            args.putSerializable("extra_hotel_list", hotelDealsResponseModel)
            args.putSerializable(
                "EXTRA_IS_HOTEL_HOME",
                isFromHotelHome
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {

        // A missing argument becomes an empty string.
        quickFilterId = arguments?.getString("currentQuickfilter").orEmpty()

        // Runs before anything else can reach showEmptyState, so the location client already has
        // its fused provider when start is called.
        setupLocationClient()

        // Boolean arguments that are absent default to false. The outlet is null if the argument
        // is missing or is not a HotelModelView.
        presenter.setSearchParams(
            cityCode = arguments?.getString("extra_city_code").orEmpty(),
            quickFilterId = quickFilterId,
            flashSale = arguments?.getBoolean("extra_is_flash_sale").orFalse(),
            outlet = arguments?.getSerializable("extra_hotel_list") as? HotelModelView,
            showAll = arguments?.getBoolean("EXTRA_IS_HOTEL_HOME").orFalse()
        )
        setupRecyclerView()
        registerResultListeners()
        // Runs after the search params and result listeners are set, so the presenter already
        // holds the search params when it receives the saved location.
        presenter.setLocationModel(LocationProvider.loadSavedLocation(binding.root.context))
    }

    fun applyHotelDealsLabel(hotelDealsLabelModelView: HotelDealsLabelView, quickFilterId: String) {
        presenter.applyHotelDealsLabel(hotelDealsLabelModelView, quickFilterId)
    }

    override fun onResume() {
        super.onResume()
        // On every resume, asks the presenter to apply its pending label.
        presenter.applyPendingLabel()
    }

    /**
     * Saves the back date before applying the calendar, in that order.
     */
    private fun applyDate(selectedCalendar: Calendar) {
        presenter.saveBackDate(selectedCalendar)
        presenter.applyCalendar(selectedCalendar)
    }

    /**
     * These keys are the same ones passed to GeneralBottomSheet in showDateSelector. The positive
     * button applies today and the negative button applies yesterday.
     */
    private fun registerResultListeners() {

        childFragmentManager.setFragmentResultListener(
            "POSITIVE_BUTTON_HOTEL_MERCHANT_KEY", this
        ) { _, _ ->
            applyDate(DateHelper.getTodayCalendar())
        }

        childFragmentManager.setFragmentResultListener(
            "NEGATIVE_BUTTON_HOTEL_MERCHANT_KEY", this
        ) { _, _ ->
            applyDate(DateHelper.getYesterdayCalendar())
        }
    }

    private fun setupRecyclerView() {
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@HotelDealsFragment.adapter
        }
    }

    /**
     * Detaches the adapter and cancels the presenter's request, so no list updates arrive once the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.itemList.adapter = null
        presenter.cancelRequest()
    }

    /**
     * The separator view serves as the loading indicator.
     */
    override fun showLoading() {
        binding.separatorView.setVisible()
    }

    override fun hideLoading() {
        binding.separatorView.hide()
    }

    /**
     * Hides the empty or error container before the new list is submitted.
     */
    override fun showHotels(hotelList: List<HotelItemPageModelView>) {
        hideEmptyState()
        adapter.submitList(hotelList)
        binding.itemList.setVisible()
    }

    override fun hideList() {
        binding.itemList.hide()
        hideEmptyState()
    }

    override fun showHotelSearch(searchModel: HotelSearchModelView) {
        HotelListActivity.startWithFilter(
            binding.root.context, searchModel, quickFilterId, ""
        )
    }

    override fun showDateSelector(generalDialogModelView: GeneralDialogModelView) {
        runWhenAdded {
            // pakai general dialog tampil confirmation
            GeneralBottomSheet
                .newInstance(
                    generalDialogModelView,
                    HypermediaContract.SignFilter.NEGATIVE_AND_POSITIVE,
                    cancelable = false,
                    positiveButtonKey = "POSITIVE_BUTTON_HOTEL_MERCHANT_KEY",
                    negativeButtonKey = "NEGATIVE_BUTTON_HOTEL_MERCHANT_KEY"
                ).showSafely(childFragmentManager)
            // Records that the confirmation has been shown for the hotel deals source, right after
            // the sheet is requested.
            DateRules.setConfirmationShown(DateRules.BackDateSource.HOTEL_DEALS)
        }
    }

    private fun hideEmptyState() {
        binding.container.hide()
    }

    /**
     * Reuses the error container but hides the icon, so this state offers no retry tap, unlike
     * showError.
     */
    override fun showSoldOutWording(title: String, subtitle: String) {
        binding.apply {
            container.setVisible()
            iconImage.hide()
            subtitleText.setText(title)
            titleText.setText(subtitle)
        }
    }

    override fun showSearchResult(searchModel: HotelSearchModelView) {
        HotelDetailActivity.launch(binding.root.context, searchModel)
    }

    private fun setupLocationClient() {
        locationClient
            .setFusedClient(
                LocationServices.getFusedLocationProviderClient(
                    binding.root.context
                )
            )
    }

    /**
     * An empty result starts a location lookup. A received location goes to the presenter.
     * Unavailable or disabled location loads hotels with the location unchanged. Denied permission
     * clears the stored location before loading.
     */
    override fun showEmptyState() {
        val locationListener = object : LocationProvider.LocationResultListener {
            override fun onLocationReceived(location: Location) {
                presenter.updateLocation(location)
            }

            override fun onLocationUnavailable() {
                presenter.loadHotels()
            }

            override fun onLocationDisabled() {
                presenter.loadHotels()
            }

            override fun onPermissionDenied() {
                presenter.clearLocation()
                presenter.loadHotels()
            }
        }
        locationClient.start(binding.root.context, locationListener)
    }

    /**
     * false marks a main-card tap. onHotelBookmarked passes true for the secondary card.
     */
    override fun onHotelSelected(hotelModelView: HotelModelView) {
        presenter.selectHotel(hotelModelView, false)
    }

    override fun onHotelBookmarked(hotelModelView: HotelModelView) {
        presenter.selectHotel(hotelModelView, true)
    }

    /**
     * Fills the shared container from string resources and turns the tinted icon into a retry
     * button for loadHotels.
     */
    override fun showError(message: Int, title: Int, iconId: Int) {
        binding.apply {
            container.setVisible()
            subtitleText.setText(getString(message))
            titleText.setText(getString(title))
            iconImage
                .apply {
                    setVisible()
                    setColorFilterFromRes(iconId)
                    setOnClickListener(object : View.OnClickListener {

                        // Each listener keeps its own timestamp starting at 0. Example: an
                        // accepted tap at 5000 ms blocks a tap at 5600 ms (a 600 ms gap), and a
                        // tap at 6100 ms reloads again.
                        var lastClickTime: Long = 0
                        override fun onClick(view: View) {
                            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                                return
                            }
                            this@HotelDealsFragment.presenter.loadHotels()
                            // The timestamp is updated only after a tap is accepted, so ignored
                            // taps do not extend the one-second window.
                            lastClickTime = SystemClock.elapsedRealtime()
                        }

                    })
                }
        }
    }

}
