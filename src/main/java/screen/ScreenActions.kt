package screen

import android.net.Uri

/**
 * UI effects a screen exposes to its logic. Every method returns nothing and just changes what the
 * screen shows or does.
 */
interface ScreenActions {

    fun showDetails(title: String, subtitle: String, description: String, isEnabled: Boolean)

    fun reload()

    fun showMessage(message: String, isError: Boolean)

    fun copyText(copyText: String)

    fun showToast(message: String)

    fun finishScreen()

    fun showEmptyState()

    fun setActionEnabled(enabled: Boolean)

    fun hideEmptyState()

    fun showConnectionError()

    fun refreshContent()

    fun scrollToTop()

    fun showProgress()

    fun hideProgress()

    fun openUri(uri: Uri)

    /**
     * Takes a string resource id. showError takes already resolved text.
     */
    fun showErrorMessage(messageRes: Int)

    fun showError(message: String)

    fun showDialog(title: String, message: String)

    fun dismissDialog()

    fun updateCount(count: Int)

    fun openLogin()

    fun hideKeyboard()

    fun clearInput()

    fun showInfo(message: String)

    fun openWebPage(url: String)

    fun showRetry()

    fun setTitle(title: String)
}
