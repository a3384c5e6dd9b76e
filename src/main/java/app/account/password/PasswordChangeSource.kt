package app.account.password

import jy.r_2

/**
 * Observers get the server's message as a String on success, or the Throwable on failure.
 */
interface PasswordChangeSource {
    fun addObserver(observer: r_2<String>)
    fun removeObserver(observer: r_2<String>)
    fun changePassword(
        password: String,
        newPassword: String,
        newPasswordConfirmation: String,
        token: String
    )
}
