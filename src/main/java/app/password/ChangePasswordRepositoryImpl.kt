/*
 * Submits a password change and fans the outcome out to registered observers. changePassword
 * builds the request from the three password strings, posts it through ChangePasswordApi with SSO
 * headers built from the token, and passes the reply through unwrapSsoResponse. The result is
 * observed on the Android main thread, where success goes to notifySuccess and failure goes to
 * notifyError. Only observers added before the reply arrives are notified.
 */
package app.password

import api.base.BaseServiceAPI
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.changepassword.model.ChangePasswordRequest
import com.valteria.android.helpers.TextFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ChangePasswordRepositoryImpl(
    private val api: ChangePasswordApi
) : BaseServiceAPI(),
    ChangePasswordRepository {

    /**
     * A HashSet, so adding the same observer again does not duplicate notifications; this class
     * has no path that removes entries.
     */
    private val observers =
        HashSet<Observer<MessageResponse>>()

    override fun addObserver(observer: Observer<MessageResponse>) {
        observers.add(observer)
    }

    override fun changePassword(
        oldPassword: String,
        newPassword: String,
        newPasswordConfirmation: String,
        token: String
    ) {

        // All three password fields are encrypted before they are sent
        val request = ChangePasswordRequest(
            TextFormatter.encryptMessage(oldPassword),
            TextFormatter.encryptMessage(newPassword),
            TextFormatter.encryptMessage(newPasswordConfirmation)
        )

        unwrapSsoResponse(
            api.changePassword(
                headers = getHeaderSSOv2(token),
                request = request
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MessageResponse> {

                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: MessageResponse) {
                    notifySuccess(response)
                }

                override fun onError(throwable: Throwable) {
                    notifyError(throwable)
                }
            })
    }

    private fun notifySuccess(data: MessageResponse) {
        // Each observer gets the message and then completion, adapting the single result to the
        // Observer contract.
        observers.forEach {
            it.onNext(data)
            it.onComplete()
        }
    }

    /**
     * Each registered observer receives the failure; with an empty set the error is dropped.
     */
    private fun notifyError(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }
}
