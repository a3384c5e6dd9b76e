/*
 * Runs the flight home screen: a collapsing toolbar, a search box fragment, promo, banner info and
 * recent-search fragments, and a calendar shown over the form. onCreate sets up the toolbar and
 * location helper, starts the presenter, then launches a coroutine that loads location and logs an
 * event on the IO dispatcher before attaching fragments on the main thread and refreshing data.
 * The presenter reaches back through FlightSearchCallback methods such as onSearchUpdated and
 * showCalendar, and the search box fragment calls in through FlightHomeListener. The shared
 * savedState field marks a recreated activity, so fragments the manager already restored are
 * reused instead of replaced.
 */
package com.valteria.android.presentation.flight.home.view

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.flight.banner.FlightBannerInfoFragment
import app.core.BindingActivity
import calendar.FlightCalendarFragment
import com.appboy.Appboy
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.flight.welleVex.view.WelleVexActivity
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import app.ui.toolbar.CollapsingToolbarController
import app.databinding.ToolbarScrollBinding
import flight2.DeviceQuery
import app.flight.search.FlightHomePresenter
import app.flight.search.FlightSearchCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import promo.list.PromoListFragment
import flight.recentsearch2.FlightRecentSearchFragment
import app.flight.home.FlightHomeFragment
import app.flight.home.FlightHomeFragment.FlightHomeListener
import app.ui2.SystemUiHelper

class FlightHomeActivity : BindingActivity<ToolbarScrollBinding>(), FlightSearchCallback,
    FlightHomeListener {

    /**
     * Receives this activity, which implements FlightSearchCallback; its onStart, onStop and
     * release calls are tied to the lifecycle methods below.
     */
    private val presenter = FlightHomePresenter(this)

    /**
     * Non-null only when the activity is being recreated; showCalendar, addSearchBoxFragment and
     * restoreCalendarFragment read it after onCreate has returned.
     */
    private var savedState: Bundle? = null
    /**
     * Null until the presenter first delivers a search, so calendar attach calls made before then
     * are skipped by the safe call.
     */
    private var autoCompleteFragment: FlightHomeFragment? = null

    override fun getLayoutId() = R.layout.activity_flight_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be stored before initializeFragments and before any presenter callback, because
        // both paths read it.
        this.savedState = savedInstanceState
        setupCollapsingToolbar()
        initLocationHelper()
        presenter.onStart()
        initializeFragments(savedInstanceState)
    }

    override fun onDestroy() {
        presenter.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        // On each return to the foreground the banner is dismissed and tracking cleared around
        // restarting the presenter, which onPause stopped.
        presenter.dismissBanner()
        presenter.onStart()
        presenter.clearTracking()
    }

    override fun onSearchSaved(flightSearchModel: FlightSearchModelView) {
        WelleVexActivity.start(this, flightSearchModel,
            DeviceQuery.DestinationType.FLIGHT_HOME.value)
    }

    override fun onSearchReset(flightSearchModel: FlightSearchModelView) {
        FlightListActivity.launch(this, flightSearchModel,
            DeviceQuery.DestinationType.FLIGHT_HOME.value)
    }

    override fun onSearchDismissed() {
        // Runs only when getLocationHelper returns non-null; only a received fix reaches the
        // presenter, and the other outcomes leave its stored location unchanged.
        getLocationHelper()?.start(this, object : LocationHelper.LocationResultListener {

            override fun onLocationReceived(location: Location) {
                presenter.saveLocation(location)
            }

            override fun onLocationUnavailable() {/* no-op */
            }

            override fun onLocationDisabled() {/* no-op */
            }

            override fun onPermissionDenied() {/* no-op */
            }
        })
    }

    override fun onLoadingFinished() {
        presenter.clearTracking()
    }

    override fun showCalendar(calendarFragment: FlightCalendarFragment) {
        // Starts as the passed fragment and is swapped for the instance already in the manager
        // when one is found, so the search box attaches to the calendar actually on screen.
        var currentCalendar: FlightCalendarFragment? = calendarFragment
        val frameId = binding.frame1.id

        val calendarFragmentTag = "FLIGHT_CALENDAR_AT_FLIGHT_HOME_TAG"

        // A recreated activity with a tagged calendar reuses it without a transaction; every other
        // case replaces frame1's content and adds a back stack entry, so Back removes the
        // calendar.
        if (savedState != null) {
            if (supportFragmentManager.findFragmentByTag(calendarFragmentTag) as? FlightCalendarFragment != null) {
                currentCalendar = supportFragmentManager.findFragmentByTag(calendarFragmentTag) as? FlightCalendarFragment
            } else {
                supportFragmentManager
                    .beginTransaction()
                    .replace(frameId, calendarFragment, calendarFragmentTag)
                    .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(frameId, calendarFragment, calendarFragmentTag)
                .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim)
                .addToBackStack(null)
                .commit()
        }

        currentCalendar?.let { autoCompleteFragment?.attachCalendar(it) }
    }

    override fun showError(message: String) {
        Helper.showSnackbarWithDuration(this, binding.bottomLayout, message)
    }

    override fun onSearchUpdated(flightSearchModel: FlightSearchModelView) {
        addSearchBoxFragment(flightSearchModel)
    }

    override fun onSearchSubmitted(flightSearchModel: FlightSearchModelView) {
        addSearchBoxFragment(flightSearchModel)
    }

    override fun onFormReset() {
        presenter.onSearchClicked()
    }

    override fun onSearchFormUpdated() {
        // Reapplies window inset padding to the bottom layout and frame1, which hosts the
        // calendar.
        SystemUiHelper.applyWindowInsetsPadding(this, binding.bottomLayout, binding.frame1)
    }

    private fun setupCollapsingToolbar() {
        // Builds the controller and initializes it right away; the toolbar title is white while
        // expanded and black while collapsed, with a light, tinted status bar.
        CollapsingToolbarController(
            this@FlightHomeActivity.binding.toolbar,
            this@FlightHomeActivity.binding.card2,
            this@FlightHomeActivity.binding.card1,
            this@FlightHomeActivity.binding.scrollView,
            getString(R.string.flight_home_action_bar_title),
            1.1F,
            binding.divider,
            binding.bottomLayout,
            this@FlightHomeActivity.binding.toolbar.elevation,
            backgroundColor = SystemUiHelper.getColorCompat(R.color.white, this),
            showTitle = true,
            lightStatusBar = true,
            tintStatusBar = true,
            tintTitle = true,
            expandedColor = SystemUiHelper.getColorCompat(R.color.white, this),
            collapsedColor = SystemUiHelper.getColorCompat(R.color.black, this)
        ).initialize()
    }

    private fun hideBlockingViews() {
        // These are the overlay views handed to the search box fragment; they are hidden before
        // super handles Back, so they are also hidden when a calendar back stack entry is popped.
        binding.image1.hide()
        binding.frame1.hide()
    }

    override fun onBackPressed() {
        hideBlockingViews()
        super.onBackPressed()
    }

    protected fun initializeFragments(savedInstanceState: Bundle?) {
        // The coroutine is bound to lifecycleScope and is cancelled with the activity; the attach
        // calls resume on the main thread only after the IO block ends, so attachPromo reads
        // locationModel after loadLocation has run.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                presenter.loadLocation(this@FlightHomeActivity)
                logFlightHomeEvent()
            }
            attachPromo(savedInstanceState)
            attachBannerInfo(savedInstanceState)
            attachRecentSearch(savedInstanceState)
            presenter.refreshData()
        }
    }

    private fun attachBannerInfo(savedInstanceState: Bundle?) {
        val bannerInfoFragment = FlightBannerInfoFragment()
        // On recreation the manager has already restored the fragment under its simple-name tag,
        // so nothing is added; commitAllowingStateLoss avoids the exception a plain commit throws
        // if the coroutine resumes after state was saved.
        if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag(FlightBannerInfoFragment::class.java.simpleName) as? FlightBannerInfoFragment
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.frame_layout_flight_banner_info,
                    bannerInfoFragment,
                    FlightBannerInfoFragment::class.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun attachRecentSearch(savedInstanceState: Bundle?) {
        val recentSearchFragment = FlightRecentSearchFragment()
        if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag(FlightRecentSearchFragment::class.java.simpleName) as? FlightRecentSearchFragment
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.frame_layout_recent_search,
                    recentSearchFragment,
                    FlightRecentSearchFragment::class.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun attachPromo(savedInstanceState: Bundle?) {
        // The instance is built before the branch, reading presenter.locationModel after the IO
        // load, and is committed only on first creation.
        val promoFragment = PromoListFragment.newInstance(presenter.locationModel, 1)
        if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag(PromoListFragment::class.java.simpleName) as? PromoListFragment
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame_layout_promo, promoFragment, PromoListFragment::class.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun addSearchBoxFragment(flightSearchModel: FlightSearchModelView) {
        // A new instance is always built but is committed only when no restored fragment can be
        // reused.
        var searchBoxFragment = FlightHomeFragment.newInstance(flightSearchModel, "FlightHomeAutoComplete")
        // Always resolves to the FlightHomeFragment simple name, because ifEmpty on an empty
        // string returns the lambda's value; this tag is also used to find the restored instance.
        val tag = "".ifEmpty { FlightHomeFragment::class.simpleName }
        val frameId = R.id.frame_layout_flight_search_box
        val currentSearchBoxFragment = supportFragmentManager.findFragmentByTag(tag) as? FlightHomeFragment
        // Reuse the fragment restored by the fragment manager instead of adding a new one
        if (savedState != null && currentSearchBoxFragment != null) {
            searchBoxFragment = currentSearchBoxFragment
        } else {
            // A plain commit is used here, unlike the attach helpers, since this runs from
            // presenter callbacks.
            supportFragmentManager
                .beginTransaction()
                .replace(frameId, searchBoxFragment, tag)
                .commit()
        }
        // The listener and overlay views are set on both reused and new instances, so a restored
        // fragment receives this activity and its current views.
        autoCompleteFragment = searchBoxFragment
        autoCompleteFragment?.let { fragment ->
            fragment.setListener(this@FlightHomeActivity)
            fragment.setOverlayViews(binding.image1, binding.frame1)
        }
        // Runs after autoCompleteFragment is set, so a restored calendar has a search box to
        // attach to.
        restoreCalendarFragment()
    }

    private fun logFlightHomeEvent() {
        Appboy.getInstance(this).logCustomEvent("FlightHome")
    }

    private fun restoreCalendarFragment() {
        // Is non-null only on recreation when the calendar tag finds a FlightCalendarFragment; a
        // first launch always yields null.
        val flightCalendarFragment: FlightCalendarFragment? =
            if (savedState != null) {
                if (supportFragmentManager.findFragmentByTag("FLIGHT_CALENDAR_AT_FLIGHT_HOME_TAG") is FlightCalendarFragment) {
                    (supportFragmentManager.findFragmentByTag("FLIGHT_CALENDAR_AT_FLIGHT_HOME_TAG") as? FlightCalendarFragment)
                } else {
                    null
                }
            } else {
                null
            }
        flightCalendarFragment?.let { fragment ->
            autoCompleteFragment?.attachCalendar(fragment)
            // frame1 holds the calendar, so it is made visible and its insets reapplied once a
            // restored calendar is attached.
            binding.frame1.setVisible()
            onSearchFormUpdated()
        }
    }

    companion object {
        /**
         * CLEAR_TOP with SINGLE_TOP finishes any activities above an existing instance and
         * delivers the intent to that instance instead of creating a new one.
         */
        fun launchSingleTop(context: Context) {
            Intent(context,
                FlightHomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(this)
            }
        }

        /**
         * Starts the screen with no flags, so a new instance is placed on top of the current task.
         */
        fun start(context: Context) {
            Intent(context,
                FlightHomeActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

}
