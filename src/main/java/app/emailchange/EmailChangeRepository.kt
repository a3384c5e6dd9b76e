/*
 * Sends an email-change request through EmailChangeApi and passes the single outcome to every
 * observer already registered. Callers register with subscribeEmailChange first, then call
 * requestEmailChange, because nothing replays a past result to observers added later. The password
 * is encrypted before it goes into the request. The inherited mapSSOResponse turns the wrapped
 * HTTP reply into one MessageResponse or an error.
 */
package app.emailchange

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.sso.changeemail.model.ChangeEmailRequest
import com.valteria.android.helpers.TextFormatter
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import api.base.BaseServiceAPI

/**
 * Data source untuk email change request.
 */
class EmailChangeRepository(
        private val api: EmailChangeApi
) : BaseServiceAPI(), EmailChangeService {

    /**
     * A HashSet, so adding the same observer twice registers it once, and the notification order
     * is not fixed.
     */
    private val changeEmailObserverList: MutableSet<Observer<MessageResponse>> = HashSet()

    private fun notifySuccess(response: MessageResponse) {
        changeEmailObserverList.forEach {
            it.onNext(response)
            it.onComplete()
        }
    }

    private fun notifyError(throwable: Throwable) {
        changeEmailObserverList.forEach { it.onError(throwable) }
    }

    override fun subscribeEmailChange(observer: Observer<MessageResponse>) {
        changeEmailObserverList.add(observer)
    }

    override fun requestEmailChange(newEmail: String, password: String, token: String) {
        val encryptedPassword = TextFormatter.encryptMessage(password)
        val request = ChangeEmailRequest(newEmail, encryptedPassword)

        // Network work runs on the io scheduler and callbacks arrive on the Android main thread,
        // so observers may touch UI directly.
        mapSSOResponse(api.changeEmail(getHeaderSSOv2(token), request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<MessageResponse> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(data: MessageResponse) {
                        notifySuccess(data)
                    }

                    override fun onError(throwable: Throwable) {
                        notifyError(throwable)
                    }
                })
    }
}
