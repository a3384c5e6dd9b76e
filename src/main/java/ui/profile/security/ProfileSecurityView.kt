package ui.profile.security

import android.content.Intent

/**
 * Implemented by the screen for account security; the presenter calls every method through a
 * nullable reference, so calls stop once it detaches.
 */
interface ProfileSecurityView {
    fun showLoginScreen()
    fun showProfileHome()
    fun startFacebookLogin()
    fun showPasswordSection()
    fun showLogoutSuccess()
    fun dismissDialog()
    fun closeView()
    fun showEmail(email: String)
    fun showFacebookAsLinked()
    fun showLoginPrompt()
    fun showSetPassword()
    /**
     * The message is an empty string when the exception carries none.
     */
    fun showSessionRevoked(message: String)
    fun setGoogleLinked(linked: Boolean)
    fun startGoogleSignIn()
    fun showGoogleAsLinked()
    fun setFacebookLinked(linked: Boolean)
    fun setAppleLinked(linked: Boolean)
    fun showAppleLoginPrompt()
    fun showAppleAsLinked()
    fun showEmailChanged(email: String)
    fun showProgress()
    fun hideProgress()
    fun showChangePasswordForm()
    fun onRequestFinished()
    fun hideProgressAndShowError(message: String)
    // Accepts either a string resource id or a message text
    fun showErrorMessage(message: Any)
    /**
     * The presenter passes a string resource id here together with the provider display name, such
     * as "Google".
     */
    fun showErrorWithArg(errorCode: Int, providerName: String)
    // Accepts either a string resource id or a message text
    fun showSuccessMessage(message: Any)
    fun onAccountRefreshed()
    /**
     * Receives only RESULT_OK results whose request code the presenter does not handle itself.
     */
    fun onUnhandledActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
