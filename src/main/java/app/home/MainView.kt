/*
 * Lists the screen operations MainPresenter calls: navigation to order, search, booking and
 * account screens, messages and errors, update dialogs, loading state and location permission
 * steps. The presenter also reads isActivityResumed and getActivity back from it.
 */
package app.home

import android.app.Activity
import android.content.Intent

import com.valteria.android.presentation.model.common.VersionAppsModelView

interface MainView {
    fun showAccountHome()
    /**
     * MainPresenter shows an update dialog at once only when this returns true.
     */
    fun isActivityResumed(): Boolean
    fun showOrderDetails()
    fun openBusOrder(accessCode: String?)
    fun openTrainOrder(accessCode: String?)
    fun showPaymentSuccess()
    fun showMessage(message: String?)
    fun showSignInScreen()
    fun showLoginRequired()
    fun showSessionExpired()
    fun clearPendingNavigation()
    fun openHotelSearch()
    fun showError(message: String?)
    fun openFlightOrders()
    fun openHotelOrder(accessCode: String?)
    fun openFlightOrder(accessCode: String?)
    fun showLocationRationale()
    fun requestLocationPermission()
    fun onLocationPermitted()
    fun showRequiredUpdate(info: VersionAppsModelView?)
    fun showOptionalUpdate(info: VersionAppsModelView?)
    fun openBooking(intent: Intent?)
    fun getActivity(): Activity
    fun showTripUpdated()
    fun showLoadingError()
    fun setProgressVisible(visible: Boolean)
    fun showLoading()
}
