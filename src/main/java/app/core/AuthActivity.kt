/*
 * Base activity that links sign-in providers, Firebase auth and the stored login. Injected
 * factories feed four observers, which subscribe() registers and unsubscribe() removes. Custom
 * tokens are signed in to Firebase, Firebase users update the saved identity and the Appboy user,
 * login info is saved and may trigger onLoginSuccess, and user info is merged into the stored
 * login. At start, checkSession and restoreSession decide whether to sign out, report the current
 * user or push the stored token again. logout clears every provider session and local store, and
 * subclasses react through the open hooks.
 */
package app.core

import android.text.TextUtils
import com.appboy.Appboy
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.NameFormatter
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.UserInfoModelView
import app.sso.profile.ProfileSession
import auth.AuthSession
import auth.session.TokenManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import login.LoginRepository
import user.session.UserSessionService

abstract class AuthActivity : BaseComponent() {

    @Inject
    lateinit var profileFactory: ProfileSession

    @Inject
    lateinit var customTokenFactory: TokenManager

    @Inject
    lateinit var authenticationFirebaseFactory: AuthSession

    @Inject
    lateinit var loginInfoFactory: LoginRepository

    @Inject
    lateinit var userInfoFactory: UserSessionService

    /**
     * loginInfoObserver sets this to true on every login result and on every error.
     */
    protected var isProcessing = false

    /**
     * Taken at construction from the application context and used by onUserChanged to switch the
     * Appboy user.
     */
    private val braze = Appboy.getInstance(AppController.instance)

    /**
     * Built on first use; asks Google sign-in for an ID token for the default_web_client_id string
     * and for the email.
     */
    private val googleSignInOptions : GoogleSignInOptions by lazy {
        return@lazy GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(AppController.instance.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    /**
     * Only logout uses this client, so the lazy delegates build neither it nor its options unless
     * a logout happens.
     */
    private val signInClient : GoogleSignInClient by lazy {
        return@lazy GoogleSignIn.getClient(AppController.instance, googleSignInOptions)
    }

    private val tokenObserver: Observer<String> = object : Observer<String> {

            override fun onSubscribe(d: Disposable) {}

            // Each token that customTokenFactory emits to this observer is used to sign in to
            // Firebase.
            override fun onNext(it: String) {
                authenticationFirebaseFactory.signInWithCustomToken(it)
            }

            override fun onError(e: Throwable) {
                // A revoked session logs out with the exception message, or with an empty string
                // when there is none; all other errors are dropped.
                if (e is SessionRevokedException) {
                    logout(e.message ?: "")
                }
            }

            override fun onComplete() {}
        }

    /**
     * A null user or an empty uid changes nothing; otherwise the uid is stored in AppIdentityStore
     * and becomes the Appboy user ID.
     */
    open fun onUserChanged(user: FirebaseUser?) {
        val uid = user?.uid.orEmpty()
        if (uid.isNotEmpty()) {
            AppIdentityStore.saveFirebaseId(uid)
            braze.changeUser(uid)
        }
    }

    private val firebaseUserObserver: Observer<FirebaseUser> = object : Observer<FirebaseUser> {

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(it: FirebaseUser) {
                onUserChanged(it)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }

    private val loginInfoObserver: Observer<LoginInfoModelView> = object : Observer<LoginInfoModelView> {

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(it: LoginInfoModelView) {

                // The info is saved before the check, so onLoginSuccess fires only when the
                // credentials are complete after this save.
                LoginSession.saveLoginInfo(it)
                if (LoginSession.isCredentialsComplete()) {
                    onLoginSuccess()
                }
                isProcessing = true
            }

            override fun onError(e: Throwable) {
                onLoginError(e.message)
                isProcessing = true
            }

            override fun onComplete() {}
        }

    private val userInfoObserver: Observer<UserInfoModelView> = object : Observer<UserInfoModelView> {

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(it: UserInfoModelView) {
                // A response with null info is skipped; otherwise the info goes through the
                // overridable updateLoginInfo.
                it.info?.apply {
                    updateLoginInfo(this)
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }

    /**
     * Injection runs during construction, after the property initializers above, so the lateinit
     * factories are set before any subclass code uses them.
     */
    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Turns a status callback into an error handler: only a SessionRevokedException reaches
     * onSessionRevoked, with a null message turned into an empty string.
     */
    private class SessionRevokedCallback (
            private val onSessionRevoked: (param: String) -> Unit
    ): (Throwable) -> Unit {

        override operator fun invoke(error: Throwable) {
            if (error is SessionRevokedException) {
                onSessionRevoked(error.message.orEmpty())
            }
        }
    }

    /**
     * Removes the same observer instances that subscribe() added; without this call they stay
     * registered with the factories.
     */
    fun unsubscribe() {
        customTokenFactory.removeObserver(tokenObserver)
        authenticationFirebaseFactory.removeObserver(firebaseUserObserver)
        loginInfoFactory.removeLoginObserver(loginInfoObserver)
        userInfoFactory.removeObserver(userInfoObserver)
    }

    /**
     * The observers are held in fields, so unsubscribe can later remove exactly these instances.
     */
    fun subscribe() {
        customTokenFactory.addObserver(tokenObserver)
        authenticationFirebaseFactory.addObserver(firebaseUserObserver)
        loginInfoFactory.addLoginObserver(loginInfoObserver)
        userInfoFactory.addObserver(userInfoObserver)
    }

    protected fun fetchProfile(loginInfoModelView: LoginInfoModelView,
                               onSessionRevoked: (status: String) -> Unit) {

        // Nothing is requested while the stored credentials are incomplete; a revoked session is
        // reported through onSessionRevoked.
        if (LoginSession.isCredentialsComplete()) {
            profileFactory.refreshProfile(
                    request = loginInfoModelView,
                    onError = SessionRevokedCallback(onSessionRevoked))
        }
    }

    protected fun updateProfile(user: FirebaseUser?,
                                email: String,
                                firstName: String,
                                lastName: String) {
        // When user?.isAnonymous.booleanOrTrue() holds, sign-up uses the email and names passed
        // in; otherwise it takes the account's email and builds first and last name from its
        // display name with NameFormatter.
        if (user?.isAnonymous.booleanOrTrue()) {
            authenticationFirebaseFactory.signUp(
                    email = email,
                    firstName = firstName,
                    lastName = lastName)
        } else {
            authenticationFirebaseFactory.signUp(
                    email = user?.getEmail().orEmpty(),
                    firstName = NameFormatter.dropLastWord(user?.getDisplayName()),
                    lastName = NameFormatter.lastWord(user?.getDisplayName()))
        }
    }

    protected open fun onLoginSuccess() {
    }

    protected open fun onLoginError(message: String?) {
    }

    protected open fun updateLoginInfo(info: LoginInfoModelView?) {
        val loginInfoModelView = LoginSession.getLoginInfo()
        // Merging runs only with complete credentials and non-null info. A null stored login skips
        // the copy and both saves, but the contact is still saved from info.
        if (LoginSession.isCredentialsComplete() && info != null) {
            loginInfoModelView?.apply {
                this.id = info.id
                this.email = info.email
                this.name = info.name
                this.address = info.address
                this.city = info.city
                this.nationality = info.nationality
                this.isGender = info.isGender
                this.birthdate = info.birthdate
                this.phoneNumber = info.phoneNumber
                this.avatar = info.avatar
                this.isPassword = info.isPassword
                this.providerId = info.providerId
                this.provider = info.provider
                this.providers = info.providers
                this.phone = info.phone

                // Keep the stored token when the response has none
                this.token = if (TextUtils.isEmpty(info.token)) {
                    LoginSession.getToken()
                } else {
                    info.token
                }
            }

            // The merged login is written both to the login repository and to LoginSession.
            loginInfoModelView?.apply {
                loginInfoFactory.saveLoginInfo(this)
                LoginSession.saveLoginInfo(this)
            }

            ContactStore.saveContact(contact = ContactStore.fromLoginInfo(info))
        }
    }

    /**
     * Without complete credentials, a missing Firebase user plus an empty Appboy user ID signs
     * out. Otherwise onUserChanged gets the user; a null user with Appboy ID "abc" thus changes
     * nothing. With complete credentials, restoreSession takes over.
     */
    protected fun checkSession() {

        val user = authenticationFirebaseFactory.currentUser
        if (!LoginSession.isCredentialsComplete()) {
            if (user == null) {
                val appBoyUser = Appboy.getInstance(AppController.instance).currentUser
                if (appBoyUser?.userId.orEmpty().isEmpty()) {
                    authenticationFirebaseFactory.signOut()
                    return
                }
            }
            onUserChanged(user)
        } else {
            restoreSession()
        }
    }

    /**
     * A non-anonymous Firebase user is reported at once; an anonymous or missing one pushes the
     * stored token to customTokenFactory, the source tokenObserver listens to.
     */
    protected fun restoreSession() {
        if (LoginSession.isCredentialsComplete()) {
            val currentUser = authenticationFirebaseFactory.currentUser
            if (currentUser != null && !currentUser.isAnonymous) {
                onUserChanged(currentUser)
            } else {
                customTokenFactory.pushToken(LoginSession.getToken())
            }
        }
    }

    /**
     * Overrides receive the message, for example a revoked session's text passed in by
     * tokenObserver.
     */
    open fun logout(message: String) {
        LoginManager.getInstance().logOut() // Facebook destroy session.
        signInClient.signOut()
        FirebaseAuth.getInstance().signOut()
        LoginSession.clearLoginInfo()
        ContactStore.clearSavedContact()
        ApiRequestRewriter.resetProductValues()
        PeduliLindungiTokenStore.clearToken()
    }
}
