/*
 * Keeps a working copy of the search parameters and lets the date or guest picker open only while
 * two flags are clear. Each picker result updates the copy, sets the in-progress flag and copies
 * the values into HotelSearchState.hotelSearch through writeToSearch. Nothing here clears the
 * in-progress flag on its own, so callers use setSearchInProgress or clearSearchState before
 * another picker can open.
 */
package app.calendar3

import app.base.HotelSearchState
import app.hotel.recentsearch.IntPair
import calendar3.DateRange
import com.valteria.android.R
import hotel.deals.view.HotelSearchParams

/**
 * Presenter of the hotel search bar (stay dates, guests and rooms). Changes are written to the
 * current hotel search in HotelSearchState. Only one picker opens at a time.
 */
class CalendarPresenter(private var view: CalendarCallback?) {

    private var params: HotelSearchParams = HotelSearchParams.current()
    private var isDialogOpen = false
    private var isSearchInProgress = false

    fun resetTitles() {
        // Reloading from current() drops any edits held in the local copy before redrawing.
        params = HotelSearchParams.current()
        view?.showResult(params)
    }

    fun reset(model: HotelSearchParams?) {
        params = model ?: HotelSearchParams.current()
        writeToSearch()
    }

    /**
     * Both pickers share one rule: an open dialog or a running search blocks the click.
     */
    fun canSearchDate(): Boolean = !isDialogOpen && !isSearchInProgress

    fun canSearchGuest(): Boolean = !isDialogOpen && !isSearchInProgress

    fun onDateClicked() {
        if (!canSearchDate()) return
        isDialogOpen = true
        view?.setDateRange(R.string.hotel_detail_stay_title, params.checkIn, params.checkOut)
    }

    /**
     * Opens the guest and room picker with the current guests and rooms.
     */
    fun onGuestClicked() {
        if (!canSearchGuest()) return
        isDialogOpen = true
        view?.setSelectedRange(params.childCount, params.adultCount)
    }

    /**
     * first is the guest count and second the room count.
     */
    fun setCapacity(capacity: IntPair) {
        // For a capacity of (3, 2), childCount becomes 3 and both adultCount and roomCount become
        // 2.
        params.childCount = capacity.first
        params.adultCount = capacity.second
        params.roomCount = capacity.second
        isSearchInProgress = true
        writeToSearch()
        view?.showDialog(capacity.first.toString(), capacity.second.toString())
    }

    fun updateDateRange(dateRange: DateRange) {
        params.checkIn = dateRange.startDate
        params.checkOut = dateRange.endDate
        isDialogOpen = false
        isSearchInProgress = true
        writeToSearch()
        // A count of zero or less is stored as one night.
        HotelSearchState.hotelSearch?.nightCount = if (dateRange.count > 0) dateRange.count else 1
        view?.showResult(params)
    }

    fun setDialogOpen(isOpen: Boolean) {
        isDialogOpen = isOpen
    }

    fun setSearchInProgress(inProgress: Boolean) {
        isSearchInProgress = inProgress
    }

    fun clearSearchState() {
        isDialogOpen = false
        isSearchInProgress = false
    }

    fun resume() {
        view?.showResult(params)
    }

    fun release() {
        view = null
    }

    private fun writeToSearch() {
        // When hotelSearch is null, nothing is written and the local copy alone keeps the change.
        HotelSearchState.hotelSearch?.apply {
            checkInDate = params.checkIn
            checkOutDate = params.checkOut
            guessNumber = params.childCount
            roomCount = params.adultCount
        }
    }
}
