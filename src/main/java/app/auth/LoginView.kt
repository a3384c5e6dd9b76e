/*
 * Screen callbacks that PasswordResetPresenter drives during a password reset.
 */
package app.auth

interface LoginView {
    fun onResetSuccess(message: String)

    fun showLoading()

    fun hideLoading()

    fun showErrorMessage(message: String)

    fun fillEmail(email: String)
}
