/*
 * Resends an email through the injected service. The call runs on the RxJava io scheduler, and its
 * MessageResponse or error is handed to the caller's callbacks on the Android main thread.
 * Subscriptions are kept in one CompositeDisposable that clear() empties.
 */
package email.resend

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.helpers.testWith
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EmailResendRepository(
    private val emailResendServiceAPI: app.emailresend.EmailResendRepository
) : EmailResendApi {
    private val disposables = CompositeDisposable()

    override fun resendEmail(
        email: String,
        onSuccess: (MessageResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables testWith {
            emailResendServiceAPI.resendEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccess.invoke(it)
                }, {
                    onError.invoke(it)
                })
        }
    }

    override fun clear() {
        // CompositeDisposable.clear disposes the held subscriptions but, unlike dispose, leaves
        // the container usable, so resendEmail still works after clear().
        disposables.clear()
    }
}
