/*
 * Contract for registering an account and emitting a String through a Single.
 */
package app.register2

import io.reactivex.Single

interface RegisterService {
    fun registerAccount(
        email: String,
        name: String,
        password: String,
        passwordConfirmation: String
    ): Single<String>
}
