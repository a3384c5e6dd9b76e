/*
 * Shows a flight's details as swipeable tabs, plus a cancellation-policy panel, and can hand the
 * chosen flight back to the screen that launched it. The two companion launchers put the flights
 * and flags into intent extras. onCreate clears any leftover fragments and passes the intent to
 * FlightDetailsPresenter, which receives this activity as its FlightItemView. The view callbacks
 * then build the pager: showSmartInfo builds one departure tab and showFlightComparison builds
 * departure and arrival tabs. onPolicyClicked opens the policy fragment on the back stack, and
 * showEmpty pops it again. Back presses go to the presenter, and onDestroy detaches the presenter
 * before clearing the pager adapter.
 */
package com.valteria.android.presentation.flight.detail.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.core.BindingActivity
import app.databinding.TabPagerBinding
import app.flight.details.FlightDetailsPresenter
import app.flight.details.FlightItemView
import app.flight.details2.FlightCancellationPolicyFragment
import app.flight.details2.FlightDetailsTabFragment
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyPageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView

class FlightDetailsActivity : BindingActivity<TabPagerBinding>(), FlightItemView, FlightDetailsTabFragment.FlightDetailsListener {

    companion object {

        /**
         * Starts the screen without expecting a result. The return flight is sent under the
         * "EXTRA_HISTORY_MODEL_RETURN" key, and these keys must match what
         * presenter.loadIntentExtras reads from the intent.
         */
        fun startWithFlightType(
            context: Context, isFromCompleteData: Boolean, departFlight: FlightItemModelView?,
            returnFlight: FlightItemModelView?, isFlightReturn: Boolean, flightType: String,
            isFreeAntigenDepart: Boolean, isFreeAntigenReturn: Boolean
        ) {
            val intent = Intent(context, FlightDetailsActivity::class.java).apply {
                putExtra("EXTRA_IS_FROM_COMPLETE_DATA", isFromCompleteData)
                putExtra("EXTRA_FLIGHT_MODEL_DEPART", departFlight)
                putExtra("EXTRA_HISTORY_MODEL_RETURN", returnFlight)
                putExtra("flightType", flightType)
                putExtra("isSmartReturn", isFlightReturn)
                putExtra("flight_eligible_free_antigen_depart", isFreeAntigenDepart)
                putExtra("flight_eligible_free_antigen_return", isFreeAntigenReturn)
            }
            context.startActivity(intent)
        }

        /**
         * Starts the screen with request code 1. The caller gets RESULT_OK back through
         * onFlightSelected, with the chosen flight under "EXTRA_FLIGHT_MODEL_DEPART", which is the
         * same key used here for the departure flight.
         */
        fun startForResult(
            activity: Activity, departFlight: FlightItemModelView?, returnFlight: FlightItemModelView?,
            flightSearchModel: FlightSearchModelView?, smartInfoItem: SmartInfoItemModelView?,
            isFlightReturn: Boolean, isTwoWay: Boolean, isSmartReturn: Boolean
        ) {
            val intent = Intent(activity, FlightDetailsActivity::class.java).apply {
                putExtra("EXTRA_FLIGHT_MODEL_DEPART", departFlight)
                putExtra("EXTRA_HISTORY_MODEL_RETURN", returnFlight)
                putExtra("flightmodel", flightSearchModel)
                putExtra("selectedSmartFlightDepart", smartInfoItem)
                putExtra("isflightreturn", isFlightReturn)
                putExtra("twoway", isTwoWay)
                putExtra("isSmartReturn", isSmartReturn)
            }
            activity.startActivityForResult(intent, 1)
        }

    }

    /**
     * The presenter holds this activity as its view from construction on. onDestroy detaches it.
     */
    private var presenter = FlightDetailsPresenter(this)

    /**
     * Runs before the intent is loaded. It removes every fragment the manager holds at that point,
     * such as tabs restored from saved state, so the pager is rebuilt only from the intent. The
     * single transaction is committed asynchronously.
     */
    private fun removeAllFragments() {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        val fragmentList = fm.fragments
        for (fragment in fragmentList) {
            transaction.remove(fragment)
        }
        transaction.commit()
    }

    /**
     * Also called from showEmpty, so the colors are applied again once the policy panel closes.
     */
    private fun applyStatusBarColors() {
        SystemUiHelper.applyStatusBarColor(R.color.orange_harmony, R.color.yellow_honey, window)
    }

    private fun applyToolbarTheme() {
        applyStatusBarColors()

        val toolbar = getToolbar()
        if (toolbar != null) {
            toolbar.setTitleTextColor(SystemUiHelper.getColorCompat(R.color.black_dark, toolbar.context))
            val navigationIcon = toolbar.getNavigationIcon()
            if (navigationIcon != null) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // users of the same icon resource.
                val sourceNav = navigationIcon.mutate()
                if (sourceNav != null) {
                    sourceNav.setTint(SystemUiHelper.getColorCompat(R.color.black_dark, toolbar.context))
                }
            }
        }
    }

    /**
     * super is not called here, so the presenter alone decides what back does. It receives
     * leftContainer's visibility constant, which tells whether the policy panel is open.
     */
    override fun onBackPressed() {
        presenter.onTabSelected(binding.leftContainer.getVisibility())
    }

    /**
     * Undoes onPolicyClicked: it hides the panel and pops the back-stack entry that the policy
     * fragment added.
     */
    override fun showEmpty() {
        hide(binding.leftContainer)
        supportFragmentManager.popBackStack()
        applyStatusBarColors()
    }

    /**
     * Builds one departure tab. Unlike showFlightComparison, it does not bind tabLayout, and it
     * hides rightContainer.
     */
    override fun showSmartInfo(item: FlightItemModelView, itemReturn: SmartInfoItemModelView?, isFlightReturn: Boolean, isTwoWay: Boolean) {
        val viewPager = binding.viewPager
        val adapter = TabPagerAdapter(supportFragmentManager)
        val singleFragment = FlightDetailsTabFragment.create(item, itemReturn, isFlightReturn, isTwoWay, true, this, presenter.isFromCompleteData, presenter.isFreeAntigenDepart)
        adapter.addFragment(singleFragment, getString(R.string.flight_departure))
        viewPager.setAdapter(adapter)

        hide(binding.rightContainer)
    }

    override fun showFlightCount(flightCount: Int) {
        // The value is a page index, so with two tabs only 0 (departure) and 1 (arrival) select a
        // page.
        binding.viewPager.setCurrentItem(flightCount)
    }

    /**
     * Shows the panel first, then replaces its frame with the policy fragment. The transaction is
     * added to the back stack so that showEmpty's popBackStack can remove it.
     */
    override fun onPolicyClicked(flightCancellationPageModelView: FlightCancellationPolicyPageModelView) {
        setVisible(binding.leftContainer)
        val cancellationPolicyFragment = FlightCancellationPolicyFragment.newInstance(flightCancellationPageModelView)
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout_cancellation_policy, cancellationPolicyFragment).addToBackStack(null).commit()
    }

    /**
     * Page 0 gets the departure flight without smart info. Page 1 gets the return flight with
     * smartInfoItem and the return antigen flag.
     */
    override fun showFlightComparison(itemDepart: FlightItemModelView, itemReturn: FlightItemModelView, smartInfoItem: SmartInfoItemModelView?, isFlightReturn: Boolean, departAirportInfo: String, returnAirportInfo: String) {
        val viewPager = binding.viewPager
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.addFragment(FlightDetailsTabFragment.create(itemDepart, null, isFlightReturn, false, true, this, presenter.isFromCompleteData, presenter.isFreeAntigenDepart), getString(R.string.flight_departure))
        adapter.addFragment(FlightDetailsTabFragment.create(itemReturn, smartInfoItem, isFlightReturn, false, false, this, presenter.isFromCompleteData, isEligibleFreeAntigenReturn = presenter.isFreeAntigenReturn), getString(R.string.flight_arrival))
        viewPager.setAdapter(adapter)
        // The pager opens on the arrival page before the tabs are bound, so the tab strip starts
        // with index 1 selected.
        binding.viewPager.setCurrentItem(1)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Calls super directly, skipping the presenter-driven onBackPressed above, and then finishes.
     */
    override fun showError() {
        super.onBackPressed()
        finish()
    }

    /**
     * The scroll value is used as the elevation as-is, so a dy of 8 lifts both views to 8 px.
     */
    override fun setScrollProgress(dy: Float) {
        binding.tabContent.root.elevation = dy
        binding.rightContainer.elevation = dy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        removeAllFragments()
        presenter.loadIntentExtras(intent)
        presenter.trackFlightAnalytics()
        applyToolbarTheme()
    }

    override fun onDestroy() {
        presenter.detachView()
        binding.viewPager.setAdapter(null)
        super.onDestroy()
    }

    /**
     * A null selection becomes a default FlightItemModelView, so the result extra is always
     * present.
     */
    override fun onFlightSelected(flightItemModelView: FlightItemModelView?) {
        val intent = Intent()
        intent.putExtra("EXTRA_FLIGHT_MODEL_DEPART", flightItemModelView ?: FlightItemModelView())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_flight_details

    /**
     * Passes behavior 1 (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), so only the visible page is
     * resumed.
     */
    inner class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {
        /**
         * Fragments and titles are parallel lists. addFragment keeps them the same length, so a
         * position in getPageTitle matches the same position in getItem.
         */
        private val fragments = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titleList.add(title)
        }

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int) = titleList[position]

        override fun getItem(position: Int) = fragments[position]

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        presenter.navigateToNext()
    }
}
