/*
 * Bottom sheet that lets the user pick one review sort and a set of travel-type filters, then
 * reports the choice to its parent through fragment results. newInstance packs the available
 * travel types, the current sort and the current filter codes into arguments, which are read
 * lazily on first use. initView builds the travel-type chips first, so the later select-all step
 * finds them, then wires the buttons and restores the checked sort chip. Apply posts
 * FILTER_AND_SORT_KEY with the sort chip's tag and the checked chips' tags; Reset posts RESET_KEY;
 * both then dismiss the sheet.
 */
package app.hotel.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.setFragmentResult
import app.base.BindingBottomSheetFragment
import app.databinding.IconTextBinding
import app.databinding.ReviewFilterChipBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.model.hotel.TravelTypeModelView
import com.valteria.android.view.chip.ValteriaChip

class HotelReviewFilterDialog : BindingBottomSheetFragment<IconTextBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_hotel_review_filter_dialog

    private val selectedSort by lazy { arguments?.getString(SELECTED_SORT) }
    private val selectedFilters by lazy { arguments?.getStringArray(SELECTED_FILTER) }
    private val availableTravelTypes by lazy {
        arguments?.getParcelableArrayList<TravelTypeModelView>(AVAILABLE_TRAVEL_TYPES)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupTravelTypes()
        setupButtons()
        restoreSortSelection()
        updateSelectAllState()
    }

    private fun setupButtons() = with(binding) {
        firstText.setOnClickListener(ResetClickListener(1000L, this@HotelReviewFilterDialog))
        secondText.setOnClickListener(
            ApplyFilterClickListener(1000L, this@HotelReviewFilterDialog, this)
        )
    }

    private fun setupTravelTypes() {
        // A non-empty list gets one chip per travel type; an empty list hides the whole
        // travel-type section.
        if (availableTravelTypes?.isNotEmpty().orFalse()) {
            addTravelTypeChips()
        } else {
            binding.secondBinding.root.hide()
        }
    }

    private fun addTravelTypeChips() {
        val chipGroup = binding.secondBinding.chipGroupTravelingType
        availableTravelTypes?.forEach { travelType ->
            ReviewFilterChipBinding.inflate(
                LayoutInflater.from(chipGroup.context),
                chipGroup,
                false
            ).apply {
                // A chip starts checked when its code appears among the filters passed in; with no
                // filters none is checked here, and updateSelectAllState may change the first chip
                // afterwards.
                chip.isChecked = selectedFilters?.contains(travelType.travelTypeCode) == true
                chip.text = travelType.travelType
                chip.tag = travelType.travelTypeCode

                // The chip whose code is "-1" acts as select-all: clicking it clears the group and
                // re-checks the clicked view's id, while clicking any other chip unchecks the chip
                // at index 0.
                if (travelType.travelTypeCode == TRAVEL_TYPE_EMPTY) {
                    root.setOnClickListener(onResetClickListener)
                } else {
                    root.setOnClickListener(onCancelClickListener)
                }

                chipGroup.addView(root)
            }
        }
    }

    private fun restoreSortSelection() {
        binding.firstBinding.chipGroup.check(
            getSortChipId()
        )
    }

    /**
     * A null or unrecognised sort falls through to the latest-first chip, since String?.equals
     * returns false for null compared with a resource string.
     */
    private fun getSortChipId() = when {
        selectedSort.equals(getString(R.string.hotel_sort_review_highest_rating_value)) -> R.id.chip_sort_highest_rating
        selectedSort.equals(getString(R.string.hotel_sort_review_lowest_rating_value)) -> R.id.chip_sort_lowest_rating
        else -> R.id.chip_sort_latest
    }

    class ApplyFilterClickListener(
        private val debounceInterval: Long,
        private val dialog: HotelReviewFilterDialog,
        private val binding: IconTextBinding
    ) : View.OnClickListener {

        /**
         * Each listener instance keeps its own time, so Apply and Reset are debounced separately.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            // Example with a 1000 ms interval: a click accepted at 5000 ms stores about 5000, so a
            // click at 5600 ms (600 < 1000) is dropped and one at 6100 ms is handled.
            if (currentTime - lastClickTime < debounceInterval) {
                return
            }
            // The checked sort chip's tag goes under SORT_BY_ARG, or null when no sort chip is
            // checked, and the checked travel-type codes go under FILTER_BY_ARG.
            dialog.setFragmentResult(
                FILTER_AND_SORT_KEY,
                bundleOf(
                    SORT_BY_ARG to dialog.getSortChipTag(
                        chipId = binding.firstBinding.chipGroup.checkedChipId
                    ),
                    FILTER_BY_ARG to dialog.getSelectedFilterCodes()
                )
            )
            dialog.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class ResetClickListener(
        private val debounceInterval: Long,
        private val dialog: HotelReviewFilterDialog
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < debounceInterval) {
                return
            }
            dialog.setFragmentResult(RESET_KEY, bundleOf(RESET_ARG to true))
            dialog.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Only checked children that are ValteriaChip instances count; a chip without a tag yields a
     * null entry, which is why the element type is nullable.
     */
    private fun getSelectedFilterCodes(): Array<String?> {
        val chipGroup = binding.secondBinding.chipGroupTravelingType
        return chipGroup.children
            .toList()
            .filter { it is ValteriaChip && it.isChecked }
            .map { (it as? ValteriaChip)?.tag?.toString() }
            .toTypedArray()
    }

    private fun getSortChipTag(chipId: Int): Any? {
        if (chipId == View.NO_ID) return null

        val chip = binding.firstBinding.chipGroup.findViewById<ValteriaChip>(chipId)
        return chip?.tag
    }


    /**
     * Created once and shared by every travel-type chip.
     */
    private val onResetClickListener = View.OnClickListener { onResetClick(it) }
    private val onCancelClickListener = View.OnClickListener { onCancelClick(it) }

    private fun onResetClick(view: View) {
        resetChips(view.id)
    }

    /**
     * view.id is never null, so after the group is cleared the clicked chip's id is always checked
     * again.
     */
    private fun resetChips(idToCheck: Int?) = with(binding.secondBinding) {
        chipGroupTravelingType.clearCheck()
        idToCheck?.let { chipGroupTravelingType.check(it) }
    }

    //if user check another chip, un-check all
    private fun onCancelClick(view: View) {
        setFirstChipChecked(false)
    }

    private fun updateSelectAllState() {
        // True when no filters were passed or the first one is "-1". Example: null or ["-1"]
        // checks the first chip; ["2","3"] unchecks it.
        val hasTravelCodeFilter = selectedFilters.isNullOrEmpty() || selectedFilters?.get(0).equals(TRAVEL_TYPE_EMPTY)
        setFirstChipChecked(hasTravelCodeFilter)
    }

    /**
     * Touches the child at index 0 whatever its code, and does nothing when the group has no
     * chips, as when the section was hidden.
     */
    private fun setFirstChipChecked(checked: Boolean) = with(binding.secondBinding) {
        if (chipGroupTravelingType.childCount > 0) {
            val firstChip = chipGroupTravelingType[0] as? ValteriaChip
            firstChip?.isChecked = checked
        }
    }

    companion object Factory {
        private const val SELECTED_FILTER = "SELECTED_FILTER"
        private const val SELECTED_SORT = "SELECTED_SORT"
        private const val AVAILABLE_TRAVEL_TYPES = "AVAILABLE_TRAVEL_TYPES"

        private const val TRAVEL_TYPE_EMPTY = "-1"

        const val RESET_KEY = "RESET_KEY"
        const val RESET_ARG = "RESET"

        const val FILTER_AND_SORT_KEY = "FILTER_AND_SORT_KEY"
        const val FILTER_BY_ARG = "FILTER_BY_ARG"
        const val SORT_BY_ARG = "SORT_BY_ARG"

        fun newInstance(
            availableTravelTypes: ArrayList<TravelTypeModelView>?,
            currentSortBy: String?,
            currentFilterBy: Array<String?>?
        ): HotelReviewFilterDialog {
            return HotelReviewFilterDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(AVAILABLE_TRAVEL_TYPES, availableTravelTypes)
                    putString(SELECTED_SORT, currentSortBy)
                    // The filter array may be null; updateSelectAllState then checks the first
                    // chip.
                    putStringArray(SELECTED_FILTER, currentFilterBy)
                }
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
