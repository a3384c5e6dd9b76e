/*
 * Shows a destination detail screen. It has a stories header sized to 90% of the screen, a
 * description panel, a flight search form, and a calendar overlay that opens above the form.
 * onCreate reads the DestinationModelView from the intent, keeps savedInstanceState, and passes
 * the model to InternationalFlightDetailPresenter. The presenter then calls the show* methods. On
 * a fresh start, each show* method commits a new tagged fragment into its frame. After recreation,
 * it looks up the restored fragment by the same tag. The search fragment is linked to the calendar
 * through attachCalendar, so flightSearchFragment must be set before a calendar is attached.
 * Presenter start and stop follow onResume and onPause.
 */
package com.valteria.android.presentation.flight.garbenix.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.BindingActivity
import app.databinding.ToolbarScrollBinding2
import app.flightdetail.InternationalFlightDetailPresenter
import app.flight.home.FlightHomeFragment
import app.ui.toolbar.CollapsingToolbarController
import app.ui2.SystemUiHelper
import accommodation.detail.StoriesHeaderFragment
import app.home.model.DestinationModelView
import app.home.model.PreferenceSection
import booking.BookingState
import calendar.FlightCalendarFragment
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.flight.welleVex.view.WelleVexActivity
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import flight2.DeviceQuery
import destination.description.DestinationDescriptionFragment
import flightsearch2.FlightSearchView

/**
 * Acts as the presenter's FlightSearchView and as listener for both the search form and the
 * stories header.
 */
class GarbeNixDetailActivity :
        BindingActivity<ToolbarScrollBinding2>(),
        FlightSearchView, FlightHomeFragment.FlightHomeListener, StoriesHeaderFragment.StoriesHeaderListener {

    companion object {

        /**
         * With CLEAR_TOP and SINGLE_TOP, an instance already on the stack comes forward and keeps
         * its original intent. This intent carries no extras, so a fresh onCreate needs
         * "garbeNixRequest" from a different launcher.
         */
        fun startClearTop(context: Context) {
            val intent = Intent(context, GarbeNixDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Non-null only when the activity was recreated. Every show* method and dismissCalendar uses
     * it to choose between reusing a fragment found by tag and committing a new one.
     */
    private var savedState: Bundle? = null

    /**
     * Kept so that hideLoading can call clearStartDelay on the header. onDestroy clears it.
     */
    private var headerStoriesFragment: StoriesHeaderFragment? = null

    /**
     * Set only by showSearchForm, and used as the target of attachCalendar. A calendar shown
     * before the form exists is not attached.
     */
    private var flightSearchFragment: FlightHomeFragment? = null

    private var presenter = InternationalFlightDetailPresenter(this)

    private fun applyHeaderHeight() {
        val heightPixels = DisplayHelper.getScreenHeight(this)
        // 90% of screen height, e.g. 2000 px gives a 1800 px header.
        val neededHeight = heightPixels * 0.9f
        // New layout params replace the old ones completely, so only the full width and the
        // computed height are set here.
        val params_content = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, neededHeight.toInt())
        binding.frameThree.setLayoutParams(params_content)
    }

    override fun showDestinationName(title: String) {
        binding.title.setText(title)
    }

    /**
     * Stops the scroll view from taking over the touch stream while a long press is active on the
     * header. onLongPressEnd gives control back.
     */
    override fun onLongPressStart() {
        binding.scroll.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * On recreation, if no fragment carries the tag, flightSearchFragment becomes null and the
     * listener and overlay setup is skipped.
     */
    override fun showSearchForm(flightSearchModelView: FlightSearchModelView) {
        val destinationSearchFragment: FlightHomeFragment?
        val id = binding.frameFour.id
        if (savedState != null) {
            val searchFragment = supportFragmentManager.findFragmentByTag(FlightHomeFragment::class.java.simpleName)
            destinationSearchFragment = searchFragment as? FlightHomeFragment
        } else {
            val fragment = FlightHomeFragment.newInstance(flightSearchModelView)
            supportFragmentManager.beginTransaction().replace(id, fragment, FlightHomeFragment::class.java.simpleName).commit()
            destinationSearchFragment = fragment
        }

        flightSearchFragment = destinationSearchFragment

        destinationSearchFragment?.let { searchFragment ->
            searchFragment.setListener(this)
            // These are the same views that hideCalendarOverlay hides on back.
            searchFragment.setOverlayViews(binding.relativeContainer, binding.frameOne)
        }

        // Runs after flightSearchFragment is assigned, so a restored calendar can be attached to
        // the form straight away.
        dismissCalendar()
    }

    /**
     * Does nothing on a fresh start. After recreation, if a calendar fragment with the tag exists,
     * it reattaches that calendar to the search form, shows frameOne, and applies the insets
     * again.
     */
    private fun dismissCalendar() {
        val calendarFragment: FlightCalendarFragment?
        if (savedState != null && supportFragmentManager.findFragmentByTag("FLIGHT_CALENDAR_AT_FLIGHT_INTERNATIONAL_TAG") is FlightCalendarFragment) {
            val calendar = supportFragmentManager.findFragmentByTag("FLIGHT_CALENDAR_AT_FLIGHT_INTERNATIONAL_TAG")
            calendarFragment = calendar as? FlightCalendarFragment
        } else {
            calendarFragment = null
        }

        calendarFragment?.let { calendar ->
            flightSearchFragment?.attachCalendar(calendar)

            setVisible(binding.frameOne)
            onSearchFormUpdated()
        }
    }

    override fun onSearchFormUpdated() {
        SystemUiHelper.applyWindowInsetsPadding(this, binding.constraintContainer, binding.frameOne)
    }

    /**
     * Only forward taps are tracked, together with the story index. The other story callbacks do
     * nothing.
     */
    override fun onStoryNext(index: Int) {
        presenter.trackPictureTap(index)
    }

    override fun onStoryPrevious(index: Int) {
        //NO-OP
    }

    override fun onStoriesFinished() {
        //NO-OP
    }

    override fun showResults(headerStoriesPageModelView: PreferenceSection) {
        val headerStoriesFragment: StoriesHeaderFragment?
        val id = binding.frameThree.id
        if (savedState != null) {
            val headerFragment = supportFragmentManager.findFragmentByTag(StoriesHeaderFragment::class.java.simpleName)
            headerStoriesFragment = headerFragment as? StoriesHeaderFragment
        } else {
            // The tutorial flag is passed only when a new header is created. It is true until the
            // FULLSCREEN_TAP tutorial has been shown once.
            val showTutorial = !TutorialManager.isTutorialShown(TutorialManager.TutorialType.FULLSCREEN_TAP)
            val fragment = StoriesHeaderFragment.newInstance(headerStoriesPageModelView, showTutorial)
            supportFragmentManager.beginTransaction().replace(id, fragment, StoriesHeaderFragment::class.java.simpleName).commit()
            headerStoriesFragment = fragment
        }

        this.headerStoriesFragment = headerStoriesFragment

        // Runs on both paths, so a restored header also reports back to this activity.
        headerStoriesFragment?.setListener(this)
    }

    override fun onStoriesClosed() {
        //no-op
    }

    override fun showTitle(toolbarTitle: String) {
        // A new controller is built on each call, using the given title and the toolbar, card,
        // scroll and divider views.
        val toolbarController = CollapsingToolbarController(binding.toolbar, binding.cardTwo, binding.cardOne, binding.scroll, toolbarTitle, overlayView = binding.divider, windowView = binding.constraintContainer)
        toolbarController.initialize()
    }

    override fun showLoading() {
        dismissLoadingDialog()
        binding.container.setVisibility(View.GONE)
    }

    override fun onLoadingFinished() {
        presenter.trackScreen()
    }

    /**
     * If a calendar was restored under the tag, the fragment passed in is ignored and the restored
     * one is used. Otherwise the new one replaces frameOne with a back-stack entry, so back
     * removes it.
     */
    override fun showCalendar(calendarFragment: FlightCalendarFragment) {
        val currentCalendar: FlightCalendarFragment?
        val id = binding.frameOne.id
        if (savedState != null) {
            if (supportFragmentManager.findFragmentByTag("FLIGHT_CALENDAR_AT_FLIGHT_INTERNATIONAL_TAG") is FlightCalendarFragment) {
                val calendar = supportFragmentManager.findFragmentByTag("FLIGHT_CALENDAR_AT_FLIGHT_INTERNATIONAL_TAG")
                currentCalendar = calendar as? FlightCalendarFragment
            } else {
                // no restored calendar yet, so add the given one
                supportFragmentManager.beginTransaction().replace(id, calendarFragment, "FLIGHT_CALENDAR_AT_FLIGHT_INTERNATIONAL_TAG")
                        .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim).addToBackStack(null).commit()
                currentCalendar = calendarFragment
            }
        } else {
            supportFragmentManager.beginTransaction().replace(id, calendarFragment, "FLIGHT_CALENDAR_AT_FLIGHT_INTERNATIONAL_TAG")
                    .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim).addToBackStack(null).commit()
            currentCalendar = calendarFragment
        }


        // Attaches only when the search form fragment is already known.
        currentCalendar?.let {
            flightSearchFragment?.attachCalendar(currentCalendar)
        }
    }

    /**
     * Only while the screen is visible does it open MainActivity with the message and finish. In
     * any other state, the message is dropped.
     */
    override fun showMessage(message: String) {
        if (isVisibleState()) {
            MainActivity.startWithMessage(this, message)
            finish()
        }
    }

    override fun hideLoading() {
        // Runs the tutorials in order. The tap tutorial is tried first, and its trailing lambda
        // then tries the hold tutorial, each with a 250 ms value. The header's start delay is
        // cleared only if no tutorial is still showing at the end.
        TutorialManager.tryShow(this, binding.constraintContainer, TutorialManager.TutorialType.FULLSCREEN_TAP, 250L) {
            TutorialManager.tryShow(this, binding.constraintContainer, TutorialManager.TutorialType.FULLSCREEN_HOLD, 250L) {
                if (!TutorialManager.isShowing()) {
                    headerStoriesFragment?.clearStartDelay()
                }
            }
        }

    }

    override fun showError(message: String) {
        Helper.showSnackbarWithDuration(this, binding.constraintContainer, message)
    }

    override fun onFormReset() {
        presenter.onBookClicked()
    }

    /**
     * Puts the description fragment into frameTwo only on a fresh start. After recreation it only
     * looks up the restored one.
     */
    override fun showFilter(destinationDescriptionModelView: BookingState) {
        val id = binding.frameTwo.id
        val discoverFragment: DestinationDescriptionFragment?
        if (savedState != null) {
            val destinationFragment = supportFragmentManager.findFragmentByTag(DestinationDescriptionFragment::class.java.simpleName)
            discoverFragment = destinationFragment as? DestinationDescriptionFragment
        } else {
            val fragment = DestinationDescriptionFragment.newInstance(destinationDescriptionModelView)
            supportFragmentManager.beginTransaction().replace(id, fragment, DestinationDescriptionFragment::class.java.simpleName).commit()
            discoverFragment = fragment
        }

    }

    public override fun onBackPressed() {
        // Back is ignored while a tutorial is on screen.
        if (TutorialManager.isShowing()) {
            return
        }

        // The overlay views are hidden before the default back runs, which also pops the
        // calendar's back-stack entry if there is one.
        hideCalendarOverlay()

        super.onBackPressed()
    }

    /**
     * The toolbar is set up by BaseActivity; here the window insets are applied once the views
     * exist.
     */
    private fun initViews() {
        onSearchFormUpdated()
    }

    private fun hideCalendarOverlay() {
        hide(binding.relativeContainer)
        hide(binding.frameOne)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be stored before the presenter calls below, because the show* methods read it.
        this.savedState = savedInstanceState
        applyHeaderHeight()

        // The intent must carry a DestinationModelView under this key. If it is missing or of
        // another type, this non-null cast throws.
        val mv = intent.getSerializableExtra("garbeNixRequest") as DestinationModelView

        // onResume also calls onStart, so on first launch it runs twice before the first pause.
        presenter.onStart()
        presenter.setPageName(mv.destinationName)
        presenter.submitModelView(mv)

        initViews()
    }

    override fun onDestroy() {
        // Clears any active tutorial and drops the header reference so that hideLoading's chain
        // cannot reach it afterwards.
        TutorialManager.clearCurrent()
        headerStoriesFragment = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button finishes the activity, and the item is still passed on to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the onStart call in onResume.
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreen()
        presenter.onStart()
    }

    override fun getLayoutId(): Int = R.layout.activity_flight_international
    override fun showSearchDetails(searchModel: FlightSearchModelView) {
        // Opens the search details screen with the international flight destination type.
        WelleVexActivity.start(this, searchModel, DeviceQuery.DestinationType.FLIGHT_INTERNATIONAL.value)
    }

    override fun showSearchSelected(flightSearchModelView: FlightSearchModelView) {
        // Opens the flight results list with the same international destination type.
        FlightListActivity.launch(this, flightSearchModelView, DeviceQuery.DestinationType.FLIGHT_INTERNATIONAL.value)
    }

    override fun onLongPressEnd() {
        binding.scroll.requestDisallowInterceptTouchEvent(false)

    }
}
