/*
 * Contract for an authentication session: observers get FirebaseUser updates, and callers sign in
 * with a custom token, sign up with profile fields, sign out, or read a possibly null current
 * user.
 */
package auth

import com.google.firebase.auth.FirebaseUser
import io.reactivex.Observer

interface AuthSession {

    fun addObserver(observer: Observer<FirebaseUser>)
    fun removeObserver(observer: Observer<FirebaseUser>)
    fun signOut()
    fun signInWithCustomToken(customToken: String)
    fun signUp(email: String, firstName: String, lastName: String)
    val currentUser: FirebaseUser?
}
