/*
 * Operations a bus search screen implements: access to its host activity, navigation, showing trip
 * results, messages and errors, and hiding the keyboard, progress and dialogs.
 */
package app.bus.search

import android.app.Activity
import app.base.Coordinates
import com.google.android.gms.common.api.ApiException

interface BusSearchView {
    fun getHostActivity(): Activity
    fun navigateToSearch()
    fun showTripResult(parent: Coordinates?, isPrimaryView: Boolean)
    fun showMessage(message: String)
    fun showToast(message: String)
    fun hideKeyboard()
    fun showLoadError()
    fun hideProgress()
    fun showSignInError(ex: ApiException)
    fun dismissDialog()
}
