/*
 * Shows a bottom sheet of up to seven sort choices with integer codes defined in the companion
 * object. It checks the option matching the code given to create and reports a tap to the listener
 * given to present before dismissing. create packs the code and two flags into the fragment
 * arguments, and the getters read them back. initView keeps the sheet expanded on layout, shows or
 * hides the two distance options by the flags, checks the current choice and wires the handlers,
 * each of which ignores repeat taps within one second.
 */
package app.sort

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.RadioGroupBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.showIf

class SortBottomSheet : BindingBottomSheetFragment<RadioGroupBinding>() {

    /**
     * Set only by present and cleared in onDestroy; while it is null, taps dismiss the sheet
     * without reporting.
     */
    private var listener: OnSortSelectedListener? = null
    /**
     * Values set only by create(), kept in the arguments so a sheet the system rebuilds keeps them.
     * An unmatched code leaves no option checked.
     */
    private val sortOption : Int get() = arguments?.getInt("sortOption") ?: 0
    /**
     * Missing arguments give false, so the distance rows stay hidden unless create asked for them.
     */
    private val nearestDistanceEnabled: Boolean get() = arguments?.getBoolean("nearestDistanceEnabled") ?: false
    private val nearbyDistanceEnabled: Boolean get() = arguments?.getBoolean("nearbyDistanceEnabled") ?: false

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_sheet_sort
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
        bindClickListeners()
    }

    /**
     * The listener lives only in this field and not in the arguments, so only a sheet shown
     * through this method has one; the show tag is the class name.
     */
    fun present(manager: FragmentManager, listener: OnSortSelectedListener) {
        this.listener = listener
        show(manager, SortBottomSheet::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    private fun setupViews(view: View) {
        addLayoutListener(view)
        updateDistanceOptions()
        checkSelectedSort()
    }

    private fun addLayoutListener(view: View) {
        // Fires on every global layout pass and is never removed, so each relayout, such as
        // showing or hiding a row, sets the sheet to expanded again.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandBottomSheet(this)
        }
    }

    private fun expandBottomSheet(fragment: SortBottomSheet) {
        // Both casts require the fragment's dialog to be a BottomSheetDialog and its
        // design_bottom_sheet container to be present when layout fires; otherwise they throw.
        val dialog = fragment.dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun checkSelectedSort() {
        // With no arguments the code reads as 0, which is SORT_PRICE and checks optionFive; code 4
        // checks optionTwo, and optionSix and optionSeven belong to the nearby and nearest codes.
        when (sortOption) {
            SORT_PRICE -> binding.optionFive.isChecked = true
            SORT_FIRST_DEPART -> binding.optionThree.isChecked = true
            SORT_LAST_DEPART -> binding.optionFour.isChecked = true
            SORT_FIRST_ARRIVAL -> binding.optionOne.isChecked = true
            SORT_LAST_ARRIVAL -> binding.optionTwo.isChecked = true
            SORT_NEAREST -> binding.optionSeven.isChecked = true
            SORT_NEARBY -> binding.optionSix.isChecked = true
        }
    }

    private fun updateDistanceOptions() {
        // Each distance option takes the same flag as its divider so the pair changes together:
        // nearest pairs with dividerTwo, and nearby with dividerOne.
        binding.optionSeven.showIf(nearestDistanceEnabled)
        binding.dividerTwo.showIf(nearestDistanceEnabled)
        binding.optionSix.showIf(nearbyDistanceEnabled)
        binding.dividerOne.showIf(nearbyDistanceEnabled)
    }

    private fun bindClickListeners() {
       binding.apply {
           // Each button gets its own listener instance, so the one-second guard is per button and
           // not across the sheet.
           optionFour.setOnClickListener(SortBottomSheetDepartLastClickListener(1000))
           optionThree.setOnClickListener(SortBottomSheetDepartFirstClickListener(1000))
           optionTwo.setOnClickListener(SortBottomSheetArriveLastClickListener(1000))
           optionOne.setOnClickListener(SortBottomSheetArriveFirstClickListener(1000))
           optionFive.setOnClickListener(SortBottomSheetMostCheapClickListener(1000))
           optionSeven.setOnClickListener(SortBottomSheetNearestDistanceClickListener(1000))
           optionSix.setOnClickListener(SortBottomSheetNearbyDistanceClickListener(1000))
       }
    }

    companion object {
        // Sort option codes passed to and reported by this sheet
        private const val SORT_PRICE = 0
        private const val SORT_FIRST_DEPART = 1
        private const val SORT_LAST_DEPART = 2
        private const val SORT_FIRST_ARRIVAL = 3
        private const val SORT_LAST_ARRIVAL = 4
        private const val SORT_NEAREST = 5
        private const val SORT_NEARBY = 9

        /**
         * Both flags default to false, so create(3) gives a sheet with optionOne checked and both
         * distance rows hidden.
         */
        fun create(
            sortOption: Int,
            nearestDistanceEnabled: Boolean = false,
            nearbyDistanceEnabled: Boolean = false
        ): SortBottomSheet {
            val fragment = SortBottomSheet()
            fragment.arguments = Bundle().apply {
                putInt("sortOption", sortOption)
                putBoolean("nearestDistanceEnabled", nearestDistanceEnabled)
                putBoolean("nearbyDistanceEnabled", nearbyDistanceEnabled)
            }
            return fragment
        }
    }

    /**
     * Receives the code of the tapped option, from the same set that checkSelectedSort matches.
     */
    interface OnSortSelectedListener {
        fun onSortSelected(sortOption: Int)
    }

    private inner class SortBottomSheetDepartLastClickListener(
        private val delay: Long
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first tap
            // passes; a tap accepted near 8000 ms sets the stamp, and another at 8600 ms gives 600
            // < 1000 and returns early.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SORT_LAST_DEPART)
            dismiss()
            // The stamp is taken after the callback and dismiss return, so time spent in them does
            // not count toward the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class SortBottomSheetDepartFirstClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SORT_FIRST_DEPART)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class SortBottomSheetArriveLastClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SORT_LAST_ARRIVAL)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class SortBottomSheetArriveFirstClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SORT_FIRST_ARRIVAL)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class SortBottomSheetMostCheapClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SORT_PRICE)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private inner class SortBottomSheetNearestDistanceClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SORT_NEAREST)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Reports SORT_NEARBY; its button shows only when create was given nearbyDistanceEnabled true,
     * yet the handler is attached in every case.
     */
    private inner class SortBottomSheetNearbyDistanceClickListener(private val delay: Long) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            listener?.onSortSelected(SORT_NEARBY)
            dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
