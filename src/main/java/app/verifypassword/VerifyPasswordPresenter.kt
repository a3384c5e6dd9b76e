/*
 * Relays password verification results from PasswordVerifyView to registered observers. The
 * internal observer is registered on the service at construction. A SessionExpiredException is
 * kept from observers and calls refreshSession; onTokenRefreshed then repeats the last request
 * with the new token and the stored password. A failed refresh reaches observers as an error.
 */
package app.verifypassword

import auth.session.TokenRefreshBase
import com.valteria.android.helpers.exceptions.SessionExpiredException
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import verifypassword.PasswordVerifyView

class VerifyPasswordPresenter(private val verifyPasswordServiceAPI: PasswordVerifyView):TokenRefreshBase(), VerifyPasswordContract {

    /**
     * Kept in a set, so an observer added twice is notified once, and notification order is not
     * defined.
     */
    private val observers: MutableSet<CompletableObserver> = HashSet()
    private var password : String = ""
    private val internalObserver: CompletableObserver = object: CompletableObserver{
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {notifyComplete()}
        override fun onError(e: Throwable) {notifyError(e)}
    }

    private fun notifyComplete(){
        for (item: CompletableObserver in observers) item.onComplete()
    }

    private fun notifyError(e: Throwable){
        if (e is SessionExpiredException)refreshSession()
        else for (item: CompletableObserver in observers) item.onError(e)
    }

    init {
        verifyPasswordServiceAPI.addObserver(internalObserver)
    }

    override fun addObserver(observer: CompletableObserver) {
        observers.add(observer)
    }

    override fun verifyPassword(token: String?, password: String) {
        // Stored so onTokenRefreshed can resend it after an expired session.
        this.password = password
        verifyPasswordServiceAPI.verifyPassword(token, password)
    }

    override fun removeObserver(observer: CompletableObserver) {
        if (observers.isNotEmpty())
            observers.remove(observer)
    }

    override fun onRefreshError(error: Throwable) {
        notifyError(error)
    }

    override fun onTokenRefreshed(newToken: String) {
        verifyPassword(newToken, password)
    }

}
