/*
 * Turns a dismissal state and a numeric flag into calls on a FilterToggleListener: a dismissal is
 * reported first, then the flag switches on at most one toggle.
 */
package app.contract

import app.core.BaseComponent

class ContractFlagsBinder(private val contract: FilterToggleListener) : BaseComponent() {

    fun update(dismissed: Boolean, flag: Int) {
        if (dismissed) contract.onFilterDismissed()
        // Runs after the dismissal callback, so a dismissed update still applies its flag.
        applyFlag(flag)
    }

    // Each flag value switches on one toggle of the contract; other values are ignored.
    private fun applyFlag(flag: Int) {
        when (flag) {
            0 -> contract.onAllFiltersToggle(true)
            1 -> contract.onRefreshToggle(true)
            2 -> contract.onStarFilterToggle(true)
            3 -> contract.onFacilityFilterToggle(true)
            4 -> contract.onPriceFilterToggle(true)
            7 -> contract.onAreaFilterToggle(true)
            8 -> contract.onSortToggle(true)
        }
    }
}
