/*
 * Relays Firebase custom tokens from a FirebaseTokenSource to registered String observers. An
 * expired session is not passed on as an error. Instead it starts the base class's refresh. A
 * successful refresh comes back through onTokenRefreshed, which pushes the new token to request a
 * fresh Firebase token. Other errors, including refresh failures that are not session expiry, go
 * to every observer's onError.
 */
package auth.session

import com.valteria.android.data.sso.token.model.FirebaseCustomTokenDataResponse
import com.valteria.android.helpers.exceptions.SessionExpiredException
import app.token.FirebaseTokenSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Firebase token manager.
 */
class FirebaseTokenManager(private val service: FirebaseTokenSource) : TokenRefreshBase(), TokenManager {

    // observers of the authentication token
    private val observers = HashSet<Observer<String>>()

    init {
        // Subscribes once at construction. All results from the source reach observers through
        // this one observer.
        service.addObserver(createTokenObserver())
    }

    /**
     * Creates observer for authentication token.
     *
     * @return observer for authentication
     */
    private fun createTokenObserver(): Observer<FirebaseCustomTokenDataResponse> {
        return object : Observer<FirebaseCustomTokenDataResponse> {
            override fun onSubscribe(d: Disposable) {
                // NO-OP
            }

            override fun onNext(result: FirebaseCustomTokenDataResponse) {
                // A null token arrives at observers as an empty string.
                val authToken = result.token.orEmpty()

                notifyTokenObservers(authToken)
            }

            override fun onError(error: Throwable) {
                notifyErrorObservers(error)
            }

            override fun onComplete() {
                // NO-OP
            }
        }
    }

    /**
     * Notify registered token observers.
     * @param token
     */
    private fun notifyTokenObservers(token: String) {
        for (observer in observers) {
            observer.onNext(token)
        }
    }

    /**
     * Notify registered observers for errors.
     * @param error
     */
    private fun notifyErrorObservers(error: Throwable) {
        // On expiry, observers hear nothing until the refresh either pushes a new token or fails.
        if (error is SessionExpiredException) {
            refreshSession()
        } else {
            for (observer in observers) {
                observer.onError(error)
            }
        }
    }

    override fun pushToken(token: String) {
        service.requestFirebaseToken(token)
    }

    override fun addObserver(observer: Observer<String>) {
        // Backed by a HashSet, so adding the same observer twice keeps a single entry.
        observers.add(observer)
    }

    override fun onRefreshError(error: Throwable) {
        // If the refresh error is itself a SessionExpiredException, this starts another refresh.
        notifyErrorObservers(error)
    }

    override fun removeObserver(observer: Observer<String>) {
        observers.remove(observer)
    }

    override fun onTokenRefreshed(newToken: String) {
        pushToken(newToken)
    }
}
