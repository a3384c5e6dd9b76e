/*
 * An Android screen that shows a list of train search results and is driven by TrainListPresenter.
 * The activity implements TrainSearchView, so the presenter calls back into it to switch between
 * the shimmer loading, list, empty, error and filter-empty layouts, and to open other screens. Row
 * taps from TrainsAdapter, debounced button clicks, menu items and ExpirationTimer callbacks all
 * go back to the presenter. onCreate builds the list and shimmer before the presenter starts and
 * restores state from the intent extras. onResume and onPause pair presenter start and stop with
 * timer resume and pause.
 */
package com.valteria.android.presentation.train.list.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.valteria.android.R
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.ExpirationTimer
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.hideWithSlide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.showSlideUp
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.bus.BusReferenceModelView
import com.valteria.android.presentation.model.markdown.TrainMarkDownModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.model.train.TrainTripModelView
import com.valteria.android.presentation.train.detail.view.TrainDetailsActivity
import com.valteria.android.presentation.train.list.model.TrainListFilterModel
import com.valteria.android.presentation.train.order.view.TrainCompleteDataActivity

import app.ui2.ShimmerController
import app.ui2.SystemUiHelper
import app.train.search.TrainListPresenter
import app.train.search.TrainSearchView
import app.train.model.RouteFilter
import train.TrainDetailModelView
import app.core.BaseTrainSearchActivity
import app.base.MaintenanceModeDialog
import app.sort.SortBottomSheet
import app.databinding.SwipeRefreshListBinding
import trainlist.TrainsAdapter

import java.util.Date

/**
 * Acts as the presenter's view, the adapter's row listener and the expiration timer's listener at
 * once, so every callback in the class is reached through one of those three roles or the Android
 * lifecycle.
 */
class TrainListActivity :
    BaseTrainSearchActivity<SwipeRefreshListBinding>(),
        TrainSearchView,
        TrainsAdapter.TrainRowListener,
        ExpirationTimer.ExpirationListener {

    companion object {

        /**
         * Puts the search model and the selected train in the extras, with 0 under "isfromchange".
         * The presenter reads these through restoreState(intent.extras) in onCreate.
         */
        fun startFromSearch(
            context: Activity,
            trainSearchModelView: TrainSearchModelView?,
            selectedTrainModel: TrainDetailModelView?
        ) {
            Intent(context, TrainListActivity::class.java)
                .apply {
                    putExtra("trainModel", trainSearchModelView)
                    putExtra("isfromchange", 0)
                    putExtra("selectedTrain", selectedTrainModel)
                    context.startActivity(this)
                }
        }

        /**
         * Takes a plain Context, so NEW_TASK is added; without it, starting from a non-Activity
         * context is rejected. CLEAR_TOP removes any activities above an existing
         * TrainListActivity in the task.
         */
        fun startClearTop(
            context: Context,
            trainSearchModelView: TrainSearchModelView?,
            selectedTrainModel: TrainDetailModelView?
        ) {
            Intent(context, TrainListActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("trainModel", trainSearchModelView)
                    putExtra("isfromchange", 0)
                    putExtra("selectedTrain", selectedTrainModel)
                    context.startActivity(this)
                }
        }

        /**
         * Uses request code 32, and the result returns to the caller's onActivityResult.
         * showSearchResult calls this from inside TrainListActivity, so one instance can start
         * another for a result, which this class's onActivityResult then forwards to its
         * presenter.
         */
        fun startForResult(
            context: Activity,
            trainSearchModelView: TrainSearchModelView?,
            selectedTrainModel: TrainDetailModelView?,
            trainModel: TrainTripModelView?
        ) {
            Intent(context, TrainListActivity::class.java)
                .apply {
                    putExtra("trainModel", trainSearchModelView)
                    putExtra("isfromchange", 0)
                    putExtra("dataTrainTrip", trainModel)
                    putExtra("selectedTrain", selectedTrainModel)
                    context.startActivityForResult(this, 32)
                }
        }

        /**
         * Sets only the search model and "isFromDeeplink". It leaves out the "isfromchange" and
         * "selectedTrain" extras that the other starters put in.
         */
        fun startFromDeeplink(
            context: Activity,
            trainSearchModelView: TrainSearchModelView?
        ) {
            Intent(context, TrainListActivity::class.java)
                .apply {
                    putExtra("trainModel", trainSearchModelView)
                    putExtra("isFromDeeplink", true)
                    context.startActivity(this)
                }
        }
    }

    /**
     * Stays null until the first showPromo call, so every ?. call on it before then does nothing.
     */
    private var expirationTimer: ExpirationTimer? = null
    /**
     * Built when the activity object is constructed, before any layout exists. onCreate calls
     * onStart and restoreState only after the list, listeners and shimmer are set up.
     */
    private val presenter = TrainListPresenter(this)
    /**
     * Receives this as its row listener, so onItemClick and onDetailClick get row taps. The
     * adapter is attached to the RecyclerView only in showSortOptions.
     */
    private var adapter = TrainsAdapter(this)
    /**
     * Kept as a field so requestNextPageOnScroll can hand the same instance to
     * presenter.onListScrolled.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set in onCreate. It gets dividerView only if that view is a ShimmerFrameLayout, otherwise
     * the safe cast passes null.
     */
    private var shimmerController: ShimmerController? = null

    /**
     * Debounces clicks: a click within interval ms of the last accepted one is dropped. With
     * interval 1000 and a click accepted at 5000, a click at 5600 is ignored (600 < 1000) and one
     * at 6000 runs. When accepted, it scrolls the list down by one screen height and slides this
     * button away.
     */
    private class TopScrollClickListener(
        private val interval: Long,
        private val binding: SwipeRefreshListBinding,
        private val activity: TrainListActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(currentView: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            binding.itemsRecyclerView.smoothScrollBy(0, DisplayHelper.getScreenHeight(activity))
            binding.retryButton.hideWithSlide()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce as above. It finishes the activity, and the timestamp is stored after finish()
     * so a second tap during the close is dropped.
     */
    private class BackClickListener(
        private val interval: Long,
        private val activity: TrainListActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(currentView: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.finish()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce, and it asks the presenter for the sort menu. The presenter answers through
     * showChildCount.
     */
    private class SortClickListener(
        private val interval: Long,
        private val activity: TrainListActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(currentView: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.presenter.sortMenu()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce, and it asks the presenter to update the filter list.
     */
    private class FilterClickListener(
        private val interval: Long,
        private val activity: TrainListActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(currentView: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.presenter.updateFilterList()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce, and it forwards to presenter.onRetryClick.
     */
    private class RetryClickListener(
        private val interval: Long,
        private val activity: TrainListActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(currentView: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.presenter.onRetryClick()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce, and it forwards to presenter.onSearchFormClick, the same call the
     * options-menu item makes.
     */
    private class ChangeDateClickListener(
        private val interval: Long,
        private val activity: TrainListActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(currentView: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.presenter.onSearchFormClick()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Bound to the header action button by showSeatCount. After the debounce it calls
     * presenter.openDatePicker.
     */
    private class ForwardToBusClickListener(
        private val interval: Long,
        private val activity: TrainListActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(currentView: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.presenter.openDatePicker()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Makes the same presenter call as FilterClickListener, but it is a separate instance set in
     * hideDatePicker, so its debounce clock is independent of the header button's.
     */
    private class ChangeFilterClickListener(
        private val interval: Long,
        private val activity: TrainListActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(currentView: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }

            activity.presenter.updateFilterList()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Each view gets its own listener instance with its own lastClickTime, so debouncing applies
     * per view and a tap on one view never blocks another.
     */
    private fun bindClickListeners() {
        binding.retryButton
            .setOnClickListener(TopScrollClickListener(1000L, binding, this))
        binding.statusView
            .setOnClickListener(BackClickListener(1000L, this))
        binding.toolbarLayout
            .setOnClickListener(SortClickListener(1000L, this))
        binding.headerLayout
            .setOnClickListener(FilterClickListener(1000L, this))
        binding.emptyBinding.titleText
            .setOnClickListener(RetryClickListener(1000L, this))
        binding.headerBinding.firstText
            .setOnClickListener(ChangeDateClickListener(1000L, this))
    }

    private fun hideMoreButton() {
        binding.retryButton.hideWithSlide()
    }

    override fun getLayoutId() = R.layout.activity_train_list

    /**
     * Passes the field layoutManager, which setupRecyclerView assigns in onCreate before any
     * scroll listener can fire.
     */
    private fun requestNextPageOnScroll(activity: TrainListActivity) {
        activity.presenter.onListScrolled(activity.layoutManager)
    }

    /**
     * Binds the click listeners first, then gives the RecyclerView its layout manager. No adapter
     * is set here.
     */
    private fun setupRecyclerView() {
        bindClickListeners()

        layoutManager = LinearLayoutManager(this)
        with(binding) {
            itemsRecyclerView.run {
                layoutManager = this@TrainListActivity.layoutManager
                itemAnimator = DefaultItemAnimator()
            }

            with(refreshLayout) {
                // Disabling the refresh layout turns off the pull-to-refresh gesture, and
                // isRefreshing = false keeps its spinner hidden.
                isEnabled = false
                isRefreshing = false
                setColorSchemeResources(R.color.orange)
            }

            // The ViewTreeObserver listener fires on any scroll change in the window's view tree,
            // not only this list's, so the bottom check runs often.
            itemsRecyclerView.viewTreeObserver.addOnScrollChangedListener {
                checkIfScrolledToBottom(this, this@TrainListActivity)
            }
        }
    }

    /**
     * Measures from the last attached child (index childCount - 1), which is the last laid-out row
     * on screen and not necessarily the adapter's last item.
     */
    private fun checkIfScrolledToBottom(
        withBinding: SwipeRefreshListBinding,
        activity: TrainListActivity
    ) {
        val view = withBinding.itemsRecyclerView.getChildAt(withBinding.itemsRecyclerView.childCount - 1)

        // getChildAt(-1) returns null when the list has no children, so an empty list skips the
        // check.
        if (view != null) {
            // Example: a last row with bottom 1752, list height 1800 and scrollY 0 gives 1752 -
            // 1800 = -48, so the button is hidden. Any other value, such as -47, leaves it as it
            // is.
            val diff = view.bottom - (withBinding.itemsRecyclerView.height + withBinding.itemsRecyclerView.scrollY)

            // the last row ends exactly 48px above the visible bottom edge
            if (diff == -48) {
                activity.hideMoreButton()
            }
        }
    }

    /**
     * Uses the helper's default duration, while showOriginName passes -1 explicitly.
     */
    private fun showSnackbar(message: String) {
        Helper.showSnackbarWithDuration(this, binding.overlayLayout, message)
    }

    /**
     * Shows the card and header and hides the empty view, list and retry button. hideDatePicker
     * and showSeatCount call it first and then fill in the header.
     */
    private fun hideStateViews() {
        binding.cardView.setVisible()
        binding.headerBinding.root.setVisible()
        binding.emptyBinding.root.hide()
        binding.itemsRecyclerView.hide()
        binding.retryButton.hide()
    }

    /**
     * The timer is put in the background before leaving. showSearchTitle and showTripSummary do
     * the same, while the calendar, filter and change-date navigations do not.
     */
    override fun showSearchResult(searchModel: TrainSearchModelView?, trainDetail: TrainDetailModelView, tripModel: TrainTripModelView?) {
        expirationTimer?.setInBackground()
        startForResult(this, searchModel, trainDetail, tripModel)
    }

    override fun hideSearchButton() {
        val errorTime = getString(R.string.train_error_time)
        showSnackbar(errorTime)
    }

    /**
     * The third format argument is an empty string, so only the train name and id fill the
     * template.
     */
    override fun showRouteInfo(trainName: String, trainId: String, pricePerPerson: String) {
        binding.searchLayout.setVisible()
        with(binding) {
            subtitleView.text = getString(R.string.train_routes_format, trainName, trainId, "")
            titleView.text = pricePerPerson
        }
    }

    /**
     * The int goes straight to View.visibility, so it must be VISIBLE, INVISIBLE or GONE.
     */
    override fun showAdultCount(visibility: Int) {
        binding.cardView.visibility = visibility
    }

    /**
     * Each call registers one more scroll listener that hands the layout manager to
     * presenter.onListScrolled.
     */
    override fun showDatePicker() {
        binding.itemsRecyclerView.viewTreeObserver.addOnScrollChangedListener {
            this.requestNextPageOnScroll(this)
        }
    }

    /**
     * When the maintenance dialog's callback runs, it opens MainActivity from this activity.
     */
    override fun showSearchForm() {
        val dialog = MaintenanceModeDialog.create()
        dialog.showDialog(supportFragmentManager) {
            MainActivity.start(this@TrainListActivity)
        }
    }

    override fun showSearchTitle(scheduleId: String, trainSearchModelView: TrainSearchModelView) {
        expirationTimer?.setInBackground()
        TrainDetailsActivity.launchForResult(this, scheduleId, trainSearchModelView)
    }

    override fun onItemClick(trainItem: TrainDetailModelView) {
        presenter.onTrainItemClick(trainItem)
    }

    override fun onDetailClick(scheduleId: String) {
        presenter.openTrainSchedule(scheduleId)
    }

    override fun showCalendarRange(selectedDates: Pair<Date, Date>, maximumDays: Int, isYearEnabled: Boolean, busReferenceModelView: BusReferenceModelView?) {
        BusHomeActivity.startWithDates(this, selectedDates, maximumDays, isYearEnabled, busReferenceModelView)
    }

    /**
     * Opens TrainListFilterActivity with the current filter, route filter and search model. It
     * does not change the timer.
     */
    override fun applyFilter(model: TrainListFilterModel?, routeFilter: RouteFilter?, searchModel: TrainSearchModelView?) {
        TrainListFilterActivity.start(this, model, routeFilter, searchModel)
    }

    override fun showOriginName(message: String) {
        Helper.showSnackbarWithDuration(this, binding.overlayLayout, message, -1)
    }

    /**
     * Finishes the activity.
     */
    override fun hideSearchProgress() {
        finish()
    }

    override fun showSearchProgress() {
        binding.retryButton.hide()
    }

    override fun showTripSummary(selected: TrainDetailModelView, trainDetail: TrainDetailModelView?, tripModel: TrainTripModelView?) {
        expirationTimer?.setInBackground()
        TrainCompleteDataActivity.start(this, selected, trainDetail, tripModel)
    }

    /**
     * Hides the empty view and starts the shimmer, leaving the other views as they are.
     */
    override fun showPassengerPicker() {
        with(binding) {
            emptyBinding.root.hide()
            shimmerController?.start()
        }
    }

    override fun showPromoBanner() {
        shimmerController?.stop()
    }

    /**
     * This is the loading state: it hides the refresh layout, retry button, header and empty view,
     * then starts the shimmer. onCreate calls it before the presenter starts, so the screen opens
     * in this state.
     */
    override fun showNoTrains() {
        with(binding) {
            refreshLayout.hide()
            retryButton.hide()
            headerBinding.root.hide()
            emptyBinding.root.hide()
            shimmerController?.start()
        }
    }

    /**
     * Until this runs, the RecyclerView has no adapter, so items passed to setItems are not
     * displayed.
     */
    override fun showSortOptions() {
        with(binding) {
            itemsRecyclerView.adapter = adapter
        }
    }

    override fun showDepartTrains(trainSearchModelView: TrainSearchModelView, trainDetail: TrainDetailModelView?) {
        ChangeDateActivity.start(this, trainSearchModelView, trainDetail)
    }

    /**
     * The empty-result layout: it hides the card, header, list and retry button and shows only the
     * empty view.
     */
    override fun showReturnPicker() {
        with(binding) {
            cardView.hide()
            headerBinding.root.hide()
            itemsRecyclerView.hide()
            retryButton.hide()
            emptyBinding.root.setVisible()
        }
    }

    /**
     * Called by ExpirationTimer when the timer expires in the background, and forwarded to
     * presenter.onFilterClick.
     */
    override fun onExpiredInBackground() {
        presenter.onFilterClick()
    }

    /**
     * Called when the timer expires in the foreground, and forwarded to presenter.closeFormSearch.
     */
    override fun onExpired() {
        presenter.closeFormSearch()
    }

    /**
     * Filter-empty state. setOnClickListener replaces the ForwardToBusClickListener that
     * showSeatCount may have put on the same action button, and firstText is hidden.
     */
    override fun hideDatePicker() {
        hideStateViews()
        with(binding.headerBinding) {
            thirdText.text = getString(R.string.train_error_empty_list_filter_title)
            secondText.text = getString(R.string.train_error_empty_list_filter)
            actionButton.text = getString(R.string.train_error_change_filter)
            actionButton.setOnClickListener(ChangeFilterClickListener(1000L, this@TrainListActivity))
            actionButton.setVisible()
            firstText.hide()
        }
    }

    override fun showDestinationName(message: String) {
        showSnackbar(message)
    }

    /**
     * Restores the plain filter background, hides the filter count and shows the subtitle again.
     * showInfantCount does the reverse.
     */
    override fun showReturnDate() {
        binding.headerLayout.background = SystemUiHelper.getDrawableCompat(R.drawable.ic_filter, this)
        binding.filterLayout.hide()
        binding.subtitleView.setVisible()
    }

    /**
     * The sheet starts on the current sort. The timer is paused once the sheet is presented and
     * resumed only inside onSortSelected, after the new sort is handed to the presenter.
     */
    override fun showChildCount(selectedSort: Int) {
        val sortBottomSheet = SortBottomSheet.create(selectedSort)
        sortBottomSheet.present(supportFragmentManager, object: SortBottomSheet.OnSortSelectedListener {
            override fun onSortSelected(newSort: Int) {
                presenter.setSortType(newSort)
                expirationTimer?.resume()
            }
        })
        expirationTimer?.pause()
    }

    /**
     * Example: filterCount 2 formats active_filter_template with 2. The subtitle is hidden while
     * the count shows.
     */
    override fun showInfantCount(filterCount: Int) {
        binding.headerLayout.background = SystemUiHelper.getDrawableCompat(R.drawable.filter_active, this)
        binding.filterLayout.setVisible()
        binding.subtitleView.hide()
        binding.captionView.text = getString(R.string.active_filter_template, filterCount)
    }

    /**
     * Stops the shimmer and shows the refresh layout that showNoTrains hid.
     */
    override fun hideRouteInfo() {
        shimmerController?.stop()
        binding.refreshLayout.setVisible()
    }

    /**
     * Creates the timer only once. Later calls keep the existing instance and its original
     * expirationType, and only start it again.
     */
    override fun showPromo(expirationType: CacheExpiration) {
        if (expirationTimer == null) {
            expirationTimer = ExpirationTimer(expirationType, this)
        }
        expirationTimer?.start()
    }

    override fun showMarkDown(trainMarkDownData: TrainMarkDownModelView) {
        adapter.showMarkdown(trainMarkDownData)
    }

    override fun showRetryButton() {
        binding.retryButton.hideWithSlide()
    }

    /**
     * Passes every result on to the presenter unfiltered, including results for request code 32
     * from startForResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Order matters: the list and listeners are built first and the shimmer controller is created
     * before showNoTrains uses it. The presenter starts and restores the intent extras only after
     * that, so its callbacks find the views ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupRecyclerView()

        shimmerController = ShimmerController(
            binding.dividerView as? ShimmerFrameLayout, binding.itemsRecyclerView)
        showNoTrains()
        presenter.onStart()
        presenter.restoreState(intent.extras)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_change_date, menu)
        return true
    }

    /**
     * Stops the presenter and calls releaseCancel before releasing the timer, all before
     * super.onDestroy.
     */
    override fun onDestroy() {
        presenter.onStop()
        presenter.releaseCancel()

        expirationTimer?.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_change_date) {
            presenter.onSearchFormClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Mirrors onResume: the presenter stops and the timer pauses while the screen is hidden.
     */
    override fun onPause() {
        presenter.onStop()
        expirationTimer?.pause()
        super.onPause()
    }

    /**
     * presenter.onStart runs here as well as in onCreate, so it is called on first launch and
     * again on every return to the screen.
     */
    override fun onResume() {
        presenter.onStart()
        expirationTimer?.resume()
        presenter.trackScreenView()
        super.onResume()
    }

    override fun showError(details: String) {
        binding.sectionOneLayout.setVisible()
        binding.infoView.hide()
        binding.detailView.text = details
    }

    /**
     * Switches to the list layout first, then hands the filtered items to the adapter.
     */
    override fun showTrainItems(filteredData: List<TrainDetailModelView>) {
        showLoginPrompt()
        adapter.setItems(filteredData)
    }

    /**
     * Opens MainActivity on tab 3.
     */
    override fun resetSearchForm() {
        MainActivity.startWithTab(this, 3)
    }

    /**
     * The title goes into subtitleText and the subtitle into titleText.
     */
    override fun showDateRange(title: String, subtitle: String) {
        binding.footerBinding.subtitleText.text = title
        binding.footerBinding.titleText.text = subtitle
    }

    /**
     * The list layout: it shows the list and card, hides the empty view and header, and slides the
     * retry button up.
     */
    override fun showLoginPrompt() {
        with(binding) {
            itemsRecyclerView.setVisible()
            cardView.setVisible()
            emptyBinding.root.hide()
            headerBinding.root.hide()
            retryButton.showSlideUp()
        }
    }

    /**
     * No-results state offering a bus search. titleRes must be a string resource id, since it is
     * passed to getString. The list is hidden again after hideStateViews.
     */
    override fun showSeatCount(titleRes: Int) {
        hideStateViews()
        with(binding.headerBinding) {
            binding.itemsRecyclerView.hide()
            binding.cardView.setVisible()
            root.setVisible()
            firstText.setVisible()
            actionButton.setVisible()
            actionButton.setOnClickListener(ForwardToBusClickListener(1000L, this@TrainListActivity))
            actionButton.text = getString(R.string.train_error_empty_forward_to_bus)
            thirdText.text = getString(titleRes)
            secondText.text = getString(R.string.train_error_empty_list)
        }
    }

}
