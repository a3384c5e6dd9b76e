/*
 * Declares the callbacks a bus list screen implements so a presenter can drive it: loading and
 * empty states, load and per-page errors, sort, date and filter dialogs, result and seat counts,
 * and showing the list or one bus's detail.
 */
package app.bus.list

import bus.filter.PickPointFilterModelView
import model.MapsPageModelView

interface BusListView {
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun showFilters()
    fun showLoadError(errorCode: Int, error: Throwable)
    fun showSearchParams(params: MapsPageModelView)
    fun showPageError(page: Int, error: Throwable)
    fun showSortOptions()
    fun showDatePicker()
    fun dismissDialog()
    fun showBusDetail(bus: PickPointFilterModelView)
    fun showFilterSheet()
    fun showBusList(buses: List<PickPointFilterModelView>)
    fun showResultCount(count: Int)
    fun showSeatCount(count: Int)
    fun clearResults()
    fun showMessage(message: String)
    fun refreshList()
}
