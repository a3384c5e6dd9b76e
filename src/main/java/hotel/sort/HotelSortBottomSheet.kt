/*
 * Presents a bottom sheet of seven sort options and hands the chosen sort id back through the
 * fragment result API under SELECTED_SORT_KEY. newInstance packs the location eligibility flag and
 * the last position into arguments, and initView passes them to ContractFlagsBinder. That binder
 * is built with this sheet as its FilterToggleListener, and the toggle callbacks set which options
 * are checked. Each option carries its id as a string tag. Every listener, whatever its class
 * name, parses the tag of the tapped view, returns it through returnSortResult and dismisses the
 * sheet. The dialog opens expanded with its collapsed state skipped.
 */
package hotel.sort

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.BindingBottomSheetFragment
import app.contract.ContractFlagsBinder
import app.contract.FilterToggleListener
import app.databinding.RadioOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.setVisible

class HotelSortBottomSheet : BindingBottomSheetFragment<RadioOptionsBinding>(),
    FilterToggleListener {

    /**
     * Built with this sheet as its FilterToggleListener.
     */
    private val contractFlagsBinder = ContractFlagsBinder(this)

    companion object Factory {
        // Stores isEligibleToMyLocation under my_location_param and lastPosition under
        // last_position_param. initView reads these same keys, falling back to false and 0.
        fun newInstance(
            lastPosition: Int,
            isEligibleToMyLocation: Boolean
        ): HotelSortBottomSheet {
            val bottomSheet = HotelSortBottomSheet()

            val bundle = Bundle()
            bundle.putBoolean("my_location_param", isEligibleToMyLocation)
            bundle.putInt("last_position_param", lastPosition)
            bottomSheet.arguments = bundle
            return bottomSheet
        }

        // Opens the sheet fully expanded once the dialog is shown
        private fun expandBottomSheet(dialog: DialogInterface?) {
            // The cast holds because onCreateDialog always returns a BottomSheetDialog.
            val bottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet content and
            // carries its BottomSheetBehavior.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            // If the container is not found, the dialog keeps the library's default opening state.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // the collapsed height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If no arguments were set, the binder is not updated, but the options are still wired
        // below.
        arguments?.let {
            // The location eligibility flag goes in as dismissed and the last position as flag.
            contractFlagsBinder.update(
                dismissed = it.getBoolean("my_location_param", false),
                flag = it.getInt("last_position_param", 0)
            )
        }

        bindClickListeners()
    }

    /**
     * Uses the app's bottom sheet theme. Expansion runs in the show listener, after the fragment
     * has put its content into the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            setOnShowListener { expandBottomSheet(it) }
        }
        return dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_sheet_hotel_sort
    }

    /**
     * Each toggle callback changes only the checked state of one option. optionOne is all filters,
     * optionTwo refresh, optionThree facility, optionFour price, optionFive star, optionSix sort
     * and optionSeven area.
     */
    override fun onAllFiltersToggle(isAllFilter: Boolean) {
        binding.optionOne.isChecked = isAllFilter
    }

    override fun onSortToggle(isSort: Boolean) {
        binding.optionSix.isChecked = isSort
    }

    override fun onStarFilterToggle(isStarFilter: Boolean) {
        binding.optionFive.isChecked = isStarFilter
    }

    override fun onPriceFilterToggle(isPriceFilter: Boolean) {
        binding.optionFour.isChecked = isPriceFilter
    }

    override fun onRefreshToggle(isRefreshed: Boolean) {
        binding.optionTwo.isChecked = isRefreshed
    }

    override fun onAreaFilterToggle(isAreaFilter: Boolean) {
        binding.optionSeven.isChecked = isAreaFilter
    }

    override fun onFacilityFilterToggle(isFacilityFilter: Boolean) {
        binding.optionThree.isChecked = isFacilityFilter
    }

    /**
     * Makes optionFive, the option tagged 2, visible.
     */
    override fun onFilterDismissed() {
        binding.optionFive.setVisible()
    }

    private fun bindClickListeners() {
        // Each option's tag is the sort id it sends back; the ids match ContractFlagsBinder.
        binding.optionOne.tag = "0"
        binding.optionTwo.tag = "1"
        binding.optionThree.tag = "3"
        binding.optionFour.tag = "4"
        binding.optionFive.tag = "2"
        binding.optionSix.tag = "8"
        binding.optionSeven.tag = "7"
        // The listener classes are interchangeable: each sends the tag of the view it is set on,
        // so the id depends only on the tags above. For example, a tap on optionFive, tagged 2,
        // returns 2 even though its listener is NearestLocationClickListener.
        binding.optionOne.setOnClickListener(PopularityClickListener(1000L, this))
        binding.optionTwo.setOnClickListener(CheapestClickListener(1000L, this))
        binding.optionThree.setOnClickListener(GradeAscClickListener(1000L, this))
        binding.optionFour.setOnClickListener(GradeDescClickListener(1000L, this))
        binding.optionFive.setOnClickListener(NearestLocationClickListener(1000L, this))
        binding.optionSix.setOnClickListener(RatingClickListener(1000L, this))
        binding.optionSeven.setOnClickListener(HighToLowClickListener(1000L, this))
    }

    /**
     * Publishes the id as an Int under SELECTED_SORT_DATA and then dismisses. setFragmentResult
     * goes through the parent FragmentManager, so it must run while the sheet is still attached.
     */
    private fun returnSortResult(selectedSortData: Int) {
        setFragmentResult("SELECTED_SORT_KEY", bundleOf("SELECTED_SORT_DATA" to selectedSortData))
        dismiss()
    }

    /**
     * Drops taps that come within interval ms of the last handled one. The time is saved only
     * after a result is returned.
     */
    class PopularityClickListener(interval: Long, private val bottomSheet: HotelSortBottomSheet) :
        View.OnClickListener {

        private val interval: Long
        /**
         * Starts at 0, so the first tap after the sheet opens is handled.
         */
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            // Turns the tag back into an Int; for example, tag "3" on optionThree gives 3.
            val selectedSortData = view?.tag.toString().toInt()
            bottomSheet.returnSortResult(selectedSortData)
            // The saved time keeps a second quick tap from sending a second result while the
            // dismissal is still in progress.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same as PopularityClickListener; set on optionTwo, tag 1.
     */
    class CheapestClickListener(interval: Long, private val bottomSheet: HotelSortBottomSheet) :
        View.OnClickListener {
        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            val selectedSortData = view?.tag.toString().toInt()
            bottomSheet.returnSortResult(selectedSortData)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same as PopularityClickListener; set on optionSeven, tag 7.
     */
    class HighToLowClickListener(interval: Long, private val bottomSheet: HotelSortBottomSheet) :
        View.OnClickListener {
        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            val selectedSortData = view?.tag.toString().toInt()
            bottomSheet.returnSortResult(selectedSortData)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same as PopularityClickListener; set on optionThree, tag 3.
     */
    class GradeAscClickListener(interval: Long, private val bottomSheet: HotelSortBottomSheet) :
        View.OnClickListener {
        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            val selectedSortData = view?.tag.toString().toInt()
            bottomSheet.returnSortResult(selectedSortData)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same as PopularityClickListener; set on optionFour, tag 4.
     */
    class GradeDescClickListener(interval: Long, private val bottomSheet: HotelSortBottomSheet) :
        View.OnClickListener {
        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            val selectedSortData = view?.tag.toString().toInt()
            bottomSheet.returnSortResult(selectedSortData)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same as PopularityClickListener; set on optionSix, tag 8.
     */
    class RatingClickListener(interval: Long, private val bottomSheet: HotelSortBottomSheet) :
        View.OnClickListener {
        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            val selectedSortData = view?.tag.toString().toInt()
            bottomSheet.returnSortResult(selectedSortData)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same as PopularityClickListener; set on optionFive, tag 2.
     */
    class NearestLocationClickListener(interval: Long, private val bottomSheet: HotelSortBottomSheet) :
        View.OnClickListener {
        private val interval: Long
        private var lastClickTime: Long = 0

        init {
            this.interval = interval
        }

        override fun onClick(view: View?) {
            // Ignore taps that come within the debounce interval
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            val selectedSortData = view?.tag.toString().toInt()
            bottomSheet.returnSortResult(selectedSortData)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
