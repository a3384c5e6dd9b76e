/*
 * Runs an email check through the repository on the io scheduler and hands the response or the
 * failure to the caller's callbacks on the Android main thread. Each subscription is handed to
 * testWith together with this instance's CompositeDisposable.
 */
package app.emailvalidation

import app.emailvalidator.EmailValidatorRepository
import com.valteria.android.data.sso.email.validator.model.EmailValidatorResponse
import com.valteria.android.helpers.testWith
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class EmailValidatorImpl(emailValidatorServiceAPI: EmailValidatorRepository) : EmailValidator {

  private val service: EmailValidatorRepository = emailValidatorServiceAPI

  private val disposables: CompositeDisposable = CompositeDisposable()

  override fun validate(email: String, onSuccess: (EmailValidatorResponse) -> Unit, onError: (Throwable) -> Unit) {
    disposables.testWith {
      // Because results are observed on the main thread, onSuccess and onError may update UI
      // directly.
      service.validateEmail(email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            onSuccess(it)
          },
          {
            onError(it)
          })
    }
  }
}
