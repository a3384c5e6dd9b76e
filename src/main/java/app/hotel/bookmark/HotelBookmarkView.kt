/*
 * Declares the screen operations the bookmark presenter calls: loading and progress indicators,
 * list, empty, error and login states, and navigation to search, bookmark detail, price breakdown
 * and login. The presenter holds it nullable and calls each method null-safely.
 */
package app.hotel.bookmark

import app.bookmark.HotelBookmark
import app.hotel.state.HotelDetailState
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

interface HotelBookmarkView {

    fun showLoginRequired()

    fun showLoading()

    fun updateBookmarks(bookmarks: List<HotelBookmark>)

    fun showEmptyState()

    fun showProgress()

    fun hideProgress()

    fun clearContent()

    fun showLocationRequest()

    fun hideLoading()

    fun showError(message: String)

    fun openHotelSearch(hotelSearch: HotelSearchModelView)

    fun showSearchScreen()

    fun showBookmarkList(bookmarks: List<HotelBookmark>)

    fun showBookmarkDetail(bookmark: HotelBookmark)

    fun showPriceBreakdown(detail: HotelDetailState)

    fun openLoginScreen()
}
