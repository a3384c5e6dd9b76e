/*
 * Defines the callbacks LoginPresenter makes into its screen: loading and error display,
 * navigation, provider choice, activity results and registration form feedback. The presenter
 * holds it as nullable and makes no calls after detachView.
 */
package login3

import android.content.Intent

interface LoginView {

    fun showLoading()
    fun hideLoading()

    fun showErrorMessage(errorMessage: String)

    fun onLoginInfoUpdated()
    fun onIntentResult(requestCode: Int, data: Intent?)
    fun onOtherResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onLoginFailed()
    fun navigateToHome()

    fun showContactEmpty()
    fun onCancelled()

    fun showLoggedInView()
    fun showLoginView()

    fun onRetryLogin()
    fun onProviderSelected()
    fun onGoogleSelected()
    fun onAppleSelected()
    fun onFacebookToken(token: String)

    fun showRegisterLoading()
    fun onRegisterSubmit(email: String, name: String, password: String, passwordConfirmation: String)
    fun onRegisterSuccess(email : String, loggedIn: Boolean)
    /**
     * The Int is a string resource ID passed by the presenter's validators, not message text.
     */
    fun showEmailError(errorMessage: Int)
    fun showNameError(errorMessage: Int)
    fun showPasswordError(errorMessage: Int)
    fun showPasswordConfirmError(errorMessage: Int)
}
