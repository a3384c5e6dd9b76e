/*
 * Presents flight seat classes as a bottom sheet of radio rows and reports the one the user taps.
 * The factory puts the class list and the selected code into the arguments, and initView reads
 * them back to build one row per class. Each row gets its own debounced click listener, which
 * dismisses the sheet and then calls the registered SelectionListener. When the dialog is shown it
 * opens fully expanded. When the view is destroyed the sheet reports onDismissed and drops the
 * listener, so setListener must be called again for any new view.
 */
package flight.classpicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.base.BindingBottomSheetFragment
import app.databinding.ImageLinearBinding2
import app.databinding.ItemTwoRowRadioButtonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.TutorialManager
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView

class FlightClassBottomSheet: BindingBottomSheetFragment<ImageLinearBinding2>() {
    companion object Factory {
        fun newInstance(flightClassList: List<FlightSeatClassModelView>, selectedClassCode: String) = FlightClassBottomSheet().apply {
            arguments = Bundle().apply {
                // The list is stored as an array so it fits in the Bundle as a Serializable, and
                // initView casts it back to Array.
                putSerializable("EXTRA_FLIGHT_CLASS_DATA", flightClassList.toTypedArray())
                putString("EXTRA_SELECTED_CLASS_DATA", selectedClassCode)
            }
        }
    }

    private var listener: SelectionListener? = null

    class SeatClassClickListener(
        private val debounceInterval: Long, // the interval during which debounce is applied
        private val fragment: FlightClassBottomSheet,
        private val seatClass: FlightSeatClassModelView
    ) : View.OnClickListener {

        /**
         * Starts at 0, which is the boot time on the elapsedRealtime clock, so the first click
         * after boot nearly always passes the check.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()

            // For example, a click at 5000 ms followed by one at 5600 ms gives 600 < 1000, so the
            // second click is ignored; this stops a double tap from dismissing the sheet and
            // notifying the listener twice.
            if (currentTime - lastClickTime < debounceInterval) {
                return
            }

            // Continue with the actual action after the debounce interval.
            fragment.dismiss()
            fragment.listener?.onSeatClassSelected(seatClass)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class RadioLayoutListener(
        private val radioBinding: ItemTwoRowRadioButtonBinding,
        private val checked: Boolean
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so the checked state is applied only on the row's
            // first layout pass and later relayouts don't reset it.
            v.removeOnLayoutChangeListener(this)
            radioBinding.radioButton.isChecked = checked
        }
    }
    
    private fun addSeatClassOption(data: FlightSeatClassModelView, isSelected: Boolean) {
        val radioItem = ItemTwoRowRadioButtonBinding.inflate(layoutInflater, binding.container, false)
        radioItem.subtitleText.text = data.name
        radioItem.titleText.text = data.description
        val radioButton = radioItem.radioButton

        // A freshly inflated row that is not attached has not been laid out yet, so the checked
        // state is normally deferred to RadioLayoutListener.
        if (ViewCompat.isLaidOut(radioButton) && !radioButton.isLayoutRequested) {
            radioItem.radioButton.isChecked = isSelected
        } else {
            radioButton.addOnLayoutChangeListener(
                RadioLayoutListener(
                    radioItem,
                    isSelected
                )
            )
        }

        // The listener is created per row, so the 1000 ms debounce is tracked separately for each
        // row.
        radioItem.root.setOnClickListener(
            SeatClassClickListener(1000, this, data)
        )

        binding.container.addView(radioItem.root)
    }

    override fun getLayoutId(): Int = R.layout.fragment_flight_bottom_sheet_choose_class

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            val selectedClassCode = it.getString("EXTRA_SELECTED_CLASS_DATA").orEmpty()
            // Clearing the container first keeps rows from being duplicated when the view is built
            // again for the same arguments.
            binding.container.removeAllViews()
            (it.getSerializable("EXTRA_FLIGHT_CLASS_DATA") as? Array<FlightSeatClassModelView>)?.forEach { data ->
                val isSelected = data.code.equals(selectedClassCode, true)
                addSeatClassOption(data, isSelected)
            }
        }
    }

    interface SelectionListener {
        fun onSeatClassSelected(
            seatClass: FlightSeatClassModelView
        )

        fun onDismissed()
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }
        return dialog
    }

    private fun expandBottomSheet(it: DialogInterface) {
        val bsDialog = it as BottomSheetDialog
        bsDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is told of the dismissal before its reference is cleared, so the fragment
        // does not keep the caller alive after its view is gone.
        listener?.onDismissed()
        listener = null
        TutorialManager.clearCurrent()
    }
}
