/*
 * Runs a destination detail screen made of several fragments: a stories header, a description, a
 * flight search form with a calendar overlay, and a hotel search list. A presenter receives the
 * destination from the launch intent and calls back into view methods such as showDestinationInfo,
 * setFlightSearch, setHotelSearch and trackPage, each of which puts one fragment into its own
 * container. Each of these methods checks the state captured in onCreate. After a restore it looks
 * the fragment up by tag instead of adding a new one, then re-wires its listeners. Presenter
 * observation follows onResume and onPause, and a scroll listener forwards scroll changes from
 * onCreate until onDestroy removes it.
 */
package com.valteria.android.presentation.component.tormenex.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

import flight2.DeviceQuery.DestinationType

import app.core.BindingActivity

import calendar.FlightCalendarFragment

import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setInvisible
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.flight.welleVex.view.WelleVexActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

import app.databinding.DetailScreenBinding3

import booking.BookingState

import destination.description.DestinationDescriptionFragment

import app.tormenex.ExoticDestinationDetailPresenter
import app.tormenex.ExoticDestinationDetailView

import app.home.model.LabelItem
import app.home.model.PreferenceSection

import app.flight.home.FlightHomeFragment

import hotelsearch.HotelSearchFragment

import accommodation.detail.StoriesHeaderFragment

import app.ui2.SystemUiHelper

import app.ui.toolbar.CollapsingToolbarController

class TormeNexDetailActivity : BindingActivity<DetailScreenBinding3>(),
        ExoticDestinationDetailView, FlightHomeFragment.FlightHomeListener, HotelSearchFragment.SearchCallback,
        HotelSearchFragment.HotelClickListener, StoriesHeaderFragment.StoriesHeaderListener {
    /**
     * Created with this activity as its view and detached in onDestroy.
     */
    private val presenter = ExoticDestinationDetailPresenter(this)

    private var flightSearchFragment: FlightHomeFragment? = null
    private var hotelSearchFragment: HotelSearchFragment? = null
    private var headerStoriesFragment: StoriesHeaderFragment? = null

    /**
     * Kept from onCreate so the fragment setup methods, which the presenter may call later, can
     * tell a restored activity (non-null) from a fresh start.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * One stored instance, so the exact listener object added in registerScrollListener can be
     * removed in onDestroy.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { onScrollChanged() }

    override fun getLayoutId(): Int {
        return R.layout.activity_exotic_destination_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before the presenter is started or loaded, so any view callback that this
        // triggers already sees the restore state.
        this.savedInstanceState = savedInstanceState

        applyHeaderHeight()
        // Shows the covering view and the loading dialog until showDetail hides them.
        hideWhiteScreen()

        presenter.onStart()
        // The extra is read as Serializable and safe-cast. A missing or wrongly typed extra
        // reaches loadDestination as null, as with a new instance launched through startClearTop,
        // which puts no extra.
        val uri = intent.getSerializableExtra("destination_model_view")
        presenter.loadDestination(uri as? LabelItem)

        presenter.onDetailClosed()

        registerScrollListener()
    }

    /**
     * The header container gets 90% of the screen height with full width. For example, a 2000 px
     * screen gives 1800 px. The layout params are replaced as a whole, not adjusted.
     */
    private fun applyHeaderHeight() {
        val ratio = 0.9f
        val height = DisplayHelper.getScreenHeight(this) * ratio
        binding.frameFour.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, height.toInt()
        )
    }

    private fun hideWhiteScreen() {
        binding.viewThree.setVisible()
        showLoadingDialog()
    }

    override fun onBackPressed() {
        // Back does nothing while a tutorial overlay is showing.
        if (TutorialManager.isShowing()) {
            return
        }

        // Hides the calendar overlay views before the default back handling runs. That handling
        // pops the back-stack entry added in showCalendar, if there is one.
        hideBlockingScreens()
        super.onBackPressed()
    }

    override fun onDestroy() {
        TutorialManager.clearCurrent()
        presenter.detachView()
        // Removes the same listener instance that was added in onCreate.
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)

        headerStoriesFragment = null
        hotelSearchFragment = null

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.startObserving()
        presenter.onStart()
    }

    override fun onPause() {
        super.onPause()
        presenter.stopObserving()
        presenter.onStop()
    }

    override fun showDestinationInfo(headerStoriesPageModel: PreferenceSection) {
        // The stories hint is requested only while the FULLSCREEN_TAP tutorial has not yet been
        // shown.
        val showHint = !TutorialManager.isTutorialShown(TutorialManager.TutorialType.FULLSCREEN_TAP)
        val viewId = binding.frameFour.id
        val newFragment = StoriesHeaderFragment.newInstance(headerStoriesPageModel, showHint)

        // A restored activity reuses the fragment kept by the fragment manager
        headerStoriesFragment = if (savedInstanceState != null) {
            // The lookup tag uses the Java simple name and the add uses the Kotlin simple name.
            // For a named class both give the same string. If no fragment is found, the field
            // stays null and no listener is set.
            supportFragmentManager.findFragmentByTag(
                    StoriesHeaderFragment::class.java.simpleName) as? StoriesHeaderFragment
        } else {
            newFragment.also {
                supportFragmentManager.beginTransaction()
                        .replace(viewId, it, StoriesHeaderFragment::class.simpleName)
                        .commitAllowingStateLoss()
            }
        }
        headerStoriesFragment?.setListener(this)
    }

    override fun onDestinationSelected(id: String) {
        presenter.onStorySelected(id)
    }

    override fun showLayout() {
        headerStoriesFragment?.resetProgress()
    }

    override fun onStoryNext(position: Int) {
    }

    override fun onSearchFormDismissed() {
    }

    override fun onStoryPrevious(position: Int) {
        presenter.selectStory(position)
    }

    override fun onStoriesClosed() {
        presenter.trackNextStory()
    }

    override fun onStoriesFinished() {
        presenter.trackPreviousStory()
    }

    override fun showUnknownError() {
        // Navigates to the main screen and finishes only while the activity is in a visible state.
        // Otherwise the error is dropped.
        if (isVisibleState()) {
            MainActivity.startWithMessage(this, getString(R.string.common_error_system_error_v4))
            finish()
        }
    }

    override fun showError(message: String) {
        SnackbarHelper.showSnackbarWithDuration(this, binding.relativeLayout, message)
    }

    override fun closeWithError(message: String) {
        if (isVisibleState()) {
            MainActivity.startWithMessage(this, message)
            finish()
        }
    }

    override fun onLoadingFinished() {
        // Chains two tutorials, each tried after a 250 ms delay. When the tap tutorial's listener
        // fires, the hold tutorial is tried. When that one's listener fires and no tutorial is
        // showing, the header's start delay is cleared so the stories can begin.
        TutorialManager.tryShow(
                activity = this,
                targetView = binding.relativeLayout,
                type = TutorialManager.TutorialType.FULLSCREEN_TAP,
                delay = 250L,
                listener = {
                    TutorialManager.tryShow(
                            activity = this@TormeNexDetailActivity,
                            targetView = binding.relativeLayout,
                            type = TutorialManager.TutorialType.FULLSCREEN_HOLD,
                            delay = 250L,
                            listener = {
                                if (!TutorialManager.isShowing()) {
                                    headerStoriesFragment?.clearStartDelay()
                                }
                            }
                    )
                }
        )
    }

    override fun setHotelSearch(hotelSearchModel: HotelSearchModelView, subtitleText: String) {
        val viewId = binding.frameFive.id
        val newFragment = HotelSearchFragment.newInstance("TormeNex", subtitleText, hotelSearchModel)
        // Same pattern as the stories header: reuse by tag after a restore, otherwise add.
        // Whichever fragment results gets both the click listener and the search callback.
        hotelSearchFragment = if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag(
                    HotelSearchFragment::class.java.simpleName) as? HotelSearchFragment
        } else {
            newFragment.also {
                supportFragmentManager.beginTransaction()
                        .replace(viewId, it, HotelSearchFragment::class.simpleName)
                        .commitAllowingStateLoss()
            }
        }
        hotelSearchFragment?.let {
            it.listener = this
            it.setCallback(this)
        }
    }

    override fun onHotelClicked(hotelItem: HotelModelView, pos: Int) {
        presenter.bookHotel(hotelItem.id.toString())
    }

    override fun setTitle(toolbarTitle: String) {
        // A new controller is built and initialized on every title change, binding the toolbar,
        // the cards, the scroll view and the overlay.
        CollapsingToolbarController(binding.toolbar, binding.cardFooter,
                binding.cardHeader, binding.scrollView, toolbarTitle,
                overlayView = binding.viewTwo, windowView = binding.relativeLayout).initialize()
    }

    override fun setFlightSearch(flightSearchModel: FlightSearchModelView) {
        val viewId = binding.frameThree.id
        val newFragment = FlightHomeFragment.newInstance(flightSearchModel)
        flightSearchFragment = if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag(
                    FlightHomeFragment::class.java.simpleName) as? FlightHomeFragment
        } else {
            newFragment.also {
                supportFragmentManager.beginTransaction()
                        .replace(viewId, it, FlightHomeFragment::class.simpleName)
                        .commitAllowingStateLoss()
            }
        }
        flightSearchFragment?.let {
            it.setListener(this)
            // The overlay views passed here, viewOne and frameOne, are the ones
            // hideBlockingScreens hides on back.
            it.setOverlayViews(binding.viewOne, binding.frameOne)
        }

        // Runs after the flight fragment is in place, because a calendar kept across a restore
        // must be attached to it.
        restoreFlightCalendar()
    }

    override fun showDetail() {
        binding.viewThree.setInvisible()
        dismissLoadingDialog()
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun openFlightSearch(flightSearchModel: FlightSearchModelView) {
        FlightListActivity.launch(this, flightSearchModel,
                DestinationType.EXOTIC_DESTINATION.value)
    }

    override fun openTravelInspiration(flightSearch: FlightSearchModelView) {
        WelleVexActivity.start(this, flightSearch,
                DestinationType.EXOTIC_DESTINATION.value)
    }

    override fun setProgressVisibility(visibility: Int) {
        // The progress visibility is applied to the hotel list container itself.
        binding.frameFive.visibility = visibility
    }

    override fun setDestinationName(subtitleText: String) {
        binding.titleText.text = subtitleText
    }

    override fun onSearchFormUpdated() {
        binding.relativeLayout.run {
            // Pads the root layout for window insets, with frameOne as the second view passed in.
            // This also runs after a calendar is restored.
            SystemUiHelper.applyWindowInsetsPadding(this@TormeNexDetailActivity, this,
                    binding.frameOne)
        }
    }

    override fun onLongPressStart() {
        // During a long press in the stories, the scroll view stops intercepting touches until
        // onLongPressEnd allows it again.
        binding.scrollView.requestDisallowInterceptTouchEvent(true)
    }

    override fun onLongPressEnd() {
        binding.scrollView.requestDisallowInterceptTouchEvent(false)
    }

    override fun onFormReset() {
        presenter.onSearch()
    }

    override fun showCalendar(calendarFragment: FlightCalendarFragment) {
        val viewId = binding.frameOne.id
        // After a restore, a calendar already held under the tag is reused. Otherwise the given
        // fragment replaces frameOne's content with a back-stack entry, so back removes it.
        val calendar = if (savedInstanceState != null) {
            if (supportFragmentManager.findFragmentByTag(
                            "FLIGHT_CALENDAR_AT_EXOTIC_DESTINATION_TAG") as? FlightCalendarFragment != null) {
                supportFragmentManager.findFragmentByTag(
                        "FLIGHT_CALENDAR_AT_EXOTIC_DESTINATION_TAG") as? FlightCalendarFragment
            } else {
                calendarFragment.also {
                    supportFragmentManager.beginTransaction()
                            .replace(viewId, it, "FLIGHT_CALENDAR_AT_EXOTIC_DESTINATION_TAG")
                            .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim)
                            .addToBackStack(null)
                            .commit()
                }
            }
        } else {
            calendarFragment.also {
                supportFragmentManager.beginTransaction()
                        .replace(viewId, it, "FLIGHT_CALENDAR_AT_EXOTIC_DESTINATION_TAG")
                        .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim)
                        .addToBackStack(null)
                        .commit()
            }
        }

        // The calendar is attached only when one was found or added, and only if the flight
        // fragment exists.
        if (calendar != null) {
            flightSearchFragment?.attachCalendar(calendar)
        }
    }

    override fun onDestinationClicked(id: String) {
        presenter.trackSelection(id)
    }

    override fun trackPage(destinationDescriptionModel: BookingState) {
        val viewId = binding.frameTwo.id
        val newFragment = DestinationDescriptionFragment.newInstance(destinationDescriptionModel)
        // After a restore, nothing is added and the restored description fragment stays where it
        // is. On a fresh start, the new fragment is placed into frameTwo.
        if (savedInstanceState != null) {
            supportFragmentManager.findFragmentByTag(
                    DestinationDescriptionFragment::class.java.simpleName) as? DestinationDescriptionFragment
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(viewId, newFragment, DestinationDescriptionFragment::class.simpleName)
                    .commitAllowingStateLoss()
        }
    }

    private fun restoreFlightCalendar() {
        // Returns a calendar only when the activity was restored and the tag still holds a
        // FlightCalendarFragment. Otherwise it returns null and nothing below runs.
        val calendar = if (savedInstanceState != null &&
                supportFragmentManager.findFragmentByTag(
                        "FLIGHT_CALENDAR_AT_EXOTIC_DESTINATION_TAG") is FlightCalendarFragment) {
            supportFragmentManager.findFragmentByTag(
                    "FLIGHT_CALENDAR_AT_EXOTIC_DESTINATION_TAG") as? FlightCalendarFragment
        } else {
            null
        }

        if (calendar != null) {
            flightSearchFragment?.attachCalendar(calendar)
            // A restored calendar needs its overlay container shown and the insets padding
            // reapplied.
            binding.frameOne.setVisible()
            onSearchFormUpdated()
        }
    }

    private fun registerScrollListener() {
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    private fun onScrollChanged() {
        hotelSearchFragment?.updateScroll()
        // The presenter receives the header frame on every scroll change, not just once.
        presenter.onLayoutReady(binding.frameFour)
    }

    private fun hideBlockingScreens() {
        binding.viewOne.hide()
        binding.frameOne.hide()
    }

    companion object {
        fun start(context: Context, exoticDestinationModel: LabelItem) {
            Intent(context, TormeNexDetailActivity::class.java).let {
                // The key must match the one read in onCreate.
                it.putExtra("destination_model_view", exoticDestinationModel)
                context.startActivity(it)
            }
        }

        fun startClearTop(context: Context) {
            Intent(context, TormeNexDetailActivity::class.java).let {
                // Together these flags bring an existing instance to the top and clear the
                // activities above it, reusing that instance instead of creating a new one.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(it)
            }
        }
    }

}
