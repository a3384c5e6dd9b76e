/*
 * Runs the profile security screen: linking Facebook, Google or Apple sign-in to the account,
 * changing password or email, and logging out. The select methods set the shared providerName and
 * providerDomain, then ask for a password check or a new password. A password change leads into
 * verifyPassword. A successful check starts that provider's sign-in, or for Apple pushes the
 * session token, and linkProvider finishes the link. Each factory reports back through one of five
 * observers that onStart registers and onStop removes, so the flow only reacts while those two
 * bracket it. UI effects go through a nullable view, so after detachView they are all skipped.
 */
package ui.profile.security

import android.app.Activity
import android.content.Intent
import app.account.password.PasswordChangeSource
import app.core.BaseComponent
import app.core.LoginSession
import app.verifypassword.VerifyPasswordContract
import auth.session.TokenManager
import com.google.firebase.auth.FirebaseAuthException
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.isNotEmpty
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import linkprovider.LinkProviderFactory
import login.LoginRepository
import logout.LogoutFactory
import io.reactivex.CompletableObserver
import com.valteria.android.helpers.isTrue
import io.reactivex.Observer

/**
 * The view arrives through the constructor, and the init block injects every lateinit factory
 * before any method can run.
 */
class ProfileSecurityPresenter(attachedView: ProfileSecurityView?) : BaseComponent() {
    @Inject
    lateinit var logoutFactory: LogoutFactory
    @Inject
    lateinit var verifyPasswordFactory: VerifyPasswordContract
    @Inject
    lateinit var changePasswordFactory: PasswordChangeSource
    @Inject
    lateinit var customTokenFactory: TokenManager
    @Inject
    lateinit var linkProviderFactory: LinkProviderFactory
    @Inject
    lateinit var loginInfoFactory: LoginRepository
    /**
     * Nullable so detachView can drop the screen; every use is a safe call, so observer results
     * that arrive afterwards change nothing on screen.
     */
    private var view: ProfileSecurityView? = attachedView
    /**
     * Only startProviderLogin changes this, to USE_CALLBACK, and nothing resets it; from then on
     * every login info emission also refreshes the provider flags.
     */
    private var callbackType = SegmentConstants.CallbackMode.NO_CALLBACK
    /**
     * providerName and providerDomain start as Facebook and are always changed together by
     * selectGoogle, selectApple and selectFacebook. The domain picks the branch in
     * verifyPasswordObserver and linkResultObserver and is sent by linkProvider; the name fills
     * provider error messages and picks the Apple prompt in startProviderLogin.
     */
    private var providerName = "Facebook"
    private var providerDomain = "facebook.com"
    /**
     * Holds the new password from changePassword so passwordObserver can verify that same value
     * once the change succeeds.
     */
    private var password: String = ""
    /**
     * Registered on verifyPasswordFactory, so this fires after verifyPassword finishes. For
     * apple.com it pushes the session token instead of starting the provider's sign-in.
     */
    private val verifyPasswordObserver: CompletableObserver = object : CompletableObserver {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {
            // There is no else branch, so an unmatched domain starts no sign-in, but the dialog is
            // still dismissed below.
            when (providerDomain) {
                "facebook.com" -> {
                    view?.startFacebookLogin()
                }
                "google.com" -> {
                    view?.startGoogleSignIn()
                }
                "apple.com" -> {
                    signInWithToken()
                }
            }
            view?.dismissPasswordDialog()
        }

        override fun onError(e: Throwable) {
            val message = e.message
            // A revoked session gets its own screen; any other error hides progress and shows the
            // message, or an empty string when the message is null.
            if (e is com.valteria.android.helpers.exceptions.SessionRevokedException) {
                view?.showSessionRevoked(message ?: "")
            } else {
                view?.hideProgressAndShowError(message ?: "")
            }
        }
    }
    /**
     * After a password change succeeds, marks the cached login info as having a password and
     * persists it. It then verifies the same password, which continues in verifyPasswordObserver.
     */
    private val passwordObserver: Observer<String> = object : Observer<String> {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onNext(t: String) {
            val message = t
            val loginInfo: LoginInfoModelView? = LoginSession.getLoginInfo()
            loginInfo?.isPassword = true
            loginInfo?.let { loginInfoFactory.saveLoginInfo(it) }
            verifyPassword(password)
        }

        override fun onError(e: Throwable) {
            val message = e.message
            if (e is com.valteria.android.helpers.exceptions.SessionRevokedException) {
                view?.showSessionRevoked(message ?: "")
            } else {
                view?.hideProgressAndShowError(message ?: "")
            }
        }
    }
    /**
     * Registered on customTokenFactory, so it receives the token after signInWithToken pushes the
     * session token and passes it to the view for sign-in. A null error message falls back to the
     * generic system error resource.
     */
    private val firebaseTokenObserver: Observer<String> = object : Observer<String> {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onNext(t: String) {
            val token = t
            view?.signInWithFirebaseToken(token)
        }

        override fun onError(e: Throwable) {
            if (e is com.valteria.android.helpers.exceptions.SessionRevokedException) {
                view?.showSessionRevoked(e.message ?: "")
            } else {
                view?.hideProgress()
                val errorMessage = e.message
                if (errorMessage != null) {
                    view?.showErrorMessage(errorMessage)
                } else {
                    view?.showErrorMessage(com.valteria.android.R.string.common_error_system_error_v3_sc)
                }
            }
        }
    }
    /**
     * Registered on linkProviderFactory. The error path also signs out of the providers, which the
     * success path does not.
     */
    private val linkResultObserver: Observer<String> = object : Observer<String> {

        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {
        }
        override fun onNext(message: String) {
            view?.showSuccessMessage(message)
            when (providerDomain) {
                "facebook.com" -> {
                    view?.showFacebookAsLinked()
                }
                "google.com" -> {
                    view?.showGoogleAsLinked()
                }
                "apple.com" -> {
                    view?.showAppleAsLinked()
                }
            }
            view?.hideProgress()
            view?.dismissPasswordDialog()
        }

        override fun onError(e: Throwable) {
            if (e is com.valteria.android.helpers.exceptions.SessionRevokedException) {
                view?.showSessionRevoked(e.message ?: "")
            } else {
                val message = e.message
                if (message != null) {
                    view?.showErrorMessage(message)
                } else {
                    view?.showErrorMessage(com.valteria.android.R.string.common_error_system_error_v3_sc)
                }
            }
            // These three run after both error branches, including a revoked session.
            view?.signOutProviders()
            view?.hideProgress()
            view?.dismissPasswordDialog()
        }
    }
    /**
     * Registered on loginInfoFactory; each emitted model replaces the cached login info in
     * LoginSession. Errors are ignored, so the cache and the flags keep their last state.
     */
    private val loginInfoObserver: Observer<LoginInfoModelView> = object : Observer<LoginInfoModelView> {
        override fun onSubscribe(d: Disposable) {}

        override fun onComplete() {
        }
        override fun onNext(model: LoginInfoModelView) {
            LoginSession.saveLoginInfo(model)
            if (callbackType == SegmentConstants.CallbackMode.USE_CALLBACK) {
                updateProviderFlags()
            }
        }

        override fun onError(e: Throwable) {
        }
    }

    /**
     * Each select method sets both provider fields before askForPassword, because the observers
     * read them later.
     */
    fun selectGoogle() {
        providerName = "Google"
        providerDomain = "google.com"
        askForPassword()
    }

    /**
     * Sets callbackType first so that later login info updates refresh the flags. Apple gets its
     * own login prompt; any other provider links the credential the view is holding.
     */
    fun startProviderLogin() {
        callbackType = SegmentConstants.CallbackMode.USE_CALLBACK
        if (providerName == "Apple") {
            view?.showAppleLoginPrompt()
        } else {
            view?.linkPendingCredential()
        }
    }

    /**
     * Sends the current session token to logoutFactory, then signs out of the providers and closes
     * the screen as logged out.
     */
    fun logout() {
        logoutFactory.logout(LoginSession.getToken())
        view?.signOutProviders()
        view?.finishAsLoggedOut()
    }

    /**
     * A user with a stored password goes to the change-email screen; others go to the
     * change-password screen.
     */
    fun openChangeEmailOrPassword() {
        if (LoginSession.getPassword().isTrue()) {
            view?.openChangeEmail()
        } else {
            view?.openChangePassword()
        }
    }

    fun openChangePassword() {
        view?.openChangePassword()
    }

    fun confirmLogout() {
        view?.confirmLogout()
    }

    fun detachView() {
        view = null
    }

    /**
     * A result other than RESULT_OK only hides progress. For 101 and 102, a "message" extra from
     * the returned intent takes precedence over the default change-password or change-email
     * success text.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    val message = data?.getStringExtra("message")
                    if (message != null) {
                        view?.showSuccessMessage(message)
                    } else {
                        view?.showSuccessMessage(R.string.user_account_change_password_success)
                    }
                }
                102 -> {
                    val message = data?.getStringExtra("message")
                    if (message != null) {
                        view?.showSuccessMessage(message)
                    } else {
                        view?.showSuccessMessage(R.string.user_account_change_email_success)
                    }
                }
                701 -> {
                    // Stores the Google credential first, then pushes the token; the result reaches
                    // firebaseTokenObserver.
                    view?.storeGoogleCredential()
                    signInWithToken()
                }
                else -> {
                    view?.onUnhandledActivityResult(requestCode, resultCode, data)
                }
            }
        } else {
            view?.hideProgress()
        }
    }

    /**
     * A FirebaseAuthException is matched by its error code; any other exception is matched by its
     * message. That lets a plain message such as the already-linked text match. A null exception
     * or null message becomes "", which falls to the generic error. Whatever the case, the dialog
     * is dismissed, the providers are signed out and progress is hidden.
     */
    fun handleError(e: Exception?) {
        if (e is FirebaseAuthException) {
            val errorCode = e.errorCode
            handleFirebaseErrorCode(errorCode)
        } else {
            val message = e?.message
            handleFirebaseErrorCode(message ?: "")
        }
        view?.dismissPasswordDialog()
        view?.signOutProviders()
        view?.hideProgress()
    }

    /**
     * Links whichever provider was selected last; the result arrives in linkResultObserver.
     */
    fun linkProvider() {
        linkProviderFactory.linkProvider(LoginSession.getToken(), providerDomain)
    }

    /**
     * Matches exact strings. The four ERROR_*_ALREADY_IN_USE, EXISTS and already-linked cases pass
     * providerName into the message, so "Google" shows after selectGoogle. Anything unmatched
     * shows common_error_system_error_v1.
     */
    private fun handleFirebaseErrorCode(code: String) {
        when (code) {
            "ERROR_INVALID_USER_TOKEN" -> view?.showErrorMessage(com.valteria.android.R.string.provider_invalid_token)
            "ERROR_USER_TOKEN_EXPIRED" -> view?.showErrorMessage(com.valteria.android.R.string.provider_token_expired)
            "ERROR_USER_NOT_FOUND" -> view?.showErrorMessage(com.valteria.android.R.string.provider_not_found)
            "ERROR_USER_DISABLED" -> view?.showErrorMessage(com.valteria.android.R.string.provider_user_disabled)
            "User has already been linked to the given provider." ->
                view?.showErrorWithArg(com.valteria.android.R.string.provider_account_authenticated, providerName)
            "ERROR_EMAIL_ALREADY_IN_USE" ->
                view?.showErrorWithArg(com.valteria.android.R.string.provider_email_used, providerName)
            "ERROR_CREDENTIAL_ALREADY_IN_USE" ->
                view?.showErrorWithArg(com.valteria.android.R.string.provider_account_linked_error, providerName)
            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" ->
                view?.showErrorWithArg(com.valteria.android.R.string.account_exist_with_different_credential, providerName)
            else -> view?.showErrorMessage(com.valteria.android.R.string.common_error_system_error_v1)
        }
    }

    /**
     * Shows progress before the call; the outcome arrives in verifyPasswordObserver, which starts
     * the provider sign-in on success.
     */
    fun verifyPassword(password: String) {
        view?.showProgress()
        verifyPasswordFactory.verifyPassword(LoginSession.getToken(), password)
    }

    /**
     * Must be paired with onStop, which removes exactly these five observers. The password and
     * linking flows depend on them being registered.
     */
    override fun onStart() {
        linkProviderFactory.addObserver(linkResultObserver)
        customTokenFactory.addObserver(firebaseTokenObserver)
        verifyPasswordFactory.addObserver(verifyPasswordObserver)
        changePasswordFactory.addObserver(passwordObserver)
        loginInfoFactory.addLoginObserver(loginInfoObserver)
    }

    override fun onStop() {
        linkProviderFactory.removeObserver(linkResultObserver)
        customTokenFactory.removeObserver(firebaseTokenObserver)
        verifyPasswordFactory.removeObserver(verifyPasswordObserver)
        changePasswordFactory.removeObserver(passwordObserver)
        loginInfoFactory.removeLoginObserver(loginInfoObserver)
    }

    /**
     * The new password is stored before the call so passwordObserver can verify it. A null
     * oldPassword is sent as "", and the first argument is always "".
     */
    fun changePassword(newPassword: String, oldPassword: String?) {
        view?.showProgress()
        password = newPassword
        changePasswordFactory.changePassword("", newPassword, oldPassword ?: "", LoginSession.getToken())
    }

    /**
     * Sends the session token to customTokenFactory; the resulting token reaches
     * firebaseTokenObserver.
     */
    fun signInWithToken() {
        customTokenFactory.pushToken(LoginSession.getToken())
    }

    /**
     * Logs the "ChangeProfileHome" screen event, shows the home view and sets the three linked
     * flags from the cached providers.
     */
    fun onProfileHomeShown() {
        AnalyticsTracker.logScreenOnlyEvent("ChangeProfileHome")
        view?.showProfileHome()
        updateProviderFlags()
    }

    /**
     * For example, providers ["google.com"] sets Google linked and Facebook and Apple unlinked.
     * The Facebook login button is disabled only when providerId is non-empty.
     */
    private fun updateProviderFlags() {
        val linkedProviders = LoginSession.getProviders().map { it.provider }
        view?.setFacebookLinked(linkedProviders.contains("facebook.com"))
        view?.setGoogleLinked(linkedProviders.contains("google.com"))
        view?.setAppleLinked(linkedProviders.contains("apple.com"))
        if (LoginSession.getProviderId().length > 0) {
            view?.disableFacebookLoginButton()
            view?.signOutProviders()
        }
    }

    fun selectApple() {
        providerName = "Apple"
        providerDomain = "apple.com"
        askForPassword()
    }

    fun selectFacebook() {
        providerName = "Facebook"
        providerDomain = "facebook.com"
        askForPassword()
    }

    /**
     * With a stored password the password check is shown; otherwise the user must set a password
     * before linking.
     */
    private fun askForPassword() {
        if (LoginSession.getPassword().isTrue()) {
            view?.showVerifyPassword(LoginSession.getName())
        } else {
            view?.showSetPassword()
        }
    }

    init {
        this.view = attachedView
        AppController.appComponent.inject(this)
    }
}
