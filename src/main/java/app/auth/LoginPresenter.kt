/*
 * Drives the login screen. Email and password login goes straight to the login repository, while
 * Google and Facebook sign-ins first go through Firebase, whose refreshed ID token is then sent to
 * the repository along with saved coordinates. Repository results arrive through three observers
 * that are attached in onStart and removed in onStop. A successful login result is saved to the
 * session, then either asks the view for a name or creates a contact, and then fetches the reward.
 * The reward observer finishes the flow whether that fetch succeeds or fails, while most failure
 * paths sign out before reporting to the view.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.exceptions.HttpGeneralException
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.RewardModelView
import login.LoginRepository
import reward.RewardDataSource
import java.net.HttpURLConnection
import javax.inject.Inject
import io.reactivex.Observer
import daldaza.UserDefinerProvider
import app.core.BaseComponent
import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import io.reactivex.disposables.Disposable
import app.base.Coordinates
import sso.SsoSession
import app.tracking.AppIdentity

/**
 * Every call on view is a safe call, so after detachView the pending Firebase listeners and
 * repository observers still run but change nothing on screen.
 */
class LoginPresenter(
    private var view: AuthView?
) : BaseComponent() {

    @Inject
    internal lateinit var rewardFactory: RewardDataSource

    @Inject
    lateinit var userDefinerFactory: UserDefinerProvider

    @Inject
    lateinit var loginLogic: AuthErrorMessages

    @Inject
    lateinit var loginFactory: LoginRepository

    /**
     * Set by configureRevoke; it decides whether handleBack returns to the previous screen or
     * opens registration.
     */
    private var revoking: Boolean = false
    private val contactHolder = SsoSession()
    /**
     * Replaced by each login result, and by saveLoginInfo when it has no id; the reward is
     * attached to it before it is saved again.
     */
    private var loginInfo = LoginInfoModelView()
    private val firebaseAuth = FirebaseAuth.getInstance()
    /**
     * One instance is reused for every login request, and prepareDeviceInfo only overwrites it, so
     * without a saved location and permission the values it already holds are sent.
     */
    private val deviceInfo = Coordinates()
    /**
     * Name typed in the name dialog, kept so saveLoginInfo can put it back after swapping in
     * stored session info.
     */
    private var pendingName: String = ""
    /**
     * Both provider fields default to Facebook and setProvider changes them. providerType feeds
     * error messages, and providerId picks which linked Firebase provider triggers the backend
     * login in onSignedInUser.
     */
    private var providerType: String = "Facebook"
    private var providerId: String = "facebook.com"
    /**
     * Used only as the first field of AppIdentity in updateUserDefiner; the Firebase ID token sent
     * to the repository is a separate value.
     */
    private var token: String = ""

    init {
        AppController.appComponent.inject(this)
    }

    private fun updateUserDefiner() {
        userDefinerFactory.loadUserDefiners(
            AppIdentity(
                token,
                AdvertisingHelper.getAdsId(),
                LoginSession.getEmail(),
                LoginSession.getSafeId()
            )
        )
    }

    /**
     * The result or error reaches rewardObserver, and that observer is what finishes the login.
     */
    private fun loadReward() {
        rewardFactory.fetchReward(LoginSession.getToken())
    }

    /**
     * Backend login after a Firebase sign-in; the reply arrives at loginObserver.
     */
    private fun loginWithToken(tokenValue: String) {
        prepareDeviceInfo()
        loginFactory.loginWithGoogle(tokenValue, deviceInfo.latitude, deviceInfo.longitude)
    }

    fun setToken(tokenValue: String) {
        token = tokenValue
    }

    /**
     * Keeps the contact in the SSO session, mirrors its email into the email field (blank when
     * there is none) and logs the user id.
     */
    private fun applyContact(contact: ContactModelView?) {
        contactHolder.contact = contact
        view?.fillEmail(contactHolder.contact?.email.orEmpty())
        trackUserId()
    }

    /**
     * Signing out before closing the dialog leaves no Firebase user, which signInWithCredential
     * needs for a retry.
     */
    private fun showError(message: String) {
        signOut()
        view?.dismissDialog()
        view?.showErrorMessage(message)
    }

    private fun showInvalidLoginError() {
        signOut()
        view?.dismissDialog()
        view?.showErrorMessage(
            AppController.instance.getString(R.string.user_account_invalid_login_error)
        )
    }

    /**
     * Last step of each successful flow. The user definer and SSO session get the final loginInfo
     * before the login message is shown and the view finishes with an OK result.
     */
    private fun completeLogin() {
        updateUserDefiner()
        contactHolder.setLoginInfo(loginInfo)
        showLoginMessage()
        view?.hideLoading()
        view?.finishWithResultOk()
    }

    /**
     * Used on HTTP 403 from the login request: it clears the provider sessions and sends the user
     * to login verification instead of showing an error.
     */
    private fun showRegisterPrompt() {
        signOut()
        view?.dismissDialog()
        view?.openLoginVerification()
    }

    /**
     * Logs loginInfo.id only when LoginSession reports complete credentials.
     */
    private fun trackUserId() {
        if (LoginSession.isCredentialsComplete()) {
            AnalyticsTracker.logSingleStringEvent(loginInfo.id)
        }
    }

    /**
     * ContactStore returns the contact with the new full name, and that contact replaces the one
     * in the session.
     */
    private fun applyName(name: String) {
        pendingName = name
        loginInfo.name = name
        applyContact(ContactStore.updateFullName(name))
    }

    /**
     * Builds a contact from the login result, splitting the name with TextFormatter into first and
     * last name, then stores and applies it.
     */
    private fun createContact() {
        val contact = ContactModelView()
        contact.id = loginInfo.id
        contact.fullName = loginInfo.name
        contact.firstName = TextFormatter.dropLastWord(loginInfo.name)
        contact.lastName = TextFormatter.lastWord(loginInfo.name)
        contact.birthDate = loginInfo.birthdate
        contact.phoneNumber = loginInfo.phoneNumber
        contact.email = loginInfo.email
        ContactStore.saveContact(contact)
        applyContact(contact)
    }

    /**
     * When the current info has no id, it falls back to the info already stored in LoginSession,
     * if any, and restores the dialog name. Otherwise the current info is saved as it is.
     */
    private fun saveLoginInfo() {
        if (loginInfo.id.isEmpty()) {
            LoginSession.getLoginInfo()?.let { stored ->
                loginInfo = stored
            }
            loginInfo.name = pendingName
        }
        LoginSession.saveLoginInfo(loginInfo)
    }

    /**
     * Nothing is shown when the login result carries no message.
     */
    private fun showLoginMessage() {
        loginInfo.loginMessage?.let { message ->
            view?.showLoginMessage(message)
        }
    }

    /**
     * withMessage also runs showMessage, which signs out and clears all stored login state.
     */
    fun configureRevoke(isRevoking: Boolean, withMessage: Boolean, revokeMessage: String) {
        revoking = isRevoking
        if (withMessage) {
            showMessage(revokeMessage)
        }
    }

    /**
     * A contact is restored only when a saved email exists.
     */
    fun restoreContact() {
        if (ContactStore.getSavedEmail().isNotEmpty()) {
            applyContact(ContactStore.getSavedContact())
        }
    }

    /**
     * The password goes through TextFormatter.encryptMessage before the request, and the reply
     * arrives at loginObserver.
     */
    fun loginWithEmail(email: String, password: String) {
        prepareDeviceInfo()
        val sanitizedPassword = TextFormatter.encryptMessage(password)
        loginFactory.loginWithEmail(email, sanitizedPassword, deviceInfo.latitude, deviceInfo.longitude)
    }

    /**
     * A result other than RESULT_OK only hides loading.
     */
    fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        if (result == Activity.RESULT_OK) {
            view?.showLoginProgress()
            // Request code 1503 goes back to the view. Code 701 builds a Google credential from
            // the last signed-in account and signs in with Firebase. Any other code goes to the
            // Facebook callback.
            when (requestCode) {
                1503 -> view?.handleResult(result, data)
                701 -> {
                    view?.let { resultView ->
                        val acct = GoogleSignIn.getLastSignedInAccount(resultView.getActivity())
                        val authCredential = GoogleAuthProvider.getCredential(acct?.idToken.orEmpty(), null)
                        signInWithCredential(authCredential)
                    }
                }

                else -> view?.forwardFacebookResult(requestCode, result, data)
            }
        } else {
            view?.hideLoading()
        }
    }

    /**
     * Continues after the name dialog: it saves the name, then fetches the reward that completes
     * the login.
     */
    fun submitName(name: String) {
        applyName(name)
        loadReward()
    }

    /**
     * The email is trimmed but the password is not. Each invalid field reports its own error, and
     * login starts only when both pass.
     */
    fun submitLogin(email: String, password: String) {
        val mail = email.trim()
        if (!loginLogic.isValidEmail(mail)) {
            validateEmail(mail)
        }

        if (!loginLogic.isValidPassword(password)) {
            validatePassword(password)
        }

        if (loginLogic.isValidEmail(mail) && loginLogic.isValidPassword(password)) {
            view?.showLoginProgress()
            loginWithEmail(mail, password)
        }
    }

    /**
     * Shows the message and empties the inputs first, then clears auth, session, contact and token
     * state.
     */
    fun showMessage(revokeMessage: String) {
        view?.showStatusMessage(revokeMessage)
        view?.clearInputs()
        signOut()
        LoginSession.clearLoginInfo()
        ContactStore.clearSavedContact()
        ApiRequestRewriter.resetProductValues()
        PeduliLindungiTokenStore.clearToken()
    }

    fun handleBack() {
        if (revoking) {
            view?.goBack()
        } else {
            view?.openRegister()
        }
    }

    fun setProvider(providerType: String, providerTypeId: String) {
        this.providerType = providerType
        providerId = providerTypeId
    }

    fun trackLoginStart() {
        AnalyticsTracker.logScreenOnlyEvent("Login")
    }

    private fun validateName(name: String) {
        // An empty name or the placeholder contact name needs input from the user
        if (name.isEmpty() || name.contains("Nama Kontak", true)) {
            view?.hideLoading()
            view?.showNameDialog()
        } else {
            // A usable name creates the contact right away; otherwise submitName continues the
            // flow after the dialog.
            createContact()
            loadReward()
        }
    }

    /**
     * The observer added with addRegisterObserver takes Facebook login results and passes them to
     * Firebase sign-in.
     */
    override fun onStart() {
        rewardFactory.addObserver(rewardObserver)
        loginFactory.addLoginObserver(loginObserver)
        loginFactory.addRegisterObserver(loginErrorObserver)
    }

    override fun onStop() {
        rewardFactory.removeObserver(rewardObserver)
        loginFactory.removeLoginObserver(loginObserver)
        loginFactory.removeRegisterObserver(loginErrorObserver)
    }

    fun registerFacebookCallback(manager: CallbackManager?, loginButton: LoginButton) {
        loginFactory.registerFacebookCallback(manager, loginButton)
    }

    fun detachView() {
        view = null
    }

    /**
     * A reward failure does not block login, because onNext and onError both call completeLogin.
     * Only onNext stores the reward and saves the info again.
     */
    private val rewardObserver = object : Observer<RewardModelView> {
        override fun onNext(value: RewardModelView) {
            loginInfo.rewardModelView = value
            saveLoginInfo()
            completeLogin()
        }

        override fun onError(error: Throwable) {
            completeLogin()
        }

        override fun onSubscribe(disposable: Disposable) {}
        override fun onComplete() {}
    }

    private val loginObserver = object : Observer<LoginInfoModelView> {
        // The new result is saved first, and incomplete credentials are treated as a failed login
        // that signs out.
        override fun onNext(value: LoginInfoModelView) {
            loginInfo = value
            saveLoginInfo()
            if (LoginSession.isCredentialsComplete()) {
                validateName(loginInfo.name)
            } else {
                showInvalidLoginError()
            }
        }

        // Only an HttpGeneralException with status 403 sends the user to verification. A null
        // status, another status, or another exception type (the cast throws and is caught) shows
        // the error text.
        override fun onError(error: Throwable) {
            try {
                (error as HttpGeneralException).statusCode?.let { code ->
                    if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                        showRegisterPrompt()
                    } else {
                        showError(error.message.orEmpty())
                    }
                } ?: showError(error.message.orEmpty())
            } catch (ex: Exception) {
                showError(error.message.orEmpty())
            }
        }

        override fun onSubscribe(disposable: Disposable) {}
        override fun onComplete() {}
    }

    private val loginErrorObserver = object : Observer<LoginInfoModelView> {
        override fun onNext(value: LoginInfoModelView) {
            signInWithFacebook(value)
        }

        override fun onError(error: Throwable) {
            signOut()
            view?.showErrorMessage(error.message.orEmpty())
        }

        override fun onSubscribe(disposable: Disposable) {}
        override fun onComplete() {}
    }

    /**
     * Empty input and bad format get different messages.
     */
    private fun validateEmail(email: String) {
        if (email.isEmpty()) {
            view?.showEmailError(AppController.instance.getString(R.string.msg_contact_email_empty))
        } else if (!InputValidator.isEmail(email)) {
            view?.showEmailError(AppController.instance.getString(R.string.wrong_email_format))
        }
    }

    /**
     * An empty password gets a field error, and any other invalid password gets a general error
     * message.
     */
    private fun validatePassword(password: String) {
        if (password.isEmpty()) {
            view?.showEmptyPasswordError()
        } else {
            view?.showErrorMessage(AppController.instance.getString(R.string.user_account_invalid_password_error))
        }
    }

    /**
     * Does nothing when Firebase already has a current user, so no listener runs in that case.
     */
    private fun signInWithCredential(credential: AuthCredential) {
        if (firebaseAuth.currentUser == null) {
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onSignedInUser(task.result?.user)
                } else {
                    handleSignInError(task)
                }
            }
        }
    }

    /**
     * The message comes from the Firebase error code. Other exceptions show no message, but
     * sign-out and hideLoading always follow.
     */
    private fun handleSignInError(task: Task<AuthResult>) {
        (task.exception as? FirebaseAuthException)?.let { ex ->
            view?.showMessage(loginLogic.getProviderErrorMessage(ex.errorCode, providerType))
        }

        (task.exception as? FirebaseAuthInvalidUserException)?.let { ex ->
            view?.showMessage(loginLogic.getProviderErrorMessage(ex.errorCode, providerType))
        }

        signOut()
        view?.hideLoading()
    }

    /**
     * Forces a fresh ID token, then calls the backend login once for each provider entry whose id
     * equals providerId. With no match, nothing more happens.
     */
    fun onSignedInUser(user: FirebaseUser?) {
        if (user != null) {
            user.getIdToken(true)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    for (provider in user.providerData) {
                        if (provider.providerId == providerId) {
                            val tokenValue = task.result?.token.orEmpty()
                            loginWithToken(tokenValue)
                        }
                    }
                } else {
                    // Without a task exception, a generic one is built from the provider name so
                    // Crashlytics still records the failure.
                    val exception = task.exception
                        ?: Exception(
                            AppController.instance.getString(
                                R.string.common_error_system_error_v8,
                                providerType
                            )
                        )
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    // The provider message is looked up with no error code.
                    view?.showMessage(loginLogic.getProviderErrorMessage("", providerType))
                    signOut()
                    view?.hideLoading()
                }
            }
        }
    }

    fun signOut() {
        LoginManager.getInstance().logOut()
        firebaseAuth.signOut()
        view?.signOut()
    }

    /**
     * Needs a non-empty email in the Facebook result, and the provider token becomes the Firebase
     * credential. A RuntimeException here is shown and recorded but does not sign out.
     */
    private fun signInWithFacebook(loginInfo: LoginInfoModelView) {
        try {
            if (loginInfo.email.isEmpty()) {
                view?.showMessage(AppController.instance.getString(R.string.error_setting_facebook_login))
            } else {
                view?.showLoading()
                val authCredential =
                    FacebookAuthProvider.getCredential(loginInfo.providerToken.orEmpty())
                signInWithCredential(authCredential)
            }
        } catch (ex: RuntimeException) {
            view?.showMessage(AppController.instance.getString(R.string.error_facebook_data))
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Copies the saved coordinates only when a saved location exists and location permission is
     * granted; otherwise deviceInfo keeps its earlier values.
     */
    private fun prepareDeviceInfo() {
        LocationProvider.loadSavedLocation(AppController.instance)?.let { coordinates ->
            if (LocationProvider.hasLocationPermissions(AppController.instance)) {
                deviceInfo.longitude = coordinates.longitude
                deviceInfo.latitude = coordinates.latitude
            }
        }
    }
}
