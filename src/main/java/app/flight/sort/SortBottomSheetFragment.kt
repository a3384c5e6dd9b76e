/*
 * Shows a bottom sheet with two sort choices, cheapest and most popular, and hands the picked
 * SortOrder back to the caller. newInstance stores the current order in the arguments. initView
 * passes that order to a RouteSelectionPresenter, which is built with this fragment as its
 * SortView, and then wires the two buttons. A tap posts the choice under request key
 * "REQUEST_SORT" and closes the sheet. The dialog opens fully expanded, and the presenter is
 * detached when the view is destroyed.
 */
package app.flight.sort

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.BindingBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import app.databinding.RadioPanelBinding
import flight2.DeviceQuery.SortOrder
import elrara.RouteSelectionPresenter

class SortBottomSheetFragment : BindingBottomSheetFragment<RadioPanelBinding>(), SortView {

    companion object Factory {

        /**
         * bundleOf accepts SortOrder only if a Bundle can hold its type, for example Serializable
         * or Parcelable; any other type makes it throw.
         */
        fun newInstance(currentValue: SortOrder): SortBottomSheetFragment = SortBottomSheetFragment()
            .apply {
                arguments = bundleOf("EXTRA_CURRENT_VALUE" to currentValue)
            }
    }

    // Ignores clicks that arrive within `interval` ms of the last handled one.
    class CheapestClickListener(private val interval: Long, private val fragment: SortBottomSheetFragment) :
        View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first tap
            // passes. With interval 1000 and the last handled tap at 5000, a tap at 5600 gives 600
            // < 1000 and is dropped.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

            fragment.returnSortResult(SortOrder.CHEAPEST)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Ignores clicks that arrive within `interval` ms of the last handled one.
    class PopularityClickListener(private val interval: Long, private val fragment: SortBottomSheetFragment) :
        View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

            fragment.returnSortResult(SortOrder.MOST_POPULAR)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private val presenter: RouteSelectionPresenter = RouteSelectionPresenter(this)

    private fun setupClickListeners() {
        binding.run {
            // Each button gets its own listener instance, so the two 1000 ms windows are timed
            // separately.
            optionOne.setOnClickListener(CheapestClickListener(1000, this@SortBottomSheetFragment))
            optionTwo.setOnClickListener(PopularityClickListener(1000, this@SortBottomSheetFragment))
        }
    }

    private fun expandBottomSheet(di: DialogInterface?) {
        // The cast holds because onCreateDialog always builds a BottomSheetDialog; any other
        // dialog type here would throw ClassCastException.
        val d: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the Material sheet container is not found, the sheet keeps its default state.
        if (bottomSheet == null) return

        BottomSheetBehavior.from(bottomSheet).apply {
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at the peek
            // height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun returnSortResult(sortOrder: SortOrder) {
        // The caller receives this only if it listens for "REQUEST_SORT" and reads
        // "EXTRA_RESULT_SORT". The result is set before dismiss.
        setFragmentResult("REQUEST_SORT", bundleOf("EXTRA_RESULT_SORT" to sortOrder))
        dismiss()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If the arguments are missing or hold something other than a SortOrder, the presenter
        // receives null.
        presenter.onSortChanged(arguments?.get("EXTRA_CURRENT_VALUE") as? SortOrder)
        setupClickListeners()
    }

    override fun setPopularityChecked(checked: Boolean) {
        binding.optionTwo.isChecked = checked
    }

    override fun setCheapestChecked(checked: Boolean) {
        binding.optionOne.isChecked = checked
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_flight_travel_inspiration_sort

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        requireContext(),
        R.style.BottomSheetDialogTheme
    ).apply {
        // Expansion runs in the show listener because the sheet's container view is only findable
        // once the dialog is shown.
        setOnShowListener { dialog -> expandBottomSheet(dialog) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detach()
    }
}
