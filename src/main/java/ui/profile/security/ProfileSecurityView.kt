/*
 * Declares every UI action ProfileSecurityPresenter asks for: navigation, provider sign-in and
 * linking, linked-state flags, progress, the password dialog and messages. The presenter holds it
 * nullable, so an implementation only receives calls while it is attached.
 */
package ui.profile.security

import android.content.Intent

interface ProfileSecurityView {
    fun openChangePassword()
    fun showProfileHome()
    fun startFacebookLogin()
    fun disableFacebookLoginButton()
    fun finishAsLoggedOut()
    fun signOutProviders()
    fun confirmLogout()
    /**
     * The presenter passes LoginSession.getName().
     */
    fun showVerifyPassword(name: String)
    fun showFacebookAsLinked()
    fun linkPendingCredential()
    fun showSetPassword()
    fun showSessionRevoked(message: String)
    fun setGoogleLinked(linked: Boolean)
    fun startGoogleSignIn()
    fun showGoogleAsLinked()
    fun setFacebookLinked(linked: Boolean)
    fun setAppleLinked(linked: Boolean)
    fun showAppleLoginPrompt()
    fun showAppleAsLinked()
    fun signInWithFirebaseToken(token: String)
    fun showProgress()
    fun hideProgress()
    fun openChangeEmail()
    fun dismissPasswordDialog()
    fun hideProgressAndShowError(message: String)
    // Accepts either a string resource id or a message text
    fun showErrorMessage(message: Any)
    /**
     * errorCode is a string resource id whose argument is filled with the selected provider's
     * name, such as "Apple".
     */
    fun showErrorWithArg(errorCode: Int, providerName: String)
    // Accepts either a string resource id or a message text
    fun showSuccessMessage(message: Any)
    fun storeGoogleCredential()
    /**
     * Receives RESULT_OK results whose request code is not 101, 102 or 701.
     */
    fun onUnhandledActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
