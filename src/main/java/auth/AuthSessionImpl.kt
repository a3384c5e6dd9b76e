package auth

import com.google.firebase.auth.FirebaseUser
import auth2.AuthService
import reactive.Observer2
import disposable.Disposable

class AuthSessionImpl(private val authenticationServiceFirebase: AuthService) : AuthSession {

    /**
     * A set, so adding the same observer twice still notifies it once.
     */
    private var observers: MutableSet<Observer2<FirebaseUser>> = HashSet()

    /**
     * Only user changes are forwarded, and errors and completion from the service reach no
     * observer.
     */
    private var firebaseListener: Observer2<FirebaseUser> = object : Observer2<FirebaseUser> {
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

    /**
     * Registered once for the lifetime of this session, so observers added later still get every
     * later change.
     */
    init {
        authenticationServiceFirebase.addObserver(firebaseListener)
    }

    /**
     * Iterates the live set, so an observer must not add or remove observers from inside onNext.
     */
    private fun notifyObservers(user: FirebaseUser) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            iterator.next()
                    .onNext(user)
        }
    }

    override fun addObserver(observer: Observer2<FirebaseUser>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer2<FirebaseUser>) {
        observers.remove(observer)
    }

    override fun signOut() {
        authenticationServiceFirebase.signOut()
    }

    override fun signInWithCustomToken(customToken: String) {
        authenticationServiceFirebase.signInWithCustomToken(customToken)
    }

    override fun signUp(email: String, firstName: String, lastName: String) {
        authenticationServiceFirebase.updateUserProfile(email, firstName, lastName)
    }

    override val currentUser: FirebaseUser?
        get() = authenticationServiceFirebase.currentUser

}
