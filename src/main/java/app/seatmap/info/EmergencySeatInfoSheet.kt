/*
 * Shows a bottom sheet that lists three emergency seat criteria, with one button that dismisses
 * it. The dialog is a themed BottomSheetDialog whose show listener expands the sheet fully and
 * skips the collapsed state. initView attaches a debounced listener to the button and adds one
 * bullet row per criteria string to rowLayout. Callers create the sheet with createInstance and
 * display it with showSheet, tagged by the class's simple name.
 */
package app.seatmap.info

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.ButtonRowBinding
import app.databinding.RowSymbolTextBodyStyleBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R

class EmergencySeatInfoSheet : BindingBottomSheetFragment<ButtonRowBinding>() {

    companion object {
        fun createInstance(): EmergencySeatInfoSheet {
            return EmergencySeatInfoSheet()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_emergency_seat_info_bottom_sheet

    private fun createCriteriaView(stringResId: Int): View {
        val inflater = LayoutInflater.from(context)
        // attachToParent is false, so rowLayout only supplies layout parameters and
        // addCriteriaViews must add the returned root itself.
        val view = RowSymbolTextBodyStyleBinding.inflate(inflater, binding.rowLayout, false)
        view.symbol.text = "•"
        view.body.text = getString(stringResId)
        return view.root
    }

    private fun setupUnderstoodButton() {
        // A click within 1000 ms of the last handled one is ignored.
        binding.actionButton.setOnClickListener(DebouncedClickListener(1000L, this))
    }

    private fun adjustBottomSheet(di: DialogInterface?) {
        // Runs from the show listener; if the sheet container is not found, the sheet keeps its
        // default behavior.
        val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun addCriteriaViews() {
        val parent = binding.rowLayout
        parent.addView(createCriteriaView(R.string.flight_order_seat_map_emergency_seat_info_description_criteria_1))
        parent.addView(createCriteriaView(R.string.flight_order_seat_map_emergency_seat_info_description_criteria_2))
        parent.addView(createCriteriaView(R.string.flight_order_seat_map_emergency_seat_info_description_criteria_3))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupUnderstoodButton()
        addCriteriaViews()
    }

    fun showSheet(manager: FragmentManager) {
        show(manager, EmergencySeatInfoSheet::class.java.simpleName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener { di -> adjustBottomSheet(di) }
        return dialog
    }

    // Ignores clicks arriving within delayMillis of the last handled one.
    internal class DebouncedClickListener(private val delayMillis: Long, private val sheet: EmergencySeatInfoSheet) : View.OnClickListener {
        /**
         * Starts at 0, so the first click is handled whenever elapsedRealtime is at least
         * delayMillis.
         */
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            val now = SystemClock.elapsedRealtime()
            // Example: with 1000 ms, a click at 5000 ms is handled and one at 5600 ms is dropped,
            // since 600 < 1000.
            if (now - lastClickTime < delayMillis) return
            sheet.dismiss()
            // The clock is read again after dismiss, so the window starts when handling ends.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
