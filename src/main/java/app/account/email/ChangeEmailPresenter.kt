/*
 * Sends email change requests and reports the server's message to registered string observers. The
 * constructor subscribes one response observer to the service. changeEmail saves the email,
 * password and token before it sends the request. If the call fails with a
 * SessionExpiredException, refreshSession runs, and onTokenRefreshed then repeats the same request
 * with the new token. On success, every observer receives the message and then a completion. Other
 * errors, including refresh failures, go to each observer's onError.
 */
package app.account.email

import auth.session.TokenRefreshBase
import app.emailchange.EmailChangeService
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.helpers.exceptions.SessionExpiredException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChangeEmailPresenter(private val changeEmailAPI: EmailChangeService) : TokenRefreshBase(), ChangeEmailContract {

    private val observers: MutableSet<Observer<String>> = HashSet()
    private var newEmail = ""
    private var password = ""
    private val changeEmailObserver = object : Observer<MessageResponse> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: MessageResponse) {
            notifySuccess(response)
        }

        override fun onError(throwable: Throwable) {
            notifyError(throwable)
        }

        override fun onComplete() {
        }
    }

    init {
        changeEmailAPI.subscribeEmailChange(changeEmailObserver)
    }

    private fun extractMessage(response: MessageResponse): String {
        return response.message
    }

    override fun onTokenRefreshed(newToken: String) {
        // Detaches refreshObserver from serviceApi, then retries with the credentials saved by the
        // most recent changeEmail call.
        serviceApi.removeObserver(refreshObserver)
        changeEmail(newEmail, password, newToken)
    }

    /**
     * A refresh failure that arrives here as a SessionExpiredException starts another refresh
     * instead of reaching the observers.
     */
    private fun notifyError(error: Throwable) {
        if (error is SessionExpiredException) {
            refreshSession()
        } else {
            for (observer in observers) {
                observer.onError(error)
            }
        }
    }

    private fun notifySuccess(response: MessageResponse) {
        val message = extractMessage(response)
        for (observer in observers) {
            observer.onNext(message)
            observer.onComplete()
        }
    }

    override fun onRefreshError(error: Throwable) {
        notifyError(error)
    }

    override fun addObserver(observer: Observer<String>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<String>) {
        if (observers.isNotEmpty())
            observers.remove(observer)
    }

    /**
     * Also sets the inherited token field. The values must be stored before the request, because a
     * session expiry replays them.
     */
    override fun changeEmail(newEmail: String, password: String, token: String) {
        this.newEmail = newEmail
        this.password = password
        this.token = token
        changeEmailAPI.requestEmailChange(newEmail, password, token)
    }
}
