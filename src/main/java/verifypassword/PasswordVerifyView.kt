/*
 * Contract for starting a password check and registering observers for its outcome.
 */
package verifypassword

import io.reactivex.CompletableObserver

interface PasswordVerifyView {
    fun addObserver(observer: CompletableObserver)
    fun verifyPassword(token: String?, password: String)

}
