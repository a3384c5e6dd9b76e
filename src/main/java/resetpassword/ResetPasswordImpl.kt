/*
 * Requests a password reset for an email through ForgotPasswordContract and reports the outcome by
 * callback. The request runs on the io scheduler, and results are observed on the Android main
 * thread. dispose disposes the CompositeDisposable the subscription is built against.
 */
package resetpassword

import com.valteria.android.helpers.testWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import sso.password.ForgotPasswordContract

class ResetPasswordImpl(
  private val resetPasswordServiceAPI: ForgotPasswordContract
) : ResetPassword {
  private val disposables = CompositeDisposable()

  override fun resetPassword(
    email: String,
    onSuccess: (String) -> Unit,
    onError: (Throwable) -> Unit
  ) {
    disposables.testWith {
      resetPasswordServiceAPI.requestPasswordReset(email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Only the response's message field is forwarded. No status is checked, so any emitted
          // response counts as success.
          onSuccess(it.message)
        }, {
          onError(it)
        })
    }
  }

  override fun dispose() {
    disposables.dispose()
  }
}
