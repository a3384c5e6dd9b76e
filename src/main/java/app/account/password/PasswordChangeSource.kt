/*
 * Observer-based contract for changing a password; results reach registered observers as Strings.
 */
package app.account.password

import io.reactivex.Observer

interface PasswordChangeSource {
    fun addObserver(observer: Observer<String>)
    fun removeObserver(observer: Observer<String>)
    fun changePassword(
        password: String,
        newPassword: String,
        newPasswordConfirmation: String,
        token: String
    )
}
