/*
 * Shows an event's details and embeds flight and hotel search forms, acting as the EventTicketView
 * for an EventTicketPresenter. onCreate passes the "eventModel" extra to the presenter, and the
 * view callbacks below fill the header, footer, description and image and mount
 * FlightHomeFragment, FlightCalendarFragment and HotelSearchFragment. savedState records whether
 * the Activity is being recreated; when it is non-null, fragments are looked up by tag in the
 * fragment manager instead of being added again, and listeners and the calendar link are wired
 * onto those instances. showFlightSearch must set flightSearchFragment before showCalendar or
 * restoreCalendarFragment can attach a calendar to it.
 */
package com.valteria.android.presentation.component.event.detail.view

import flight2.DeviceQuery.DestinationType
import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import calendar.FlightCalendarFragment
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.flight.list.view.FlightListActivity
import com.valteria.android.presentation.flight.welleVex.view.WelleVexActivity
import com.valteria.android.presentation.main.home.model.EventItemModelView
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.core.BindingActivity
import app.databinding.GalleryOverviewBinding
import app.eventticket.EventTicketPresenter
import app.eventticket.EventTicketView
import app.flight.home.FlightHomeFragment
import hotelsearch.HotelSearchFragment
import imageload.GlideImageLoader
import app.ui2.SystemUiHelper
import app.ui.toolbar.CollapsingToolbarController

class EventDetailActivity : BindingActivity<GalleryOverviewBinding>(),
    EventTicketView,
    FlightHomeFragment.FlightHomeListener,
    HotelSearchFragment.HotelSearchListener,
    HotelSearchFragment.HotelDetailListener {

    companion object {

        /**
         * Starts this Activity, reusing an existing instance on top of the stack
         */
        fun start(context: Context) {
            // CLEAR_TOP together with SINGLE_TOP clears any activities above an existing instance
            // in the task, and that instance gets the intent through onNewIntent instead of being
            // created again.
            Intent(context, EventDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(this)
            }
        }
    }

    /**
     * Non-null only when the Activity is recreated from saved state; the show* methods use it to
     * choose between reusing a tagged fragment and adding a new one.
     */
    private var savedState: Bundle? = null
    /**
     * Built at construction with this Activity as its view and detached in onDestroy.
     */
    private val presenter = EventTicketPresenter(this)
    /**
     * Assigned in showFlightSearch. It can stay null if the tag lookup finds nothing on
     * recreation, and then calendar attaches are skipped through the safe calls.
     */
    private var flightSearchFragment: FlightHomeFragment? = null

    override fun getLayoutId() = R.layout.activity_event_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        // The as? cast turns a missing extra or one of another type into null, and null is what
        // reaches the presenter in that case.
        val event = intent?.getSerializableExtra("eventModel")
        presenter.onEventItemSelected(event as? EventItemModelView)
    }

    /**
     * Acts only on recreation. It finds the calendar under the same tag showCalendar uses,
     * reattaches it to the flight form, shows its container and reapplies insets. It runs at the
     * end of showFlightSearch so that flightSearchFragment is already set.
     */
    private fun restoreCalendarFragment() {
        // Must match the tag in showCalendar, or a restored calendar will not be found.
        val tag = "FLIGHT_CALENDAR_AT_EVENT_DETAIL_TAG"
        val calendar = if (savedState != null &&
            supportFragmentManager.findFragmentByTag(tag) is FlightCalendarFragment
        ) {
            supportFragmentManager.findFragmentByTag(tag) as? FlightCalendarFragment
        } else null

        if (calendar != null) {
            flightSearchFragment?.attachCalendar(calendar)
            binding.frameLayoutFirst.setVisible()

            onSearchFormUpdated()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume and again in onLoadingFinished.
        presenter.trackScreen()
    }

    override fun onLoadingFinished() {
        presenter.trackScreen()
    }

    override fun setupGuideline() {
        // Places the guideline at half the screen width in pixels, so a 1080 px wide screen gives
        // 540.
        val guideLine = DisplayHelper.getScreenWidth(this) / 2
        binding.horizontalGuideline.setGuidelineBegin(guideLine)
    }

    override fun showLoading() {
        showLoadingDialog()
        // The separator shows while loading and is hidden only by showContent. hideLoading leaves
        // it as it is.
        binding.viewSeparateTop.visibility = View.VISIBLE
    }

    override fun setContainerVisibility(visibility: Int) {
        binding.frameLayoutSecond.visibility = visibility
    }

    override fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun showContent() {
        dismissLoadingDialog()
        binding.viewSeparateTop.visibility = View.GONE
    }

    override fun showError(message: String) {
        SnackbarHelper.showNoInternetSnackbar(this, binding.layoutContent, message)
    }

    override fun showErrorResource(resourceId: Int) {
        // Redirects only while isVisibleState() is true. It then opens MainActivity with the
        // message and finishes this screen; otherwise the error is dropped.
        if(isVisibleState()) {
            MainActivity.startWithMessage(this, getString(resourceId))
            finish()
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        if(isVisibleState()) {
            MainActivity.startWithMessage(this, errorMessage)
            finish()
        }
    }

    override fun showEventName(toolbarTitle: String) {
        // A new controller is built and initialized with the title on every call.
        CollapsingToolbarController(
            binding.toolbar,
            binding.cardViewThird,
            binding.cardViewFirst,
            binding.scrollView,
            toolbarTitle,
            windowView = binding.layoutContent,
            overlayView = binding.verticalDivider
        ).initialize()
    }

    override fun showDate(date: String) {
        // Each footer method makes layoutFooter visible, so the footer appears as soon as any one
        // of date, time or destination is shown.
        binding.layoutFooter.visibility = View.VISIBLE
        binding.textView1Footer.visibility = View.VISIBLE
        binding.textView1Footer.text = date
    }

    override fun showDateTime(time: String) {
        binding.layoutFooter.visibility = View.VISIBLE
        binding.textViewLabel.visibility = View.VISIBLE
        binding.textViewLabel.text = time
    }

    override fun showDestinations(location: String) {
        binding.layoutFooter.visibility = View.VISIBLE
        binding.innerListLayout.visibility = View.VISIBLE
        binding.textViewFooter.text = location
    }

    override fun showEventInfo(name: String, description: String, photoUrl: String) {
        binding.textViewRightFooter.text = name
        binding.textViewDescription.text = description
        // Descriptions longer than five lines are clamped to five with a toggle label. The
        // CHANGING transition animates the height change when toggled.
        if (binding.textViewDescription.lineCount > 5) {
            collapseDescription()
            binding.textViewTitle.visibility = View.VISIBLE
            binding.textViewTitle.setOnClickListener(seeMoreListener)
            binding.layoutMain.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        GlideImageLoader.loadDrawable(photoUrl, binding.root.context).let {
            it.centerCrop().into(binding.horizontalImageView)
        }
    }

    override fun showFlightSearch(flightSearch: FlightSearchModelView, title: String?) {
        binding.layoutCard.titleView.text = getString(R.string.flight_order_text)
        binding.layoutCard.subtitleView.setTextOrHide(title)

        val flightContainer = binding.layoutCard.frameLayout.id
        val fm = supportFragmentManager
        var fragment: FlightHomeFragment? = FlightHomeFragment.newInstance(flightSearch)
        if (savedState != null) {
            fragment = fm.findFragmentByTag(FlightHomeFragment::class.java.simpleName) as? FlightHomeFragment
        } else {
            // commitAllowingStateLoss still commits after state has been saved, but the
            // transaction can then be lost. Both simpleName forms yield "FlightHomeFragment", so
            // this tag matches the lookup above.
            fm.beginTransaction().replace(
                flightContainer,
                fragment!!,
                FlightHomeFragment::class.simpleName
            ).commitAllowingStateLoss()
        }

        flightSearchFragment = fragment
        // The listener and overlay views go onto whichever instance was found or created. These
        // overlay views are the ones hideBlockingOverlay hides on back.
        flightSearchFragment?.apply {
            setListener(this@EventDetailActivity)
            setOverlayViews(this@EventDetailActivity.binding.layoutRelative, this@EventDetailActivity.binding.frameLayoutFirst)
        }

        restoreCalendarFragment()
    }

    override fun showCalendar(calendarFragment: FlightCalendarFragment) {
        val calendarFlightTag = "FLIGHT_CALENDAR_AT_EVENT_DETAIL_TAG"
        val calendarContainer = binding.frameLayoutFirst.id
        val fm = supportFragmentManager
        var calendar: FlightCalendarFragment? = calendarFragment

        // On recreation, a calendar already held under the tag is reused so no second one is
        // stacked. Otherwise the given fragment is added.
        if (savedState != null) {
            if ((fm.findFragmentByTag(calendarFlightTag) as? FlightCalendarFragment) != null) {
                // Reuse the calendar restored by the fragment manager
                calendar = fm.findFragmentByTag(calendarFlightTag) as? FlightCalendarFragment
            } else {
                // addToBackStack(null) lets back pop the calendar off frameLayoutFirst.
                fm.beginTransaction().replace(calendarContainer, calendarFragment, calendarFlightTag)
                    .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim).addToBackStack(null).commit()
            }
        } else {
            fm.beginTransaction().replace(calendarContainer, calendarFragment, calendarFlightTag)
                .setCustomAnimations(R.anim.slideup_anim, R.anim.slidedown_anim).addToBackStack(null).commit()
        }

        // In every path calendar ends non-null, so the attach depends only on flightSearchFragment
        // being set.
        if (calendar != null) {
            flightSearchFragment?.attachCalendar(calendar)
        }
    }

    override fun showHotelSearch(hotelSearch: HotelSearchModelView, title: String?) {
        val hotelContainer = binding.frameLayoutSecond.id
        val fm = supportFragmentManager
        var fragment: HotelSearchFragment? = HotelSearchFragment.newInstance(
            null,
            title,
            hotelSearch,
            2
        )
        if (savedState != null) {
            // Uses the same simpleName tag as the add below. If nothing is found on recreation,
            // fragment becomes null and the wiring is skipped.
            fragment = fm.findFragmentByTag(HotelSearchFragment::class.java.simpleName) as? HotelSearchFragment
        } else {
            fm.beginTransaction().replace(
                hotelContainer,
                fragment!!,
                HotelSearchFragment::class.simpleName
            ).commitAllowingStateLoss()
        }

        fragment?.apply {
            // Passes this Activity to the fragment's onSearchClicked and onPassengerClicked so
            // that it receives the HotelSearchListener and HotelDetailListener callbacks.
            onSearchClicked(this@EventDetailActivity)
            onPassengerClicked(this@EventDetailActivity)
        }
    }

    override fun openHotelDetail(hotelItem: HotelModelView, position: Int) {
        // Only records the click; nothing opens from here.
        presenter.trackHotelClick(hotelItem, position)
    }

    override fun onFormReset() {
        // A reset of the flight form is forwarded to the presenter as a search click.
        presenter.onSearchClicked()
    }

    override fun onSearchFormUpdated() {
        SystemUiHelper.applyWindowInsetsPadding(
            this@EventDetailActivity,
            binding.layoutContent,
            binding.frameLayoutFirst
        )
    }

    override fun showFlightResults(flightSearch: FlightSearchModelView) {
        // Both results screens receive the EVENT_DETAIL destination type value.
        FlightListActivity.launch(this, flightSearch, DestinationType.EVENT_DETAIL.value)
    }

    override fun showTravelInspiration(flightSearch: FlightSearchModelView) {
        WelleVexActivity.start(this, flightSearch, DestinationType.EVENT_DETAIL.value)
    }

    /**
     * Selection callbacks are accepted and ignored.
     */
    override fun onItemIdSelected(id: String) {}

    override fun onItemIdCleared(id: String) {}

    /**
     * This property is initialized during construction. That happens before onCreate, so it is
     * ready by the time showEventInfo reads it.
     */
    private val seeMoreListener = View.OnClickListener { view ->
        toggleDescription(this@EventDetailActivity, view)
    }

    override fun onBackPressed() {
        // Overlays are hidden before the default handling pops the calendar entry or finishes the
        // Activity.
        hideBlockingOverlay()
        super.onBackPressed()
    }

    private fun expandDescription() {
        // MAX_VALUE lifts the line limit, and the null ellipsize stops truncation.
        binding.textViewDescription.maxLines = Integer.MAX_VALUE
        binding.textViewDescription.ellipsize = null
        binding.textViewTitle.text = AppController.instance.getString(R.string.common_action_hide)
    }

    private fun collapseDescription() {
        binding.textViewDescription.maxLines = 5
        binding.textViewDescription.ellipsize = TextUtils.TruncateAt.END
        binding.textViewTitle.text = AppController.instance.getString(R.string.common_action_see_more_v1)
    }

    /**
     * Relies on lineCount staying at five or fewer while clamped. For an 8-line text, the
     * collapsed view reports 5, so a tap expands it; expanded it reports 8, so the next tap
     * collapses it.
     */
    private fun toggleDescription(activity: EventDetailActivity, view: View) {
        if (activity.binding.textViewDescription.lineCount > 5) {
            collapseDescription()
            presenter.trackMoreClick()
        } else {
            expandDescription()
            presenter.trackHideClick()
        }
    }

    /**
     * Hides the overlay views that showFlightSearch handed to the flight fragment.
     */
    private fun hideBlockingOverlay() {
        hide(binding.layoutRelative)
        hide(binding.frameLayoutFirst)
    }
}
