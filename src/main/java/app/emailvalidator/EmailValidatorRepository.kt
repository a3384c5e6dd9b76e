package app.emailvalidator

import com.valteria.android.data.sso.email.validator.model.EmailValidatorResponse
import io.reactivex.Single

/**
 * Server-side check of an e-mail address.
 */
interface EmailValidatorRepository {

    fun validateEmail(email: String): Single<EmailValidatorResponse>
}
