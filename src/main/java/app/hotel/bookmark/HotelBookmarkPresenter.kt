/*
 * Drives a paged list of the logged-in user's hotel bookmarks. It requests pages from
 * BookmarkRepository with the current coordinates, keeps the merged list, page counter and
 * last-page flag, and pushes results to a HotelBookmarkView. A refresh checks login and loads the
 * saved location, then either asks for location or reloads page 1 through fetchBookmarks; loadMore
 * then appends later pages. A removal goes through the repository or changes only the local list,
 * depending on whether it came from confirmation, an OK result or a canceled result. release drops
 * the view and clears the repository.
 */
package app.hotel.bookmark

import android.app.Activity
import android.content.Intent
import android.location.Location
import app.analytics3.HotelBookmarkTracker
import app.base.Coordinates
import app.base.HotelSearchState
import app.bookmark.BookmarkPage
import app.bookmark.HotelBookmark
import app.core.BaseComponent
import app.core.LoginSession
import app.hotel.bookmark2.BookmarkRepository
import app.hotel.state.HotelDetailState
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.isNetworkError
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import javax.inject.Inject

/**
 * Presenter for Hotel bookmark List
 */
class HotelBookmarkPresenter(view: HotelBookmarkView?) : BaseComponent() {

    /**
     * Set by the inject call in init, so it is usable only once construction has finished.
     */
    @Inject
    internal lateinit var factory: BookmarkRepository

    private var view: HotelBookmarkView? = view

    /**
     * Lets loadMore run only one next-page request at a time; both callbacks clear it.
     */
    private var loading: Boolean = false
    /**
     * Set when a response's totalCount equals its pageSize; loadMore does nothing while it is
     * true, and fetchBookmarks resets it.
     */
    private var lastPage: Boolean = false
    /**
     * Replaced with a new list on every change rather than mutated in place.
     */
    private var bookmarks: List<HotelBookmark> = emptyList()
    /**
     * Next page for loadMore to request; fetchBookmarks sets it to 2 after a first page that is
     * not final.
     */
    private var page = 1
    /**
     * Sent with every page request; latitude and longitude are read null-safely and passed through
     * doubleOrZero.
     */
    private var location: Coordinates? = null

    init {
        AppController.appComponent.inject(this)
    }

    fun loadMore() {
        if (!loading && !lastPage) {
            loading = true
            loadBookmarkPage(LoginSession.getSafeId(), page)
        }
    }

    private fun loadBookmarkPage(safeId: String, page: Int) {
        view?.showLoading()
        fetchBookmarkPage(safeId, page,
                { result ->
                    loading = false
                    // Example: totalCount 20 with pageSize 20 marks the list finished; totalCount
                    // 45 with pageSize 20 moves page from 1 to 2.
                    if (result.totalCount == result.pageSize) {
                        lastPage = true
                    } else {
                        this@HotelBookmarkPresenter.page++
                    }
                    // Appends the new page to the list already held, unlike fetchBookmarks, which
                    // replaces it.
                    bookmarks = bookmarks + result.bookmarks
                    view?.hideLoading()
                    view?.updateBookmarks(bookmarks)
                },
                { throwable ->
                    loading = false
                    view?.hideLoading()
                    view?.showError(throwable.message.orEmpty())
                })
    }

    fun openAccommodation(bookmark: HotelBookmark) {
        val hotelSearch = HotelSearchModelView.createDefaultWithPriceValue(
                bookmark.hotelId,
                bookmark.price.longOrZero().toString(),
                bookmark.netPrice.longOrZero().toString())
        // Written to the shared HotelSearchState before the view is told to open the search.
        HotelSearchState.hotelSearch = hotelSearch
        HotelBookmarkTracker.trackBookmark("select_accom_card", bookmark.hotelId)
        view?.openHotelSearch(hotelSearch)
    }

    fun onSearchClick() {
        view?.showSearchScreen()
    }

    fun onLoginClick() {
        view?.openLoginScreen()
    }

    fun openPriceBreakdown(item: HotelBookmark) {
        // Example: price 500000 and netPrice 550000 give a service charge of 50000; the three
        // amounts fill the room, guest and price fields of a fresh HotelDetailState.
        val serviceCharge = item.netPrice.longOrZero() - item.price.longOrZero()
        val detail = HotelDetailState()
        detail.hotelName = item.hotelName
        detail.roomSummary = PriceFormatter.formatRupiahLong(item.price.longOrZero())
        detail.guestSummary = PriceFormatter.formatRupiahLong(serviceCharge)
        detail.priceText = PriceFormatter.formatRupiahLong(item.netPrice.longOrZero())
        view?.showPriceBreakdown(detail)
    }

    fun trackBookmarksView() {
        HotelBookmarkTracker.trackBookmarkClick()
    }

    fun release() {
        // Later callbacks still run, but their view calls are skipped because view is null.
        view = null
        factory.clear()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> handleBookmarkActivityResult(requestCode, data)
            Activity.RESULT_CANCELED -> handleLoginActivityCanceled(requestCode, data)
        }
    }

    fun onLocationChanged(location: Location) {
        this.location = LocationProvider.resolveLocation(location, this.location)
        fetchBookmarks()
    }

    fun requestRemove(bookmark: HotelBookmark) {
        view?.showBookmarkDetail(bookmark)
    }

    fun onCancelRemove(bookmark: HotelBookmark) {
        HotelBookmarkTracker.trackBookmark("cancel_remove_bookmark", bookmark.hotelId)
        HotelBookmarkTracker.trackBookmarkClick()
    }

    fun onRemoveConfirmed(bookmark: HotelBookmark) {
        // false is passed on as fromDetail in the tracking event, unlike removals driven by an
        // activity result.
        deleteBookmark(bookmark, false)
        HotelBookmarkTracker.trackBookmarkClick()
    }

    fun onRefresh() {
        view?.clearContent()
        refreshIfLoggedIn()
    }

    fun fetchBookmarks() {
        // Without complete credentials no request is made and the view shows the login prompt.
        if (!LoginSession.isCredentialsComplete()) {
            view?.showLoginRequired()
            return
        }
        fetchBookmarkPage(LoginSession.getSafeId(), 1,
                { result ->
                    bookmarks = result.bookmarks
                    // A fresh load starts paging again from the first page
                    lastPage = false
                    page = 1
                    if (result.totalCount == result.pageSize) {
                        lastPage = true
                    } else {
                        page++
                    }
                    view?.hideProgress()
                    if (bookmarks.isEmpty()) {
                        view?.showEmptyState()
                    } else {
                        view?.showBookmarkList(bookmarks)
                    }
                },
                { throwable ->
                    view?.hideProgress()
                    // Network errors show a localized no-internet string; other errors show the
                    // throwable's message, or an empty string when it has none.
                    if (throwable.isNetworkError()) {
                        val context = AppController.appContext
                        view?.showError(context.getString(R.string.common_error_no_internet_error_v8))
                    } else {
                        view?.showError(throwable.message.orEmpty())
                    }
                })
    }

    private fun refreshIfLoggedIn() {
        if (LoginSession.isCredentialsComplete()) {
            view?.showProgress()
            loadSavedLocation()
        } else {
            view?.showLoginRequired()
        }
    }

    private fun loadSavedLocation() {
        val context = AppController.appContext
        location = LocationProvider.loadSavedLocation(context)
        // Asks for location only when permission is granted but no saved location exists;
        // otherwise bookmarks load at once, with null coordinates if nothing was saved.
        if (LocationProvider.hasLocationPermissions(context) && location == null) {
            view?.showLocationRequest()
        } else {
            fetchBookmarks()
        }
    }

    private fun fetchBookmarkPage(
            safeId: String,
            page: Int,
            onSuccess: (BookmarkPage) -> Unit,
            onError: (Throwable) -> Unit) {
        factory.getBookmarks(
                safeId, page,
                location?.latitude.doubleOrZero(),
                location?.longitude.doubleOrZero(),
                onSuccess,
                onError)
    }

    private fun handleBookmarkActivityResult(requestCode: Int, data: Intent?) {
        // Request code 1504 reloads the list; request code 54 removes the returned HOTEL_ID
        // through the repository, but only if that hotel is in the current list.
        if (requestCode == 1504) {
            refreshIfLoggedIn()
        } else if (requestCode == 54 && data != null) {
            val hotelId = data.getStringExtra("HOTEL_ID")
            if (hotelId != null) {
                removeBookmarkById(hotelId)
            }
        }
    }

    private fun handleLoginActivityCanceled(requestCode: Int, data: Intent?) {
        if (requestCode == 54 && data != null) {
            // A missing is_bookmarked extra defaults to true, which leaves the list unchanged.
            val isBookmarked = data.getBooleanExtra("is_bookmarked", true)
            val hotelId = data.getStringExtra("HOTEL_ID")
            handleBookmarkResult(isBookmarked, hotelId)
        }
    }

    private fun removeBookmarkById(hotelId: String) {
        val bookmark = bookmarks.find { it.hotelId == hotelId }
        if (bookmark != null) {
            deleteBookmark(bookmark, true)
        }
    }

    /**
     * The local list changes only after the repository reports success; on failure the bookmark
     * stays and an error is shown.
     */
    private fun deleteBookmark(bookmark: HotelBookmark, fromDetail: Boolean) {
        view?.showProgress()
        val safeId = LoginSession.getSafeId()
        factory.removeBookmark(safeId, bookmark.hotelId,
                {
                    view?.hideProgress()
                    removeFromList(bookmark)
                    HotelBookmarkTracker.trackBookmark("remove_bookmark", bookmark.hotelId, fromDetail)
                },
                { throwable ->
                    view?.hideProgress()
                    view?.showError(throwable.message.orEmpty())
                })
    }

    private fun handleBookmarkResult(isBookmarked: Boolean, hotelId: String?) {
        // Only the local list changes here; the repository is not called.
        if (isBookmarked || hotelId == null) return
        val bookmark = bookmarks.find { it.hotelId == hotelId }
        if (bookmark == null) return
        removeFromList(bookmark)
    }

    private fun removeFromList(bookmark: HotelBookmark) {
        // Removes the first element equal to bookmark from a copy and stores it as a new read-only
        // list; an empty result shows the empty state instead.
        val remaining = bookmarks.toMutableList()
        remaining.remove(bookmark)
        bookmarks = remaining.toList()
        if (bookmarks.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.updateBookmarks(bookmarks)
        }
    }
}
