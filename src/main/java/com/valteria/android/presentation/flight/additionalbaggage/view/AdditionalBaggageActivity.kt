/*
 * Hosts a screen that shows extra-baggage choices for a flight order and sends the chosen
 * passengers back to the launching activity as its result. The launch extras go to the presenter
 * in onCreate, and the presenter then calls back through the BaggageView methods. Those callbacks
 * fill one or two reused tab fragments and place them in a ViewPager: a single depart page, or
 * depart and return pages with visible tabs. The tab fragments report back through
 * BaggageTabListener, and tab changes, debounced button clicks and the bottom-sheet callback are
 * forwarded to the presenter along with the current page index.
 */
package com.valteria.android.presentation.flight.additionalbaggage.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.flight.baggage2.AdditionalBaggageTabFragment
import app.flight.baggage2.BaggageView
import flight.ui2.BuyBaggageBottomSheet
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.show
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.core.BindingActivity
import app.databinding.TabButtonBinding
import java.io.Serializable
import app.flight.baggage.AdditionalBaggageActivityPresenter
import flight2.DeviceQuery.TripDirection

class AdditionalBaggageActivity : BindingActivity<TabButtonBinding>(), BaggageView,
    AdditionalBaggageTabFragment.BaggageTabListener {

    companion object {
        /**
         * Starts the screen for a result, so the caller's onActivityResult gets the passenger list
         * under request code 144 once onPassengersChanged finishes this activity.
         */
        fun launch(
            context: Activity,
            flightOrderDetailModelView: FlightOrderDetailModelView?,
            flightBuyBaggageModelView: FlightBuyBaggageModelView?
        ) {
            val i =
                Intent(context, AdditionalBaggageActivity::class.java).apply {
                    putExtra(
                        "flight_order_detail",
                        flightOrderDetailModelView
                    )
                    putExtra("flight_baggage", flightBuyBaggageModelView)
                }
            context.startActivityForResult(i, 144)
        }
    }

    private val presenter: AdditionalBaggageActivityPresenter =
        AdditionalBaggageActivityPresenter(
            this
        )

    /**
     * Holds its own lastClickTime, so each listener instance debounces separately; it reads the
     * activity's presenter and selected tab at click time, not at creation.
     */
    class DebouncedClickListener(
        private val delay: Long,
        private val activity: AdditionalBaggageActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // SystemClock.elapsedRealtime is monotonic, so wall-clock changes cannot reopen or
            // lock the window. With delay 1000, a click at 5000 ms passes and records 5000; a
            // click at 5600 gives 600 < 1000 and is dropped; a click at 6100 gives 1100 and
            // passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            activity.presenter.onTabSelected(activity.selectedTabPosition)
            // The timestamp is taken after the presenter call, so the window starts when the
            // handling ends rather than at the tap.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private object DepartFragmentFactory :
        Function0<AdditionalBaggageTabFragment> {
        override fun invoke(): AdditionalBaggageTabFragment {
            return AdditionalBaggageTabFragment()
        }
    }

    private object ReturnFragmentFactory :
        Function0<AdditionalBaggageTabFragment> {
        override fun invoke(): AdditionalBaggageTabFragment {
            return AdditionalBaggageTabFragment()
        }
    }

    /**
     * lazy with a Function0 object creates each fragment on first access and then returns that
     * same instance. Later showBaggageDetail or showBaggageComparison calls reconfigure it and do
     * not replace it.
     */
    private val departFragment by lazy(DepartFragmentFactory)
    private val returnFragment by lazy(ReturnFragmentFactory)

    /**
     * Has no backing field: reads and writes go straight to the ViewPager, so the value is the
     * pager's current page (0 is depart, 1 is return when both pages exist).
     */
    private var selectedTabPosition: Int
        get() = binding.viewPager.currentItem
        set(value) {
            binding.viewPager.currentItem = value
        }

    override fun getLayoutId() = R.layout.activity_additional_baggage

    private fun createPageChangeListener() =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
               // Page indexes follow the order of addFragment calls, so position 0 selects the
               // depart trip and 1 the return trip.
               this@AdditionalBaggageActivity.presenter.selectTrip(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        intent?.let {
            // The as? casts give null when an extra is missing or has another type, and the
            // presenter receives those nulls instead of the activity crashing here.
            val baggage = it.getSerializableExtra("flight_baggage")
            val flightBuyBaggageModelView = baggage as? FlightBuyBaggageModelView
            val order = it.getSerializableExtra("flight_order_detail")
            val flightOrderDetailModelView = order as? FlightOrderDetailModelView
            // bind runs before reload so the presenter already holds the launch data when reload
            // starts.
            presenter.bind(flightBuyBaggageModelView, flightOrderDetailModelView)
        }
        presenter.reload()
        // Listeners are attached only after reload has been requested.
        setupListeners()
    }

    private fun setupListeners() {
        // Only the action button is debounced (1000 ms); the root layout click and page changes
        // reach the presenter on every event.
        binding.actionButton.setOnClickListener(DebouncedClickListener(1000, this))
        binding.rootLayout.setOnClickListener { presenter.confirm() }
        binding.viewPager.addOnPageChangeListener(createPageChangeListener())
    }

    private fun setupToolbar() {
        binding.emptyState.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close)
            title = getString(R.string.additional_baggage)
            setNavigationOnClickListener { navigateBack() }
        }
    }

    /**
     * Single-trip layout: one depart page with the tab strip hidden, since there is no second page
     * to switch to.
     */
    override fun showBaggageDetail(
        flightBuyBaggageDataModelView: FlightBuyBaggageDataModelView?,
        passengers: List<PassengerModelView>?,
        flightItem: FlightItemModelView?,
        tripType: TripDirection
    ) {
        departFragment.apply {
            setListener(this@AdditionalBaggageActivity)
            setArguments(
                createArguments(
                    flightBuyBaggageDataModelView,
                    passengers,
                    flightItem,
                    tripType
                )
            )
        }
        // A new adapter is built on each call, but it wraps the same lazily created fragment
        // instance.
        BaggagePagerAdapter(supportFragmentManager).apply {
            addFragment(departFragment, getString(R.string.price_breakdown_flight_depart_title))
            binding.viewPager.adapter = this
        }
        binding.tabLayout.hide()
    }

    /**
     * Builds a fresh Bundle on each call, so the depart and return fragments never share an
     * argument object; passengers is the same list in both.
     */
    private fun createArguments(
        flightBuyBaggageDataModelView: FlightBuyBaggageDataModelView?,
        passengers: List<PassengerModelView>?,
        flightItem: FlightItemModelView?,
        tripDirection: TripDirection
    ) = Bundle().apply {
        putSerializable("flight_baggage", flightBuyBaggageDataModelView)
        putSerializable("EXTRA_PASSENGER_MODEL", passengers as Serializable)
        putSerializable("flight_item", flightItem)
        putSerializable("flightType", tripDirection)
    }

    override fun showLoading() {
        departFragment.loadBaggage()
    }

    override fun hideLoading() {
        selectedTabPosition = 1
    }

    override fun showError(totalPrice: String) {
        binding.secondText.text = totalPrice
    }

    override fun showMessageRes(@StringRes resId: Int) {
        binding.actionButton.text = getString(resId)
    }

    override fun showBaggageForm(
        viewModel: FlightBuyBaggageModelView?,
        passengers: List<PassengerModelView>?,
        @StringRes resId: Int
    ) {
        // The sheet's callback sends the current pager page to the presenter, the same call the
        // debounced action button makes.
        BuyBaggageBottomSheet.newInstance(viewModel, passengers).apply {
            show(
                supportFragmentManager,
                {
                    presenter.onTabSelected(selectedTabPosition)
                },
                this@AdditionalBaggageActivity.getString(resId)
            )
        }
    }

    override fun showBaggageComparison(
        departData: Triple<FlightBuyBaggageDataModelView?, FlightItemModelView?, TripDirection>,
        returnData: Triple<FlightBuyBaggageDataModelView?, FlightItemModelView?, TripDirection>,
        passengers: List<PassengerModelView>?
    ) {
        // Both fragments get this activity as listener, so either tab's confirmations and
        // passenger changes arrive at the same two callbacks below.
        departFragment.apply {
            setListener(this@AdditionalBaggageActivity)
            setArguments(
                createArguments(
                    departData.first,
                    passengers,
                    departData.second,
                    departData.third
                )
            )
        }
        returnFragment.apply {
            setListener(this@AdditionalBaggageActivity)
            setArguments(
                createArguments(
                    returnData.first,
                    passengers,
                    returnData.second,
                    returnData.third
                )
            )
        }
        BaggagePagerAdapter(supportFragmentManager).apply {
            addFragment(departFragment, getString(R.string.price_breakdown_flight_depart_title))
            // The order of these calls fixes the page indexes that onPageSelected passes to
            // selectTrip: depart is 0, return is 1.
            addFragment(returnFragment, getString(R.string.price_breakdown_flight_return_title))
            binding.tabLayout.show()
            binding.viewPager.adapter = this
            // setupWithViewPager builds the tabs from the adapter's getPageTitle, so it runs after
            // the adapter is set.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    override fun onConfirmPassengers(passengers: List<PassengerModelView>?) {
        // Recalculates the total from the confirmed passengers without leaving the screen.
        presenter.updateTotalPrice(passengers)
    }

    override fun onPassengersChanged(passengers: List<PassengerModelView>?) {
        // Returns the updated passengers under the "passenger" key with RESULT_OK; finish then
        // closes the screen and delivers the result to the launcher.
        val intent = Intent().apply {
            putExtra("passenger", passengers as Serializable)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Behavior 1: only the currently visible fragment is resumed
    inner class BaggagePagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, 1) {

        /**
         * fragments and titles are parallel lists kept the same length by addFragment, so a page
         * index picks both its fragment and its title.
         */
        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        /**
         * Returns the stored instance, not a new fragment, so the lazily created fragments are the
         * ones shown.
         */
        override fun getItem(position: Int) = fragments[position]
    }
}
