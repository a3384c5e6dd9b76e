/*
 * Shows a paged list of bus search results and passes most user actions to a BusSearchPresenter.
 * The presenter calls back through the BusSearchView methods to switch between panels: the shimmer
 * loading state, the result list, empty-filter, alternative-point, date-picker and no-results.
 * List data goes from the presenter to the adapter: appendBusPage adds a page, replaceBusList
 * swaps the whole list, and the adapter's bottom-reached callback asks the presenter for the next
 * page. An ExpirationHelper is created on the first startExpirationTimer call and is paused in
 * onPause and while the sort sheet is open. Its expiry callbacks make the presenter reload or
 * refresh. Order, trip direction and selected pick points survive recreation through the
 * saved-instance bundle.
 */
package com.valteria.android.presentation.bus.list.view

import app.bus.ui.BusListAdapter
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseConnectivityActivity
import app.core.TripDirection
import app.bus.list.BusSearchPresenter
import app.bus.list.BusSearchView
import com.facebook.shimmer.ShimmerFrameLayout
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AlternativePoint
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.ExpirationHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.hideAndCancelAnimation
import com.valteria.android.helpers.hideWithSlide
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.showSlideUp
import com.valteria.android.presentation.bus.detail.view.BusDetailActivity
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import bus.filter.PickPointFilterModelView
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.bus.BusItemModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import app.databinding.MainContentBinding
import app.base.MaintenanceModeDialog
import app.base.TransportationDialog
import app.dialog2.GeneralDialogModelView
import extensions.launchActivity
import app.sort.SortBottomSheet
import app.ui2.ShimmerController
import app.ui2.SystemUiHelper

/**
 * The class also acts as the expiry listener for ExpirationHelper; binding comes from the
 * BaseConnectivityActivity base, built from the layout that getLayoutId names.
 */
class BusListActivity : BaseConnectivityActivity<MainContentBinding>(), BusSearchView, ExpirationHelper.ExpirationListener {

    /**
     * Null until startExpirationTimer first runs, so every use goes through a safe call; it is
     * released in onDestroy.
     */
    private var expirationTimer: ExpirationHelper? = null
    /**
     * Assigned in setupRecyclerView during onCreate; any view callback that reads it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var busListAdapter: BusListAdapter
    /**
     * Wraps emptyView and the recycler view; resetView calls start, and dismissView calls stop.
     */
    private var shimmerController: ShimmerController? = null
    /**
     * Built while the activity object is constructed, before onCreate, with this activity as its
     * view; detachView is called in onDestroy.
     */
    private var presenter = BusSearchPresenter(this)
    /**
     * Set when the change-date menu item is handled and cleared in onResume, so repeated taps
     * before coming back open BusChangeDateActivity only once.
     */
    private var changeDateInProgress = false
    /**
     * Hides the scroll-to-top button whenever the list moves toward later items (positive dy);
     * scrolling back leaves it as it is, so showing it again is up to other callers of
     * setToTopButtonVisible.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) setToTopButtonVisible(false)
        }
    }

    /**
     * Starts this screen with a text under the extra key "message", which onCreate passes to
     * presenter.showErrorMessage.
     */
    companion object Navigator {
        fun start(activity: AppCompatActivity, message: String) {
            val intent = Intent(activity, BusListActivity::class.java).apply {
                putExtra("message", message)
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bus_list

    /**
     * Runs once from onCreate, before saved state is restored and before the presenter starts. It
     * fills the footer, wires navigation, the sheet tap and the scroll-to-top button, builds the
     * list, and leaves sort and filter inert until the presenter calls enableSortAndFilter.
     */
    private fun setupToolbar() {
        getToolbar()?.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))

        val toolbarTitle = getString(R.string.bus_list_title)
        val subtitle = getString(R.string.bus_list_subtitle_destination)
        val subtitle1 = getString(R.string.bus_list_subtitle_date)
        // Goes through showTripInfo, so the footer templates get these strings and a passenger
        // count of 0 until the presenter calls showTripInfo again.
        showTripInfo(toolbarTitle, subtitle, subtitle1, 0)

        getToolbar()?.setNavigationOnClickListener { onNavigationClick(this, it) }
        // The cast throws ClassCastException if emptyView in the layout is not a
        // ShimmerFrameLayout.
        shimmerController = ShimmerController(binding.emptyView as ShimmerFrameLayout, binding.recyclerView)

        // Clicks within one second of the last handled click are ignored
        binding.sheetBinding.root.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // elapsedRealtime is monotonic, so changing the wall clock cannot block or
                    // release taps; the first tap passes because lastClickTime starts at 0.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                    presenter.resetPaginationAndTrack()
                    // The time is stored only after the presenter call returns, so if that call
                    // throws, the next tap is not blocked.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            },
        )
        setupRecyclerView()
        binding.actionButton.setOnClickListener { onScrollToTopClick(this, it) }
        disableSortAndFilter()
    }

    /**
     * Routes through onBackPressed, so toolbar navigation also runs presenter.submitRoundTrip
     * before the screen closes.
     */
    private fun onNavigationClick(
        activity: BusListActivity,
        view: View,
    ) {
        activity.onBackPressed()
    }

    /**
     * Smooth-scrolls through scrollToPreloadPosition, which targets the third-from-last adapter
     * position.
     */
    private fun onScrollToTopClick(
        activity: BusListActivity,
        view: View,
    ) {
        activity.scrollToPreloadPosition()
    }

    /**
     * Attached to the empty-filter panel's button in showEmptyFilterResult; it restarts paging
     * through the presenter.
     */
    private fun onRetryClick(
        activity: BusListActivity,
        view: View,
    ) {
        activity.presenter.resetPaginationAndTrack()
    }

    /**
     * Configures the list once: the adapter's four callbacks carry item taps, the city-to-city
     * row, paging and refresh back to this activity and the presenter.
     */
    private fun setupRecyclerView() =
        binding.recyclerView.apply {
            layoutAnimation =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_anim_fall_down)
            // Tells RecyclerView that content changes do not alter the list's own size, so item
            // updates can skip a full relayout of the parent.
            setHasFixedSize(true)

            busListAdapter =
                BusListAdapter(
                    onItemClick = { item ->
                        if (presenter.selectBusItem(item)) {
                            expirationTimer?.setInBackground()
                            BusDetailActivity.start(this@BusListActivity)
                        }
                    },
                    onCityToCityClick = {
                        presenter.submitSearch(getString(R.string.bus_search_all_route))
                    },
                    onBottomReached = {
                        presenter.loadNextPage()
                        setToTopButtonVisible(false)
                    },
                    onRefreshData = {
                        scrollToPosition(0)
                    },
                )

            adapter = busListAdapter
            addOnScrollListener(scrollListener)

            layoutManager?.onRestoreInstanceState(layoutManager?.onSaveInstanceState())
        }

    private fun scrollToPreloadPosition() {
        // With 20 items this targets position 17, the third from last.
        binding.recyclerView.smoothScrollToPosition(busListAdapter.itemCount - 3)
    }

    override fun showChosenDepartTrip(
        busDepartOperator: String,
        busDepartSummary: String,
    ) {
        // The Triple carries the operator, the summary and a function reference to
        // onChangeDepartDateClick for the chosen-depart row.
        busListAdapter.setDepartData(Triple(busDepartOperator, busDepartSummary, ::onChangeDepartDateClick))
    }

    /**
     * Boarding texts go to textThree and arrival texts to textOne; showOriginName and
     * showDestinationName write the same two views, so whichever call runs last sets the text.
     */
    override fun showBoardingPointHint(textRes: Int) {
        binding.bodyBinding.textThree.setText(getString(textRes))
    }

    override fun showArrivalPointCount(
        templateRes: Int,
        count: Int,
    ) {
        // getString fills the template with count, so a template holding %d and a count of 3 shows
        // 3 in its place.
        binding.bodyBinding.textOne.setText(getString(templateRes, count))
    }

    override fun showBoardingPointCount(
        templateRes: Int,
        count: Int,
    ) {
        binding.bodyBinding.textThree.setText(getString(templateRes, count))
    }

    override fun showArrivalPointHint(textRes: Int) {
        binding.bodyBinding.textOne.setText(getString(textRes))
    }

    /**
     * Adds a page through submitBusList, while replaceBusList uses submitBusListWithRefresh; the
     * presenter decides which one to call.
     */
    override fun appendBusPage(list: List<BusItemModelView>) {
        busListAdapter.submitBusList(list)
    }

    override fun replaceBusList(list: List<BusItemModelView>) {
        busListAdapter.submitBusListWithRefresh(list)
    }

    /**
     * Clears the presenter's order state and relaunches this activity with CLEAR_TOP but without
     * SINGLE_TOP, so Android finishes the existing instance and creates a new one. This instance
     * then finishes. overridePendingTransition(0, 0) and NO_ANIMATION keep the swap free of
     * transitions.
     */
    fun onChangeDepartDateClick() {
        presenter.clearOrderState()
        launchActivity<BusListActivity> {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        overridePendingTransition(0, 0)
        finish()
    }

    fun hideNoInternetContainer() {
        binding.sheetBinding.root.hide()
        binding.sectionTwoLayout.setVisible()
    }

    /**
     * Hides sectionThreeLayout, which openDatePicker shows, and the tab panel, which
     * showEmptyFilterResult shows, then shows the list section.
     */
    fun hideEmptyStates() {
        binding.sectionThreeLayout.hide()
        binding.tabBinding.root.hide()
        binding.sectionTwoLayout.setVisible()
    }

    /**
     * Loading state: the other panels are hidden and the shimmer starts. Each result-state method
     * calls dismissView first, which stops it.
     */
    override fun resetView() {
        hideEmptyStates()
        hideNoInternetContainer()
        binding.toolbarBinding.root.hide()
        shimmerController?.start()
    }

    override fun dismissView() {
        shimmerController?.stop()
    }

    /**
     * Greys out the arrival card, removes its start drawable and icon, and clears its listener, so
     * tapping the card no longer opens the filter.
     */
    override fun disableArrivalCard() {
        binding.bodyBinding.apply {
            textTwo.setTextColor(SystemUiHelper.getColorCompat(R.color.cool_grey_two, this.root.context))
            textOne.setTextColor(SystemUiHelper.getColorCompat(R.color.cool_grey_two, this.root.context))
            textOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0,
            )
            this@apply.iconOne.hide()
            cardOne.setOnClickListener(null)
        }
    }

    override fun enableArrivalCard(hasSelection: Boolean) {
        binding.bodyBinding.apply {
            textTwo.setTextColor(SystemUiHelper.getColorCompat(R.color.slate_grey, this.root.context))
            textOne.setTextColor(SystemUiHelper.getColorCompat(R.color.black_text_default, this.root.context))
            this@apply.iconOne.setVisible()

            // With hasSelection false the start drawable is left alone, so it keeps whatever an
            // earlier call set.
            if (hasSelection) {
                textOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.circle_orange_text_default,
                    0,
                    0,
                    0,
                )
            }

            cardOne.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                        // The arrival card passes false to openPointFilter, and the boarding card
                        // in enableBoardingCard passes true.
                        presenter.openPointFilter(false)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                },
            )
        }
    }

    /**
     * Called by the presenter; the flag is passed unchanged to BelmeTecFilterActivity.start.
     */
    override fun openPointFilter(isDepart: Boolean) {
        BelmeTecFilterActivity.start(this, isDepart)
    }

    override fun enableBoardingCard(hasSelection: Boolean) {
        binding.bodyBinding.apply {
            textFour.setTextColor(SystemUiHelper.getColorCompat(R.color.slate_grey, this.root.context))
            textThree.setTextColor(SystemUiHelper.getColorCompat(R.color.black_text_default, this.root.context))
            this@apply.iconTwo.setVisible()

            if (hasSelection) {
                textThree.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.circle_orange_text_default,
                    0,
                    0,
                    0,
                )
            }
            cardTwo.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                        presenter.openPointFilter(true)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                },
            )
        }
    }

    /**
     * Hides the point cards and puts the adapter into its loading state.
     */
    override fun refreshList() {
        binding.bodyBinding.root.hide()
        busListAdapter.setLoading(true)
    }

    override fun disableBoardingCard() {
        binding.bodyBinding.apply {
            textFour.setTextColor(SystemUiHelper.getColorCompat(R.color.cool_grey_two, this.root.context))
            textThree.setTextColor(SystemUiHelper.getColorCompat(R.color.cool_grey_two, this.root.context))
            textThree.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            this@apply.iconTwo.hide()
            cardTwo.setOnClickListener(null)
        }
    }

    /**
     * A horizontal yes/no dialog whose callback is presenter.restoreOrder.
     */
    override fun showResetFilterDialog() {
        TransportationDialog
            .create(
                GeneralDialogModelView.buildChoiceDialog(
                    getString(R.string.flight_list_reset_filter_dialog),
                    getString(R.string.flight_list_reset_filter_dialog_yes_option),
                    getString(R.string.flight_list_reset_filter_dialog_no_option),
                ),
            ).showDialog(
                supportFragmentManager,
                presenter::restoreOrder,
                orientation = LinearLayout.HORIZONTAL,
                dialogWidth =
                    resources.getDimension(
                        R.dimen.dimens_4dp,
                    ),
            )
    }

    /**
     * The timer is paused as the sheet opens; the only resume here is in onSortSelected, and
     * otherwise onResume resumes it.
     */
    override fun showSortSheet(
        sortPosition: Int,
        nearestDistanceEnabled: Boolean,
        nearbyDistanceEnabled: Boolean,
    ) {
        SortBottomSheet
            .create(
                sortPosition,
                nearestDistanceEnabled,
                nearbyDistanceEnabled,
            ).present(
                supportFragmentManager,
                object : SortBottomSheet.OnSortSelectedListener {
                    override fun onSortSelected(id: Int) {
                        presenter.changeSortOption(id)
                        showSortLabel(id)
                        expirationTimer?.resume()
                    }
                },
            )
        expirationTimer?.pause()
    }

    /**
     * Labels are read from AppController.instance, not this activity. Ids 0 to 5 and 9 have
     * labels; 6, 7, 8 and any other id set the label to an empty string.
     */
    override fun showSortLabel(sortId: Int) {
        binding.priceView.text =
            when (sortId) {
                0 -> AppController.instance.getString(R.string.lowest_price_sort)
                1 -> AppController.instance.getString(R.string.early_depart_sort)
                2 -> AppController.instance.getString(R.string.latest_depart_sort)
                3 -> AppController.instance.getString(R.string.early_flight_sort)
                4 -> AppController.instance.getString(R.string.latest_arrival_sort)
                5 -> AppController.instance.getString(R.string.transport_search_sort_nearest_distance)
                9 -> AppController.instance.getString(R.string.bus_search_sort_by_nearest_point)
                else -> ""
            }
    }

    override fun showSystemError() {
        Helper.showSnackbarWithDuration(
            this,
            binding.rootLayout,
            getString(R.string.common_error_system_error_v2),
        )
    }

    /**
     * Result state: the sort bar is shown, the point cards appear only when pointCardsVisible is
     * true, the list section is shown, and the alternative-point bar and empty-filter panel are
     * hidden.
     */
    override fun showResultList(pointCardsVisible: Boolean) {
        dismissView()
        hideNoInternetContainer()
        binding.tabBinding.root.hide()
        binding.sectionOneLayout.setVisible()
        binding.bodyBinding.root.setVisibilityOr(pointCardsVisible)
        binding.sectionTwoLayout.setVisible()
        binding.toolbarBinding.root.hide()
    }

    override fun showAlternativePoints(
        boardingVisible: Boolean,
        arrivalVisible: Boolean,
        separatorVisible: Boolean,
        boardingTextId: Int,
        arrivalTextId: Int,
    ) {
        // Hides every list panel so that only the alternative-point bar is left on screen.
        dismissView()
        hideNoInternetContainer()
        binding.tabBinding.root.hide()
        binding.sectionOneLayout.hide()
        binding.bodyBinding.root.hide()
        binding.sectionTwoLayout.hide()

        binding.toolbarBinding.apply {
            this.root.setVisible()

            // Both texts are resolved once here and captured by the listeners, so a tap reports
            // the text shown when this method ran.
            val text1 = getString(boardingTextId)
            val text2 = getString(arrivalTextId)

            this.textTwo.setVisibilityOr(boardingVisible)
            this.textTwo.setText(text1)
            this.textOne.setVisibilityOr(arrivalVisible)
            this.textOne.setText(text2)
            this.layoutDetails.setVisibilityOr(separatorVisible)

            this.textTwo.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                        // Sends the boarding kind with its text; the arrival listener below sends
                        // ALTERNATIVE_ARRIVAL with the other text.
                        presenter.onAlternativeClicked(
                            AlternativePoint.ALTERNATIVE_BOARDING.value,
                            text1,
                        )
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                },
            )

            this.textOne.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                        presenter.onAlternativeClicked(
                            AlternativePoint.ALTERNATIVE_ARRIVAL.value,
                            text2,
                        )
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                },
            )
        }
    }

    override fun closeReturnList() {
        finish()
    }

    override fun hideToTopButton() {
        binding.actionButton.hideAndCancelAnimation()
    }

    override fun showMessage(message: String) {
        Helper.showSnackbarWithDuration(
            this,
            binding.rootLayout,
            message,
        )
    }

    override fun startExpirationTimer(expirationType: CacheExpiration) {
        // The helper is created once per activity. Later calls keep the first expirationType and
        // only call start again.
        if (expirationTimer == null) {
            expirationTimer = ExpirationHelper(expirationType, this)
        }
        expirationTimer?.start()
    }

    override fun showOriginName(departurePoint: String) {
        binding.bodyBinding.textThree.setText(departurePoint)
    }

    override fun showDestinationName(arrivalPoint: String) {
        binding.bodyBinding.textOne.setText(arrivalPoint)
    }

    /**
     * Expiry while in the foreground reloads the list; onExpiredInBackground only asks the
     * presenter to refresh results.
     */
    override fun onExpired() {
        presenter.reloadList()
    }

    override fun onExpiredInBackground() {
        presenter.refreshResults()
    }

    /**
     * from and to fill the subtitle template, and date with passengers fills the title; passengers
     * is turned into a string first, so 2 becomes "2".
     */
    override fun showTripInfo(
        from: String,
        to: String,
        date: String,
        passengers: Int,
    ) {
        binding.footerBinding.apply {
            subtitleText.text = getString(R.string.bus_toolbar_title_template, from, to)
            titleText.text = getString(R.string.bus_toolbar_subtitle_template, date, passengers.toString())
        }
    }

    override fun openBusHome() {
        // CLEAR_TOP reuses a BusHomeActivity already in the task and closes every screen above it,
        // this one included.
        launchActivity<BusHomeActivity> {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun setSearchButtonState(
        visible: Boolean,
        from: String,
        to: String,
    ) {
        busListAdapter.setCityToCityData(visible, from, to)
    }

    override fun setToTopButtonVisible(visible: Boolean) {
        if (visible) {
            binding.actionButton.showSlideUp()
        } else {
            binding.actionButton.hideWithSlide()
        }
    }

    /**
     * Empty-filter state: only the tab panel is shown, and its button restarts paging through
     * onRetryClick.
     */
    override fun showEmptyFilterResult() {
        dismissView()
        hideNoInternetContainer()
        binding.sectionThreeLayout.hide()
        binding.tabBinding.root.setVisible()
        binding.sectionTwoLayout.hide()
        binding.tabBinding.actionButton.setOnClickListener {
            onRetryClick(this, it)
        }
    }

    override fun onConnectivityRestored() {
    }

    /**
     * Losing connectivity calls loadNextPage with true; onConnectivityRestored does nothing here.
     */
    override fun onConnectivityLost() {
        presenter.loadNextPage(true)
    }

    override fun disableSortAndFilter() {
        // The empty listeners replace any debounced handlers, so sort and filter taps do nothing
        // until enableSortAndFilter installs the real ones. Setting a listener also leaves both
        // views clickable.
        binding.separatorTwo.setOnClickListener { }
        binding.separatorOne.setOnClickListener { }
    }

    override fun setSortEnabled(enabled: Boolean) {
        if (enabled) {
            binding.sectionOneLayout.showSlideUp()
        } else {
            binding.sectionOneLayout.hideWithSlide()
        }
    }

    override fun openMainScreen() {
        MainActivity.startWithTab(this, 4)
    }

    /**
     * No-results state: it shows the sheet that hideNoInternetContainer hides, whose debounced tap
     * calls resetPaginationAndTrack, and hides the list section.
     */
    override fun hideSearchResults() {
        dismissView()
        hideEmptyStates()
        binding.sheetBinding.root.setVisible()
        binding.sectionTwoLayout.hide()
    }

    /**
     * Shows sectionThreeLayout, the same panel hideEmptyStates hides, and hides the list section
     * and the tab panel.
     */
    override fun openDatePicker() {
        dismissView()
        hideNoInternetContainer()
        binding.sectionThreeLayout.setVisible()
        binding.tabBinding.root.hide()
        binding.sectionTwoLayout.hide()
    }

    override fun showReturnTooEarlyError() {
        showMessage(getString(R.string.flight_more_than_depart))
    }

    override fun onBackPressed() {
        // Round-trip submission runs before the default back handling finishes the screen.
        presenter.submitRoundTrip()
        super.onBackPressed()
    }

    /**
     * The keys must match onSaveInstanceState. A missing key yields null, which the non-null casts
     * reject by throwing, and the Map cast is unchecked.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            presenter.restoreOrderModel(it.getSerializable("bus_order_model_view_state") as BusOrderModelView)
            presenter.restoreTripState(it.getSerializable("bus_trip_type_state") as TripDirection)
            presenter.restoreSelectedPoints(
                it.getSerializable("bus_selected_pick_points_state") as Map<String, MutableList<PickPointFilterModelView>>,
            )
        }
    }

    /**
     * Views and the adapter exist before presenter state is restored, and the launch message
     * reaches the presenter before onStart. onResume calls onStart again, so a fresh launch runs
     * it twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        restoreState(savedInstanceState)
        presenter.showErrorMessage(intent.getStringExtra("message"))
        presenter.onStart()
    }

    /**
     * Writes the three keys that restoreState reads; each value must be Serializable to go into
     * the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("bus_order_model_view_state", presenter.busOrderModelView)
        outState.putSerializable("bus_trip_type_state", presenter.tripDirection)
        outState.putSerializable("bus_selected_pick_points_state", presenter.getSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_change_date, menu)
        return true
    }

    /**
     * Returns true for the change-date item even while a launch is already in progress, so the tap
     * is always consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_change_date -> {
                if (!changeDateInProgress) {
                    changeDateInProgress = true
                    openChangeDateScreen()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    fun openChangeDateScreen() {
        launchActivity<BusChangeDateActivity>()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // let runs even when data or the extra is missing, so the presenter then receives null.
        data?.getStringExtra("Message").let {
            presenter.onActivityResult(requestCode, resultCode, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared here so the change-date item works again after returning; live data is bound
        // again on every resume.
        changeDateInProgress = false
        presenter.bindLiveData(this)
        presenter.onStart()
        presenter.trackSearchResult()
        // Resumes the timer paused in onPause or by the sort sheet. It does nothing before
        // startExpirationTimer has created the helper.
        expirationTimer?.resume()
    }

    override fun showActiveFilterCount(filterCount: Int) {
        // A count of 0 shows the plain filter icon and label; a count of 2 shows the active icon,
        // the subtitle, and the template formatted with 2.
        if (filterCount == 0) {
            binding.imageLeft.setImageResource(R.drawable.ic_filter)
            binding.subtitleView.hide()
            binding.titleView.text = getString(R.string.action_filter)
        } else {
            binding.imageLeft.setImageResource(R.drawable.filter_active)
            binding.subtitleView.setVisible()
            val filterText = getString(R.string.active_filter_template, filterCount)
            binding.titleView.text = filterText
        }
    }

    override fun showMaintenanceDialog() {
        MaintenanceModeDialog
            .create()
            .showDialog(supportFragmentManager) {
                // Confirming the maintenance dialog opens MainActivity on its first tab.
                MainActivity.startWithFirstTab(this)
            }
    }

    override fun onStop() {
        super.onStop()
        presenter.resetListState()
    }

    override fun onPause() {
        super.onPause()
        // Stops the presenter, removes its maintenance listener and pauses the timer; onResume
        // undoes each step.
        presenter.onStop()
        presenter.removeMaintenanceListener()
        expirationTimer?.pause()
    }

    override fun onDestroy() {
        // The presenter is detached and the timer released before the base class tears the
        // activity down.
        presenter.detachView()
        expirationTimer?.release()
        super.onDestroy()
    }

    /**
     * Installs debounced handlers: separatorTwo calls presenter.restoreListState, and separatorOne
     * calls presenter.applySearchResult and then opens BusListFilterActivity.
     */
    override fun enableSortAndFilter() {
        binding.separatorTwo.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                    presenter.restoreListState()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            },
        )
        binding.separatorOne.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                    presenter.applySearchResult()
                    BusListFilterActivity.start(this@BusListActivity)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            },
        )
    }
}
