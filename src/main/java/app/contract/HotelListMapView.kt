/*
 * Declares what a hotel list screen must implement so presentation code can push hotel pages,
 * search details, result count, quick-filter chips, the filter summary and panel, and error,
 * expiry or connection messages to it. Only signatures are given here, so the order and threading
 * of calls are up to the caller and the implementer.
 */
package app.contract

import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import hotel.filter.HotelFilterState

interface HotelListMapView {
    fun showHotelList(items: List<HotelItemPageModelView>)
    fun appendHotelList(items: List<HotelItemPageModelView>)
    fun showEmptyState()
    fun hideLoading()
    fun showError()

    fun showSearchInfo(hotelSearch: HotelSearchModelView)
    fun showSearchTitle(title: String)
    fun showResultCount(count: Int)
    fun setPageNumber(page: Int)

    fun showQuickFilters(items: List<HotelQuickFilterItemModelView>, selectedIndex: Int)
    fun showFilterSummary(filterModel: HotelFilterState)
    fun showFilterPanel()
    fun hideFilterPanel()
    fun updateQuickFilter(index: Int, id: String)

    fun showErrorDialogExpiration(cacheExpiration: CacheExpiration)
    fun showNoConnection()
    fun showMessage(message: String)

    fun scrollToTop()
    fun showChangeSearch()
    fun details()
}
