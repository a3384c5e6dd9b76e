/*
 * Clears selections, sort order and request on the same state object, leaving operatorFilters and
 * changed as they were.
 */
package bus.filter

import com.valteria.android.data.bus.model.BusListFilterRequest

fun BusFilterState.reset(): BusFilterState {
    this.selectedOperators = mutableListOf()
    this.selectedNames = mutableListOf()
    this.selectedIds = mutableListOf()
    this.selectedTypes = mutableListOf()
    this.sortOrder = 0
    this.request = BusListFilterRequest()
    return this
}
