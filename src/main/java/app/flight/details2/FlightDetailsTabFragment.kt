/*
 * Shows one leg of a flight in a scrolling tab: the details list, total price header, optional
 * cancellation-policy card, free antigen notice and a child price-breakdown fragment.
 * FlightDetailsTabPresenter is restored from the arguments written by create, and it drives the
 * view through the FlightDetailsView overrides here. Booking, opening the policy and scroll
 * progress are passed to a FlightDetailsListener held in a field. The presenter is started when
 * the view is ready, stopped in onPause and restarted in onResume only after such a stop.
 */
package app.flight.details2

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.widget.NestedScrollView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyPageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import app.base.BindingFragment
import app.databinding.ScrollListBinding
import app.flight.detail.FlightDetailAdapter
import app.flight.details.FlightDetailsTabPresenter
import app.flight.details.FlightDetailsView

class FlightDetailsTabFragment: BindingFragment<ScrollListBinding>(), FlightDetailsView,
        NestedScrollView.OnScrollChangeListener {
    /**
     * Set by create through setPolicyListener rather than stored in the arguments; every use is
     * null-safe, so without a listener clicks and scroll progress go nowhere.
     */
    private var policyListener: FlightDetailsListener? = null
    /**
     * Lets onResume tell a real restart from the first resume, so onStart is not called twice
     * after onFragmentViewReady already called it.
     */
    private var presenterStopped = false
    private val presenter = FlightDetailsTabPresenter(this as FlightDetailsView)
    private val adapter = FlightDetailAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_flight_details_tab

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        presenter.apply {
            // restoreState runs before everything else here, so the calls that follow ask a
            // presenter that already has the arguments.
            restoreState(arguments)
            loadCancellationPolicy()
        }.also {
            setupAdapter()
            presenter.onStart()
            setHeaderText()
            setupOrderButton()
            binding.scrollView.setOnScrollChangeListener(this)
        }
    }

    private fun setupAdapter() {
        binding.list.adapter = adapter
        // The adapter is attached before the presenter is asked for details, so an item pushed
        // back through openFlightDetails lands in the list on screen.
        presenter.onDetailsClicked()
        adapter.notifyDataSetChanged()
    }

    private fun setupOrderButton() {
        binding.button.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Same 1000 ms debounce as the card: a second tap within one second of an accepted
                // one is dropped, so booking is not requested twice.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                presenter.onBookClicked()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setHeaderText() {
        binding.subtitleText.text = presenter.formatTotalPrice()
    }

    override fun openFlightDetails(flightItem: FlightItemModelView?) {
        adapter.setFlightItem(flightItem)
        adapter.notifyDataSetChanged()
    }

    override fun openBooking(item: FlightItemModelView?) {
        policyListener?.onFlightSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the onStart call in onFragmentViewReady or onResume.
        presenter.onStop()
        presenterStopped = true
    }

    override fun onDestroyView() {
        // Drops the adapter so it is not referenced once the view is gone.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops the presenter's view and the host listener once the fragment itself is gone.
        presenter.detachView()
        policyListener = null
        super.onDestroy()
    }

    fun setPolicyListener(clickCancellationPolicyListener: FlightDetailsListener) {
        policyListener = clickCancellationPolicyListener
    }

    override fun showCancellationAvailable() {
        binding.apply {
            card.setVisible()
            // The page is read once when the card is shown, so a click sends that page even if the
            // presenter's value changes later.
            val cancellationPolicyPage = presenter.getCancellationPolicyPage()
            card.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    policyListener?.onPolicyClicked(cancellationPolicyPage)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }

    }

    override fun setFlightDetailsVisibility(visibility: Int) {
        binding.mapFrame.visibility = visibility
    }

    override fun setPriceDetailVisibility(visibility: Int) {
        binding.contentLayout.visibility = visibility
    }

    override fun setDividerElevation(elevation: Float) {
        // Elevation values are passed to the host as scroll progress; resetScrollPosition sends 0
        // the same way.
        policyListener?.setScrollProgress(elevation)
    }

    override fun showFreeCancellation() {
        binding.card.hide()
    }

    override fun onResume() {
        super.onResume()
        if (presenterStopped) {
            presenterStopped = false
            presenter.onStart()
        }
        // Every resume returns the scroll view to the top and reports progress 0, whether or not
        // the presenter was restarted.
        resetScrollPosition()
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        presenter.onPageChanged(scrollY)
    }

    private fun resetScrollPosition() {
        binding.scrollView.scrollTo(0, 0)
        policyListener?.setScrollProgress(0F)
    }

    companion object Factory {
        fun create(itemReturn: FlightItemModelView, selectedFlight: SmartInfoItemModelView?, smartReturn: Boolean, shouldDisplayPrice: Boolean, isDepart: Boolean,
                   listener: FlightDetailsListener, fromFlightDetail2: Boolean, isEligibleFreeAntigenDepart: Boolean = false,
                   isEligibleFreeAntigenReturn: Boolean = false): FlightDetailsTabFragment {
            return FlightDetailsTabFragment().apply {
                // itemReturn is stored under selectedFlight and selectedFlight under
                // selectedSmartFlightDepart; the two antigen flags default to false.
                arguments = Bundle().also {
                    it.putSerializable("selectedFlight", itemReturn)
                    it.putSerializable("selectedSmartFlightDepart", selectedFlight)
                    it.putBoolean("EXTRA_SMART_RETURN", smartReturn)
                    it.putBoolean("priceDetailShow", shouldDisplayPrice)
                    it.putBoolean("isdepart", isDepart)
                    it.putBoolean("EXTRA_IS_FROM_COMPLETE_DATA", fromFlightDetail2)
                    it.putBoolean("flight_eligible_free_antigen_depart", isEligibleFreeAntigenDepart)
                    it.putBoolean("flight_eligible_free_antigen_return", isEligibleFreeAntigenReturn)
                }
                // The listener is set only on this instance, not saved in the Bundle.
                setPolicyListener(listener)
            }
        }
    }

    override fun showFreeAntigenMessage(messageId: Int, airlineName: String) {
        binding.apply {
            frame.setVisible()
            priceText.text = getString(messageId, airlineName)
        }
    }

    override fun hideFreeAntigen() {
        binding.frame.hide()
    }

    override fun showSmartFlightInfo(fareItem: FlightItemModelView?, smartReturn: Boolean) {
        // smartReturn is passed on as newInstance's isDepart; each call replaces the previous
        // breakdown, tagged with the class name.
        val priceDetailsFragment = FlightPriceDetailFragment().newInstance(fareItem, smartReturn)
        // Put the price breakdown into its container
        childFragmentManager.beginTransaction().replace(R.id.frame_layout_price, priceDetailsFragment,
                FlightPriceDetailFragment::class.java.name).commit()
    }

    interface FlightDetailsListener {
        fun setScrollProgress(progress: Float)
        fun onPolicyClicked(policy: FlightCancellationPolicyPageModelView)
        fun onFlightSelected(itemId: FlightItemModelView?)
    }
}
