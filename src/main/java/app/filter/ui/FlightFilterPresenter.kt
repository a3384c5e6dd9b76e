/*
 * Drives a flight filter page: a working FlightSearchFilter (currentFilter) is edited by the
 * toggle, class and price handlers, and results are pushed to the nullable FilterPageView as
 * labels, slider positions and a match count. setFilterData should run first. It stores the
 * original filter, the saved filter and both item lists, and it sets the price limits that
 * resetPriceRange, the two validate methods and PriceRangeListener compare against. Class names
 * are gathered from the trip details of both lists. The chosen class names live in
 * selectedClassNames and are copied into the filter by bindToggleButtons. countFilteredItems runs
 * FlightFilterHelper over both lists with currentFilter.
 */
package app.filter.ui

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.core.BaseComponent
import app.flight.model2.FlightSearchFilter
import com.valteria.android.helpers.CurrencyFormatter.formatNumber
import com.valteria.android.helpers.RangeSlider
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.numberOrZero
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import kotlin.math.roundToInt

class FlightFilterPresenter(private val view: FilterPageView?) : BaseComponent() {
    /**
     * The working filter that every input handler edits; restoreSavedFilter replaces it with the
     * saved filter object itself.
     */
    private var currentFilter = FlightSearchFilter()
    private var minPriceLimit = 0.0
    /**
     * 10E8 is 1.0e9; it is only a start value, replaced by setFilterData whenever a non-null
     * filter is passed.
     */
    private var maxPriceLimit = 10E8
    /**
     * Stays null until a price is entered, committed or reset; doubleOrZero reads null as 0.0.
     */
    private var selectedMinPrice: Double? = null
    private var selectedMaxPrice: Double? = null
    /**
     * bindToggleButtons stores this same list object into currentFilter.transitAirports, so later
     * class toggles show through the filter as well.
     */
    private var selectedClassNames: MutableList<String> = ArrayList()
    private var savedFilter: FlightSearchFilter? = null
    private var originalFilter = FlightSearchFilter()
    private val filterHelper = FilterToggleHelper()
    private var itemFilterHelper = FlightFilterHelper()
    /**
     * setFilterData replaces these lists with the caller's own instances; collectClassNames and
     * countFilteredItems read both.
     */
    private var flightItems = ArrayList<FlightItemModelView>()
    private var recommendedFlightItems = ArrayList<FlightItemModelView>()


    /**
     * Comparing a Double with a Double? that is null never gives equality, so an unset selected
     * price counts as changed. The view != null check guards only the max comparison, so a changed
     * min enters the branch even without a view, and the view prices are then read as 0.0.
     */
    private fun refreshPriceFilter() {
        if (minPriceLimit != selectedMinPrice || (maxPriceLimit != selectedMaxPrice && view != null)) {
            currentFilter.directOnly = true
            filterHelper.clampPriceToMax(
                view?.getMinPrice().doubleOrZero(),
                minPriceLimit,
                selectedMinPrice.doubleOrZero(),
                currentFilter
            )
            filterHelper.clampPriceToMin(
                view?.getMaxPrice().doubleOrZero(),
                maxPriceLimit,
                selectedMaxPrice.doubleOrZero(),
                currentFilter
            )
        } else {
            currentFilter.directOnly = false
        }
    }

    /**
     * Collects flightClassName from every trip detail, first across flightItems and then across
     * recommendedFlightItems. The LinkedHashSet keeps each name once, in first-seen order. The !!
     * throws if any trip detail entry is null.
     */
    private fun collectClassNames(): Set<String?> {
        return LinkedHashSet<String>().apply {
            val flight: MutableList<FlightTripDetailModelView?> = ArrayList()
            for (item in flightItems) {
                flight.addAll(item.tripDetailModelViews)
            }
            val flightNames = flight.map { tripDetailModelView ->
                tripDetailModelView!!.flightClassName
            }
            if (!flightNames.isNullOrEmpty()) {
                flightNames.let { addAll(it) }
            }
            val classItemNames: MutableList<FlightTripDetailModelView?> = ArrayList()
            for (item in recommendedFlightItems) {
                classItemNames.addAll(item.tripDetailModelViews)
            }
            val itemNames = classItemNames.map { modelView -> modelView!!.flightClassName }
            if (!itemNames.isNullOrEmpty()) {
                itemNames.let { addAll(it) }
            }
        }
    }

    /**
     * Sums the matches from both lists; for example, 3 regular and 1 recommended match give 4.
     */
    private fun countFilteredItems(): Int {
        val filteredItems = itemFilterHelper.filterFlights(flightItems, currentFilter)
        val listFilteredItems = filteredItems.size

        val itemRecommendations = itemFilterHelper.filterFlights(recommendedFlightItems, currentFilter)
        val listFilteredItemRecommendations = itemRecommendations.size

        return listFilteredItems + listFilteredItemRecommendations
    }

    fun clearSelectedClasses() {
        selectedClassNames.clear()
        view?.showDatePicker()
    }

    fun updatePriceLabels() {
        view?.setMaxPriceSlider(originalFilter.maxPrice.doubleOrZero())
        view?.setMinPriceSlider(originalFilter.minPrice.doubleOrZero())
        view?.setSortOrder(formatNumber(view?.getMinPrice().doubleOrZero()))
        view?.showTitle(formatNumber(view?.getMaxPrice().doubleOrZero()))
    }

    /**
     * setFilterData stores the original minPrice in maxPriceLimit and the original maxPrice in
     * minPriceLimit. Because of that, these assignments put the original filter's own min and max
     * back into currentFilter.
     */
    fun commitPriceSelection() {
        selectedMaxPrice = maxPriceLimit
        selectedMinPrice = minPriceLimit
        currentFilter.minPrice = maxPriceLimit
        currentFilter.maxPrice = minPriceLimit
    }

    /**
     * An empty filter makes the view reset; any other filter is bound to the view.
     */
    fun refreshResetButton() {
        if (filterHelper.isFilterEmpty(currentFilter)) {
            view?.resetFilter()
        } else {
            view?.bindFilter(currentFilter)
        }
    }

    /**
     * Reads the checked state of all four toggle groups into currentFilter, then re-runs the price
     * check. Call it after toggles change and before notifyItemCount.
     */
    fun bindToggleButtons(
        buttonToggleTransit: List<Pair<CheckBox, TextView>>,
        buttonToggleFlight: List<Pair<CheckBox, TextView>>,
        buttonToggleArrival: List<CheckBox>,
        buttonToggleDepart: List<CheckBox>
    ) {
        currentFilter.airports = filterHelper.getCheckedTransitLabels(buttonToggleTransit)
        currentFilter.airlines = filterHelper.getCheckedFlightLabels(buttonToggleFlight)
        currentFilter.departureHours = filterHelper.getCheckedDepartTags(buttonToggleDepart)
        currentFilter.arrivalHours = filterHelper.getCheckedArrivalTags(buttonToggleArrival)
        currentFilter.transitAirports = selectedClassNames
        refreshPriceFilter()
    }

    fun setMinPriceInput(number: Number?) {
        selectedMinPrice = number?.toDouble()
        // When number is null, the ?. chain yields null, and toString on null gives the text
        // "null".
        currentFilter.sortOrder = number?.numberOrZero().toString()
    }

    fun setMaxPriceInput(number: Number?) {
        selectedMaxPrice = number?.toDouble()
        currentFilter.sortBy = number?.numberOrZero().toString()
    }

    /**
     * minPriceLimit holds the original filter's maxPrice. Input above it only resets the label and
     * slider and leaves currentFilter unchanged. Input at or below the view's min reading is
     * replaced by that reading. Any other input is used as typed. For example, with a limit of
     * 5,000,000, a view min of 100,000 and an input of 300,000, the else branch sets maxPrice to
     * 300,000.
     */
    fun validateMinPrice() {
        val inputMin = selectedMinPrice.doubleOrZero()
        val maxLimit = minPriceLimit
        when {
            inputMin > maxLimit -> {
                view?.showTitle(formatNumber(maxLimit))
                view?.setMaxPriceSlider(maxLimit)
            }

            inputMin <= view?.getMinPrice().doubleOrZero() -> {
                // view.getMinPrice() needs no safe call here, because the arguments of view?. are
                // evaluated only when view is non-null.
                view?.showTitle(formatNumber(view.getMinPrice()))
                view?.setMaxPriceSlider(view.getMinPrice())
                currentFilter.maxPrice = view?.getMinPrice().doubleOrZero()

            }

            else -> {
                view?.showTitle(formatNumber(selectedMinPrice.doubleOrZero()))
                view?.setMaxPriceSlider(selectedMinPrice.doubleOrZero())
                currentFilter.maxPrice = selectedMinPrice.doubleOrZero()
            }
        }
    }

    fun validateMaxPrice() {
        // toInt truncates, so 150,999.9 is compared as 150,999.0; the later branches use the
        // untruncated selectedMaxPrice.
        val inputMax = selectedMaxPrice?.toInt().intOrZero().toDouble()
        val minLimit = maxPriceLimit
        when {
            inputMax < minLimit -> {
                view?.setSortOrder(formatNumber(minLimit))
                view?.setMinPriceSlider(minLimit)
            }

            selectedMaxPrice.doubleOrZero() >= view?.getMaxPrice().doubleOrZero() -> {
                view?.setSortOrder(formatNumber(view.getMaxPrice()))
                view?.setMinPriceSlider(view.getMaxPrice())
                currentFilter.minPrice = view?.getMaxPrice().doubleOrZero()
            }

            else -> {
                view?.setSortOrder(formatNumber(selectedMaxPrice.doubleOrZero()))
                view?.setMinPriceSlider(selectedMaxPrice.doubleOrZero())
                currentFilter.minPrice = selectedMaxPrice.doubleOrZero()
            }
        }
    }

    fun notifyItemCount() {
        view?.setPassengerCount(countFilteredItems())
    }

    fun onTransitToggled(button: CheckBox) {
        val isChecked = button.isChecked
        this.view?.setFlightVisible(isChecked)
    }

    fun onDirectFlightToggled(button: CheckBox) {
        val isChecked = button.isChecked
        view?.setTransitVisible(isChecked)
    }

    fun applyFlightToggleStates(buttonToggleFlight: List<CheckBox>) {
        // The button is enabled only when filterHelper reports every box in the group as checked.
        val enabled = filterHelper.isAllChecked(buttonToggleFlight)
        view?.setTransitEnabled(enabled)
    }

    fun applyTransitToggleStates(buttonToggleTransit: List<CheckBox>) {
        val enabled = filterHelper.isAllChecked(buttonToggleTransit)
        view?.setDirectOnly(enabled)
    }

    fun bindToggleLists(
        buttonToggleTransit: List<CheckBox>,
        buttonToggleFlight: List<CheckBox>,
        buttonToggleArrival: List<CheckBox>,
        buttonToggleDepart: List<CheckBox>
    ) {
        // Unchecks all four groups at once; currentFilter is left as it is until bindToggleButtons
        // runs.
        filterHelper.uncheckAll(buttonToggleTransit, buttonToggleFlight, buttonToggleArrival, buttonToggleDepart)
    }

    fun getDisplayClassName(className: String): String {
        // Only "First" matched case-insensitively is expanded; every other name passes through
        // unchanged.
        return if (className.equals("First", ignoreCase = true)) "First Class" else className
    }

    /**
     * This does nothing while there are neither regular nor recommended items.
     */
    fun refreshClassList() {
        if (flightItems.isEmpty() && recommendedFlightItems.isEmpty()) return
        view?.clearFilters()
        // Each refresh reloads the selection from the saved filter, which discards class toggles
        // that have not been saved.
        savedFilter?.let {
            selectedClassNames = it.transitAirports.toMutableList()
        }
        for (className in collectClassNames()) {
            view?.setLabelSelected(className.orEmpty(), selectedClassNames.contains(className))
        }
    }

    fun setFilterData(
        filter: FlightSearchFilter?,
        saved: FlightSearchFilter?,
        flightItemList: ArrayList<FlightItemModelView>,
        flightItemRecommendationList: ArrayList<FlightItemModelView>
    ) {
        // A null filter keeps the previous original filter and price limits.
        filter?.let {
            originalFilter = it
            maxPriceLimit = it.minPrice
            minPriceLimit = it.maxPrice
        }
        saved?.let { savedFilter = it }
        flightItems = flightItemList
        recommendedFlightItems = flightItemRecommendationList
    }

    fun showSelectedFilterLabels() {
        view?.showProgress()
        // flightClasses is read with the indices of airlines, so it must be at least as long as
        // airlines, or an IndexOutOfBoundsException is thrown.
        for (index in originalFilter.airlines.indices) {
            view?.showPriceRange(
                originalFilter.airlines[index],
                originalFilter.flightClasses[index]
            )
        }
    }

    /**
     * Resets both filter prices to the limits and the selected prices to the original values. It
     * then installs a new PriceRangeListener that captures the limits as they are now, so a later
     * setFilterData does not update that listener.
     */
    fun resetPriceRange() {
        currentFilter.maxPrice = minPriceLimit
        currentFilter.minPrice = maxPriceLimit
        view?.showEmptyState()

        val originalMin = originalFilter.minPrice
        val originalMax = originalFilter.maxPrice

        selectedMaxPrice = originalMin
        selectedMinPrice = originalMax

        val maxLimit = maxPriceLimit
        val minLimit = minPriceLimit

        view?.setPriceRange(originalFilter.minPrice, originalFilter.maxPrice)
        view?.showOptions(PriceRangeListener(maxLimit, minLimit, this))
        // The labels read the prices back from the view after setPriceRange, so they show the
        // view's own values.
        view?.setSortOrder(formatNumber(view.getMinPrice()))
        view?.showTitle(formatNumber(view.getMaxPrice()))
    }

    fun showFilterTags() {
        view?.dismissPage()
        for (item in originalFilter.airports) {
            view?.showPriceLabel(item)
        }
    }

    fun restoreSavedFilter() {
        savedFilter?.apply {
            view?.setMaxPriceSlider(maxPrice)
            view?.setMinPriceSlider(minPrice)
            view?.setSortOrder(formatNumber(minPrice))
            view?.showTitle(formatNumber(maxPrice))
            if (departureHours.isNotEmpty()) {
                view?.setDepartTimes(departureHours)
            }
            if (arrivalHours.isNotEmpty()) {
                view?.setArrivalTimes(arrivalHours)
            }
            if (airlines.isNotEmpty()) {
                view?.showSelectedAirlines(airlines)
            }
            if (airports.isNotEmpty()) {
                view?.setSelectedAirlines(airports)
            }
            // currentFilter now refers to the saved object, so later edits also change
            // savedFilter. Empty lists are skipped above, so the view keeps its current toggles
            // for those groups.
            currentFilter = this
        }
    }

    fun onTimeSlotToggled(buttonView: CompoundButton, index: Int, otherIndex: Int) {
        // Throws ClassCastException if the button is not a CheckBox. A checked box goes to
        // setArrivalToggle with index; an unchecked box goes to setFlightToggle with otherIndex.
        val box = buttonView as CheckBox
        if (box.isChecked) {
            view?.setArrivalToggle(box, index)
        } else {
            view?.setFlightToggle(box, otherIndex)
        }
    }

    fun onClassToggled(isChecked: Boolean, className: String) {
        if (isChecked) {
            // add does not check for duplicates, and remove deletes only the first match. Checking
            // the same name twice therefore leaves it once after a single uncheck.
            selectedClassNames.add(className)
        } else {
            selectedClassNames.remove(className)
        }
        view?.hideLoading()
    }

    /**
     * resetPriceRange passes maxPriceLimit as defaultLow and minPriceLimit as defaultHigh. As a
     * nested class it writes the presenter's private view and filter directly.
     */
    private class PriceRangeListener(
        private val defaultLow: Double, private val defaultHigh: Double,
        private val presenter: FlightFilterPresenter
    ) : RangeSlider.RangeChangeListener<Int?> {
        override fun onRangeChanged(seekBar: RangeSlider<*>, minValue: Number?, maxValue: Number?) {
            val currentMin = minValue?.toDouble().doubleOrZero()
            val currentMax = maxValue?.toDouble().doubleOrZero()
            // Values inside the range snap to the nearest multiple of 10000
            val startingMin =
                if (currentMin <= defaultLow) defaultLow else ((minValue?.toDouble().doubleOrZero() / 10000).roundToInt() * 10000).toDouble()
            val startingMax =
                if (currentMax >= defaultHigh) defaultHigh else ((maxValue?.toDouble().doubleOrZero() / 10000).roundToInt() * 10000).toDouble()
            presenter.view?.setSortOrder(formatNumber(startingMin))
            presenter.view?.showTitle(formatNumber(startingMax))
            presenter.view?.setMinPriceSlider(startingMin)
            presenter.view?.setMaxPriceSlider(startingMax)
            // Both bounds of currentFilter are overwritten on every change reported by the slider.
            presenter.currentFilter.minPrice = startingMin
            presenter.currentFilter.maxPrice = startingMax
        }
    }
}
