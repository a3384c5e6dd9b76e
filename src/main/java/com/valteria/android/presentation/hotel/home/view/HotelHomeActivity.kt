/*
 * Runs the hotel home screen as a thin view over HotelHomePresenter. The presenter is built with
 * this activity as its view, receives its clicks, scroll changes, lifecycle events and fragment
 * results, and answers through the HotelSearchView overrides. onCreate keeps the saved bundle,
 * logs an Appboy event, sets up the toolbar and listeners, then runs the presenter's load steps in
 * a fixed order. A search-form fragment sits in the top frame, and the calendar picker goes into
 * the bottom frame on the back stack. Result fragments are appended in fresh frames, and two
 * parallel lists record each loaded range's position and offset.
 */
package com.valteria.android.presentation.hotel.home.view

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.appboy.Appboy
import com.valteria.android.R
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.HotelCallback
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isScrolledToBottom
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrHide
import com.valteria.android.presentation.hotel.bookmark.view.CyreRioActivity
import com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity
import com.valteria.android.presentation.hotel.list.view.HotelListActivity
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

import app.dialog.config.HypermediaContract
import app.hotel.contract.HotelHomePresenter
import app.hotel.contract.HotelSearchView
import app.hotel.contract.PagingListener
import app.core.BindingActivity
import model.CapacityCounterModelView
import model.PegiCounterModelView
import app.databinding.SearchResultsBinding
import hotel.deals.view.HotelDealsDataView
import app.bottomsheet.GeneralBottomSheet
import hotel.filter.HotelFilterState
import app.dialog2.GeneralDialogModelView
import app.util.replaceFragmentAllowingStateLoss
import app.ui.CalendarFragment
import app.ui.CapacityCounterDialogFragment
import app.filter2.HotelFilterBottomSheet
import app.filter2.HotelHomeFragment
import app.hotel.recentsearch.HotelDealsFragment
import app.hotel.recentsearch.RecentSearchAdapter
import app.ui.toolbar.CollapsingToolbarController
import app.ui2.SystemUiHelper

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Every presenter callback lands here on the activity. Fragments it hosts reach it through the
 * HotelHomeFragment, CalendarFragment and PagingListener interfaces it implements.
 */
class HotelHomeActivity : BindingActivity<SearchResultsBinding>(),
    HotelSearchView, HotelHomeFragment.HotelHomeListener,
    CalendarFragment.CloseListener, PagingListener {

    /**
     * Null until onItemRemoved assigns it, and every use goes through a safe call, so calls made
     * before then do nothing.
     */
    private var searchFragment: HotelHomeFragment? = null
    private var recentSearchAdapter: RecentSearchAdapter? = null
    /**
     * Last fix from the location listener, or null before the first one. It is passed as-is to the
     * presenter when saving a location, handling a recent search or updating the date.
     */
    private var location: Location? = null
    /**
     * Non-null only when the activity is recreated from saved state. onItemRemoved uses it to
     * choose between reusing the attached form and adding a new one.
     */
    private var savedState: Bundle? = null

    private val presenter = HotelHomePresenter(this)
    /**
     * Kept in step with itemOffsets: onRangeChanged appends to both and showNoResult drops the
     * last entry of both, so index i in each list describes the same range.
     */
    private val itemPositions = ArrayList<Int>()
    private val itemOffsets = ArrayList<Int>()

    private fun logHotelHomeView() {
        val appboy = Appboy.getInstance(this)
        appboy.logCustomEvent("HotelHome")
    }

    override fun getLayoutId(): Int = R.layout.activity_hotel_home

    override fun onSearch(
        hotelSearch: HotelSearchModelView,
        hotelFilterModelView: HotelFilterState,
        searchLocation: String,
        index: Int
    ) {
        // Runs the search first, then saves the typed location with whatever location is known
        // now, which may be null.
        presenter.onSearchSelected(hotelSearch, hotelFilterModelView, index)
        presenter.saveLocation(searchLocation, location)
    }

    override fun onBackRequested() {
        closePicker()
        presenter.syncState()
    }

    override fun onKeywordSelected(hotelSearchModel: HotelSearchModelView) {
        HotelDetailActivity.start(this, hotelSearchModel)
    }

    override fun showRecentSearches(recentSearchList: List<HotelSearchModelView>) {
        binding.mainLinearLayout.setVisible()
        // A tapped recent search is rerun with a fresh default filter and index -1, then reported
        // with the form's current total text and location. A long-press or remove action goes only
        // to onRecentSearchRemoved.
        recentSearchAdapter = RecentSearchAdapter(recentSearchList, {
            presenter.onSearchSelected(it, HotelFilterState(), -1)
            presenter.onRecentSearchClicked(searchFragment?.binding?.totalText?.text.toString(), location)
        }, { presenter.onRecentSearchRemoved(it) })
        binding.recyclerViewResultList.adapter = recentSearchAdapter
        // The list is both given to the constructor and passed again through setItems after the
        // adapter is attached.
        recentSearchAdapter?.setItems(recentSearchList)
    }

    override fun onShowFilter(
        listener: HotelFilterBottomSheet.Listener,
        hotelFilterModelView: HotelFilterState
    ) {
        HotelFilterBottomSheet.newInstance(hotelFilterModelView).apply {
            setListener(listener)
            showIn(supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter gets the result first, then the search form, so both can react to the same
        // request code.
        presenter.onActivityResult(requestCode, resultCode, data)
        searchFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun dismiss() {
        // Calls the framework back handling directly, skipping the onBackPressed override below
        // that routes back presses through the presenter.
        super.onBackPressed()
    }

    override fun closePicker() {
        // Pops the top back-stack entry, which is the calendar added by showFragment. It then
        // clears the form's loading state and hides the bottom frame.
        supportFragmentManager.popBackStack()
        searchFragment?.setLoadingState(false)
        binding.layoutFrameBottom.hide()
    }

    override fun showNoResult() {
        // Undoes the last onRangeChanged record. With empty lists removeLastOrNull returns null
        // rather than throwing.
        itemPositions.removeLastOrNull()
        itemOffsets.removeLastOrNull()
    }

    override fun onItemRemoved(hotelSearchModel: HotelSearchModelView) {
        val containerId = binding.layoutFrameTop.id
        // A new form is always built. On first launch savedState is null, so the elvis branch
        // commits it under the class-name tag. After recreation the run block returns Unit,
        // skipping the commit, and the attached form found by that tag replaces it, possibly with
        // null.
        var fragment: HotelHomeFragment? = HotelHomeFragment.newInstance(hotelSearchModel)
        // After recreation the search form fragment is already attached; reuse it
        savedState?.run {
            fragment = supportFragmentManager.findFragmentByTag(HotelHomeFragment::class.java.simpleName)
                    as? HotelHomeFragment
        } ?: supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment!!, HotelHomeFragment::class.simpleName)
            .commitAllowingStateLoss()
        searchFragment = fragment
        // Re-registers this activity on whichever form ended up in use, so its callbacks keep
        // reaching the current instance.
        fragment?.setListener(this)
    }

    override fun onItemClicked(hotelSearchModel: HotelSearchModelView, position: Int) {
        HotelListActivity.startWithTotalInventory(this, hotelSearchModel, position)
    }

    override fun showError() {
        binding.mEmptyStateLayout.root.hide()
    }

    override fun showLoadingMore() {
        // Shows the empty-state layout and makes both icons reload content. Each listener keeps
        // its own timestamp, so tapping one icon and then the other within a second still triggers
        // two loads.
        binding.mEmptyStateLayout.run {
            root.setVisible()

            // Both retry buttons ignore repeated clicks within one second
            iconFirst.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                    presenter.loadContent()
                    // The timestamp moves only when a click is accepted, so ignored taps do not
                    // extend the one-second window.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            iconSecond.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                    presenter.loadContent()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    override fun hideLoadingMore() {
        // Removes every frame appended by showSearchResult, together with the fragments placed in
        // them.
        binding.linearLayoutBottom.removeAllViews()
    }

    override fun onRangeChanged(position: Int, offset: Int) {
        // Both lists grow together before the presenter sees them. The whole offset list is
        // passed, along with the scroll position converted from pixels by pxToDp.
        itemPositions.add(position)
        itemOffsets.add(offset)
        presenter.updateOffsets(itemOffsets, DisplayHelper.pxToDp(binding.scrollViewContainer.scrollY, this))
    }

    override fun onRefresh() {
        // Same conversion as onRangeChanged, but it records nothing new and only resends the
        // current offsets.
        presenter.onRefreshOffsets(itemOffsets, DisplayHelper.pxToDp(binding.scrollViewContainer.scrollY, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is detached and the presenter released before showHistoryEmpty stops the
        // search button's bounce animation and hides it.
        binding.recyclerViewResultList.adapter = null
        presenter.release()
        presenter.unsubscribe()
        showHistoryEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Location is requested again on every resume. The fix arrives through a listener, so the
        // presenter calls that follow may still see the previous value.
        requestLocation()
        presenter.onResume()
        presenter.syncState()
        presenter.trackScreen()
    }

    override fun setSelectedIndex(position: Int) {
        // The value is used as a vertical scroll coordinate in pixels, not as an item index.
        binding.scrollViewContainer.smoothScrollTo(0, position)
    }

    override fun hideLoading() {
        binding.separateLine.setVisible()
    }

    override fun showKeyboard() {
        binding.mainLinearLayout.hide()
    }

    override fun showSearchResult(hotelDeals: HotelDealsDataView, hotel: HotelModelView) {
        // A generated id gives each result its own container, so the replace below targets only
        // the new frame. Repeated calls stack frames until hideLoadingMore clears them.
        val contentFrameId = ViewCompat.generateViewId()
        binding.linearLayoutBottom.run {
            addView(FrameLayout(this@HotelHomeActivity).apply {
                id = contentFrameId
            })
            this@HotelHomeActivity.replaceFragmentAllowingStateLoss(
                contentFrameId,
                HotelDealsFragment.newInstance(
                    hotelDeals, hotel,
                    true, this@HotelHomeActivity
                )
            )
        }
    }

    override fun showDetailDialog(
        hotelSearchModel: HotelSearchModelView,
        hotelFilterModelView: HotelFilterState
    ) {
        // Hands the search and filter to the form. Nothing happens if the form has not been
        // created yet.
        searchFragment?.applySearch(hotelSearchModel, hotelFilterModelView)
    }

    override fun onBackPressed() {
        // Tells the presenter whether a calendar fragment or a capacity fragment is currently
        // found under its class-name tag, so it can decide how to handle the back press.
        presenter.onBackPressed(supportFragmentManager.findFragmentByTag(CalendarFragment::class.simpleName) != null, supportFragmentManager.findFragmentByTag(
            CapacityCounterDialogFragment::class.simpleName) != null)
    }

    override fun clearInput() {
        binding.buttonSearch.run {
            setVisible()
            // Starting an animation before layout would run on unmeasured bounds. If the button is
            // not laid out or a layout is pending, the bounce is deferred to the first layout
            // change.
            if (ViewCompat.isLaidOut(this)
                    && !isLayoutRequested
            ) {
                startAnimation(
                    AnimationUtils.loadAnimation(
                    this@HotelHomeActivity,
                    R.anim.infinite_bounce)
                )
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout passes do not restart
                        // the bounce.
                        view.removeOnLayoutChangeListener(this)
                        startAnimation(
                            AnimationUtils.loadAnimation(
                                this@HotelHomeActivity, R.anim.infinite_bounce))
                    }
                })
            }
        }
    }

    override fun setClearVisible(visible: Boolean) {
        // Toggles the container that holds the appended result frames.
        binding.linearLayoutBottom.setVisibleOrHide(visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stored before the presenter loads, so any onItemRemoved it triggers already knows
        // whether this is a recreation.
        savedState = savedInstanceState
        logHotelHomeView()
        initLocationHelper()
        setupToolbar()

        setupClickListeners()

        // These five calls run in this order on every creation, including recreation after a
        // configuration change.
        presenter.run {
            load()
            loadDeals()
            loadRecentSearches()
            bindFragmentListeners()
            loadContent()
        }
    }

    private fun setupClickListeners() {
        // Taps on the top layout are passed to onBookmarkClicked, and taps within one second of
        // the last accepted one are ignored.
        binding.layoutTop.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                presenter.onBookmarkClicked()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.scrollViewContainer.viewTreeObserver?.addOnScrollChangedListener {
            // Reports the bottom edge of the visible area in pixels, the last range offset (null
            // if none was recorded) and whether the view is at the bottom. For example, scrollY
            // 500 with height 1200 reports 1700.
            presenter.onScrolled(binding.scrollViewContainer.scrollY + binding.scrollViewContainer.height, itemOffsets.lastOrNull(), binding.scrollViewContainer.isScrolledToBottom())
        }
        binding.buttonSearch.setOnClickListener {
            // Passes the live positions list itself, together with the scroll position converted
            // by pxToDp.
            presenter.onFabClick(DisplayHelper.pxToDp(binding.scrollViewContainer.scrollY, this), itemPositions)
        }
        registerDateResultListeners()
    }

    // Results of the hotel merchant confirmation dialog: positive picks today, negative yesterday
    private fun registerDateResultListeners() {
        // These keys must match the ones passed to GeneralBottomSheet in openSearchPage. The
        // listeners are tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("POSITIVE_BUTTON_HOTEL_MERCHANT_KEY", this) { requestKey, result ->
            onTodayDateSelected(requestKey, result)
        }
        supportFragmentManager.setFragmentResultListener("NEGATIVE_BUTTON_HOTEL_MERCHANT_KEY", this) { requestKey, result ->
            onYesterdayDateSelected(requestKey, result)
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Makes the bottom frame visible before the fragment is placed in it.
        hideContainer()
        // The class-name tag lets onBackPressed and bindFragmentListeners find the fragment. The
        // back-stack entry is what closePicker's popBackStack removes.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutFrameBottom.id, fragment, fragment::class.simpleName)
            .addToBackStack(null)
            .commit()
        SystemUiHelper.applyWindowInsetsPadding(this, binding.mainLayout, binding.layoutFrameBottom)
    }

    /**
     * Resets the form's filter, or does nothing if the form is not yet created.
     */
    private fun dismissSearchFragment() = searchFragment?.resetFilter()

    private fun setupToolbar() {
        with(binding) {
            CollapsingToolbarController(
                toolbar,
                cardViewTop,
                cardViewBottom,
                scrollViewContainer,
                this@HotelHomeActivity.getString(R.string.hotel_home_action_bar_title),
                1.1f,
                windowView = mainLayout,
                elevation = binding.toolbar.elevation,
                backgroundColor = SystemUiHelper.getColorCompat(R.color.white, this@HotelHomeActivity),
                showTitle = true,
                tintStatusBar = true,
                lightStatusBar = true,
                tintTitle = true,
                collapsedColor = SystemUiHelper.getColorCompat(R.color.white, this@HotelHomeActivity),
                expandedColor = SystemUiHelper.getColorCompat(R.color.black, this@HotelHomeActivity)
            ).initialize()

            includedSearch.run {
                // Not focusable, so a tap fires the click listener instead of opening the
                // keyboard.
                editTextSearch.isFocusable = false
                editTextSearch.hint = this@HotelHomeActivity.getString(R.string.hotel_home_search_location_hint)
                editTextSearch.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(view: View?) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                        // Acts only while the top card's alpha is exactly 1, and is debounced to
                        // one accepted tap per second.
                        if (binding.cardViewTop.alpha == 1f) dismissSearchFragment()
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
                buttonBack.setOnClickListener {
                    // Uses the same alpha check and then calls dismiss, which skips the
                    // presenter's back handling.
                    if (binding.cardViewTop.alpha == 1f) dismiss()
                }
            }
        }
    }

    /**
     * Sets the bottom frame visible; despite its name it shows the container.
     */
    private fun hideContainer() = binding.layoutFrameBottom.setVisible()

    private fun requestLocation() {
        // If no helper is returned, nothing is requested. Of the listener callbacks only a
        // received location is stored, so denial or unavailability keeps the previous value.
        getLocationHelper()?.apply {
            val listener = object : LocationHelper.LocationResultListener {
                override fun onPermissionDenied() {}
                override fun onLocationDisabled() {}
                override fun onLocationUnavailable() {}
                override fun onLocationReceived(location: Location) {
                    this@HotelHomeActivity.location = location
                }
            }
            start(binding.root.context, listener)
        }
    }

    // Re-attaches callbacks to picker fragments restored after recreation
    private fun bindFragmentListeners() {
        // Fragments restored by the framework lose their callbacks. This reattaches the calendar
        // to the form's locationSelection and to this activity, passing null if the form is
        // missing, and shows the bottom frame.
        supportFragmentManager.findFragmentByTag(CalendarFragment::class.java.simpleName)?.let { fragment ->
            (fragment as? CalendarFragment)?.setCallbacks(searchFragment?.locationSelection, this)
            hideContainer()
        }
        supportFragmentManager.findFragmentByTag(CapacityCounterDialogFragment::class.java.simpleName)?.let { fragment ->
            (fragment as? CapacityCounterDialogFragment)?.setCapacityListener(searchFragment?.stayDates)
            hideContainer()
        }
    }

    private fun updateSearchDate(calendar: Calendar) {
        // Sends the form's current total text, the last known location and the chosen day.
        presenter.updateDate(
            searchFragment?.binding?.totalText?.text.toString(),
            location, calendar)
    }

    override fun onClose() {
        // Same sequence as onBackRequested: close the picker, then resync the presenter.
        closePicker()
        presenter.syncState()
    }

    override fun onStayDatesChanged(listener: CapacityCounterDialogFragment.CapacityListener, guestCount: Int, roomCount: Int) {
        with(binding.root.context) {
            // Built from the current room and guest counts, with rooms listed first and guests
            // second.
            val capacityCounterModel = CapacityCounterModelView(getString(R.string.msg_room_and_guest), getString(R.string.msg_room_cannot_more_than_guest), "Hotel",
                listOf(
                    PegiCounterModelView(getString(R.string.hotel_home_room_title), getString(R.string.msg_total_room_needed), roomCount, 1, 8, 1),
                    PegiCounterModelView(getString(R.string.nama_tamu_title), getString(R.string.msg_total_guest_stay), guestCount, 1, 32, 2)
                )
            )
            CapacityCounterDialogFragment.newInstance(capacityCounterModel).apply {
                setCapacityListener(listener)
                show(supportFragmentManager, "FLIGHT_CAPACITY")
            }
        }
    }

    override fun onShowCalendar(title: String, listener: HotelCallback, firstDate: Date, selectedStartDate: Date, selectedEndDate: Date) {
        // The calendar is shown with the selected start and end dates and goes through
        // showFragment, so it sits on the back stack and closePicker can remove it.
        showFragment(
            CalendarFragment.create(title, R.color.hotel_orange, selectedStartDate,
                selectedEndDate, listener, this))
    }

    override fun onMessage(message: String) {
        // Shows the message text as a snackbar anchored to the main layout.
        Helper.showSnackbarWithDuration(this, binding.mainLayout, message)
    }

    override fun refreshList() {
        binding.separateLine.hide()
    }

    override fun showLoading() {
        // Starts CyreRioActivity.
        CyreRioActivity.start(this)
    }

    override fun showHistoryEmpty() {
        binding.buttonSearch.run {
            // The bounce is infinite, so it is cleared before hiding to stop it running on a
            // hidden view.
            clearAnimation()
            hide()
        }
    }

    override fun scrollToPosition(messageRes: Int) {
        // Resolves the string resource and shows it as a snackbar with info and close icons.
        Helper.showSnackbarWithDuration(this, binding.mainLayout, getString(messageRes), startIconRes = R.drawable.ic_info_white, endIconRes = R.drawable.ic_close_black)
    }

    override fun hideKeyboard() {
        // Scrolls the container back to the top.
        binding.scrollViewContainer.smoothScrollTo(0, 0)
    }

    override fun openSearchPage(generalDialogModelView: GeneralDialogModelView) {
        // The two result keys route the sheet's buttons to registerDateResultListeners. The
        // confirmation is marked shown for FIND_HOTEL right after the sheet is requested.
        GeneralBottomSheet.newInstance(generalDialogModelView, HypermediaContract.SignFilter.NEGATIVE_AND_POSITIVE, false, "POSITIVE_BUTTON_HOTEL_MERCHANT_KEY", "NEGATIVE_BUTTON_HOTEL_MERCHANT_KEY")
            .showSafely(supportFragmentManager)
        BackDateHelper.setConfirmationShown(BackDateHelper.BackDateSource.FIND_HOTEL)
    }

    /**
     * The key and bundle are ignored; only today's calendar is sent to the presenter.
     */
    private fun onTodayDateSelected(requestKey: String, result: Bundle) = updateSearchDate(DateHelper.getTodayCalendar())

    /**
     * The key and bundle are ignored; only yesterday's calendar is sent to the presenter.
     */
    private fun onYesterdayDateSelected(requestKey: String, result: Bundle) = updateSearchDate(DateHelper.getYesterdayCalendar())
}
