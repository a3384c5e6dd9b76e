/*
 * Declares what a home screen implementation provides: showing hotel details, dates, guests, city
 * and location, toggling the map, search, sign-in, progress and banner views, and reporting
 * errors, empty results and lost connection.
 */
package app.home2

import android.app.Activity
import app.base.Coordinates
import hotel.deals.view.HotelDealsDataView
import com.google.android.gms.common.api.ApiException
import com.valteria.android.presentation.model.common.BannerModelView
import com.valteria.android.presentation.model.hotel.HotelModelView

/**
 * View interface for the home screen.
 */
interface HomeScreenView {
    /**
     * Returns a nullable Activity, so callers must handle the case where none is available.
     */
    fun getActivityContext(): Activity?
    fun refreshList()
    fun showHotelDetail(hotelData: HotelDealsDataView, hotelViewModel: HotelModelView)
    fun showDates(checkInDate: String, checkOutDate: String, checkInLabel: String, checkOutLabel: String)
    fun showGuestInfo(totalGuest: String, domestic: String, visibility: Boolean?)
    /**
     * Returns Boolean?, so callers handle null separately from true and false.
     */
    fun isLoggedIn(): Boolean?
    fun openCalendar()
    fun showCity(city: String)
    fun setBookingEnabled(enabled: Boolean)
    fun showLocation(coordinates: Coordinates)
    fun clearFilters()
    fun refreshHeader()
    fun scrollToTop()
    fun hideLoading()
    fun showError(message: String?)
    fun showRetry()
    fun showNoConnection()
    fun showEmptyState()
    /**
     * Takes the whole ApiException rather than a message string, unlike showError.
     */
    fun showGoogleError(e: ApiException)
    fun showMap()
    fun showHotels()
    fun hideMap()
    fun openSearch()
    fun closeSearch()
    fun hideSignIn()
    fun showSignIn()
    fun showMessage(message: String?)
    fun trackView()
    fun showHotelData()
    fun onRetry()
    fun showProgress()
    fun hideProgress()
    fun showBanner(banner: BannerModelView)
    fun hideBanner()
}
