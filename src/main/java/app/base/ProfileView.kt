/*
 * View contract for a screen: messages, loading and empty states, navigation, refresh, logout,
 * typed exception display, file upload and event tracking with string parameters.
 */
package app.base

import java.io.File

interface ProfileView {
    fun showMessage(message: String?)
    fun navigateHome()
    fun showProgress()
    fun hideLoading()
    fun showEmpty()
    fun showDialog()
    fun showLabel(labelId: Int)
    fun refreshData()
    fun onReset()
    fun onBack()
    fun goBackOrFinish()
    fun onAttach()

    fun onRefresh()
    fun onLogout()
    fun <T : Exception> showException(ex: T)

    fun uploadFile(file: File)

    fun trackEvent(eventName: String, params: Map<String, String>)
}
