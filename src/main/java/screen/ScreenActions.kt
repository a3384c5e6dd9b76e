package screen

import android.net.Uri

/**
 * UI effects the payment web-view screen exposes to its presenter and web clients. Every method
 * returns nothing and just changes what the screen shows or does.
 */
interface ScreenActions {

    fun updateTitle(url: String, isForeign: Boolean)

    fun showConfirmation(url: String, memberCode: String, userToken: String, isForeign: Boolean)

    fun clearInput()

    fun scrollTo(icon: Int)

    fun copyText(title: String)

    fun finishScreen()

    fun showToast(errorMessage: String)

    fun showError(url: String)

    fun navigateTo(bookingId: String)

    fun openUri(uri: Uri)

    fun openLink(description: String)

    fun showProgress()

    fun notifyChanged()

    fun showStep(newValue: Int)

    fun onDismiss()

    fun showTitle(description: String)

    fun setLoading(isLoading: Boolean)

    fun showSuccess()

    fun showEmptyState()

    fun reload()

    fun restartApp()

    fun showEmptyButtonState()

    fun replaceContent(deeplinkUrl: String, appPlayStoreUrl: String)

    fun onRetry()

    fun hidePriceChange()

    fun hideProgress()

    fun hideKeyboard()
}
