/*
 * Contract that the bus search results screen implements: route header and trip info, paged result
 * lists, sort and filter controls, boarding and arrival point cards, errors, dialogs and
 * navigation. The Int parameters named textRes, templateRes or ending in TextId take Android
 * resource ids, while the count, position and filter count parameters are plain numbers. Callers
 * drive the screen only through these methods, so a new screen state needs a method added here and
 * in every implementation.
 */
package app.bus.list

import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.presentation.model.bus.BusItemModelView

interface BusSearchView {
    fun disableArrivalCard()
    fun showOriginName(departureCity: String)
    fun showDestinationName(arrivalCity: String)
    fun showTripInfo(departureCity: String, arrivalCity: String, departureDate: String, passengerCount: Int)
    fun showArrivalPointHint(textRes: Int)
    fun appendBusPage(busItems: List<BusItemModelView>)
    fun replaceBusList(busItems: List<BusItemModelView>)
    fun showResultList(pointCardsVisible: Boolean)
    fun enableSortAndFilter()
    fun openMainScreen()
    fun enableArrivalCard(hasSelection: Boolean)
    fun openPointFilter(isDepart: Boolean)
    fun setToTopButtonVisible(visible: Boolean)
    fun resetView()
    
    fun dismissView()
    fun showMessage(message: String)
    fun showSortSheet(sortPosition: Int, nearestDistanceEnabled: Boolean, nearbyDistanceEnabled: Boolean)
    fun startExpirationTimer(cacheExpiration: CacheExpiration)
    fun showSystemError()
    fun showSortLabel(sortPosition: Int)
    fun showReturnTooEarlyError()
    fun openDatePicker()
    fun hideToTopButton()
    fun showActiveFilterCount(filterCount: Int)
    fun openBusHome()

    fun setSearchButtonState(visible: Boolean, departureCity: String, arrivalCity: String)
    fun showEmptyFilterResult()
    fun closeReturnList()
    fun hideSearchResults()
    fun showMaintenanceDialog()
    fun showAlternativePoints(boardingVisible: Boolean, arrivalVisible: Boolean, separatorVisible: Boolean, boardingTextId: Int, arrivalTextId: Int)
    fun showBoardingPointCount(templateRes: Int, count: Int)
    fun showArrivalPointCount(templateRes: Int, count: Int)
    fun setSortEnabled(enabled: Boolean)
    fun disableSortAndFilter()
    fun disableBoardingCard()
    fun showResetFilterDialog()
    fun enableBoardingCard(hasSelection: Boolean)
    fun refreshList()
    fun showChosenDepartTrip(operatorName: String, schedule: String)
    fun showBoardingPointHint(textRes: Int)
}
