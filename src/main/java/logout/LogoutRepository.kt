/*
 * Performs logout and relays the outcome from the local logout observable to its observers. It
 * registers an internal observer on that observable when constructed. Each emitted value is
 * wrapped in a LogoutModelView and sent to every observer, followed by onComplete, while an error
 * goes to their onError.
 */
package logout

import app.logout.LogoutObservable
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.model.sso.LogoutModelView
import io.reactivex.disposables.Disposable
import account.logout.LogoutRepository as LogoutApi
import io.reactivex.Observer

class LogoutRepository(
    private val logoutServiceAPI: LogoutApi,
    private val logoutServiceLocal: LogoutObservable
) : LogoutFactory {

    /**
     * A HashSet, so observers are notified in no fixed order and a duplicate is held only once.
     */
    private val observers: MutableSet<Observer<LogoutModelView>> = HashSet<Observer<LogoutModelView>>()

    private val localObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onError(e: Throwable) {
            dispatchLogoutError(e)
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(o: Boolean) {
            dispatchLogoutSuccess(o)
        }

        override fun onComplete() {
            // do nothing
        }
    }

    init {
        logoutServiceLocal.addObserver(localObserver)
    }

    private fun createLogoutView(isSuccess: Boolean): LogoutModelView {
        return LogoutModelView(
            status = isSuccess.orFalse()
        )
    }

    private fun dispatchLogoutSuccess(isSuccess: Boolean) {
        val logoutModel = createLogoutView(isSuccess)
        observers.forEach {
            it.onNext(logoutModel)
            it.onComplete()
        }
    }

    private fun dispatchLogoutError(t: Throwable) {
        observers.forEach {
            it.onError(t)
        }
    }

    /**
     * The local logout is triggered before the API call, and whatever the API call returns is not
     * used here.
     */
    override fun logout(
        token: String
    ) {
        logoutServiceLocal.logout()

        logoutServiceAPI.logout(
            token = token
        )
    }
}
