/*
 * Registers an account by passing both password fields through TextFormatter.encryptMessage and
 * posting the request with getHeaders(). The reply is passed through unwrapResponse, and on
 * success the Single emits the email that was submitted, not data from the response.
 */
package app.register2

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.register.model.RegisterRequest
import com.valteria.android.helpers.TextFormatter
import io.reactivex.Single

class RegisterRepository(
    private val api: RegisterApi
) : BaseServiceAPI(), RegisterService {

    override fun registerAccount(
        email: String,
        name: String,
        password: String,
        passwordConfirmation: String
    ): Single<String> {
        val formatter = TextFormatter
        // Both passwords are transformed separately with the same call, so the server receives the
        // two transformed values rather than the raw inputs.
        val encryptedPassword = formatter.encryptMessage(password)
        val encryptedPasswordConfirm = formatter.encryptMessage(passwordConfirmation)
        val request = RegisterRequest(
            email = email,
            name = name,
            password = encryptedPassword,
            passwordConfirmation = encryptedPasswordConfirm
        )
        // A successful registration emits the registered email
        return api.registerAccount(
            headers = getHeaders(),
            request = request
        )
            .unwrapResponse()
            .map { email }

    }
}
