/*
 * Hosts a flight search result list, builds a FlightListPresenter from the launch intent and then
 * mostly renders whatever that presenter asks for through the FlightListView callbacks. onCreate
 * must create the shimmer controller before showProgress uses it, and create the presenter before
 * the adapter, which receives it. The loading animation's frame values are fed back to the
 * presenter, and its end triggers the empty-state check. An ExpirationHelper, created on the first
 * showSearchSummary, is paused and resumed with the lifecycle and the sort sheet, and switched to
 * background mode before other screens open. Fragment-result keys tie the bottom sheets' buttons
 * back to presenter actions.
 */
package com.valteria.android.presentation.flight.list.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.valteria.android.R
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.ExpirationHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.showSlideDown
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.constant.SortOption
import com.valteria.android.presentation.flight.completedata.view.FlightCompleteDataActivity
import com.valteria.android.presentation.flight.detail.view.FlightDetailsActivity
import com.valteria.android.presentation.flight.welleVex.view.WelleVexActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.flight.FlightBannerModelView
import com.valteria.android.presentation.model.flight.FlightFilterModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightScheduleAlternativeBannerModel
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import com.valteria.android.presentation.model.markdown.FlightMarkDownModelView
import app.booking.view.AnalyticsTracker
import app.base.FlightSearchStore
import app.base.MaintenanceModeDialog
import app.bottomsheet.GeneralBottomSheet
import app.core.BindingActivity
import app.databinding.ResultListBinding
import app.dialog.config.HypermediaContract
import app.dialog2.GeneralDialogModelView
import app.flight.model2.FlightSearchFilter
import app.filter.ui.FlightListPresenter
import app.filter.ui.FlightListView
import imageload.GlideImageLoader
import app.sort.FlightListAdapter
import app.sort.FlightSortBottomSheet
import flight.quickfilter.FlightQuickFilterFragment
import app.ui2.ShimmerController
import app.ui2.SystemUiHelper

class FlightListActivity : BindingActivity<ResultListBinding>(), FlightListView, Animator.AnimatorListener, FlightQuickFilterFragment.FlightQuickFilterListener, ExpirationHelper.ExpirationListener {

    companion object {
        /**
         * Opens the list with the search model under the "flightmodel" extra; a non-null root is
         * first written to preferences as "FLIGHT_ROOT", while a null root leaves any earlier
         * value in place.
         */
        fun launch(context: Context, data: FlightSearchModelView?, root: Int? = null) {
            root?.let {
                saveDataIntoSharedPref(context, it)
            }
            val intent = Intent(context, FlightListActivity::class.java)
            intent.putExtra("flightmodel", data)
            context.startActivity(intent)
        }

        /**
         * Same as launch, but CLEAR_TOP with NEW_TASK reuses an existing instance in the task by
         * clearing the screens above it, and lets a non-Activity context start it.
         */
        fun launchNewTask(context: Context, data: FlightSearchModelView?, root: Int? = null) {
            root?.let {
                saveDataIntoSharedPref(context, it)
            }
            val intent = Intent(context, FlightListActivity::class.java)
            intent.run {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("flightmodel", data)
            }
            context.startActivity(intent)
        }

        /**
         * Starts another instance of this screen for a result with request code 123, passing the
         * chosen departure flight and its banner, so the second instance can work from the
         * selected departure.
         */
        fun launchForResult(activity: Activity, searchModel: FlightSearchModelView?, departItem: FlightItemModelView?, banner: FlightBannerModelView?) {
            val intent = Intent(activity, FlightListActivity::class.java).apply {
                putExtra("flightmodel", searchModel)
                putExtra("selectedDepart", departItem)
                putExtra("EXTRA_BANNER_INFO_DEPART", banner)
            }
            activity.startActivityForResult(intent, 123)
        }

        /**
         * Carries a message string in "EXTRA_FLIGHT_MESSAGE" alongside the search model, with the
         * same CLEAR_TOP and NEW_TASK flags as launchNewTask.
         */
        fun launchWithMessage(context: Context, searchModel: FlightSearchModelView?, messageDialog: String?) {
            val intent = Intent(context, FlightListActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("flightmodel", searchModel)
                putExtra("EXTRA_FLIGHT_MESSAGE", messageDialog)
            }
            context.startActivity(intent)
        }

        private fun saveDataIntoSharedPref(context: Context, rootId: Int) {
            PrefsHelper.putInt(context, "FLIGHT_ROOT", rootId)
        }
    }

    /**
     * Nullable and created in onCreate, so every use goes through ?. and is skipped if the
     * activity never got that far.
     */
    private var adapter: FlightListAdapter? = null
    private var presenter: FlightListPresenter? = null
    /**
     * Created lazily by the first showSearchSummary; until then every pause, resume and
     * setInBackground call on it does nothing.
     */
    private var expirationHelper: ExpirationHelper? = null
    private var shimmerHelper: ShimmerController? = null
    private var quickFilterFragment: FlightQuickFilterFragment? = null
    private var layoutManager = LinearLayoutManager(this)
    /**
     * Routes row taps to the presenter: a tap on the row selects the flight as departure, and a
     * tap on the detail control asks for that item's details.
     */
    private var adapterListener: FlightListAdapter.OnFlightClickListener =
        object : FlightListAdapter.OnFlightClickListener {
            override fun onFlightClick(flight: FlightItemModelView) {
                presenter?.selectDepartItem(flight)
            }

            override fun onFlightDetailClick(flight: FlightItemModelView) {
                presenter?.showItemDetail(flight)
            }

        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_flight_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before showProgress runs below, which starts this controller; the cast yields null
        // if dividerView is not a ShimmerFrameLayout.
        shimmerHelper = ShimmerController(binding.dividerView as? ShimmerFrameLayout, binding.recyclerView)
        setupQuickFilterFragment(savedInstanceState)
        binding.loadingView.setSafeMode(true)
        initLocationHelper()
        applyStatusBarColors()
        tintNavigationIcon()

        // The presenter reads its starting state from the launch intent; this must happen before
        // setupAdapter, which hands the presenter and its markdown to the adapter.
        presenter = FlightListPresenter(this).apply { restoreFromIntent(intent) }
        presenter?.unsubscribeMarkDown()
        presenter?.showMaintenance()
        presenter?.loadMarkDown()
        presenter?.updateHeaderInfo()
        presenter?.loadRanking()

        // setupRecyclerView must come before setupAdapter: it installs a fresh
        // DefaultItemAnimator, and setupAdapter then turns off that animator's change animations.
        setupRecyclerView()
        setupAdapter()
        bindClickListeners()
        registerFilterResultListeners()
        registerRetryListener()

        showProgress()
        scrollToTop()
        setupLottieAnimatorListener()
    }

    private fun setupQuickFilterFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager has already restored the quick-filter fragment, so
        // it is looked up by tag instead of adding a second copy into the container.
        quickFilterFragment = if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag(FlightQuickFilterFragment::class.java.simpleName) as? FlightQuickFilterFragment
        } else {
            // commitAllowingStateLoss keeps the transaction from throwing if the state has already
            // been saved.
            FlightQuickFilterFragment().also { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container_quick_filter, fragment, FlightQuickFilterFragment::class.simpleName)
                    .commitAllowingStateLoss()
            }
        }
        // Set in both branches, so a restored fragment instance also reports filter taps to this
        // activity.
        quickFilterFragment?.listener = this
    }

    private fun bindClickListeners() {
        // Each view gets its own listener instance, so the 1,000 ms guard is tracked per view; a
        // tap on one does not block a tap on another.
        binding.titleText.setOnClickListener(BookingClickListener(1_000L, this))
        binding.firstText.setOnClickListener(ChangeDepartClickListener(1_000L, this))
        binding.sortBinding.statusBadge.root.setOnClickListener(SortClickListener(1_000L, this))
        binding.sortBinding.layoutLeft.setOnClickListener(FilterClickListener(1_000L, this))
        binding.pagerBinding.titleText.setOnClickListener(RetryClickListener(1_000L, this))
    }

    private fun registerFilterResultListeners() {
        // These keys match the buttons of the sheet built in showPromoInfo; the positive button
        // resets filters and the negative one only lets the sheet close.
        supportFragmentManager.setFragmentResultListener(
            "POSITIVE_BUTTON_RESET_FILTER_KEY",
            this
        ) { _, _ ->
            applyQuickFilterReset()
        }
        supportFragmentManager.setFragmentResultListener(
            "NEGATIVE_BUTTON_RESET_FILTER_KEY",
            this
        ) { _, _ ->
        }
    }

    private fun registerRetryListener() {
        // Tied to the sheet from showRetrySearchDialog: confirming resets and refreshes the search
        // and puts the list back in view.
        supportFragmentManager.setFragmentResultListener(
            "BUTTON_RETRY_SEARCH_KEY",
            this
        ) { _, _ ->
            presenter?.resetAndRefresh()
            showEmptyState()
        }
    }

    private fun applyStatusBarColors() {
        SystemUiHelper.applyStatusBarColor(R.color.orange_harmony, R.color.white, window)
    }

    private fun tintNavigationIcon() {
        // mutate gives this toolbar its own copy of the icon drawable, so the tint is not shared
        // with other users of the same drawable.
        getToolbar()?.navigationIcon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.black_dark))
    }

    /**
     * Marks the list as refreshing first, then clears the presenter's filters and the chips in the
     * quick-filter fragment so both sides agree.
     */
    private fun applyQuickFilterReset() {
        presenter?.setRefreshing(true)
        presenter?.resetFilters()
        quickFilterFragment?.resetFilters()
    }

    /**
     * Finishes first, then stops the presenter so it does no more work for a closing screen.
     */
    private fun finishOnError() {
        finish()
        presenter?.onStop()
    }

    /**
     * Runs when the loading animation ends: it hides and cancels the animation, resets its start
     * frame to 0 for the next run, and asks the presenter to re-check the empty state.
     */
    private fun showLoadingAnimation() {
        hide(binding.loadingView)
        hideProgress()
        binding.loadingView.cancelAnimation()
        presenter?.updateEmptyState()
    }

    /**
     * Serialises the list to JSON with Gson and stores it in preferences under the given key, so
     * large lists become large preference strings.
     */
    private fun saveFlightList(key: String, items: List<FlightItemModelView>) {
        val data = Gson().toJson(items)
        PrefsHelper.putString(this, key, data)
    }

    private fun setupLottieAnimatorListener() {
        // Reports each animation frame's value to the presenter; a value that is not a Float is
        // passed on as null.
        binding.loadingView.addAnimatorUpdateListener { animation ->
            presenter?.onScrollProgress(animation.animatedValue as? Float)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_flight_change_date, menu)
        return true
    }

    /**
     * Cancels adapter jobs, stops the presenter and releases the expiration timer so none of them
     * outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.cancelJobs()
        presenter?.onStop()
        expirationHelper?.release()
        quickFilterFragment = null
    }

    override fun onError() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The change-date menu action asks the presenter for the search details and logs the click
        // label.
        if (item.itemId == R.id.action_change_date) {
            presenter?.requestItemDetail()
            presenter?.trackClick("Ubah Pencarian")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Paired with onResume: maintenance updates are subscribed while the screen is in the
     * background and unsubscribed when it returns, and the expiration timer pauses.
     */
    public override fun onPause() {
        super.onPause()
        presenter?.subscribeMaintenance()
        presenter?.trackItemCount()
        expirationHelper?.pause()
    }

    /**
     * Runs after onCreate, so the search model saved in onSaveInstanceState replaces the one the
     * presenter read from the intent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        presenter?.setSearchModel(savedInstanceState.getSerializable("FlightSearchModel") as? FlightSearchModelView)
    }

    override fun onResume() {
        // Any exception during resume, including one from super.onResume, finishes the screen
        // through finishOnError instead of leaving it half-started.
        try {
            super.onResume()
            presenter?.unsubscribeMaintenance()
            presenter?.onStart()
            presenter?.buildSearchUrl()
            presenter?.trackRefresh()
            expirationHelper?.resume()
        } catch (e: Exception) {
            finishOnError()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the search held by the FlightSearchStore singleton, not the presenter's copy,
        // under the key read back in onRestoreInstanceState.
        outState.putSerializable(
            "FlightSearchModel",
            FlightSearchStore.getInstance().flightSearch
        )
    }

    override fun onStart() {
        super.onStart()
        presenter?.clearTravelInspiration()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including the one for request code 123 from launchForResult, is handed to
        // the presenter.
        presenter?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the result list and hides the no-flights panel and the quick-filter notice.
     */
    override fun showEmptyState() {
        hide(binding.filterBinding.root)
        setVisible(binding.recyclerView)
        hide(binding.rightLayout)
    }

    override fun showMarkdownBanner(markDown: FlightMarkDownModelView) {
        adapter?.setMarkDown(markDown)
    }

    /**
     * No-flights state: stops the shimmer, fills the empty panel with its texts and a
     * change-search button, and hides the list and quick-filter notice.
     */
    override fun showFilterBadge() {
        shimmerHelper?.stop()
        binding.filterBinding.run {
            setVisible(root)
            thirdText.text = getString(R.string.list_flight_not_available_tittle_2)
            secondText.text = getString(R.string.list_flight_not_available_2)
            setVisible(actionButton)
            actionButton.text = getString(R.string.change_search)
            // The button uses the same 1,000 ms click guard as the other listeners, and asks the
            // presenter for the item detail.
            actionButton.setOnClickListener(ChangeSearchClickListener(1_000L, this@FlightListActivity))
        }
        hide(binding.recyclerView)
        hide(binding.rightLayout)
    }

    /**
     * The int is applied directly as the sort bar's visibility, so callers must pass View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    override fun selectTab(expirationHour: Int) {
        binding.sortBinding.root.visibility = expirationHour
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    /**
     * Only the end of the animation matters here; it fires once hideSearchResult has limited the
     * run to a single pass ending at frame 180.
     */
    override fun onAnimationEnd(animator: Animator) {
        showLoadingAnimation()
    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }

    /**
     * The int is used directly as a drawable resource id for the icon.
     */
    override fun setPage(taskDeleteCount: Int) {
        binding.iconView.setImageResource(taskDeleteCount)
    }

    /**
     * No-connection state: stops the shimmer, shows the two error texts in the pager panel, hides
     * the list and shows the sort bar.
     */
    override fun hideSearchProgress() {
        shimmerHelper?.stop()
        setVisible(binding.pagerBinding.detailText)
        setVisible(binding.pagerBinding.subtitleText)
        binding.pagerBinding.detailText.text = getString(R.string.common_error_no_internet_error_v9)
        binding.pagerBinding.subtitleText.text = getString(R.string.common_error_no_internet_error_v10)
        setVisible(binding.pagerBinding.root)
        hide(binding.recyclerView)
        setVisible(binding.sortBinding.root)
    }

    override fun hideNoInternet() {
        hide(binding.pagerBinding.root)
    }

    override fun showMaintenanceDialog() {
        MaintenanceModeDialog.create().showDialog(supportFragmentManager) {
            MainActivity.start(this@FlightListActivity)
        }
    }

    /**
     * Shows and plays the loading animation from frame 0; when enabled is true the presenter is
     * also marked pending.
     */
    override fun setSortEnabled(enabled: Boolean) {
        setVisible(binding.loadingView)
        try {
            hideProgress()
            binding.loadingView.playAnimation()
            if (enabled) presenter?.markPending()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            hide(binding.loadingView)
        }
    }

    override fun showPromoDetail(activeInfo: GeneralDialogModelView) {
        // The key "BUTTON_SMART_RETURN_FLIGHT_KEY" is the one showSearchTab listens on, so the
        // positive button there binds the return flight.
        GeneralBottomSheet.newInstance(
            activeInfo, HypermediaContract.SignFilter.NEGATIVE_AND_POSITIVE, true, "BUTTON_SMART_RETURN_FLIGHT_KEY"
        ).showSafely(supportFragmentManager)
    }

    override fun showSmartInfo(
        departItem: FlightItemModelView?,
        returnItem: FlightItemModelView?,
        searchModel: FlightSearchModelView,
        expiredSeconds: SmartInfoItemModelView?,
        maintenanceStatus: Boolean
    ) {
        // The expiration helper is switched to background mode before the details screen opens, so
        // an expiry while away goes to onExpiredInBackground.
        presenter?.trackClick("flight_detail", departItem)
        expirationHelper?.setInBackground()
        FlightDetailsActivity.startForResult(
            this,
            departItem,
            returnItem,
            searchModel,
            expiredSeconds,
            presenter?.isRoundTrip().isTrue(),
            presenter?.isReturnFlight().isTrue(),
            maintenanceStatus
        )
    }

    override fun openChangeDate(flightSearchModelView: FlightSearchModelView, changeType: Int, filter: FlightSearchFilter?) {
        FlightChangeDateActivity.start(this, flightSearchModelView, changeType, filter)
    }

    override fun showSearchSummary(expirationType: CacheExpiration) {
        // Only the first call creates the helper; later calls restart it with the type from that
        // first call, and the new expirationType is ignored.
        if (expirationHelper == null) {
            expirationHelper = ExpirationHelper(expirationType, this)
        }
        expirationHelper?.start()
    }

    override fun dismissFilterSheet() {
        hide(binding.leftLayout)
    }

    override fun showCalendar() {
        setVisible(binding.leftLayout)
    }

    override fun scrollToTop() {
        hide(binding.sortBinding.textLabel)
    }

    override fun resetScrollPosition() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun completeLoadingAnimation() {
        showLoadingAnimation()
    }

    /**
     * Starts the shimmer placeholder and hides the sort bar until results arrive.
     */
    override fun showProgress() {
        shimmerHelper?.start()
        hide(binding.sortBinding.root)
    }

    /**
     * Returns result code 3 to the caller and closes this screen.
     */
    override fun hideBanner() {
        setResult(3)
        finish()
    }

    override fun onFilterSelected(listOfSelected: List<FlightFilterModelView>, itemClicked: FlightFilterModelView) {
        presenter?.applyQuickFilters(listOfSelected, itemClicked)
    }

    override fun showAirlineName(airlineName: String) {
        binding.iconView.run {
            GlideImageLoader.loadDrawable(
                airlineName,
                context,
                0.5f
            ).fitCenter().into(this)
        }
    }

    override fun showDepartureDate(departureDateInfo: String) {
        binding.footerBinding.descriptionText.text = departureDateInfo
    }

    override fun showFlightItems(flightItemList: List<FlightItemModelView>?, isFilterState: Boolean) {
        // A null list is ignored; otherwise the adapter receives a new list built by toList,
        // separate from the caller's list.
        flightItemList?.let {
            adapter?.submitFlightList(it.toList(), isFilterState)
        }
    }

    override fun showDetailPanelHint() {
        // Opens the main screen on tab index 2.
        MainActivity.startWithTab(this, 2)
    }

    override fun showItemCount(itemCount: Int) {
        // Passes the item count into the sort sheet; the expiration timer is paused while the
        // sheet is shown.
        val fragment: FlightSortBottomSheet = FlightSortBottomSheet
            .create(itemCount).apply {
                setOnSortSelectedListener(
                    object : FlightSortBottomSheet.FlightSortListener {
                        // On a choice, applies the sort index, resumes the timer paused below,
                        // scrolls back to the first row and logs the option's text.
                        override fun onSortSelected(data: SortOption) {
                            presenter?.selectSortOption(data.index)
                            expirationHelper?.resume()
                            this@FlightListActivity.binding.recyclerView.scrollToPosition(0)
                            presenter?.trackSort(data.text)
                        }
                    }
                )
            }

        fragment.show(
            supportFragmentManager,
            FlightSortBottomSheet::class.java.name
        )

        expirationHelper?.pause()
    }

    override fun hideProgress() {
        // Resets the animation's start frame to 0; it does not hide the view.
        binding.loadingView.setMinFrame(0)
    }

    /**
     * Shows how many flights the quick filters hide, for example 4 fills the template with 4, and
     * hides both the list and the no-flights panel.
     */
    override fun highlightItem(quickFilter: Int) {
        setVisible(binding.rightLayout)
        binding.secondText.text = getString(R.string.list_flight_hidden_by_quick_filter, quickFilter)
        hide(binding.recyclerView)
        hide(binding.filterBinding.root)
    }

    override fun renderFilterState(allFilterState: FlightSearchFilter, currentFilterState: FlightSearchFilter?, allFilteredItems: List<FlightItemModelView>, allResults: List<FlightItemModelView>) {

        // Both lists are stored as JSON under fixed keys before the filter screen starts, and each
        // call overwrites the previous values.
        saveFlightList("EXTRA_ALL_ITEM", allFilteredItems)
        saveFlightList("EXTRA_ALL_RECOMMENDATION_ITEM", allResults)

        FlightFilterActivity.start(this, allFilterState, currentFilterState)
    }

    override fun showRetryButton() {
        finish()
    }

    override fun showFilterSheet() {
        hide(binding.rightLayout)
        setVisible(binding.recyclerView)
        hide(binding.filterBinding.root)
    }

    override fun showRefreshHint() {
        hide(binding.rightLayout)
    }

    override fun dismissDialog() {
        // Every outcome other than a received location, whether disabled, unavailable or denied,
        // falls back to a plain refresh, so the search still runs without a location.
        val listener = object : LocationProvider.LocationResultListener {
            override fun onLocationReceived(location: Location) {
                presenter?.updateLocation(location)
            }

            override fun onLocationDisabled() {
                presenter?.refreshFlights()
            }

            override fun onLocationUnavailable() {
                presenter?.refreshFlights()
            }

            override fun onPermissionDenied() {
                presenter?.refreshFlights()
            }
        }
        // getLocationHelper can return null, in which case no location is requested and the
        // listener never fires.
        getLocationHelper()?.start(this, listener)
    }

    override fun showNoFlights() {
        shimmerHelper?.stop()
    }

    override fun setupAdapter() {
        // The adapter gets the presenter directly, so onCreate must create the presenter first.
        val listAdapter = FlightListAdapter(adapterListener, presenter)
        listAdapter.setMarkDown(presenter?.getMarkDown())
        adapter = listAdapter
        val itemAnimator = binding.recyclerView.itemAnimator
        // Change animations are switched off so a row that is only updated is rebound in place
        // without a cross-fade.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // Attached to the presenter before the RecyclerView so that anything the presenter pushes
        // reaches the same adapter that is on screen.
        presenter?.attachAdapter(adapter)
        binding.recyclerView.adapter = adapter
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        binding.sortBinding.statusBadge.imageView.setVisibilityOr(isRefreshing)
    }

    /**
     * Expiry while this screen is in front and expiry while in background go to different
     * presenter actions.
     */
    override fun onExpired() {
        presenter?.handlePrimaryAction()
    }

    override fun onExpiredInBackground() {
        presenter?.handleSecondaryAction()
    }

    override fun showQuickFilters(filters: List<FlightFilterModelView>?) {
        // A null filter list is turned into an empty one before it reaches the fragment.
        quickFilterFragment?.setFilters(filters.orEmpty())
    }

    override fun showBanner(searchModel: FlightSearchModelView?, departureItem: FlightItemModelView?, bannerInfo: FlightBannerModelView?) {
        // Subscribes maintenance updates and moves the timer to background before opening a second
        // instance through launchForResult with request code 123.
        presenter?.subscribeMaintenance()
        expirationHelper?.setInBackground()
        launchForResult(this, searchModel, departureItem, bannerInfo)
    }

    override fun showLoading() {
        // A null list with the filter flag set is the loading signal for the adapter.
        adapter?.submitFlightList(null, true)
    }

    override fun showTitle(url: String) {
        TOSActivity.launchWithAnalytics(this, url, analyticType = AnalyticsTracker.AnalyticsType.COMMON)
    }

    override fun showOfflineNotice() {
        hide(binding.frameLayout)
    }

    override fun showComparison(searchModel: FlightSearchModelView?, departureItem: FlightItemModelView?, returnItem: FlightItemModelView?) {
        expirationHelper?.setInBackground()
        FlightCompleteDataActivity.launch(this, searchModel, departureItem, returnItem)
    }

    override fun showRoute(departCity: String, priceHeader: String) {
        binding.thirdText.text = departCity
        // Fills a two-part template with the price header and the per-passenger label.
        binding.fourthText.text = getString(
            R.string.common_message_2_texts_parentheses_tmpl_inside, priceHeader, getString(R.string.tv_per_passenger)
        )
    }

    override fun onRetry() {
        binding.frameLayout.showSlideDown()
    }

    override fun showSearchTab(holder: FlightListAdapter.FlightItemViewHolder) {
        // Each call replaces the earlier listener for this key, so only the last holder passed in
        // receives the smart-return result.
        supportFragmentManager.setFragmentResultListener(
            "BUTTON_SMART_RETURN_FLIGHT_KEY",
            this
        ) { _, _ ->
            presenter?.bindReturnFlight(holder)
        }
    }

    override fun showAlternativeSchedule(model: FlightScheduleAlternativeBannerModel?) {
        adapter?.setScheduleAlternativeBanner(model)
    }

    override fun showSubtitle(isShowingError: String) {
        binding.footerBinding.subtitleText.run {
            setTextColor(ContextCompat.getColor(context, R.color.grey_text_hint))
            text = isShowingError
        }
    }

    override fun showWarning(hintText: String) {
        binding.sortBinding.textLabel.run {
            text = hintText
            setVisible(this)
        }
    }

    override fun hideWarning() {
        // Keeps the animation looping between frames 45 and 134 until hideSearchResult ends the
        // loop.
        binding.loadingView.setMinAndMaxFrame(45, 134)
        binding.loadingView.repeatCount = ValueAnimator.INFINITE
    }

    override fun showSearchResult(errorInfo: FlightSearchModelView) {
        // Opens the other screen with the search model and closes this one, so back does not
        // return here.
        WelleVexActivity.launch(this, errorInfo)
        finish()
    }

    override fun showErrorMessage(errorTitle: String) {
        Helper.showSnackbarWithDuration(this, binding.contentLayout, errorTitle)
    }

    override fun hideSearchResult() {
        // Ends the loop: one last pass up to frame 180, with this activity as listener so
        // onAnimationEnd can hide the view; the current frame is reported to the presenter.
        binding.loadingView.repeatCount = 0
        binding.loadingView.setMaxFrame(180)
        binding.loadingView.addAnimatorListener(this)
        presenter?.onRequestCode(binding.loadingView.frame)
    }

    override fun hideKeyboard() {
        Helper.showSnackbarWithDuration(this, binding.contentLayout, getString(R.string.flight_more_than_depart))
    }

    override fun showPromoInfo(activeInfo: GeneralDialogModelView) {
        // Its two keys are the ones registered in registerFilterResultListeners, so the positive
        // button resets the filters.
        val fragment = GeneralBottomSheet.newInstance(
            activeInfo,
            HypermediaContract.SignFilter.NEGATIVE_AND_POSITIVE,
            false,
            "POSITIVE_BUTTON_RESET_FILTER_KEY",
            "NEGATIVE_BUTTON_RESET_FILTER_KEY"
        )
        fragment.showSafely(supportFragmentManager)
    }

    override fun showRetrySearchDialog() {
        // A positive-only sheet whose button key is handled in registerRetryListener.
        val fragment = GeneralBottomSheet.newInstance(
            GeneralDialogModelView.buildRetryDialog(),
            HypermediaContract.SignFilter.POSITIVE_ONLY,
            true,
            "BUTTON_RETRY_SEARCH_KEY"
        )
        fragment.showSafely(supportFragmentManager)
    }

    // Each click listener below ignores clicks arriving within [interval] ms of the last handled one.

    class BookingClickListener(private val interval: Long, private val activity: FlightListActivity) : View.OnClickListener {
        /**
         * Starts at 0, so the first click is accepted once elapsedRealtime has reached the
         * interval since boot.
         */
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            // With an interval of 1,000 and a handled click at 5,000 ms, a click at 5,600 is
            // dropped because 600 < 1,000, and one at 6,100 goes through.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            activity.presenter?.chooseAllOptions()
            // The time is recorded only after the action has run, so the next 1,000 ms window
            // starts when handling ends.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class ChangeDepartClickListener(private val interval: Long, private val activity: FlightListActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            activity.presenter?.trackClick("Ubah Penerbangan Pergi")
            // Returns RESULT_OK and closes this screen so the caller can pick a different
            // departure flight.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class SortClickListener(private val interval: Long, private val activity: FlightListActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            activity.presenter?.showSortOptions()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class FilterClickListener(private val interval: Long, private val activity: FlightListActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            activity.presenter?.showFilter()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class RetryClickListener(private val interval: Long, private val activity: FlightListActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            // Resets the animation start frame, restarts the search and hides the no-internet
            // panel.
            activity.hideProgress()
            activity.presenter?.resetAndRefresh()
            activity.hideNoInternet()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class ChangeSearchClickListener(private val interval: Long, private val activity: FlightListActivity) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            // Asks the presenter for the search details, the same action as the change-date menu
            // item.
            activity.presenter?.requestItemDetail()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
