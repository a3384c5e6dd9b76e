package auth2

import com.google.firebase.auth.FirebaseUser
import jy.r_2

/**
 * Sign-in and sign-out return nothing, and their outcomes go to added observers.
 */
interface AuthService {

    fun signOut()

    fun signInWithCustomToken(customToken: String)

    fun getCurrentUser(): FirebaseUser?

    fun addObserver(observer: r_2<FirebaseUser>)

    fun updateUserProfile(email: String, firstName: String, lastName: String)

}
