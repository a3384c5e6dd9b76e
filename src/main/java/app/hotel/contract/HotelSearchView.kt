/*
 * Operations a hotel search screen provides so that search logic can drive it. They cover the
 * loading and load-more indicators, the keyboard and the input field, the recent-search list and
 * its selection, error and no-result states, and moving on to a detail dialog, a search page or a
 * deals result.
 */
package app.hotel.contract

import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.dialog2.GeneralDialogModelView
import hotel.deals.view.HotelDealsDataView
import hotel.filter.HotelFilterState

interface HotelSearchView {

    fun showLoading()
    fun hideLoading()
    fun showRecentSearches(recentSearches: List<HotelSearchModelView>)
    fun onItemClicked(keyword: HotelSearchModelView, selectedIndex: Int)
    fun showKeyboard()
    fun showDetailDialog(hotelSearch: HotelSearchModelView, filterState: HotelFilterState)
    fun onItemRemoved(item: HotelSearchModelView)
    fun showHistoryEmpty()
    fun scrollToPosition(position: Int)
    fun hideKeyboard()
    fun clearInput()
    fun showError()
    fun showNoResult()
    fun closePicker()
    fun showLoadingMore()
    fun hideLoadingMore()
    fun onMessage(keyword: String)
    fun openSearchPage(dialogModel: GeneralDialogModelView)
    fun refreshList()
    fun setClearVisible(visible: Boolean)
    fun onKeywordSelected(keyword: HotelSearchModelView)
    fun setSelectedIndex(selectedIndex: Int)
    fun showSearchResult(dataView: HotelDealsDataView, filterState: HotelModelView)
    fun dismiss()

}
