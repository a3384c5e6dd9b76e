/*
 * Screen callbacks that ChangeEmailPresenter drives: loading state, closing, per-field errors, and
 * change results.
 */
package app.changeemail

interface ChangeEmailView {
    fun showLoading()
    fun hideLoading()
    fun closeScreen()
    fun showChangeSuccess(message: String)
    fun showSessionRevoked(message: String)
    fun showGeneralError(message: String)
    fun showEmailError(message: String)
    fun showPasswordError(message: String)
    fun clearErrors()
}
