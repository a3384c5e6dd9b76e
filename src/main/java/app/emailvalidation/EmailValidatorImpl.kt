package app.emailvalidation

import app.emailvalidator.EmailValidatorRepository
import com.valteria.android.data.sso.email.validator.model.EmailValidatorResponse
import com.valteria.android.helpers.testWith
import my.a_2

class EmailValidatorImpl(emailValidatorServiceAPI: EmailValidatorRepository) : EmailValidator {

  private val service: EmailValidatorRepository = emailValidatorServiceAPI

  private val disposables: a_2 = a_2()

  override fun validate(email: String, onSuccess: (EmailValidatorResponse) -> Unit, onError: (Throwable) -> Unit) {
    disposables.testWith {
      // Each call starts its own request and reports only through the callbacks passed with it.
      service.validateEmail(email)
        .p(ez.a_2.b())
        .i(ly.b_2.c())
        .n(
          {
            onSuccess(it)
          },
          {
            onError(it)
          })
    }
  }
}
