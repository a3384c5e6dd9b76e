/*
 * Shows a bottom-sheet dialog for choosing hotel filters: six rating chips, min and max price
 * fields, a range slider and two debounced buttons. The fragment keeps no filter logic itself. It
 * forwards each chip click, text change, focus loss and Done action to a PriceRangePresenter built
 * with this fragment as its view. The presenter answers through the HotelFilterView methods
 * (showMarker, showLocationMarker, moveMapCamera, setGradeCallback, showFilter) to update the
 * inputs and slider or to finish. The starting HotelFilterState arrives in the arguments bundle,
 * and the result leaves through Listener.onFilterApplied just before the sheet dismisses.
 */
package app.filter2

import android.os.Bundle
import android.os.SystemClock
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.ChipFilterBinding2
import app.hotel.search2.HotelFilterView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.AmountTextWatcher
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.RangeSlider
import com.valteria.android.view.chip.ValteriaChip
import hotel.filter.HotelFilterState

class HotelFilterBottomSheet : BindingBottomSheetFragment<ChipFilterBinding2>(), HotelFilterView {

    /**
     * Filled by collectRatingChips in initView; reading it before then throws because it is
     * lateinit.
     */
    private lateinit var listChipGroupRating: List<ValteriaChip>
    /**
     * Created in setupPriceSlider and null before that, so the callbacks that reach it through ?.
     * do nothing until then.
     */
    private var priceRangeSlider: RangeSlider<Int>? = null
    /**
     * Set through setListener; when it is unset, applying the filter and destroying the view
     * notify no one.
     */
    private var listener: Listener? = null
    /**
     * Built during construction, before any view or binding exists, with this fragment passed as
     * the view it reports to.
     */
    private val presenter = PriceRangePresenter(this)

    companion object Companion {
        // The state is stored under FILTER_DATA, the same key initView reads back, so the two
        // strings must stay equal; isCancelable lets the dialog be cancelled.
        fun newInstance(hotelFilterModelView: HotelFilterState): HotelFilterBottomSheet {
            return HotelFilterBottomSheet().apply {
                val bundle = Bundle()
                bundle.putSerializable("FILTER_DATA", hotelFilterModelView)

                isCancelable = true
                arguments = bundle
            }
        }
    }

    private fun setupRatingChips() {
        listChipGroupRating.forEach { chip ->
            chip.setOnClickListener { onRatingChipClick(it) }
        }
    }

    private fun onRatingChipClick(view: View) {
        presenter.toggleChip(view)
    }

    /**
     * The order here fixes the chip order in the list later handed to resetSelection.
     */
    private fun collectRatingChips() {
        val ids = arrayOf(
            binding.chipOne,
            binding.chipTwo,
            binding.chipThree,
            binding.chipFour,
            binding.chipFive,
            binding.chipSix
        )
        listChipGroupRating = ids.toList()
    }

    private fun bindButtons() {
        // Both buttons ignore clicks that come within a second of the previous one
        binding.labelTwo.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first
                // click passes. For example, a click at 5000 ms stores 5000, a click at 5600 (gap
                // 600) is dropped, and a click at 6100 (gap 1100) runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                presenter.resetSelection(listChipGroupRating)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        // Each listener has its own lastClickTime, so a click on one button does not block the
        // other.
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                presenter.applyFilter()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupPriceSlider() {
        val context = binding.root.context
        // The slider exists only in memory here; setupPriceInputs adds it to rightLayout later.
        priceRangeSlider = RangeSlider<Int>(context).apply {
            notifyWhileDragging = true
        }
    }

    private fun expandSheetOnLayout(view: View) {
        // This runs on every global layout pass of the view, so the sheet is pushed back to
        // expanded after each layout change, not just once.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandBottomSheet()
        }
    }

    private fun expandBottomSheet() {
        // Requires the dialog to be a BottomSheetDialog containing a FrameLayout with id
        // design_bottom_sheet; otherwise these casts throw.
        val dialog = dialog as BottomSheetDialog
        val parent = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        BottomSheetBehavior.from(parent).apply {
            // With skipCollapsed, hiding the sheet goes straight to hidden instead of stopping at
            // the collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupPriceInputs() {
        // The presenter is bound to the slider before the slider joins rightLayout and before the
        // text watchers exist.
        presenter.bindSlider()

        binding.run {
            rightLayout.addView(priceRangeSlider)
            // searchInput is the upper (max) price field and priceInput the lower (min) one, as
            // the presenter calls below show.
            searchInput.setOnEditorActionListener { v, actionId, event -> onMaxPriceEditorAction(v, actionId, event) }
            priceInput.setOnEditorActionListener { v, actionId, event -> onMinPriceEditorAction(v, actionId, event) }
            searchInput.setOnFocusChangeListener { v, isFocused -> onMaxPriceFocusChanged(v, isFocused) }
            priceInput.setOnFocusChangeListener { v, isFocused -> onMinPriceFocusChanged(v, isFocused) }

            // Both fields accept only the characters listed in the number_digit_only string.
            priceInput.keyListener = DigitsKeyListener.getInstance(getString(R.string.number_digit_only))
            searchInput.keyListener = DigitsKeyListener.getInstance(getString(R.string.number_digit_only))

            priceInput.addTextChangedListener(object : AmountTextWatcher(priceInput) {
                override fun onAmountParsed(amount: Number) {
                    presenter.setSelectedLower(amount)
                }
            })

            searchInput.addTextChangedListener(object : AmountTextWatcher(searchInput) {
                override fun onAmountParsed(amount: Number) {
                    presenter.setSelectedUpper(amount)
                }
            })
        }
    }

    /**
     * Only losing focus commits the upper value; gaining focus does nothing.
     */
    private fun onMaxPriceFocusChanged(view: View, isFocused: Boolean) {
        if (!isFocused) {
            presenter.dispatchUpperValue()
        }
    }

    private fun onMinPriceFocusChanged(view: View, isFocused: Boolean) {
        if (!isFocused) {
            presenter.dispatchLowerValue()
        }
    }

    /**
     * Done commits the value, moves focus to leftLayout and hides the keyboard. If leftLayout
     * takes focus, searchInput also reports lost focus and dispatchUpperValue runs again.
     * Returning false leaves the action unconsumed.
     */
    private fun onMaxPriceEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.dispatchUpperValue()
            binding.leftLayout.requestFocus()
            Helper.hideKeyboardFromActivity(context)
        }

        return false
    }

    private fun onMinPriceEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.dispatchLowerValue()
            binding.leftLayout.requestFocus()
            Helper.hideKeyboardFromActivity(context)
        }

        return false
    }

    /**
     * The listener gets the state before dismissal; the dismissal then destroys the view, so
     * onDismissed follows.
     */
    override fun showFilter(hotelFilterModelView: HotelFilterState) {
        listener?.onFilterApplied(hotelFilterModelView)
        dismiss()
    }

    /**
     * maxValue.toInt() truncates toward zero, so 149.9 sets the slider maximum to 149.
     */
    override fun showMarker(maxPrice: String, maxValue: Double) {
        binding.searchInput.setText(maxPrice)
        priceRangeSlider?.selectedMaxValue = maxValue.toInt()
    }

    /**
     * Order matters here. The filter state reaches the presenter before any setup. The slider
     * exists before setupPriceInputs adds it. The chip list is collected before listeners are
     * attached to it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        expandSheetOnLayout(view)

        val filterData = arguments?.getSerializable("FILTER_DATA") as? HotelFilterState
        presenter.setFilterState(filterData)

        setupPriceSlider()
        bindButtons()
        collectRatingChips()
        setupRatingChips()
        setupPriceInputs()
        presenter.bindChips(binding.chipGroup)
    }

    override fun showLocationMarker(minPrice: String, minValue: Double) {
        binding.priceInput.setText(minPrice)
        priceRangeSlider?.selectedMinValue = minValue.toInt()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hotel_filter_bottom_sheet
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, HotelFilterBottomSheet::class.java.simpleName)
    }

    /**
     * If the slider is still null, the callback is dropped without error.
     */
    override fun setGradeCallback(rangeChangeListener: RangeSlider.RangeChangeListener<Int>) {
        priceRangeSlider?.onRangeSeekBarChangeListener = rangeChangeListener
    }

    /**
     * onDismissed fires whenever the view is torn down: after applying, after a cancel, or on a
     * configuration change.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        listener?.onDismissed()
    }

    /**
     * Both bounds are truncated to Int before they become the slider's range.
     */
    override fun moveMapCamera(lowerValue: Double, upperValue: Double) {
        priceRangeSlider?.setRangeValues(lowerValue.toInt(), upperValue.toInt())
    }

    interface Listener {
        fun onFilterApplied(modelView: HotelFilterState)
        fun onDismissed()
    }
}
