/*
 * Screen contract driven by ChangePasswordPresenter: switch between create and change forms, show
 * per-field errors as string resource ids, loading, and result messages.
 */
package password2

interface PasswordView {

    fun showUserInfo(fullname: String, email: String)

    fun showAvatar(avatar: String)

    fun showLoading()

    fun hideLoading()

    fun clearErrors()

    fun hideErrors()

    fun showCreatePasswordForm()

    fun showChangePasswordForm()

    fun showOldPasswordError(resId: Int)

    fun showPasswordError(resId: Int)

    fun showConfirmationError(resId: Int)

    fun showError(message: String)

    fun showSessionRevoked(message: String)

    fun showPasswordSaved(message: String)
}
