/*
 * Declares the screen operations the hotel search presenter drives: opening pickers and the
 * results page, showing location states, and rendering label strings the presenter has already
 * formatted for area, dates, guests and filters.
 */
package app.hotel.search2

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.valteria.android.helpers.HotelCallback
import com.valteria.android.presentation.model.hotel.HotelAdhocModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.ui.CapacityCounterDialogFragment
import app.filter2.HotelFilterBottomSheet
import hotel.filter.HotelFilterState
import java.util.Date

/**
 * Screen contract driven by HotelHomeSearchPresenter. The presenter calls it only while attached.
 */
interface HotelHomeSearchView {
    fun showSearchForm(model: HotelSearchModelView)
    fun showFilter(listener: HotelFilterBottomSheet.Listener, state: HotelFilterState)
    fun showGuestPicker(listener: CapacityCounterDialogFragment.CapacityListener, guests: Int, rooms: Int)
    /**
     * today is the current date, and checkIn and checkOut are never null here.
     */
    fun showDatePicker(title: String, callback: HotelCallback, today: Date, checkIn: Date, checkOut: Date)
    /**
     * id is the merchant description code as an int, or what intOrZero gives when it is absent or
     * non-numeric.
     */
    fun showSearchResults(model: HotelSearchModelView, filter: HotelFilterState, id: Int)
    fun fetchLocation()
    fun showLocationLoading()
    fun showLocationDisabled()
    fun showLocationSettings()
    fun showLocationError(exception: ApiException)
    fun showPermissionGranted()
    /**
     * nights is the night count as text.
     */
    fun showDates(dates: String, nights: String)
    fun hideDates()
    fun showGuests(guests: String, rooms: String)
    fun showArea(area: String)
    fun showEmptyArea()
    fun showFilterSummary(text: String)
    fun showFilterEmpty()
    fun showAdhocModel(model: HotelAdhocModelView)
    fun hideProgress()
    fun showMessage(text: String)
    fun refreshView()
    /**
     * Used for permission checks, and may return null.
     */
    fun getActivity(): Activity?
}
