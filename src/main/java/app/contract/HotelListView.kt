/*
 * Declares the callbacks a hotel list screen implements, covering progress, refresh and swipe
 * indicators, paged results, empty, error, no-result and no-internet states, and the filter, sort
 * and quick-filter controls. It also covers banners, ads, the map, dialogs and navigation to
 * detail, home, or a URL. It has no state or code of its own; implementers decide what each call
 * does on screen.
 */
package app.contract

import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.hotel.list.component.model.HotelLimitedResultModelView
import com.valteria.android.presentation.model.hotel.HotelBarometerModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterBannerModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import hotel.filter.HotelFilterState

interface HotelListView {
  fun showProgress()
  fun hideProgress()

  /**
   * Takes the list position together with a flag for the peek height widget.
   */
  fun openHotelDetail(hotel: HotelModelView, position: Int, isUpdatePeekHeightWidget: Boolean)

  fun showEmptyState()

  fun setFilterEnabled(enabled: Boolean)

  fun dismissDialog()

  /**
   * Title, message and button are Int values, and the lambda is the action tied to the button.
   */
  fun showDialog(title: Int, message: Int, ok: Int, listener: () -> Unit)
  fun hideEmptyState()

  /**
   * Replaces the shown pages, while appendHotelPages adds to them; isLoadingPage is nullable.
   */
  fun showHotelPages(
    hotelResults: List<HotelItemPageModelView>, isLoadingPage: Boolean?
  )
  fun showError()
  fun setRefreshing(isLoading: Boolean)
  fun showLimitedResult(data: HotelLimitedResultModelView)
  /**
   * Carries the hotel count and whether the result came from a prefetch.
   */
  fun showSearchResult(searchResult: HotelSearchModelView, isFromPrefetch: Boolean, hotelsCount: Int)

  fun hideKeyboard()
  fun setSwipeEnabled(enable: Boolean)

  fun showNoResult()
  fun applyFilter(hotelFilter: HotelFilterState)

  fun showFilterScreen()
  fun showMessage(text: String)
  fun hideFilter()
  fun showNoInternet()

  fun showSortOption(sortBy: Int, selectedSort: String)
  fun showBarometer(barometerModel: HotelBarometerModelView)
  fun bindView()
  fun showTitle(text: String)
  fun showQuickFilterBanner(bannerModelView: HotelQuickFilterBannerModelView)
  fun addQuickFilterItem(item: HotelQuickFilterItemModelView)
  fun clearQuickFilters()
  fun showQuickFilters()
  fun hideQuickFilters()
  /**
   * Passes the items together with a position.
   */
  fun showQuickFilterItems(quickFilterItem: List<HotelQuickFilterItemModelView>, position: Int)

  fun showBottomBar()
  fun finishScreen()
  fun hideSpinner()
  fun restoreState()
  fun onDataLoaded ()
  fun showSearchHeader(search: HotelSearchModelView)
  fun scrollToTop()
  fun showSortDialog()
  fun setFilterState(state: CacheExpiration)
  fun hideBanner()
  fun setBannerVisible(visible: Boolean)
  fun openHome()
  fun updateView()
  fun appendHotelPages(list: List<HotelItemPageModelView>)
  fun showRefresh()
  fun showAdvertisement(crossSaleType: HotelConstants.CrossSaleType)
  fun setItemState(position: Int, isGreyed: Boolean)
  fun showMap()
  fun hideMap()
  fun showUrl(url: String)
  fun refreshList()
  fun requestLocation()
  /**
   * Asks for a page by number.
   */
  fun requestPage(page: Int)
}
