/*
 * Lets the user change the date of a flight search and returns the filter and sort flag to the
 * caller. onCreate places a FlightHomeFragment in rightFrame with this activity as its listener,
 * and the fragment asks for a calendar through showCalendar, which puts a FlightCalendarFragment
 * in leftFrame on the back stack. The saved instance state is kept in a field so that setup and
 * showCalendar can reuse fragments the fragment manager restored instead of adding new ones. When
 * the fragment reports onLoadingFinished, the filter and sort flag read from the intent in
 * onResume are sent back with RESULT_OK.
 */
package com.valteria.android.presentation.flight.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.core.BindingActivity
import app.databinding.MainLayoutBinding
import app.filter.ui.FlightFilterViewModel
import app.flight.home.FlightHomeFragment
import app.flight.model2.FlightSearchFilter
import app.ui2.SystemUiHelper
import calendar.FlightCalendarFragment
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightSearchModelView

class FlightChangeDateActivity : BindingActivity<MainLayoutBinding>(),
    FlightHomeFragment.FlightHomeListener {

    private var sortFlag: Int = 0
    private var filter: FlightSearchFilter? = null

    // Overall instance state
    private var savedInstanceState: Bundle? = null

    private var listFragment: FlightHomeFragment? = null
    private var dateSelection: FlightFilterViewModel = FlightFilterViewModel()

    companion object {
        private const val EXTRA_FLAG_SORT: String = "EXTRA_FLAG_SORT"
        private const val EXTRA_FLIGHT_FILTER = "EXTRA_FLIGHT_FILTER"
        private const val EXTRA_FLIGHT_MODEL = "flightmodel"
        private const val TAG_FLIGHT_CALENDAR = "FLIGHT_CALENDAR_AT_FLIGHT_CHANGE_DATE_TAG"
        private const val REQUEST_CODE_CHANGE_DATE = 238

        // The model and filter may be null; the filter and sort flag are sent back unchanged in
        // the result.
        fun createIntent(
            context: Activity,
            view: FlightSearchModelView?,
            sortFlag: Int,
            filter: FlightSearchFilter?
        ): Intent {
            val intent = Intent(context, FlightChangeDateActivity::class.java)
            intent.putExtra(EXTRA_FLIGHT_MODEL, view)
            intent.putExtra(EXTRA_FLAG_SORT, sortFlag)
            intent.putExtra(EXTRA_FLIGHT_FILTER, filter)
            return intent
        }

        fun start(
            context: Activity,
            view: FlightSearchModelView?,
            sortFlag: Int,
            filter: FlightSearchFilter?
        ) {
            val intent = createIntent(context, view, sortFlag, filter)
            // The result reaches the calling activity's onActivityResult under request code 238.
            context.startActivityForResult(intent, REQUEST_CODE_CHANGE_DATE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before setup, because hideCalendarFragment and showCalendar read this field to
        // tell a fresh start from a recreation.
        this.savedInstanceState = savedInstanceState

        setupStatusBar()
        bindClickListeners()
        setupListFragment(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume; these values are only used to build the result in
        // onLoadingFinished.
        readIntentExtras()
    }

    /**
     * Closes this screen
     */
    private val closeListener = View.OnClickListener {
        // Finishes without setResult, so the caller receives RESULT_CANCELED.
        finish()
    }

    /**
     * Modify Status Bar
     */
    private fun setupStatusBar() {
        SystemUiHelper.applyStatusBarColor(
            R.color.purple_dark,
            R.color.floral_white,
            this.window
        )
    }

    /**
     * Binds the close listener to the header views.
     */
    private fun bindClickListeners() {
        with(binding) {
            logoImage.setOnClickListener(closeListener)
            headerLayout.setOnClickListener(closeListener)
        }
    }

    /**
     * Setup the list fragment, reuse a restored one or create a new one
     */
    private fun setupListFragment(savedInstanceState: Bundle?) {
        val model = intent.getSerializableExtra(EXTRA_FLIGHT_MODEL)

        val flightModel: FlightSearchModelView? =
            if (model is FlightSearchModelView) model else null
        dateSelection.setFlightSearch(flightModel)

        val id: Int = binding.rightFrame.id
        val flightAutoCompleteFragment: FlightHomeFragment = FlightHomeFragment
            .newInstance(
                flightModel,
                "FlightListAutoComplete"
            )
        // The simple class name is the fragment tag, matching the tag given to replace below.
        val className: String? = FlightHomeFragment::class.simpleName
        val flightFilterListTag: String? = className
        var flightFilterListFragment: FlightHomeFragment? =
            supportFragmentManager.findFragmentByTag(flightFilterListTag) as? FlightHomeFragment
        // A new fragment replaces rightFrame's content on a fresh start or when no restored
        // FlightHomeFragment is found; after a recreation the restored one is kept, so only one
        // sits under the tag.
        if (savedInstanceState == null || flightFilterListFragment == null) {
            flightFilterListFragment = flightAutoCompleteFragment
            supportFragmentManager.beginTransaction()
                .replace(id, flightAutoCompleteFragment, flightFilterListTag)
                .commit()
        }

        listFragment = flightFilterListFragment

        // The listener and overlay views are set on whichever instance was chosen, since this runs
        // in every onCreate, including after a recreation.
        listFragment?.setListener(this)
        listFragment?.setOverlayViews(
            binding.divider,
            binding.leftFrame
        )
        hideCalendarFragment()
    }

    /**
     * Reattaches a restored calendar fragment and shows its container.
     */
    private fun hideCalendarFragment() {

        val flightCalendarTag = TAG_FLIGHT_CALENDAR
        // This is non-null only after a recreation in which a FlightCalendarFragment is found
        // under TAG_FLIGHT_CALENDAR; on a fresh start nothing is attached here.
        val fragment: FlightCalendarFragment? =
            if (savedInstanceState == null ||
                !(supportFragmentManager.findFragmentByTag(flightCalendarTag) is FlightCalendarFragment)
            )
                null
            else {
                val fragment =
                    supportFragmentManager.findFragmentByTag(flightCalendarTag) as? FlightCalendarFragment
                fragment
            }

        if (fragment != null) {
            listFragment?.attachCalendar(fragment)
            // The calendar container is made visible again because the restored calendar sits in
            // leftFrame.
            setVisible(binding.leftFrame)
            onSearchFormUpdated()
        }

    }

    /**
     * Hides the blocking overlay and the calendar container
     */
    private fun showContentViews() {
        with(binding) {
            hide(divider)
            hide(leftFrame)
        }
    }

    // region UI events
    override fun onSearchFormUpdated() {
        // no op
    }

    override fun onFormReset() {
    }

    override fun onBackPressed() {
        // Hides the overlay and the calendar container before the back stack pops, which removes a
        // calendar that showCalendar added.
        showContentViews()
        super.onBackPressed()
    }

    override fun onLoadingFinished() {
        // Sends back the filter and sort flag under the same extra keys used in createIntent, then
        // closes the screen.
        val intent = Intent()
        intent.putExtra(EXTRA_FLIGHT_FILTER, filter)
        intent.putExtra(EXTRA_FLAG_SORT, sortFlag)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    // endregion

    override fun getLayoutId(): Int = R.layout.activity_flight_change_date
    private fun readIntentExtras() {
        val intent = this.intent
        // A missing or differently typed filter becomes null, and a missing sort flag becomes 0.
        filter = intent.getSerializableExtra(EXTRA_FLIGHT_FILTER) as? FlightSearchFilter
        sortFlag = intent.getIntExtra(EXTRA_FLAG_SORT, 0)
    }

    override fun showCalendar(calendarFragment: FlightCalendarFragment) {
        val id: Int = binding.leftFrame.id

        var flightCalendarFragment: FlightCalendarFragment? = calendarFragment
        // On a fresh start, the given fragment always replaces leftFrame's content and is added to
        // the back stack, so pressing back removes it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    id,
                    calendarFragment,
                    TAG_FLIGHT_CALENDAR
                )
                .setCustomAnimations(
                    R.anim.slideup_anim,
                    R.anim.slidedown_anim
                )
                .addToBackStack(null).commit()

        } else {
            // After a recreation, a calendar restored under the tag is reused and the passed
            // fragment is dropped; otherwise the same transaction as above is committed.
            if (supportFragmentManager.findFragmentByTag(TAG_FLIGHT_CALENDAR) is FlightCalendarFragment) {
                flightCalendarFragment =
                    supportFragmentManager.findFragmentByTag(TAG_FLIGHT_CALENDAR) as? FlightCalendarFragment
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(
                        id,
                        calendarFragment,
                        TAG_FLIGHT_CALENDAR
                    )
                    .setCustomAnimations(
                        R.anim.slideup_anim,
                        R.anim.slidedown_anim
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }

        // The calendar, whether newly committed or restored, is handed to the list fragment.
        if (flightCalendarFragment != null) {
            listFragment?.attachCalendar(flightCalendarFragment)
        }
    }

    override fun showError(message: String) {
        Helper.showSnackbarWithDuration(
            this,
            binding.rootLayout,
            message
        )
    }
}
