/*
 * Keeps a price range chosen on a RangeSlider between a lower and an upper limit, plus a set of
 * selected room-count chips, and writes both back into a HotelFilterState. setFilterState supplies
 * the state, and bindSlider then loads the limits and selected prices from it and listens for
 * slider moves, so it must run before the limits mean anything. toggleChip, bindChips and
 * resetSelection change the shared selectedChips map. The dispatch methods clamp values for
 * display only, and applyFilter copies the stored selection into the state and hands it to the
 * view.
 */
package app.filter2

import android.view.View
import app.contract.FilterViewHelper
import app.hotel.search2.HotelFilterView
import com.google.android.material.chip.ChipGroup
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.RangeSlider
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.view.chip.ValteriaChip
import hotel.filter.HotelFilterState

internal class PriceRangePresenter(
    private var view: HotelFilterView?
) {

    /**
     * Both limits start at 0 and are set only by loadFilterState, from filterState.page and
     * filterState.maxDistance.
     */
    private var upperLimit: Int = 0

    private var lowerLimit: Int = 0

    /**
     * The selected prices stay null until bindSlider or a setter runs; the dispatch methods do
     * nothing while theirs is null.
     */
    private var selectedLower: Number? = null

    private var selectedUpper: Number? = null

    /**
     * The key is the chip's tag parsed as an Int, and the value 1 marks a selected chip.
     */
    private val selectedChips: HashMap<Int, Int> = HashMap()

    private var filterState = HotelFilterState()

    private val chipBinder = FilterViewHelper()

    private fun loadFilterState() {
        lowerLimit = filterState.page
        upperLimit = filterState.maxDistance
        selectedLower = filterState.minPrice

        val maxSelectedPrice = filterState.maxPrice

        selectedUpper = maxSelectedPrice

        // The check uses integer parts: with upperLimit 500, a maxPrice of 800 gives selectedUpper
        // 500, but 500.7 is kept because its integer part 500 is not above the limit.
        if (maxSelectedPrice.toInt().intOrZero() > upperLimit) {
            selectedUpper = upperLimit
        }

        // With lowerLimit 100, a minPrice of 50 gives selectedLower 100.
        if (selectedLower?.toInt().intOrZero() < lowerLimit) {
            selectedLower = lowerLimit
        }

        view?.moveMapCamera(
            filterState.page.toDouble(),
            filterState.maxDistance.toDouble()
        )
        view?.showLocationMarker(
            CurrencyFormatter.formatNumber(filterState.minPrice.toDouble()),
            filterState.minPrice.toDouble()
        )
        view?.showMarker(
            CurrencyFormatter.formatNumber(filterState.maxPrice.toDouble()),
            filterState.maxPrice.toDouble()
        )
    }

    private fun unselectChip(chip: ValteriaChip) {
        val roomCount = (chip.tag as? String)?.toIntOrNull().intOrZero()
        // Only chips whose key is in the map are unchecked; any other chip keeps its checked
        // state.
        if (selectedChips.containsKey(roomCount)) {
            chip.isChecked = false
            selectedChips.remove(roomCount)
        }
    }

    fun applyFilter() {
        filterState.apply {
            // Fractions are cut off by toInt, so a selectedUpper of 349.9 is stored as 349.
            minPrice = selectedLower?.toInt().intOrZero()
            maxPrice = selectedUpper?.toInt().intOrZero()
            // The map is copied, so later chip toggles do not change the state already passed to
            // showFilter.
            roomCounts = HashMap(selectedChips)
        }
        view?.showFilter(filterState)
    }

    /**
     * A value of 1 means selected. If a key is present with any other value, that entry is reset
     * to 1 and the chip is checked rather than cleared. The cast fails for any view that isn't a
     * ValteriaChip.
     */
    fun toggleChip(v: View) {
        val chip = v as ValteriaChip
        val roomCount = (chip.tag as? String)?.toIntOrNull().intOrZero()

        if (selectedChips.containsKey(roomCount)) {
            val index = selectedChips[roomCount]

            if (index == 1) {
                chip.isChecked = false
                selectedChips.remove(roomCount)
            } else {
                chip.isChecked = true
                selectedChips[roomCount] = 1
            }

        } else {
            chip.isChecked = true
            selectedChips[roomCount] = 1
        }
    }

    /**
     * A null state keeps the current one, which starts as a default HotelFilterState.
     */
    fun setFilterState(state: HotelFilterState?) {
        state?.let {
            filterState = state
        }
    }

    /**
     * Every child of the group must be a ValteriaChip, or the cast throws. A null group does
     * nothing.
     */
    fun bindChips(group: ChipGroup?) {
        group?.let {
            for (i in 0 until group.childCount) {
                val chip = group.getChildAt(i) as ValteriaChip
                // The helper gets the same selectedChips map that toggleChip and applyFilter use,
                // together with the current filterState.
                chipBinder.restoreStarSelection(chip, filterState, selectedChips)
            }
        }
    }

    fun bindSlider() {
        // The limits must be loaded before the listener is set, because the listener compares
        // against them.
        loadFilterState()
        view?.setGradeCallback(object : RangeSlider.RangeChangeListener<Int> {
            override fun onRangeChanged(slider: RangeSlider<*>, lower: Number?, upper: Number?) {
                // With lowerLimit 100, a slider value of 80 snaps to 100; a value above the limit
                // goes through roundDownToMax with the limit.
                val priceLower = if (lower?.toDouble().doubleOrZero() <= lowerLimit) {
                    lowerLimit.toDouble()
                } else {
                    chipBinder.roundDownToMax(lower?.toInt().intOrZero(), lowerLimit).toDouble()
                }

                // A value at or above upperLimit snaps to it; a lower one goes through
                // roundUpToMin with the limit.
                val priceUpper = if (upper?.toDouble().doubleOrZero() >= upperLimit) {
                    upperLimit.toDouble()
                } else {
                    chipBinder.roundUpToMin(upper?.toInt().intOrZero(), upperLimit).toDouble()
                }

                // The stored values are the snapped ones, so applyFilter uses the same prices the
                // markers show.
                selectedLower = priceLower
                selectedUpper = priceUpper

                view?.showLocationMarker(
                    CurrencyFormatter.formatNumber(priceLower),
                    priceLower
                )
                view?.showMarker(CurrencyFormatter.formatNumber(priceUpper), priceUpper)
            }
        })
    }

    /**
     * Resets the prices to the limits and unchecks only the listed chips that are in the map.
     */
    internal fun resetSelection(listLinearLayoutGrade: List<ValteriaChip>) {
        listLinearLayoutGrade.forEach {
            unselectChip(it)
        }
        selectedLower = lowerLimit
        selectedUpper = upperLimit

        view?.showLocationMarker(
            CurrencyFormatter.formatNumber(lowerLimit.toDouble()),
            lowerLimit.toDouble()
        )
        view?.showMarker(
            CurrencyFormatter.formatNumber(upperLimit.toDouble()),
            upperLimit.toDouble()
        )
    }

    /**
     * The setters store the value without clamping; only the dispatch methods clamp it, and only
     * for what they show.
     */
    internal fun setSelectedUpper(upperValue: Number?) {
        this.selectedUpper = upperValue
    }

    internal fun setSelectedLower(lowerValue: Number?) {
        this.selectedLower = lowerValue
    }

    internal fun dispatchUpperValue() {
        val selectedUpper = selectedUpper ?: return
        val upperMonetaryValue: String
        val upperValue: Double

        // With upperLimit 500 and selectedLower 200: an upper of 600 shows 500, an upper of 150
        // shows 200, and an upper of 300 shows 300.
        if (selectedUpper.toInt().intOrZero() > upperLimit) {
            // clamp to the highest allowed value
            upperMonetaryValue = CurrencyFormatter.formatNumber(upperLimit.toDouble())
            upperValue = upperLimit.toDouble()
        } else if (selectedUpper.toDouble().doubleOrZero() <= selectedLower?.toDouble().doubleOrZero()) {
            // upper value may not fall below the lower value
            upperMonetaryValue = CurrencyFormatter.formatNumber(selectedLower?.toDouble().doubleOrZero())
            upperValue = selectedLower?.toDouble().doubleOrZero()
        } else {
            upperMonetaryValue = CurrencyFormatter.formatNumber(selectedUpper.toDouble().doubleOrZero())
            upperValue = selectedUpper.toDouble().doubleOrZero()
        }

        view?.showMarker(upperMonetaryValue, upperValue)
    }

    internal fun dispatchLowerValue() {
        val selectedLower = selectedLower ?: return
        val lowerMonetaryValue: String
        val lowerValue: Double

        // With lowerLimit 100 and selectedUpper 400: a lower of 50 shows 100, a lower of 450 shows
        // 400, and a lower of 250 shows 250.
        if (selectedLower.toInt().intOrZero() < lowerLimit) {
            // clamp to the lowest allowed value
            lowerMonetaryValue = CurrencyFormatter.formatNumber(lowerLimit.toDouble())
            lowerValue = lowerLimit.toDouble()
        } else if (selectedLower.toDouble().doubleOrZero() >= selectedUpper?.toDouble().doubleOrZero()) {
            // lower value may not exceed the upper value
            lowerMonetaryValue = CurrencyFormatter.formatNumber(selectedUpper?.toDouble().doubleOrZero())
            lowerValue = selectedUpper?.toDouble().doubleOrZero()
        } else {
            lowerMonetaryValue = CurrencyFormatter.formatNumber(selectedLower.toDouble().doubleOrZero())
            lowerValue = selectedLower.toDouble().doubleOrZero()
        }

        view?.showLocationMarker(lowerMonetaryValue, lowerValue)
    }
}
