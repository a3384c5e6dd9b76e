/*
 * Fans out user updates from an AuthService to registered observers and forwards session commands
 * to that service. On construction one internal observer is registered with the service, and each
 * user it receives through onNext is passed to every observer in the set at that moment.
 * Subscription, completion and error events from the service are ignored and never relayed.
 */
package auth

import com.google.firebase.auth.FirebaseUser
import auth2.AuthService
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AuthSessionImpl(private val authenticationServiceFirebase: AuthService) : AuthSession {

    /**
     * A set, so registering the same observer twice keeps one entry; HashSet gives no defined
     * notification order.
     */
    private var observers: MutableSet<Observer<FirebaseUser>> = HashSet()

    private var firebaseListener: Observer<FirebaseUser> = object : Observer<FirebaseUser> {
        override fun onNext(currentUser: FirebaseUser) {
            notifyObservers(currentUser)
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onComplete() {

        }

        override fun onError(e: Throwable) {

        }

    }

    init {
        authenticationServiceFirebase.addObserver(firebaseListener)
    }

    private fun notifyObservers(user: FirebaseUser) {
        // Observers must not add or remove observers from inside onNext, since changing the set
        // during this iteration throws ConcurrentModificationException.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            iterator.next()
                    .onNext(user)
        }
    }

    override fun addObserver(observer: Observer<FirebaseUser>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<FirebaseUser>) {
        observers.remove(observer)
    }

    override fun signOut() {
        authenticationServiceFirebase.signOut()
    }

    override fun signInWithCustomToken(customToken: String) {
        authenticationServiceFirebase.signInWithCustomToken(customToken)
    }

    /**
     * Sign-up is only a call to updateUserProfile with the email and names.
     */
    override fun signUp(email: String, firstName: String, lastName: String) {
        authenticationServiceFirebase.updateUserProfile(email, firstName, lastName)
    }

    /**
     * Read from the service on every access rather than cached.
     */
    override val currentUser: FirebaseUser?
        get() = authenticationServiceFirebase.getCurrentUser()

}
