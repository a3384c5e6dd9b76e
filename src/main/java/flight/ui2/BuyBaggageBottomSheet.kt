/*
 * Presents a bottom sheet that summarises bought baggage and add-ons for a flight. It splits them
 * into a depart column (innerLeftLayout) and a return column (innerRightLayout). A factory method
 * packs the passengers and either a baggage model or a round-trip flag into arguments. initView
 * clears both columns and hands those arguments to FlightBuyBaggagePresenter, which was built with
 * this fragment as its BuyBaggageView and so can fill the columns through the view methods. A trip
 * header must be added before its baggage rows, and the action button dismisses the sheet and then
 * runs the callback given to show.
 */
package flight.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.DetailScrollBinding
import app.databinding.FlightSegmentBaggageBinding
import app.databinding.LayoutFlightBuyBaggageTotalPriceBinding
import app.databinding.TwoTextViewHorizontalBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.floatOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight.baggage2.FlightBuyBaggagePresenter
import java.io.Serializable

class BuyBaggageBottomSheet : BindingBottomSheetFragment<DetailScrollBinding>(), BuyBaggageView {

    /**
     * Created with the fragment itself, so the presenter's calls land on the BuyBaggageView
     * overrides below; it exists from construction, before any view is bound.
     */
    private val presenter = FlightBuyBaggagePresenter(this)

    /**
     * Each points at the baggage list inside the newest trip block added by showDepartTrip or
     * showReturnTrip; while null, the matching show...Baggage call adds no row.
     */
    private var departBaggageContainer: LinearLayout? = null
    private var returnBaggageContainer: LinearLayout? = null

    /**
     * Both this and buttonText live on the instance, not in arguments; only show(manager,
     * onNextClick, buttonText) sets them, so the plain DialogFragment show leaves a no-op callback
     * and an empty label.
     */
    private var onNextClick: () -> Unit = {}

    private var buttonText: String = ""

    private fun getActionBarHeight(): Int {
        // Resolves the theme's actionBarSize attribute to pixels, with 0f when the attribute has
        // no value; the chain yields null when the fragment has no activity.
        val actionBarHeight = activity?.theme?.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))?.getDimension(0, 0f)
        // toInt drops the fraction, so 56.7f becomes 56.
        return actionBarHeight.floatOrZero().toInt()
    }

    /**
     * Called from the show listener, once the dialog window is up, so the sheet and its
     * CoordinatorLayout parent can be read for their sizes.
     */
    private fun onDialogShow(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it as FrameLayout)
            // With skipCollapsed, dragging the sheet down from expanded goes straight to hidden
            // instead of stopping at the peek height.
            bottomSheetBehavior.skipCollapsed = true
            val bottomSheetSize: Int = bottomSheet.height
            // The new height comes from the presenter, given the sheet's current height, the
            // parent's measured height and the action bar height, in that order.
            bottomSheet.layoutParams.height = presenter.adjustIndex(bottomSheetSize, ((bottomSheet.parent as CoordinatorLayout).measuredHeight), getActionBarHeight())
            // Peek height is set to the new sheet height, and then the sheet is opened fully.
            bottomSheetBehavior.peekHeight = bottomSheet.layoutParams.height
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_flight_buy_baggage_bottom_sheet

    private fun bindClickListeners() {
        val debounceInterval = DEBOUNCE_INTERVAL

        // Each button gets its own listener instance with its own timestamp, so a Next click does
        // not debounce a Close click or the reverse.
        binding.actionButton.setOnClickListener(DebouncedNextClickListener(debounceInterval, this))
        binding.image.setOnClickListener(DebouncedCloseClickListener(debounceInterval, this))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Both columns start empty, dropping any children the layout declares, before the
        // presenter adds rows.
        binding.innerLeftLayout.removeAllViews()
        binding.innerRightLayout.removeAllViews()
        // buttonText is read only here, so show(manager, onNextClick, buttonText) must have set it
        // before the view is built.
        binding.actionButton.text = buttonText
        // The arguments bundle is the only input this fragment gives the presenter; a null bundle
        // is passed through as is.
        presenter.restoreState(arguments)
        bindClickListeners()
    }

    companion object Factory {
        private const val EXTRA_FLIGHT_BUY_BAGGAGE = "FlightBuyBaggageModelView"
        private const val EXTRA_PASSENGER_DETAILS = "PassengerModelView"
        private const val EXTRA_IS_FLIGHT_BUY_BAGGAGE = "isFlightBuyBaggage"
        private const val EXTRA_IS_ROUND_TRIP = "IsRoundTrip"
        /**
         * Milliseconds that each click listener waits after a handled click before it handles
         * another.
         */
        private const val DEBOUNCE_INTERVAL = 1000L

        fun newInstance(
            flightBuyBaggageModelView: FlightBuyBaggageModelView?,
            passengerList: List<PassengerModelView>?
        ): BuyBaggageBottomSheet {
            val fragment = BuyBaggageBottomSheet()
            val args = Bundle()
            // as? stores null when the list or model is not Serializable, rather than failing
            // here.
            args.putSerializable(EXTRA_PASSENGER_DETAILS, passengerList as? Serializable)
            args.putSerializable(EXTRA_FLIGHT_BUY_BAGGAGE, flightBuyBaggageModelView as? Serializable)
            // true marks a sheet built around a baggage model; newRoundTripInstance stores false
            // and the round-trip flag instead, with no model.
            args.putBoolean(EXTRA_IS_FLIGHT_BUY_BAGGAGE, true)
            fragment.arguments = args
            return fragment
        }

        fun newRoundTripInstance(
            passengerList: List<PassengerModelView>?,
            isRoundTrip: Boolean
        ): BuyBaggageBottomSheet {
            val fragment = BuyBaggageBottomSheet()
            val args = Bundle()
            args.putSerializable(EXTRA_PASSENGER_DETAILS, passengerList as? Serializable)
            args.putBoolean(EXTRA_IS_FLIGHT_BUY_BAGGAGE, false)
            args.putBoolean(EXTRA_IS_ROUND_TRIP, isRoundTrip)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Adds one passenger row to the depart column, inflated against innerLeftLayout for its layout
     * params but attached separately; the price goes in the title view and the name in the
     * subtitle.
     */
    override fun addDepartAddOn(passengerName: String, rapidPrice: String) {
        val addonItem = TwoTextViewHorizontalBinding.inflate(LayoutInflater.from(requireContext()), binding.innerLeftLayout, false)
        addonItem.subtitleView.text = passengerName
        addonItem.titleView.text = rapidPrice
        binding.innerLeftLayout.addView(addonItem.root)
    }

    override fun addReturnAddOn(passengerName: String, rapidPrice: String) {
        val addonItem = TwoTextViewHorizontalBinding.inflate(LayoutInflater.from(requireContext()), binding.innerRightLayout, false)
        addonItem.subtitleView.text = passengerName
        addonItem.titleView.text = rapidPrice
        binding.innerRightLayout.addView(addonItem.root)
    }

    /**
     * Shows the divider, the depart heading and the column, then appends a label/price row to
     * departBaggageContainer; if showDepartTrip has not run yet, only the visibility changes.
     */
    override fun showDepartBaggage(passengerInfo: String, buyPrice: String) {
        binding.divider.setVisible()
        binding.textThree.setVisible()
        binding.innerLeftLayout.setVisible()

        departBaggageContainer?.let {
            val addonItem = LayoutFlightBuyBaggageTotalPriceBinding.inflate(LayoutInflater.from(requireContext()), departBaggageContainer, false)
            addonItem.totalPriceLabel.text = passengerInfo
            addonItem.totalPrice.text = buyPrice
            it.addView(addonItem.root)
        }
    }

    override fun showReturnBaggage(passengerInfo: String, buyPrice: String) {
        binding.divider.setVisible()
        binding.textFour.setVisible()
        binding.innerRightLayout.setVisible()

        returnBaggageContainer?.let {
            val addonItem = LayoutFlightBuyBaggageTotalPriceBinding.inflate(LayoutInflater.from(requireContext()), returnBaggageContainer, false)
            addonItem.totalPriceLabel.text = passengerInfo
            addonItem.totalPrice.text = buyPrice
            it.addView(addonItem.root)
        }
    }

    /**
     * Each call adds a new trip block and repoints departBaggageContainer to it, so after two
     * calls the next showDepartBaggage row lands in the second block.
     */
    override fun showDepartTrip(flightTrip: String) {
        val itemsView = FlightSegmentBaggageBinding.inflate(LayoutInflater.from(requireContext()), binding.innerLeftLayout, false)
        itemsView.baggageTitleView.text = flightTrip
        departBaggageContainer = itemsView.baggageLayout
        binding.innerLeftLayout.addView(itemsView.root)
    }

    override fun showReturnTrip(flightTrip: String) {
        val itemsView = FlightSegmentBaggageBinding.inflate(LayoutInflater.from(requireContext()), binding.innerRightLayout, false)
        itemsView.baggageTitleView.text = flightTrip
        returnBaggageContainer = itemsView.baggageLayout
        binding.innerRightLayout.addView(itemsView.root)
    }

    /**
     * The total arrives already formatted; nothing is parsed or summed here.
     */
    override fun setTotalBaggagePrice(totalBuyBaggagePrice: String) {
        binding.textOne.text = totalBuyBaggagePrice
    }

    override fun hideDepartSection() {
        binding.divider.setVisible()
        binding.textThree.setVisible()
        binding.innerLeftLayout.setVisible()
    }

    override fun hideReturnSection() {
        binding.divider.setVisible()
        binding.textFour.setVisible()
        binding.innerRightLayout.setVisible()
    }

    /**
     * Placeholder row for a column with no add-on: a dash for the name and zero formatted as
     * Rupiah for the price.
     */
    override fun addEmptyDepartAddOn() {
        val addonItem = TwoTextViewHorizontalBinding.inflate(LayoutInflater.from(requireContext()), binding.innerLeftLayout, false)
        addonItem.subtitleView.text = "-"
        addonItem.titleView.text = PriceFormatter.formatRupiah(0.0)
        binding.innerLeftLayout.addView(addonItem.root)
    }

    override fun addEmptyReturnAddOn() {
        val addonItem = TwoTextViewHorizontalBinding.inflate(LayoutInflater.from(requireContext()), binding.innerLeftLayout, false)
        addonItem.subtitleView.text = "-"
        addonItem.titleView.text = PriceFormatter.formatRupiah(0.0)
        binding.innerRightLayout.addView(addonItem.root)
    }

    /**
     * Stores the callback and label before showing, because initView reads buttonText and the Next
     * listener calls onNextClick; the fragment tag is the class's simple name.
     */
    fun show(manager: FragmentManager, onNextClick: () -> Unit, buttonText: String) {
        this.onNextClick = onNextClick
        this.buttonText = buttonText
        show(manager, BuyBaggageBottomSheet::class.java.simpleName)
    }

    /**
     * Applies the bottom sheet theme and hooks onDialogShow to run each time the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dBehavior = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dBehavior.setOnShowListener {
            onDialogShow(it)
        }
        return dBehavior
    }

    // Ignores clicks arriving within debounceInterval of the last handled one.
    class DebouncedNextClickListener(
        private val debounceInterval: Long,
        private val dialog: BuyBaggageBottomSheet
    ) : View.OnClickListener {

        /**
         * Starts at 0 and elapsedRealtime counts milliseconds since boot, unaffected by wall-clock
         * changes, so the first click is handled unless the device booted less than
         * debounceInterval ago.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < debounceInterval) {
                return
            }
            // Dismiss is requested before the callback, so the callback runs with the sheet
            // already closing.
            dialog.dismiss()
            dialog.onNextClick()
            // The time is read again after the callback, so the quiet interval starts when
            // handling ends, not when the click arrived.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class DebouncedCloseClickListener(
        private val debounceInterval: Long,
        private val dialog: BuyBaggageBottomSheet
    ) : View.OnClickListener {

        /**
         * Same debounce as the Next listener, but the click only dismisses the sheet.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < debounceInterval) {
                return
            }
            dialog.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
