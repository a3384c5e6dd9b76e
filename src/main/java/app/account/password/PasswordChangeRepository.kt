/*
 * Wraps a password-change API with observer notification and a retry after a session refresh.
 * changePassword saves its arguments and forwards them to the API. Results come back through
 * apiCallback, which sends a success message to the registered observers or passes failures to
 * notifyError. A SessionExpiredException starts refreshSession instead of reaching observers, and
 * onTokenRefreshed then resends the saved values with the new token.
 */
package app.account.password

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.helpers.exceptions.SessionExpiredException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.password.ChangePasswordRepository
import auth.session.TokenRefreshBase

class PasswordChangeRepository(
    private val changePasswordAPI: ChangePasswordRepository,
) : TokenRefreshBase(), PasswordChangeSource {

    private val observers = HashSet<Observer<String>>()

    private var oldPassword = ""
    private var newPassword = ""
    private var confirmNewPassword = ""

    /**
     * Bridges the API's RxJava 3 stream into this class; only onNext and onError act, while
     * subscription and completion are ignored.
     */
    private val apiCallback = object : io.reactivex.rxjava3.core.Observer<MessageResponse> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
        override fun onNext(response: MessageResponse) = notifySuccess(response)
        override fun onError(throwable: Throwable) = notifyError(throwable)
        override fun onComplete() {}
    }

    init {
        changePasswordAPI.addObserver(apiCallback)
    }

    override fun addObserver(observer: Observer<String>) {
        observers += observer
    }

    override fun removeObserver(observer: Observer<String>) {
        observers.takeIf { it.isNotEmpty() }?.remove(observer)
    }

    // Retries the pending password change with the refreshed token.
    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        changePassword(oldPassword, newPassword, confirmNewPassword, newToken)
    }

    override fun onRefreshError(error: Throwable) {
        notifyError(error)
    }

    override fun changePassword(
        password: String,
        newPassword: String,
        newPasswordConfirmation: String,
        token: String,
    ) {
        // Kept so that onTokenRefreshed can resend the same three passwords after a session
        // refresh.
        this.oldPassword = password
        this.newPassword = newPassword
        this.confirmNewPassword = newPasswordConfirmation
        this.token = token
        changePasswordAPI.changePassword(password, newPassword, newPasswordConfirmation, token)
    }

    private fun extractMessage(response: MessageResponse): String = response.message

    private fun notifySuccess(response: MessageResponse) {
        val message = extractMessage(response)
        // Each observer gets the message and then onComplete; observers stay registered
        // afterwards.
        observers.forEach { observer ->
            observer.onNext(message)
            observer.onComplete()
        }
    }

    private fun notifyError(e: Throwable) {
        // Expired sessions go to refreshSession and are not reported to observers; any other error
        // reaches every observer.
        when (e) {
            is SessionExpiredException -> refreshSession()
            else -> observers.forEach { it.onError(e) }
        }
    }
}
