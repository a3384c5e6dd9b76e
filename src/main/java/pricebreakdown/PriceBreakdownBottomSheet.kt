package pricebreakdown

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.CardSummaryBinding
import app.databinding.FlightPassengerSeatPriceBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.floatOrZero
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import flight.seat.FlightSeatMapPriceBreakdownPageModelView
import flight.seat.FlightSeatSelectionPriceBreakdownPageModelView
import flight.seatselection.PriceBreakdownPresenter
import flight.seatselection.PriceBreakdownView
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Price Breakdown Bottom Sheet
 * Simply display price breakdown
 */
class PriceBreakdownBottomSheet :
    BindingBottomSheetFragment<CardSummaryBinding>(),
    PriceBreakdownView {

    /**
     * The presenter holds this view and is detached in onDestroy.
     */
    private val presenter = PriceBreakdownPresenter(this)
    /**
     * This is a no-op by default, so save does nothing unless the sheet was opened through
     * showWithSaveClick.
     */
    private var onSaveClick: () -> Unit = {}

    override fun getLayoutId2(): Int {
        return R.layout.fragment_flight_seat_selection_price_breakdown_bottom_sheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        // Sizing runs when the dialog is shown, because the sheet height and the parent's measured
        // height are read from laid-out views.
        dialog.setOnShowListener { dialogVar ->
            val bottomSheet = (dialogVar as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    y0(true)

                    val peekHeight = bottomSheet.height
                    val parent = bottomSheet.parent as CoordinatorLayout
                    val parentHeight = parent.measuredHeight
                    // The height comes from adjustOffset, using the sheet's own height, the parent
                    // height and the action bar height. The same value is then passed to v0.
                    bottomSheet.layoutParams.height = presenter.adjustOffset(peekHeight, parentHeight, getActionBarHeight())
                    v0(bottomSheet.layoutParams.height)
                    z0(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
        return dialog
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The model is read from arguments under the key "PriceBreakdownPageModelView". Both
        // factories use that key.
        presenter.restoreState(arguments)
    }

    private fun getActionBarHeight(): Int {
        // This reads the theme's actionBarSize. It is 0 when there is no activity or the attribute
        // is absent.
        val attributes = getActivity()?.getTheme()?.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // The dimension is truncated rather than rounded, so 56.7px becomes 56.
        var perspectiveSize = floatOrZero(attributes?.getDimension(0, 0.0f)).toInt()
        return perspectiveSize
    }

    /**
     * Every view in groupPrice dismisses the sheet, and buttonSave runs the save callback. Both
     * drop repeat taps within 1000 ms.
     */
    override fun closeView() {
        binding.groupPrice.referencedIds.forEach { id ->
            binding.groupPrice.rootView.findViewById<View>(id).setOnClickListener(DismissClickListener(1000, this))
        }

        binding.buttonSave.setOnClickListener(SaveClickListener(1000, this))
    }

    fun showWithSaveClick(manager: FragmentManager, onSaveClick: () -> Unit) {
        // The callback lives only in this field and not in arguments, so it has to be set before
        // show.
        this.onSaveClick = onSaveClick

        show(manager, PriceBreakdownBottomSheet::class.simpleName)
    }

    /**
     * Seat-map mode hides both flight headers and the return list. buttonLabel is a string
     * resource id, while buttonString is literal text.
     */
    override fun showSeatMapPriceLabel(buttonString: String, buttonLabel: Int) {
        hide(binding.textViewFlightDepart)
        hide(binding.textViewFlightReturn)
        hide(binding.linearLayoutSeatReturn)
        binding.statusText.text = getString(buttonLabel)
        binding.buttonSave.text = buttonString
    }

    override fun showDepartLoading() {
        setVisible(binding.textViewFlightDepart)
        setVisible(binding.linearLayoutSeatDepart)
    }

    override fun showReturnLoading() {
        setVisible(binding.textViewFlightReturn)
        setVisible(binding.linearLayoutSeatReturn)
    }

    /**
     * Each call appends a row and nothing here clears the container, so a repeated call adds
     * duplicate rows.
     */
    override fun showDepartRoute(route: String) {
        binding.linearLayoutSeatDepart.addView(TextView(ContextThemeWrapper(binding.linearLayoutSeatDepart.context, R.style.Body1_DarkGreenishGrey)).apply {
            setPadding(0, DisplayHelper.dpToPx(binding.linearLayoutSeatDepart.context, 8), 0, 0)
            text = route
        })
    }

    override fun showDepartSeatPrice(nameWithSalutation: String, seatPrice: String) {
        // The row is inflated with attachToRoot false, so that addView is the only attach.
        binding.linearLayoutSeatDepart.addView(FlightPassengerSeatPriceBinding.inflate(layoutInflater, binding.linearLayoutSeatDepart, false).apply {
            priceText.text = nameWithSalutation
            labelText.text = seatPrice
        }.root)
    }

    override fun showReturnRoute(route: String) {
        binding.linearLayoutSeatReturn.addView(TextView(ContextThemeWrapper(binding.linearLayoutSeatReturn.context, R.style.Body1_DarkGreenishGrey)).apply {
            setPadding(0, DisplayHelper.dpToPx(binding.linearLayoutSeatReturn.context, 8), 0, 0)
            text = route
        })
    }

    override fun showReturnSeatPrice(nameWithSalutation: String, seatPrice: String) {
        binding.linearLayoutSeatReturn.addView(FlightPassengerSeatPriceBinding.inflate(layoutInflater, binding.linearLayoutSeatReturn, false).apply {
            priceText.text = nameWithSalutation
            labelText.text = seatPrice
        }.root)
    }

    override fun showTotalPrice(totalPrice: String) {
        binding.noteText.text = totalPrice
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * A click within interval ms of the last accepted click is ignored. The timestamp is taken
     * after the callback returns.
     */
    class SaveClickListener(
        internal val interval: Long,
        internal val bottomSheet: PriceBreakdownBottomSheet
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            bottomSheet.onSaveClick.invoke()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        fun newInstance(priceBreakdown: FlightSeatMapPriceBreakdownPageModelView): PriceBreakdownBottomSheet {
            return PriceBreakdownBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("PriceBreakdownPageModelView", priceBreakdown)
                }
            }
        }

        /**
         * This stores a FlightSeatSelectionPriceBreakdownPageModelView under the same key that newInstance uses for a
         * FlightSeatMapPriceBreakdownPageModelView.
         */
        fun newInstanceFromDetail(priceBreakdown: FlightSeatSelectionPriceBreakdownPageModelView): PriceBreakdownBottomSheet {
            return PriceBreakdownBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("PriceBreakdownPageModelView", priceBreakdown)
                }
            }
        }
    }
}
