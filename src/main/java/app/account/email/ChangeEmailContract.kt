/*
 * Declares the contract for requesting an email change and for observing the message that comes
 * back.
 */
package app.account.email

import io.reactivex.Observer

interface ChangeEmailContract {

    fun addObserver(observer: Observer<String>)
    fun removeObserver(observer: Observer<String>)

    fun changeEmail(newEmail: String, password: String, token: String)
}
