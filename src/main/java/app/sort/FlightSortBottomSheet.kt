/*
 * Shows a bottom sheet of five sort choices for flights, checks the one matching a code kept in
 * the companion object, and reports a tap to a registered FlightSortListener before dismissing
 * itself. A caller stores the current code through create or applySortType, sets the listener, and
 * shows the sheet. initView then labels the buttons, checks the stored choice and wires the click
 * handlers. The dialog expands fully once shown, and each button ignores repeat taps within one
 * second of its own last accepted tap.
 */
package app.sort

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import app.base.BindingBottomSheetFragment
import app.databinding.RadioButtonGroupBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.presentation.constant.SortOption

class FlightSortBottomSheet : BindingBottomSheetFragment<RadioButtonGroupBinding>() {

    /**
     * Held only between setOnSortSelectedListener and onDestroyView; while it is null, taps still
     * dismiss the sheet but report nothing.
     */
    private var listener: FlightSortListener? = null

    fun setOnSortSelectedListener(listener: FlightSortListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Expansion waits for the show callback so that it runs after the dialog has its content
        // in place.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener { dialogInterface ->
            expandSheet(dialogInterface)
        }
        return dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_flight_bottom_sheet_sort
    }

    /**
     * Setting isChecked in code does not call an OnClickListener, so the initial check reports
     * nothing to the listener.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        bindSortLabels()
        checkSelectedSort()
        bindClickListeners()
    }

    fun interface FlightSortListener {
        /**
         * called when user select the sort option
         * @param sortOption selected sort option by user
         */
        fun onSortSelected(sortOption: SortOption)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's listener along with the view, so a later tap cannot call back into
        // it.
        listener = null
    }

    /**
     * Binding names do not follow the option order: firstOption shows SORT_FIRST_ARRIVAL,
     * secondOption SORT_LAST_ARRIVAL, thirdOption SORT_FIRST_DEPART, fourthOption SORT_LAST_DEPART
     * and fifthOption SORT_PRICE, and the check and click code use the same pairing.
     */
    private fun bindSortLabels() {
        binding.apply {
            fifthOption.text = SortOption.SORT_PRICE.text
            thirdOption.text = SortOption.SORT_FIRST_DEPART.text
            fourthOption.text = SortOption.SORT_LAST_DEPART.text
            firstOption.text = SortOption.SORT_FIRST_ARRIVAL.text
            secondOption.text = SortOption.SORT_LAST_ARRIVAL.text
        }
    }

    private fun expandSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(sheet)
            // skipCollapsed makes a downward drag from the expanded state skip the collapsed
            // height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Compares the shared companion code with each option's index, so a stored SORT_PRICE.index
     * checks fifthOption.
     */
    private fun checkSelectedSort() {
        with(binding) {
            when (sortType) {
                SortOption.SORT_LAST_DEPART.index -> fourthOption.isChecked = true
                SortOption.SORT_FIRST_ARRIVAL.index -> firstOption.isChecked = true
                SortOption.SORT_FIRST_DEPART.index -> thirdOption.isChecked = true
                SortOption.SORT_LAST_ARRIVAL.index -> secondOption.isChecked = true
                SortOption.SORT_PRICE.index -> fifthOption.isChecked = true
            }
        }
    }

    /**
     * Each button gets its own listener instance, so the one-second guard is tracked per button
     * and not across the whole sheet.
     */
    private fun bindClickListeners() {
        binding.apply {
            fourthOption.setOnClickListener(FlightSortDepartLastClickListener(1000))
            thirdOption.setOnClickListener(FlightSortDepartFirstClickListener(1000))
            secondOption.setOnClickListener(FlightSortArriveLastClickListener(1000))
            firstOption.setOnClickListener(FlightSortArriveFirstClickListener(1000))
            fifthOption.setOnClickListener(FlightSortPriceClickListener(1000))
        }
    }

    /**
     * The five handlers below differ only in the SortOption they report.
     */
    private inner class FlightSortDepartLastClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // elapsedRealtime counts from boot and lastClickTime starts at 0, so the first tap
            // passes unless the device booted less than a second ago; a tap at 5000 ms is
            // accepted, and a second tap at 5400 ms gives 400 < 1000 and is ignored.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SortOption.SORT_LAST_DEPART)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class FlightSortDepartFirstClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SortOption.SORT_FIRST_DEPART)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class FlightSortArriveLastClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SortOption.SORT_LAST_ARRIVAL)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class FlightSortArriveFirstClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SortOption.SORT_FIRST_ARRIVAL)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class FlightSortPriceClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SortOption.SORT_PRICE)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        /**
         * Shared by every instance and read only in checkSelectedSort, so whichever code was
         * applied last before initView decides the checked button; it starts at 0.
         */
        private var sortType = 0

        /**
         * Stores the code before constructing the sheet, so the new sheet checks that code when
         * its view is set up.
         */
        fun create(sortType: Int): FlightSortBottomSheet {
            applySortType(sortType)
            return FlightSortBottomSheet()
        }

        fun applySortType(sortId: Int) {
            sortType = sortId
        }
    }
}
