package app.verifypassword

import io.reactivex.CompletableObserver

/**
 * Contract for verifying a password and notifying registered observers of the result.
 */
interface VerifyPasswordContract {
    fun addObserver(observer: CompletableObserver)
    fun removeObserver(observer: CompletableObserver)
    /**
     * The token may be null. The outcome reaches observers as completion or error.
     */
    fun verifyPassword(token: String?, password: String)
}
