/*
 * Declares a callback-based email check that reports either a validation response or an error.
 */
package app.emailvalidation

import com.valteria.android.data.sso.email.validator.model.EmailValidatorResponse

interface EmailValidator {

  fun validate(email: String, onSuccess: (EmailValidatorResponse) -> Unit, onError: (Throwable) -> Unit)
}
