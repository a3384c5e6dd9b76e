/*
 * Screen operations the forgot-password presenter calls; email field errors arrive as string
 * resource ids.
 */
package app.forgotpassword

interface ForgotPasswordView {
    fun showLoading()
    fun hideLoading()
    fun showSuccess(message: String)
    fun showError(message: String)
    fun showEmailError(messageRes: Int)
    fun clearEmailError()
}
