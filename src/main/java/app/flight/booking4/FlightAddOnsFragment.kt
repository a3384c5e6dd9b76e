/*
 * Drives the add-ons step of a flight booking: a BaggagePresenter does the loading and calls back
 * into this fragment through FlightBaggageView. Those callbacks either switch views on and off in
 * three included sections (header, content, footer) or pass presenter models and passengers on to
 * the host's AddOnsListener. Each section has an "enabled" callback that sets its icon and
 * installs a debounced click listener. Every such click sends the presenter's current baggage
 * model through onAddOnsOpened before the section-specific event. The host feeds in passengers and
 * baggage data through the public methods, and the presenter is disposed in onDestroy.
 */
package app.flight.booking4

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.base.BindingFragment
import app.databinding.ActivityBookingSummaryBinding
import app.flight.booking3.BaggagePresenter
import app.flight.booking3.FlightBaggageView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setInvisible
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class FlightAddOnsFragment : BindingFragment<ActivityBookingSummaryBinding>(), FlightBaggageView {

    /**
     * Created with the fragment, so it exists before the view; the click listeners read its
     * baggageModel at click time.
     */
    private val presenter: BaggagePresenter = BaggagePresenter(this)

    /**
     * The callback target for every outward event; it is null until the host sets it and after
     * onDestroy, and each call site uses ?. so events are dropped while it is null.
     */
    var listener: AddOnsListener? = null

    fun setAddOnsListener(listener: AddOnsListener) {
        this.listener = listener
    }


    /**
     * The presenter is disposed and the listener cleared before super.onDestroy, so no presenter
     * callback or click can reach the host after this point.
     */
    override fun onDestroy() {
        presenter.dispose()
        listener = null
        super.onDestroy()
    }

    override fun showLoading() {
        binding.layoutContainer.setVisible()
    }

    override fun hideLoading() {
        binding.headerInclude.root.hide()
    }

    override fun showError() {
        binding.contentInclude.subtitleText.hide()
        binding.contentInclude.imageThree.setVisible()
        binding.contentInclude.imageTwo.hide()
    }

    override fun hideError() {
        binding.footerInclude.progressBar.hide()
        binding.footerInclude.secondImage.setVisible()
        binding.footerInclude.firstText.hide()
        binding.footerInclude.thirdImage.setImageResource(R.drawable.ic_ilu_rapid_test_enable)
        // A new listener is built on every call, so its lastClickTime starts at 0 and any earlier
        // debounce window is lost.
        binding.footerInclude.rootLayout.setOnClickListener(RapidTestClickListener(1000, this))
    }

    /**
     * Ignores clicks that come within interval ms of the last accepted one. Example with interval
     * 1000: a click at elapsedRealtime 5000 passes (5000 - 0 ≥ 1000), and a click at 5400 is
     * dropped (400 < 1000).
     */
    private class RapidTestClickListener(
        private val interval: Long,
        private val fragment: FlightAddOnsFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // elapsedRealtime counts from boot and is not affected by changes to the wall clock,
            // so the gap between clicks cannot go negative.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            fragment.listener?.onAddOnsOpened(fragment.presenter.baggageModel)
            fragment.listener?.onRapidTestClicked()
            // The timestamp is taken after both callbacks return, so the window is measured from
            // the end of handling. It is still updated when no listener is set.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce as RapidTestClickListener, ending with onSeatClicked; it is installed on the
     * content section by showConfirmation.
     */
    private class SeatClickListener(
        private val interval: Long,
        private val fragment: FlightAddOnsFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            fragment.listener?.onAddOnsOpened(fragment.presenter.baggageModel)
            fragment.listener?.onSeatClicked()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce again, ending with onBaggageClicked; it is installed on the header section by
     * showContinueButton.
     */
    private class BaggageClickListener(
        private val interval: Long,
        private val fragment: FlightAddOnsFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            fragment.listener?.onAddOnsOpened(fragment.presenter.baggageModel)
            fragment.listener?.onBaggageClicked()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun showTermsDialog() {
        binding.layoutContainer.hide()
    }

    fun setPassengers(passengers: List<PassengerModelView>) {
        presenter.setPassengers(passengers)
    }

    fun updatePassengers(passengers: List<PassengerModelView>) {
        presenter.updatePassengers(passengers)
    }

    /**
     * Passes the same four nullable inputs as refreshBaggage, but to the presenter's
     * baggage-reload subscription. The maps are keyed by String and hold lists of String for the
     * departure and return legs.
     */
    fun loadBaggageData(
        dep: FlightBuyBaggageDataModelView?,
        ret: FlightBuyBaggageDataModelView?,
        depMap: Map<String, List<String>>?,
        retMap: Map<String, List<String>>?
    ) {
        presenter.subscribeBaggageReload(dep, ret, depMap, retMap)
    }

    fun refreshBaggage(
        dep: FlightBuyBaggageDataModelView?,
        ret: FlightBuyBaggageDataModelView?,
        depMap: Map<String, List<String>>?,
        retMap: Map<String, List<String>>?
    ) {
        // Sends the same arguments to the seat-availability subscription instead.
        presenter.subscribeSeatAvailability(dep, ret, depMap, retMap)
    }

    override fun showBaggageDetail(addOns: FlightBuyBaggageModelView) {
        listener?.onBaggageAdded(addOns)
    }

    override fun showBaggageSelection(addOns: FlightBuyBaggageModelView) {
        listener?.onAddOnsChanged(addOns)
    }

    override fun showBaggageSummary() {
        binding.footerInclude.secondText.hide()
        binding.footerInclude.secondImage.setVisible()
        binding.footerInclude.firstImage.hide()
    }

    override fun showEmptyState() {
        binding.contentInclude.root.hide()
    }

    /**
     * Reverses showSelectedPassenger: the count text is hidden and the header's image pair is
     * swapped back.
     */
    override fun showNoBaggage() {
        binding.headerInclude.textViewFirst.hide()
        binding.headerInclude.imageViewThird.setVisible()
        binding.headerInclude.imageViewSecond.hide()
    }

    override fun showPassengers(passengers: List<PassengerModelView>) {
        listener?.onPassengersChanged(passengers)
    }

    override fun setBaggageOptions(first: Boolean, second: Boolean) {
        listener?.onOptionsToggled(first, second)
    }

    override fun showConfirmation() {
        binding.contentInclude.progressBar.hide()
        binding.contentInclude.imageThree.setVisible()
        binding.contentInclude.titleText.hide()
        binding.contentInclude.imageOne.setImageResource(R.drawable.ic_seat_available_color)
        // Enables the content section: the seat icon is set and a 1000 ms debounced
        // SeatClickListener is attached.
        binding.contentInclude.rootLayout.setOnClickListener(SeatClickListener(1000, this))
    }

    override fun showContinueButton() {
        binding.headerInclude.progressBar.hide()
        binding.headerInclude.imageViewThird.setVisible()
        binding.headerInclude.textViewSecond.hide()
        binding.headerInclude.imageViewFirst.setImageResource(R.drawable.ic_ilu_baggage)
        // Enables the header section: the baggage icon is set and a 1000 ms debounced
        // BaggageClickListener is attached.
        binding.headerInclude.constraintLayout.setOnClickListener(BaggageClickListener(1000, this))
    }

    override fun hideContinueButton() {
        binding.footerInclude.root.hide()
    }

    override fun clearBaggageSelection() {
        binding.textAmount.hide()
    }

    override fun showSelectedPassenger(count: Int) {
        binding.headerInclude.textViewFirst.setVisible()
        // The count fills the format argument of the title string, so count 2 produces the title
        // text with 2 substituted.
        binding.headerInclude.textViewFirst.text =
            getString(R.string.flight_completedata_addons_baggage_title_sc, count)
        // setInvisible is used here and hide in showNoBaggage, so the two helpers leave the image
        // in different states.
        binding.headerInclude.imageViewThird.setInvisible()
        binding.headerInclude.imageViewSecond.setVisible()
    }

    override fun showPieceCount(pieceCount: Int) {
        binding.footerInclude.secondText.setVisible()
        binding.footerInclude.secondText.text =
            getString(R.string.flight_completedata_addons_voucher_title_sc, pieceCount)
        binding.footerInclude.secondImage.setInvisible()
        binding.footerInclude.firstImage.setVisible()
    }

    /**
     * messageRes is a string resource id chosen by the presenter and resolved here.
     */
    override fun showRemovedPassenger(messageRes: Int) {
        binding.textAmount.setVisible()
        binding.textAmount.text = getString(messageRes)
    }

    override fun showPassengerIndex(index: Int) {
        binding.contentInclude.subtitleText.setVisible()
        binding.contentInclude.subtitleText.text =
            getString(R.string.flight_completedata_addons_seat_title_sc, index)
        binding.contentInclude.imageThree.setInvisible()
        binding.contentInclude.imageTwo.setVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded after super, so the presenter sees every result this fragment receives.
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // The fragment arguments may be null and are passed through unchanged.
        presenter.restoreState(arguments)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_flight_buy_add_ons

    interface AddOnsListener {
        fun onAddOnsChanged(model: FlightBuyBaggageModelView)
        fun onBaggageAdded(model: FlightBuyBaggageModelView)
        fun onOptionsToggled(first: Boolean, second: Boolean)
        fun onRapidTestClicked()
        fun onSeatClicked()
        fun onPassengersChanged(list: List<PassengerModelView>?)
        fun onBaggageClicked()
        fun onAddOnsOpened(model: FlightBuyBaggageModelView)
    }
}
