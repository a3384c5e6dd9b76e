/*
 * Declares the auth operations: sign-in by custom token, sign-out, current-user lookup, observer
 * registration and a profile update.
 */
package auth2

import com.google.firebase.auth.FirebaseUser
import io.reactivex.Observer

interface AuthService {

    fun signOut()

    fun signInWithCustomToken(customToken: String)

    fun getCurrentUser(): FirebaseUser?

    fun addObserver(observer: Observer<FirebaseUser>)

    fun updateUserProfile(email: String, firstName: String, lastName: String)

}
