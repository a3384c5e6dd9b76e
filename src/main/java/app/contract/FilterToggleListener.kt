/*
 * Callbacks for toggling the filter, sort and refresh controls on the hotel list, each given the
 * isMember flag, plus one for dismissal.
 */
package app.contract

interface FilterToggleListener {
    fun onAllFiltersToggle(isMember: Boolean)
    fun onSortToggle(isMember: Boolean)
    fun onRefreshToggle(isMember: Boolean)
    fun onAreaFilterToggle(isMember: Boolean)
    fun onStarFilterToggle(isMember: Boolean)
    fun onPriceFilterToggle(isMember: Boolean)
    fun onFacilityFilterToggle(isMember: Boolean)
    fun onFilterDismissed()
}
