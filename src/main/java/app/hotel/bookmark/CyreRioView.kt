package app.hotel.bookmark

import app.bookmark.CyreRio
import app.hotel.state.HotelDetailState
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

/**
 * Contract the presenter drives. Calls stop once the presenter releases its view.
 */
interface CyreRioView {

    fun showLoginRequired()

    fun showLoading()

    /**
     * Receives the whole accumulated list, not only the newest page.
     */
    fun updateBookmarks(bookmarks: List<CyreRio>)

    fun showEmptyState()

    fun showProgress()

    fun hideProgress()

    fun clearContent()

    fun showLocationRequest()

    fun hideLoading()

    fun showError(message: String)

    fun openHotelSearch(hotelSearch: HotelSearchModelView)

    fun showSearchScreen()

    fun showBookmarkList(bookmarks: List<CyreRio>)

    fun showBookmarkDetail(bookmark: CyreRio)

    fun showPriceBreakdown(detail: HotelDetailState)

    fun openLoginScreen()
}
