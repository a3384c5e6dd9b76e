/*
 * Shows a price breakdown in a bottom sheet that opens fully expanded and fills its rows through
 * AnalyticsListener callbacks, with the listener handed to a PriceBreakdownPresenter built with
 * the fragment. A factory puts the merchant kind, page model and button flags into the arguments,
 * a show method adds its own flags and callbacks, and initView then passes the flags and the
 * arguments to the presenter and binds the click listeners. Most callbacks reveal a group and set
 * its text, and many come in pairs that do the same work on includedLineOne and includedLineTwo.
 * Each of the four tappable views dismisses the sheet through a debounced listener, three of them
 * then running a stored callback, and every dismissal detaches the presenter.
 */
package app.pricebreakdown

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.analytics2.AnalyticsListener
import app.analytics2.PriceBreakdownPresenter
import app.base.BindingBottomSheetFragment
import app.databinding.BookingDetailBinding2
import app.databinding.LayoutFlightBuyBaggageTotalPriceBinding
import app.databinding.MultiInsuranceListBinding
import app.ui2.SystemUiHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView

class PriceBreakdownBottomSheet : BindingBottomSheetFragment<BookingDetailBinding2>(), AnalyticsListener {

    /**
     * Built with the fragment itself, so it exists before the view and can take the flags initView
     * passes; it is detached in onDismiss.
     */
    private val presenter = PriceBreakdownPresenter(this)
    /**
     * The three callbacks default to no-ops and are replaced through the show methods, so a tap
     * before any show call does nothing but dismiss. A sheet the system rebuilds with its screen
     * starts with the no-ops again, so that screen sets its callbacks anew when it is recreated.
     */
    var onNextClick: () -> Unit = DefaultOnNextClick
    var onPickSeatButtonClick: () -> Unit = DefaultOnPickSeatClick
    var onNextButtonClick: () -> Unit = DefaultOnNextButtonClick

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener set next runs once the dialog is on screen, when the sheet's frame
        // exists and can be expanded.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        dialog.setOnShowListener { dialogInterface -> expandBottomSheet(dialogInterface) }
        return dialog
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {

        // A smart cast: the dialog made in onCreateDialog is a BottomSheetDialog, and any other
        // DialogInterface would throw ClassCastException here.
        dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the Material id of the frame holding the content; if it is not
        // found, the run block is skipped and nothing is expanded.
        val bottomSheet = dialogInterface
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheet?.run {
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            // With skipCollapsed set, dragging the expanded sheet down hides it instead of
            // stopping at the collapsed peek height.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // DialogFragment calls onDismiss on every close, whether from a listener's dismiss call or
        // a swipe, so the presenter is detached each time the sheet goes away.
        presenter.detach()
        super.onDismiss(dialog)
    }

    private fun bindClickListeners() {
        binding.apply {
            // All four listeners wait 1000 ms, but each keeps its own last click time, so a tap on
            // one view does not block a tap on another within that second.
            icon.setOnClickListener(DebouncedDismissClickListener(1000L, this@PriceBreakdownBottomSheet))
            actionButton.setOnClickListener(DebouncedNextClickListener(1000L, this@PriceBreakdownBottomSheet))
            includedSummary.actionButton.setOnClickListener(DebouncedNextButtonClickListener(1000L, this@PriceBreakdownBottomSheet))
            // titleText serves as the seat-picking control; it and the summary actionButton are
            // the views onOpenBrowser disables and onRetryClicked enables again.
            includedSummary.titleText.setOnClickListener(DebouncedPickSeatClickListener(1000L, this@PriceBreakdownBottomSheet))

        }
    }

    override fun onItemSelectedWithLabels(segmentTripInfo: String, price: String) {
        // Builds one baggage row for includedLineTwo; onQueryWithCategory does the same for
        // includedLineOne. Each call appends a new row, so two calls leave two rows.
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // Inflating with a null parent drops the row root's layout attributes; addView then gives
        // it the container's default LayoutParams.
        val view = (layoutInflater as? LayoutInflater)?.inflate(
            R.layout.layout_flight_buy_baggage_total_price,
            null
        )
        val segmentText = view?.findViewById<TextView>(R.id.text_view_baggage_segment)
        val totalPriceText = view?.findViewById<TextView>(R.id.text_view_total_price_baggage)
        segmentText?.text = context?.getString(R.string.segment_baggage_info, segmentTripInfo)
        totalPriceText?.text = price
        binding.includedLineTwo.containerRight.addView(view)
    }

    override fun onCloseClicked() {
        binding.apply {
            // Clearing container drops the insurance cards onActionWithPayload added, so cards
            // added afterwards do not stack on old ones; onExit clears it the same way but shows
            // groupFive instead.
            container.removeAllViews()
            groupFive.hide()
        }
    }

    override fun onNumberInputChanged(count: Int, price: String) {
        binding.includedLineOne.apply {
            group4.setVisible()
            // price_breakdown_infant is a format string filled with count in the default locale;
            // onTabSelected writes the same row in includedLineTwo.
            textView6.text = String.format(getString(R.string.price_breakdown_infant), count)
            textView5.text = price
        }
    }

    override fun onOpenBrowser() {
        binding.includedSummary.run {
            // Disabled views do not dispatch clicks, so neither debounced summary listener can
            // fire; onRetryClicked sets the same four flags back to true.
            actionButton.isEnabled = false
            actionButton.isClickable = false
            titleText.isEnabled = false
            titleText.isClickable = false
        }
    }

    override fun onQueryChanged(price: String) {
        binding.run {
            textTen.text = price
        }
    }

    override fun onQueryWithCategory(segmentTripInfo: String, price: String) {
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val view = (layoutInflater as? LayoutInflater)?.inflate(
            R.layout.layout_flight_buy_baggage_total_price,
            null
        )
        val segmentText = view?.findViewById<TextView>(R.id.text_view_baggage_segment)
        val totalPriceText = view?.findViewById<TextView>(R.id.text_view_total_price_baggage)
        segmentText?.text = context?.getString(R.string.segment_baggage_info, segmentTripInfo)
        totalPriceText?.text = price
        binding.includedLineOne.containerRight.addView(view)
    }

    override fun onRetryClicked() {
        binding.includedSummary.run {
            actionButton.isEnabled = true
            actionButton.isClickable = true
            titleText.isEnabled = true
            titleText.isClickable = true
        }
    }

    override fun onAllowed() {
        // actionButton carries DebouncedNextClickListener; onDismissed turns both flags off again.
        binding.actionButton.apply {
            isEnabled = true
            isClickable = true
        }
    }

    override fun onActionWithPayload(name: String, price: String) {
        binding.run {
            // Inflated against container with attachToRoot false, so the card gets container's
            // LayoutParams before being added by hand. Each call appends one card, and only
            // onCloseClicked and onExit clear them.
            val card =
                DataBindingUtil.inflate<MultiInsuranceListBinding>(LayoutInflater.from(context), R.layout.layout_multi_insurance_list, container, false)

            // The title joins the insurance label and the name through a two-text template.
            card.textInsuranceTitle.text = getString(
                R.string.common_message_2_texts_space_tmpl,
                getString(R.string.multi_insurance_insurance),
                name
            )

            card.textInsurancePrice.text = price
            container.addView(card.root)
        }
    }

    override fun onAfterEvent(totalPrice: String) {
        binding.run {
            // groupSix is shown here and hidden again by onHomeClicked.
            groupSix.setVisible()
            textEight.text = totalPrice
        }
    }

    override fun onDismissed() {
        binding.actionButton.apply {
            isEnabled = false
            isClickable = false
        }
    }

    override fun onFilterApplied(price: String) {
        binding.run {
            groupSeven.setVisible()
            textTwelve.text = price
        }
    }

    override fun onHeaderDisplayed() {
        binding.run {

            // textTwelve is the text onFilterApplied sets, so once this runs the filter price is
            // drawn in orange whichever of the two came first.
            textThirteen.setTextColor(SystemUiHelper.getColorCompat(R.color.orange_text_default, root.context))
            textTwelve.setTextColor(SystemUiHelper.getColorCompat(R.color.orange_text_default, root.context))
        }
    }

    override fun onKeyChanged(price: String) {
        binding.run {
            groupTwo.setVisible()
            textTwo.text = price
        }
    }

    override fun onMenuItemSelected(price: String) {
        binding.run {
            groupThree.setVisible()
            textFour.text = price
        }
    }

    override fun onTextEntered(name: String) {
        // onUrlOpened writes the same text view in includedLineTwo.
        binding.includedLineOne.textView7.run {
            text = name
            setVisible()
        }
    }

    override fun onTapped() {
        // onPageLoaded and onFlightSearchStarted hide this button again, so the call that comes
        // last decides whether it shows.
        binding.actionButton.setVisible()
    }

    override fun onTabSelected(count: Int, price: String) {
        binding.includedLineTwo.apply {
            group4.setVisible()
            textView6.text = String.format(getString(R.string.price_breakdown_infant), count)
            textView5.text = price
        }
    }

    override fun onPageLoaded() {
        binding.actionButton.hide()
    }

    override fun onExit() {
        binding.run {
            container.removeAllViews()
            groupFive.setVisible()
        }
    }

    override fun onYesAnswered(totalPrice: String) {
        binding.includedLineOne.apply {
            group2.setVisible()
            // Only the label is fixed, and totalPrice is the seat price; onMediaDisplayed writes
            // the same row in includedLineTwo.
            textView9.text = getString(R.string.transport_order_seat_selected_seat)
            textView10.text = totalPrice
        }
    }

    override fun onMediaDisplayed(totalPrice: String) {
        binding.includedLineTwo.apply {
            group2.setVisible()
            textView9.text = getString(R.string.transport_order_seat_selected_seat)
            textView10.text = totalPrice
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transportation_price_bottom_sheet
    }

    override fun onPeriodChanged(count: Int, price: String) {
        binding.includedLineOne.apply {
            group3.setVisible()
            // onDayChanged writes the child row in includedLineTwo.
            textView4.text = String.format(getString(R.string.price_breakdown_child), count)
            textView3.text = price
        }
    }

    override fun onJumpToIndex(count: Int, price: String) {
        binding.includedLineTwo.apply {
            group1.setVisible()
            // onQuantitySelected writes the adult row in includedLineOne.
            textView2.text = String.format(getString(R.string.price_breakdown_adult), count)
            textView1.text = price
        }
    }

    override fun onQuantityRecorded(covidTestName: String, count: Int, price: String) {
        binding.run {

            // Passing containerLeft as the parent with attachToRoot false supplies its
            // LayoutParams before the explicit addView below.
            val totalPriceSection = LayoutFlightBuyBaggageTotalPriceBinding.inflate(
                layoutInflater,
                includedLineOne.containerLeft,
                false
            )

            totalPriceSection.run {

                // The template takes the test name and then count, in that order. Each call
                // appends another row, and onZoneAction does the same for includedLineTwo.
                totalPriceLabel.text = String.format(getString(R.string.common_message_texts_center_multiple_tmpl),covidTestName, count)
                totalPrice.text = price
            }

            includedLineOne.containerLeft.addView(totalPriceSection.root)
        }
    }


    override fun onQuantitySelected(count: Int, price: String) {
        binding.includedLineOne.apply {
            group1.setVisible()
            textView2.text = String.format(getString(R.string.price_breakdown_adult), count)
            textView1.text = price
        }
    }

    override fun onUrlOpened(name: String) {
        binding.includedLineTwo.textView7.apply {
            text = name
            setVisible()
        }
    }

    override fun onAdded(titleWording: String) {
        binding.includedLineTwo.apply {
            // The root of includedLineTwo is made visible only here; the other line-two callbacks
            // reveal groups inside it.
            root.setVisible()
            textView8.text = titleWording
        }
    }

    override fun onHomeClicked() {
        // Hides groupSix, which onAfterEvent shows.
        binding.groupSix.hide()
    }

    override fun onZoneChanged(titleWording: String) {
        binding.includedLineOne.apply {
            // The root of includedLineOne is made visible only here; the other line-one callbacks
            // reveal groups inside it.
            root.setVisible()
            textView8.text = titleWording
        }
    }

    override fun onZoneAction(covidTestName: String, count: Int, price: String) {
        binding.run {

            val totalPriceSection = LayoutFlightBuyBaggageTotalPriceBinding.inflate(
                layoutInflater,
                includedLineTwo.containerLeft,
                false
            )

            totalPriceSection.run {

                totalPriceLabel.text = String.format(getString(R.string.common_message_texts_center_multiple_tmpl),covidTestName, count)
                totalPrice.text = price
            }

            includedLineTwo.containerLeft.addView(totalPriceSection.root)
        }
    }

    override fun onValueChanged(price: String) {
        binding.run {
            groupFour.setVisible()
            textSix.text = price
        }
    }

    override fun onDayChanged(count: Int, price: String) {
        binding.includedLineTwo.apply {
            group3.setVisible()
            textView4.text = String.format(getString(R.string.price_breakdown_child), count)
            textView3.text = price
        }
    }

    override fun onWebLinkOpened(price: String) {
        binding.run {
            groupOne.setVisible()
            textFourteen.text = price
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Arguments are read before listeners are bound, so the presenter fills the rows before
        // any tap can reach a callback. The show methods keep their flags in the arguments, so a
        // sheet the system rebuilds binds with the same flags.
        arguments?.run {
            // Bundle.getBoolean returns false for a missing key, so a sheet shown without
            // showWithButtons reads false for both insurance flags, and one shown with plain
            // show() reads false for PriceReady.
            presenter.setInsuranceVisible(getBoolean("InsuranceVisible"))
            presenter.setTotalIncludesInsurance(getBoolean("TotalIncludesInsurance"))
            presenter.setPriceReady(getBoolean("PriceReady"))
        }
        // The whole bundle, with the merchant name and page model a factory put in, goes to the
        // presenter, which was built with this sheet as its listener.
        presenter.bindBreakdown(arguments)
        bindClickListeners()
    }

    /**
     * The flags go into the arguments and the callback is set before show(), which only commits a
     * fragment transaction, so initView and bindBreakdown run later and see these values.
     */
    fun showWithNextClick(manager: FragmentManager, tag: String, priceReady: Boolean, onNextClick: () -> Unit = DefaultShowCallback) {
        // On a sheet made without a factory, arguments is null, so the flag is not stored and
        // initView finds no PriceReady key.
        arguments?.putBoolean("PriceReady", priceReady)
        this.onNextClick = onNextClick
        this.show(manager, tag)
    }

    fun showWithButtons(
        manager: FragmentManager,
        tag: String,
        insuranceVisible: Boolean,
        totalIncludesInsurance: Boolean,
        onPickSeatButtonClicked: () -> Unit,
        onNextButtonClicked: () -> Unit
    ) {
        // PriceReady is forced to false here, overwriting any earlier value in the same bundle,
        // while onNextClick is left as it was.
        arguments?.putBoolean("InsuranceVisible", insuranceVisible)
        arguments?.putBoolean("TotalIncludesInsurance", totalIncludesInsurance)
        arguments?.putBoolean("PriceReady", false)
        onPickSeatButtonClick = onPickSeatButtonClicked
        onNextButtonClick = onNextButtonClicked
        this.show(manager, tag)
    }

    /**
     * The default for showWithNextClick's callback, so a caller that passes none gets a Next tap
     * that only dismisses.
     */
    private object DefaultShowCallback : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOnNextClick : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOnPickSeatClick : () -> Unit {
        override fun invoke() {}

    }

    private object DefaultOnNextButtonClick : () -> Unit {
        override fun invoke() {}
    }

    // Ignores clicks that arrive within [interval] ms of the last handled one.
    class DebouncedNextClickListener(private val interval: Long, private val target: PriceBreakdownBottomSheet) : View.OnClickListener {
        /**
         * Starts at 0, and elapsedRealtime counts from boot, so the first click passes unless the
         * device booted less than a second ago.
         */
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            // For example, a click handled at 5000 ms stamps about 5000. A click at 5600 gives 600
            // < 1000 and is dropped, while one at 6100 gives 1100 and is handled.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            // dismiss is requested before the callback runs. The stamp is taken after the
            // callback, so the callback's time counts toward the interval, and an exception from
            // it leaves the stamp unchanged.
            target.dismiss()
            // The property is read at click time, so a callback replaced after binding is still
            // the one that runs.
            target.onNextClick()
            lastClickTime = SystemClock.elapsedRealtime()
        }

    }

    /**
     * Same debounce as DebouncedNextClickListener, but it only dismisses and runs no callback.
     */
    class DebouncedDismissClickListener(private val interval: Long, private val target: PriceBreakdownBottomSheet) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            target.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class DebouncedPickSeatClickListener(private val interval: Long, private val target: PriceBreakdownBottomSheet) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            target.dismiss()
            // Read at click time like onNextClick, so the callback a show method stores later is
            // the one run.
            target.onPickSeatButtonClick()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class DebouncedNextButtonClickListener(private val interval: Long, private val target: PriceBreakdownBottomSheet) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            target.dismiss()
            // Stamped after the callback, as in the other debounced listeners.
            target.onNextButtonClick()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {

        /**
         * The flight and train factories store ButtonEnable, which defaults to true;
         * newBusInstance stores none.
         */
        fun newFlightInstance(pageModelView: FlightPriceBreakdownPageModelView, buttonVisibility: Boolean, buttonEnable: Boolean = true): PriceBreakdownBottomSheet {
            val bottomSheet = PriceBreakdownBottomSheet()
            val bundle = Bundle()
            // MerchantName is stored as a Serializable String, "flight" here and "bus" or "train"
            // in the other factories, and reaches the presenter in the bundle initView passes.
            bundle.putSerializable("MerchantName", "flight")
            bundle.putSerializable("PriceBreakdownPageModelView", pageModelView)
            bundle.putBoolean("ButtonVisibility", buttonVisibility)
            bundle.putBoolean("ButtonEnable", buttonEnable)
            // The show methods later write their flags into this same bundle, so they rely on a
            // factory having set it.
            bottomSheet.arguments = bundle
            return bottomSheet
        }

        fun newBusInstance(pageModelView: TransportationPriceBreakdownPageModelView, buttonVisibility: Boolean): PriceBreakdownBottomSheet {
            val bottomSheet = PriceBreakdownBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("MerchantName", "bus")
            bundle.putSerializable("PriceBreakdownPageModelView", pageModelView)
            bundle.putBoolean("ButtonVisibility", buttonVisibility)
            // With no ButtonEnable key, a reader using getBoolean without a default sees false for
            // a bus sheet.
            bottomSheet.arguments = bundle
            return bottomSheet
        }

        fun newTrainInstance(pageModelView: TransportationPriceBreakdownPageModelView, buttonVisibility: Boolean, buttonEnable: Boolean = true): PriceBreakdownBottomSheet {
            val bottomSheet = PriceBreakdownBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("MerchantName", "train")
            bundle.putSerializable("PriceBreakdownPageModelView", pageModelView)
            bundle.putBoolean("ButtonVisibility", buttonVisibility)
            bundle.putBoolean("ButtonEnable", buttonEnable)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    override fun onFlightSearchStarted() {
        // Shows secondLayout in includedSummary and hides actionButton, the same button that
        // onTapped shows and onPageLoaded hides.
        binding.includedSummary.secondLayout.setVisible()
        binding.actionButton.hide()
    }
}
