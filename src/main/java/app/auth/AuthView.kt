/*
 * Defines the screen operations an authentication presenter can drive: loading and progress
 * indicators, field errors and messages, navigation, dialogs, sign-out, and passing activity and
 * Facebook results back to the screen.
 */
package app.auth

import android.app.Activity
import android.content.Intent

interface AuthView {
    fun showLoading()

    fun goBack()

    fun handleResult(requestCode: Int, data: Intent?)

    fun showEmptyPasswordError()

    fun showLoginMessage(message: String)

    fun showStatusMessage(message: String)

    fun showErrorMessage(message: String)

    fun fillEmail(email: String)

    fun showEmailError(message: String)

    fun openRegister()

    fun showNameDialog()

    fun dismissDialog()

    fun hideLoading()

    fun finishWithResultOk()

    fun getActivity(): Activity

    fun signOut()

    fun openLoginVerification()

    fun clearInputs()

    fun showLoginProgress()

    /**
     * Takes the full activity-result triple so the screen can hand it on unchanged.
     */
    fun forwardFacebookResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun showMessage(msg: String)
}
