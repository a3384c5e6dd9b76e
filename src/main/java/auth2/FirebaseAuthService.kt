/*
 * Wraps a Firebase auth instance and sends sign-in and sign-out results to every registered RxJava
 * observer, while profile fields go to the Braze user instead. signInWithCustomToken starts an
 * asynchronous sign-in, and its completion listener either notifies the user or sends an error.
 * signOut notifies at once. A null current user is never delivered, so observers get no call when
 * no one is signed in.
 */
package auth2

import com.appboy.Appboy
import com.braze.Braze
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.valteria.android.AppController
import io.reactivex.Observer

class FirebaseAuthService() : AuthService {
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Obtained once at construction from the application instance, so that instance must exist
     * before this service is created.
     */
    private val braze: Braze = Appboy.getInstance(AppController.instance)
    private var observers: MutableSet<Observer<FirebaseUser>> = HashSet()

    private fun createException(exceptionMessage: String): Exception {
        return Exception(exceptionMessage)
    }

    private fun notifyError(throwable: Throwable) {
        for (listener in observers) {
            listener.onError(throwable)
        }
    }

    /**
     * A null user is dropped rather than passed on, because RxJava observers take only non-null
     * items.
     */
    private fun notifyUser(user: FirebaseUser?) {
        user?.let {
            for (listener in observers) {
                listener.onNext(it)
            }
        }
    }

    private fun onSignOutComplete(task: Task<*>) {
        notifyUser(auth.currentUser)
    }

    /**
     * A failed task calls signOut and then notifyError with the task's exception.
     */
    private fun onSignInComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            // A successful task with no current user is still reported as an error, carrying the
            // task's exception message when there is one.
            if (auth.currentUser != null) {
                notifyUser(auth.currentUser)
            } else {
                val exception = createException(task.exception?.message ?: "")
                notifyError(exception)
            }
        } else {
            // Signing out first clears the auth state before observers hear of the failure.
            signOut()
            notifyError(task.exception ?: createException(""))
        }
    }

    override fun addObserver(observer: Observer<FirebaseUser>) {
        observers.add(observer)
    }

    override fun signOut() {
        // The stand-in sign-out finishes at once, so the completion step runs right after it.
        auth.signOut()
        notifyUser(auth.currentUser)
    }

    override fun signInWithCustomToken(customToken: String) {
        val onComplete: (Task<AuthResult>) -> Unit = { task ->
            onSignInComplete(task)
        }
        auth.signInWithCustomToken(customToken).addOnCompleteListener(onComplete)
    }

    override fun getCurrentUser(): FirebaseUser? = auth.currentUser

    /**
     * Only the Braze current user is changed, never the Firebase profile, and each setter is
     * skipped when Braze has no current user.
     */
    override fun updateUserProfile(email: String, firstName: String, lastName: String) {
        braze.currentUser?.setEmail(email)
        braze.currentUser?.setFirstName(firstName)
        braze.currentUser?.setLastName(lastName)
    }
}
