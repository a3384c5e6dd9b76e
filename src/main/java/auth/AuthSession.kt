package auth

import com.google.firebase.auth.FirebaseUser
import reactive.Observer2

/**
 * Observers get each user change that the underlying auth service reports.
 */
interface AuthSession {

    fun addObserver(observer: Observer2<FirebaseUser>)
    fun removeObserver(observer: Observer2<FirebaseUser>)
    fun signOut()
    fun signInWithCustomToken(customToken: String)
    fun signUp(email: String, firstName: String, lastName: String)
    /**
     * Null when no user is signed in.
     */
    val currentUser: FirebaseUser?
}
