/*
 * Declares the sign-in operations: email, Google id-token and Facebook login. It keeps separate
 * observer sets for login results and registration results. It also offers saving, loading and
 * clearing of the stored login info, so callers can restore a session without signing in again.
 */
package login

import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import io.reactivex.Observer

interface LoginRepository {

    fun removeLoginObserver(loginObserver: Observer<LoginInfoModelView>)

    fun addLoginObserver(loginObserver: Observer<LoginInfoModelView>)

    fun saveLoginInfo(loginInfoModelView: LoginInfoModelView)

    /**
     * The coordinates are sent along with the Google id token on the login request.
     */
    fun loginWithGoogle(idToken: String, latitude: Double, longitude: Double)

    fun removeRegisterObserver(registerObserver: Observer<LoginInfoModelView>)

    fun loginWithEmail(email: String, password: String, latitude: Double, longitude: Double)

    fun addRegisterObserver(registerObserver: Observer<LoginInfoModelView>)

    fun registerFacebookCallback(callbackManager: CallbackManager?, facebookLoginButton: LoginButton)

    fun logout()

    /**
     * Reads the stored login info; it reaches the login observers like a sign-in.
     */
    fun loadLoginInfo()
}
