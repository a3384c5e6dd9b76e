/*
 * Drives the bus list filter screen for one trip direction. On creation it takes the depart or
 * return filter state from the shared BusOrderViewModel. bindToggleViews then loads the operator
 * and facility options into the view and re-checks stored choices. readSelections copies every
 * checked box into the working lists, and applyFilters writes those lists back into the filter
 * state, builds the request and hands the state to the view model. Calls must come in that order:
 * applyFilters does nothing until readSelections has run, and the request getter needs the four
 * facility options loaded by bindToggleViews.
 */
package app.bus.list

import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import app.core.TripDirection
import bus.filter.BusFilterState
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.bus.model.BusListFilterRequest
import com.valteria.android.helpers.joinOperatorCodes
import com.valteria.android.helpers.trueToOneOrNull
import com.valteria.android.presentation.model.bus.BusOperatorFilterModelView
import javax.inject.Inject

class BusFilterPresenter(view: BusOperatorFilterView?) : BaseComponent() {
    /**
     * Every call on view is safe-called, so after detachView the presenter still updates its lists
     * but shows nothing.
     */
    private var view: BusOperatorFilterView? = view
    /**
     * Operator entries from the stored filter; readSelections looks checked operators up here by
     * name, ignoring case.
     */
    private val operatorItems = ArrayList<BusOperatorFilterModelView>()
    private val selectedOperators = ArrayList<BusOperatorFilterModelView>()
    /**
     * Display strings of the four facilities, in the order the request flags use; checkbox text
     * must equal these exactly to count.
     */
    private val facilityOptions = ArrayList<String>()
    private val selectedFacilities = ArrayList<String>()
    private val selectedDepartTimes = ArrayList<Int>()
    private val selectedArrivalTimes = ArrayList<Int>()
    private var departToggles: List<CheckBox> = ArrayList()
    private var arrivalToggles: List<CheckBox> = ArrayList()
    private var facilityToggles: List<CheckBox> = ArrayList()
    private var busToggles: List<CheckBox> = ArrayList()
    // Stays true until readSelections() has captured the checkbox state
    private var filterChanged = true
    private lateinit var viewModel: BusOrderViewModel
    private lateinit var currentFilter: BusFilterState
    private lateinit var tripType: TripDirection

    @Inject lateinit var busListFilterLogic: BusFilterHelper

    init {
        AppController.appComponent.inject(this)
        val appController = AppController.instance
        // The application controller is the owner, so every presenter built this way shares one
        // view model instance.
        viewModel = ViewModelProvider(appController, appController.viewModelFactory)[BusOrderViewModel::class.java]
        // A missing trip type falls back to DEPART and a missing filter to a fresh BusFilterState;
        // applyFilters later mutates this same object in place.
        tripType = viewModel.tripType.value ?: TripDirection.DEPART
        currentFilter = when (tripType) {
            TripDirection.DEPART -> viewModel.departFilter.value ?: BusFilterState()
            TripDirection.RETURN -> viewModel.returnFilter.value ?: BusFilterState()
        }
    }

    // One flag per depart slot (1..4), arrival slot (1..4) and facility option
    private val filterRequest: BusListFilterRequest
        get() = BusListFilterRequest(
            selectedOperators.joinOperatorCodes(","),
            selectedDepartTimes.contains(1).trueToOneOrNull(),
            selectedDepartTimes.contains(2).trueToOneOrNull(),
            selectedDepartTimes.contains(3).trueToOneOrNull(),
            selectedDepartTimes.contains(4).trueToOneOrNull(),
            selectedArrivalTimes.contains(1).trueToOneOrNull(),
            selectedArrivalTimes.contains(2).trueToOneOrNull(),
            selectedArrivalTimes.contains(3).trueToOneOrNull(),
            selectedArrivalTimes.contains(4).trueToOneOrNull(),
            selectedFacilities.contains(facilityOptions[0]).trueToOneOrNull(),
            selectedFacilities.contains(facilityOptions[1]).trueToOneOrNull(),
            selectedFacilities.contains(facilityOptions[2]).trueToOneOrNull(),
            selectedFacilities.contains(facilityOptions[3]).trueToOneOrNull()
        )

    /**
     * Appends without clearing, so it expects one call per presenter. Stored fields map as
     * selectedTypes to arrival slots, selectedIds to depart slots and selectedNames to facility
     * strings.
     */
    private fun initFilterSource() {
        selectedArrivalTimes.addAll(currentFilter.selectedTypes)
        selectedDepartTimes.addAll(currentFilter.selectedIds)
        selectedFacilities.addAll(currentFilter.selectedNames)
        selectedOperators.addAll(currentFilter.selectedOperators)
        // With no operators to offer the filter is closed, but the facility options below are
        // still loaded and shown.
        if (currentFilter.operatorFilters.isEmpty()) {
            view?.closeFilter()
        } else {
            operatorItems.addAll(currentFilter.operatorFilters)
            view?.showOperatorFilter(currentFilter.operatorFilters)
            view?.clearFacilityFilter()
        }
        facilityOptions.addAll(listOf(
            AppController.appContext.getString(R.string.bus_facility_ac),
            AppController.appContext.getString(R.string.bus_facility_seat),
            AppController.appContext.getString(R.string.bus_facility_power_supply),
            AppController.appContext.getString(R.string.bus_facility_wifi)
        ))
        view?.showFacilityFilter(facilityOptions)
    }

    /**
     * The depart-time helper restores both the depart and the arrival slot boxes.
     */
    private fun setupSelectedFilter() {
        busListFilterLogic.checkDepartTimeBoxes(currentFilter.selectedIds, departToggles)
        busListFilterLogic.checkDepartTimeBoxes(currentFilter.selectedTypes, arrivalToggles)
        busListFilterLogic.checkOperatorBoxes(currentFilter.selectedOperators, busToggles)
        busListFilterLogic.checkFacilityBoxes(currentFilter.selectedNames, facilityToggles)
    }

    fun detachView() {
        view = null
    }

    /**
     * Must run before any read or apply call, since the toggle lists start empty and
     * facilityOptions is filled here.
     */
    fun bindToggleViews(toggleDeparts: List<CheckBox>, toggleArrival: List<CheckBox>, toggleFacility: List<CheckBox>, toggleBus: List<CheckBox>) {
        departToggles = toggleDeparts
        arrivalToggles = toggleArrival
        facilityToggles = toggleFacility
        busToggles = toggleBus
        initFilterSource()
        if (currentFilter.selectedNames.isNotEmpty() || currentFilter.selectedIds.isNotEmpty() || currentFilter.selectedTypes.isNotEmpty() || currentFilter.selectedOperators.isNotEmpty()) setupSelectedFilter()
    }

    /**
     * Refreshes only the two time lists and leaves filterChanged as it is.
     */
    fun readTimeFilters() {
        selectedDepartTimes.clear()
        for (toggle in departToggles) {
            if (!toggle.isChecked) continue
            // Each tag must be a numeric string; a missing or non-numeric tag makes toInt throw
            // NumberFormatException.
            selectedDepartTimes.add(toggle.tag.toString().toInt())
        }
        selectedArrivalTimes.clear()
        for (toggle in arrivalToggles) {
            if (!toggle.isChecked) continue
            selectedArrivalTimes.add(toggle.tag.toString().toInt())
        }
    }

    fun readSelections() {
        selectedFacilities.clear()
        for (toggle in facilityToggles) {
            if (!toggle.isChecked) continue
            selectedFacilities.add(toggle.text.toString())
        }
        selectedDepartTimes.clear()
        for (toggle in departToggles) {
            if (!toggle.isChecked) continue
            selectedDepartTimes.add(toggle.tag.toString().toInt())
        }
        selectedArrivalTimes.clear()
        for (toggle in arrivalToggles) {
            if (!toggle.isChecked) continue
            selectedArrivalTimes.add(toggle.tag.toString().toInt())
        }
        selectedOperators.clear()
        for (toggle in busToggles) {
            if (!toggle.isChecked) continue
            val operatorName = toggle.text.toString()
            // first throws NoSuchElementException if a checked box's text matches no loaded
            // operator name.
            selectedOperators.add(operatorItems.first { it.name.equals(operatorName, ignoreCase = true) })
        }
        filterChanged = false
    }

    /**
     * Replaces the stored groups with the working lists, then sets sortOrder to the count of
     * non-empty groups, from 0 to 4. For example, with arrival slots and operators chosen but no
     * depart slots or facilities, it becomes 2.
     */
    fun applyFilters() {
        if (filterChanged) return
        currentFilter.selectedTypes.clear()
        currentFilter.selectedTypes.addAll(selectedArrivalTimes)
        currentFilter.selectedIds.clear()
        currentFilter.selectedIds.addAll(selectedDepartTimes)
        currentFilter.selectedNames.clear()
        currentFilter.selectedNames.addAll(selectedFacilities)
        currentFilter.selectedOperators.clear()
        currentFilter.selectedOperators.addAll(selectedOperators)
        var activeGroups = 0
        if (currentFilter.selectedTypes.isNotEmpty()) activeGroups++
        if (currentFilter.selectedIds.isNotEmpty()) activeGroups++
        if (currentFilter.selectedNames.isNotEmpty()) activeGroups++
        if (currentFilter.selectedOperators.isNotEmpty()) activeGroups++
        currentFilter.sortOrder = activeGroups
        // Read only after the lists are final; it indexes facilityOptions 0 to 3 and throws if
        // fewer than four options were loaded.
        currentFilter.request = filterRequest
        currentFilter.changed = true
        // The state returns to the same view model slot that init read it from.
        when (tripType) {
            TripDirection.DEPART -> viewModel.setDepartFilter(currentFilter)
            TripDirection.RETURN -> viewModel.setReturnFilter(currentFilter)
        }
    }
}
