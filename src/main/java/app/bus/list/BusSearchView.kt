package app.bus.list

import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.presentation.model.bus.BusItemModelView

/**
 * Every method returns Unit; callers only push state and never read any back.
 */
interface BusSearchView {
    fun swapLocations()
    fun showOriginName(departureCity: String)
    fun showDestinationName(arrivalCity: String)
    fun showTripInfo(departureCity: String, arrivalCity: String, departureDate: String, passengerCount: Int)
    fun showResultCount(tripCount: Int)
    /**
     * Both list methods take a MutableList, so the implementation receives a list it can change.
     */
    fun showBusList(busItems: List<BusItemModelView>)
    fun appendBusList(busItems: List<BusItemModelView>)
    fun setFormEnabled(isAirConditioned: Boolean)
    fun hideFilterPanel()
    fun clearFilters()
    fun setReturnVisible(visible: Boolean)
    fun setDepartVisible(visible: Boolean)
    fun setFilterEnabled(enabled: Boolean)
    fun resetView()
    
    fun dismissView()
    fun showRouteTitle(departureCity: String)
    fun updateSeatAvailability(availableDepart: Int, isReturnTrip: Boolean, hasFilterCriteria: Boolean)
    /**
     * cacheExpiration may be null, so implementations must handle its absence.
     */
    fun showSearchParams(cacheExpiration: CacheExpiration)
    fun showOrderSummary()
    fun showPassengerCount(passengerCount: Int)
    fun showEmptySearch()
    fun openDatePicker()
    fun openReturnScreen()
    fun showSelectedSeat(seatPosition: Int)
    fun showNoTrips()

    fun setSearchButtonState(savedSearch: Boolean, departureCity: String, arrivalCity: String)
    fun openOperatorFilter()
    fun closeReturnList()
    fun hideSearchResults()
    fun hideRefreshing()
    fun setSeatFilters(depart: Boolean, toggle: Boolean, isRoundTrip: Boolean, availableDepart: Int, availableReturn: Int)
    fun showTimeRange(departureTime: Int, arrivalTime: Int)
    fun showPriceRange(minPrice: Int, maxPrice: Int)
    fun setSortEnabled(enabled: Boolean)
    fun showEmptyState()
    fun showProgress()
    fun hideProgress()
    fun setRoundTripEnabled(roundTrip: Boolean)
    fun refreshList()
    fun showFilterLabels(busInfo: String, busSummary: String)
    fun showDepartCount(availableDepart: Int)
}
