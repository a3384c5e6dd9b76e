/*
 * Drives the login and sign-up screen: it keeps the chosen sign-in provider, validates and submits
 * email registration, and turns Firebase, repository and reward results into calls on a LoginView
 * listener. The view calls the public methods, and results come back through three RxJava
 * observers that onStart attaches to the repositories and onStop detaches. A login result flows
 * from loginInfoObserver to saveLoginInfo, then, if the contact name is usable, to loadRewards,
 * whose rewardObserver stores the reward and calls navigateToHome. Failures go through
 * handleError, and onLoginError also clears the stored session and contact data.
 */
package login3

import android.app.Activity
import android.content.Intent
import app.base.Coordinates
import app.core.BaseComponent
import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthException
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.ApiRequestRewriter
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.RewardModelView
import java.util.regex.Pattern
import login.LoginRepository
import register.RegisterRepository
import reward.RewardDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * The listener is nullable so detachView can drop the view; every callback uses a safe call and
 * does nothing once it is null.
 */
class LoginPresenter(private var listener: LoginView?) : BaseComponent() {

    /**
     * Set only through setLoggedIn; notifyNextStep reads it to pick a view, and it is passed on to
     * onRegisterSuccess.
     */
    private var loggedIn: Boolean = false

    @Inject
    lateinit var factory: RegisterRepository
    @Inject
    lateinit var loginInfoFactory: LoginRepository
    @Inject
    internal lateinit var rewardFactory: RewardDataSource

    /**
     * Latest login data; loginInfoObserver replaces it, rewardObserver attaches a reward to it,
     * and saveLoginInfo persists it.
     */
    private var loginInfo = LoginInfoModelView()

    private val disposables: CompositeDisposable = CompositeDisposable()

    // Provider
    private var providerType: String = "Facebook"
    /**
     * providerDomain is compared against each Firebase provider ID in handleFirebaseAuth, while
     * providerType only goes into user-facing messages; the select methods always set the two
     * together.
     */
    private var providerDomain: String = "facebook.com"

    // Get User Location
    private var session: Coordinates = Coordinates()
    /**
     * Name given through updateContactName; saveLoginInfo writes it into the login data when that
     * data has no id.
     */
    private var fullName: String = ""

    /**
     * Also shows loading and tells the view the login info changed, so each call triggers UI work
     * even when the value is unchanged.
     */
    fun setLoggedIn(loggedIn: Boolean){
        this.loggedIn = loggedIn
        listener?.showLoading()
        listener?.onLoginInfoUpdated()
    }

    /**
     * Saves the name to the contact store first, then requests rewards, whose result ends in
     * navigateToHome.
     */
    fun updateContactName(contactName: String) {
        updateFullName(contactName)
        loadRewards()
    }

    /**
     * Unlike selectFacebook, the Apple and Google selections also fire a provider-specific
     * callback after onProviderSelected.
     */
    fun selectApple() {
        providerType = "Apple"
        providerDomain = "apple.com"
        listener?.onProviderSelected()
        listener?.onAppleSelected()
    }

    fun selectFacebook() {
        providerType = "Facebook"
        providerDomain = "facebook.com"
        listener?.onProviderSelected()
    }

    fun selectGoogle() {
        providerType = "Google"
        providerDomain = "google.com"
        listener?.onProviderSelected()
        listener?.onGoogleSelected()
    }

    fun logRegisterEvent() {
        AnalyticsTracker.logScreenOnlyEvent("Register")
    }

    fun registerFacebookCallback(callbackManager: CallbackManager?, loginButton: LoginButton) {
        loginInfoFactory.registerFacebookCallback(callbackManager, loginButton)
    }

    fun detachView() {
        listener = null
    }

    /**
     * Shows the message, then clears the stored login session, saved contact, product values and
     * token store before onLoginFailed, so a failed login leaves no saved session data behind.
     */
    fun onLoginError(errorMessage: String) {
        listener?.showErrorMessage(errorMessage)
        LoginSession.clearLoginInfo()
        ContactStore.clearSavedContact()
        ApiRequestRewriter.resetProductValues()
        PeduliLindungiTokenStore.clearToken()
        listener?.onLoginFailed()
    }

    /**
     * Request code 1502 is forwarded whatever the result code; the other codes reach their
     * branches only with RESULT_OK, and any other result for them ends in onCancelled. For
     * example, code 701 with RESULT_CANCELED calls onCancelled, not onRetryLogin.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1502) {
            listener?.onIntentResult(resultCode, data)
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                701 ->
                    listener?.onRetryLogin()
                1503 -> listener?.onIntentResult(resultCode, data)
                else -> this.listener?.onOtherResult(requestCode, resultCode, data)
            }
        } else {
            listener?.onCancelled()
        }
    }

    /**
     * Firebase auth errors are mapped by error code through getErrorMessage; anything else shows
     * its own message, or an empty string for a null exception or one without a message.
     * onLoginFailed fires only when isLoginFailed is true.
     */
    fun handleError(throwable: Exception?, isLoginFailed: Boolean) {
        val message = when (throwable) {
            is FirebaseAuthException -> {
                val errorCode = throwable.errorCode
                getErrorMessage(errorCode)
            }
            else -> throwable?.message ?: ""
        }
        this.listener?.hideLoading()
        this.listener?.showErrorMessage(message)
        if (isLoginFailed) {
            this.listener?.onLoginFailed()
        }
    }

    fun handleFirebaseAuth(authResult: AuthResult?) {
        // Passing true forces a fresh ID token rather than a cached one; a null result or user
        // makes token null, and the method then does nothing.
        val token = authResult?.user?.getIdToken(true)
        token?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user = authResult?.user ?: return@addOnCompleteListener
                val providers = user.providerData ?: return@addOnCompleteListener
                // Each provider entry whose ID equals providerDomain refreshes the location and
                // then logs in, sending an empty string if the task has no token. Coordinates stay
                // at their previous values when no saved location can be used.
                providers.forEach {
                    if (it.providerId == providerDomain) {
                        syncProviderCredentials()
                        loginInfoFactory.loginWithGoogle(task.result?.token
                            ?: "", session.longitude, session.latitude)
                    }
                }
            } else {
                // This fallback message, which names providerType, is built only for the crash
                // report when the task carries no exception.
                val exception = task.exception ?: Exception(AppController.instance.getString(R.string.common_error_system_error_v8, providerType))
                FirebaseCrashlytics.getInstance().recordException(exception)
                handleError(task.exception, true)
            }
        }
    }

    /**
     * The normalized values go only to the view; validation and registration receive the arguments
     * as passed in.
     */
    fun submitRegistration(
            email: String,
            fullName: String,
            password: String,
            passwordConfirmation: String
    ) {
        val mEmail = TextFormatter.normalizeSpaces(email)
        val mFullName = TextFormatter.toTitleCase(TextFormatter.normalizeSpaces(fullName))
        val mPassword = TextFormatter.normalizeSpaces(password)
        val mPasswordConfirmation = TextFormatter.normalizeSpaces(passwordConfirmation)

        listener?.onRegisterSubmit(mEmail, mFullName, mPassword, mPasswordConfirmation)

        validateAndRegister(email, fullName, password, passwordConfirmation)
    }

    /**
     * Pairs with onStop, which removes these same three observers.
     */
    override fun onStart() {
        loginInfoFactory.addRegisterObserver(loginObserver)
        loginInfoFactory.addLoginObserver(loginInfoObserver)
        rewardFactory.addObserver(rewardObserver)
    }

    override fun onStop() {
        loginInfoFactory.removeRegisterObserver(loginObserver)
        loginInfoFactory.removeLoginObserver(loginInfoObserver)
        rewardFactory.removeObserver(rewardObserver)
    }

    /**
     * Handles Facebook login data. An empty email is reported without marking the login failed;
     * otherwise the provider token goes to the view, with null sent as an empty string. A
     * RuntimeException here is shown as a data error and recorded in Crashlytics.
     */
    private val loginObserver: Observer<LoginInfoModelView> = object: Observer<LoginInfoModelView> {
        override fun onError(e: Throwable) {
            handleError(Exception(e.message), true)
        }

        override fun onNext(loginInfoModelView: LoginInfoModelView) {
            try {
                if (loginInfoModelView.email.isEmpty()) {
                    handleError(Exception(appController.getString(R.string.error_setting_facebook_login)), false)
                } else {
                    logLoginProvider("facebook")
                    this@LoginPresenter.listener?.onFacebookToken(loginInfoModelView.providerToken ?: "")
                }
            } catch (ex: RuntimeException) {
                handleError(Exception(appController.getString(R.string.error_facebook_data)), false)
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        override fun onComplete() { }
        override fun onSubscribe(d: Disposable) { }
    }

    private fun showError(message: String) {
        handleError(Exception(message), true)
    }

    /**
     * Every result is persisted, but the contact-name check runs only when LoginSession reports
     * complete credentials.
     */
    private val loginInfoObserver: Observer<LoginInfoModelView> = object : Observer<LoginInfoModelView> {
        override fun onSubscribe(d: Disposable) { }
        override fun onComplete() { }
        override fun onNext(any: LoginInfoModelView) {
            loginInfo = any
            saveLoginInfo()
            if (LoginSession.isCredentialsComplete()) {
                handleContactInput(loginInfo.name)
            }
        }

        override fun onError(e: Throwable) {
            showError(e.message ?: "")
        }
    }

    /**
     * Both success and error end in onAuthComplete, so a failed reward fetch still navigates home;
     * only success stores the reward in loginInfo.
     */
    private val rewardObserver = object: Observer<RewardModelView> {

        override fun onComplete() { }
        override fun onSubscribe(d: Disposable) { }

        override fun onNext(any: RewardModelView) {
            val rewardModelView = any
            loginInfo.rewardModelView = rewardModelView
            saveLoginInfo()
            onAuthComplete()
        }

        override fun onError(e: Throwable) {
            onAuthComplete()
        }

    }

    // Fills the lateinit factories once all fields are set up
    init {
        // Runs in the constructor, so the injected repositories are ready before onStart or any
        // public method uses them.
        AppController.appComponent.inject(this)
    }

    private fun loadRewards() {
        // Reads the token from LoginSession at call time, so it uses whatever session was saved
        // last.
        rewardFactory.fetchReward(LoginSession.getToken())
    }

    private fun logLoginProvider(provider: String?){
        AnalyticsTracker.logLoginMethod(provider)
    }

    // Register
    private fun registerAccount(email: String, fullName: String, password: String, passwordConfirmation: String) {
        // Registration is logged as an email login. The name is title-cased before sending, the
        // request runs on the io scheduler, and results return on the main thread, where the
        // listener is called.
        listener?.showRegisterLoading()
        logLoginProvider("email")
        val disposable = factory.register(email, TextFormatter.toTitleCase(fullName), password, passwordConfirmation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ registeredEmail ->
                    listener?.hideLoading()
                    listener?.onRegisterSuccess(registeredEmail, loggedIn)
                }, { throwable ->
                    handleError(Exception(throwable.message ?: ""), true)
                })
        disposables.add(disposable)
    }

    // Profile
    private fun updateUserInfo(){
        // First and last names come from TextFormatter.dropLastWord and lastWord applied to the
        // full name in loginInfo.
        val contactModelView = ContactModelView()
        contactModelView.id = loginInfo.id
        contactModelView.fullName = loginInfo.name
        contactModelView.firstName = TextFormatter.dropLastWord(loginInfo.name)
        contactModelView.lastName = TextFormatter.lastWord(loginInfo.name)
        contactModelView.birthDate = loginInfo.birthdate
        contactModelView.phoneNumber = loginInfo.phoneNumber
        contactModelView.email = loginInfo.email
        ContactStore.saveContact(contactModelView)
    }

    private fun saveLoginInfo(){
        // Example: if the received data has an empty id and a session was saved earlier, the saved
        // info replaces loginInfo, takes fullName as its name, and is written back. fullName stays
        // empty unless updateContactName ran.
        if (loginInfo.id.isEmpty()) {
            val savedLoginInfo = LoginSession.getLoginInfo()
            if (savedLoginInfo != null) {
                loginInfo = savedLoginInfo
            }
            loginInfo.name = fullName
        }

        LoginSession.saveLoginInfo(loginInfo)
    }

    /**
     * Coordinates change only when a saved location exists and location permission is granted;
     * otherwise session keeps its current values, which start from a new Coordinates.
     */
    private fun syncProviderCredentials() {
        val context = AppController.instance
        val location = LocationHelper.loadSavedLocation(context)
        location?.let {
            if (LocationHelper.hasLocationPermissions(context)) {
                session.longitude = location.longitude
                session.latitude = location.latitude
            }
        }
    }

    /**
     * Besides saving the contact, it stores the name in fullName and loginInfo, so a later
     * saveLoginInfo keeps it.
     */
    private fun updateFullName(name: String) {
        val contactModelView = ContactModelView()
        contactModelView.id = loginInfo.id
        contactModelView.fullName = name
        contactModelView.firstName = TextFormatter.dropLastWord(name)
        contactModelView.lastName = TextFormatter.lastWord(name)
        contactModelView.birthDate = loginInfo.birthdate
        contactModelView.phoneNumber = loginInfo.phoneNumber
        contactModelView.email = loginInfo.email
        fullName = name
        this.loginInfo.name = name
        ContactStore.saveContact(contactModelView)
    }

    /**
     * Each validator checks its rules in order, reports at most one string resource through
     * onError, and stops at the first rule that fails.
     */
    private fun validateEmail(email: String, onError: (Int) -> Unit): Boolean {
        return when {
            email.isEmpty() -> {
                onError(R.string.msg_contact_email_empty)
                false
            }
            InputValidator.isEmail(email).not() -> {
                onError(R.string.wrong_email_format)
                false
            }
            else -> true
        }
    }

    private fun validateName(name: String, onError: (Int) -> Unit): Boolean {
        return when {
            name.isEmpty() -> {
                onError(R.string.name_should_not_be_empty)
                false
            }
            // The literal "Nama Kontak" is rejected, ignoring case, before the length check. A
            // name of 1 or 2 characters fails with name_format_error, and 3 characters passes.
            name.equals("Nama Kontak", true) -> {
                onError(R.string.msg_contact_name_nama_kontak)
                false
            }
            name.length < 3 -> {
                onError(R.string.name_format_error)
                false
            }
            else -> true
        }
    }

    private fun validatePassword(password: String, onError: (Int) -> Unit): Boolean {
        return when {
            password.isEmpty() -> {
                onError(R.string.user_account_empty_password_error)
                false
            }
            // Requires at least one digit and one ASCII letter, and allows only letters, digits,
            // whitespace, hyphen and the listed symbols, with no length limit. "abc123" passes,
            // "abcdef" fails for lacking a digit, and "abc12_" fails because underscore is not
            // allowed.
            Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])()([a-zA-Z0-9=!@#\$%^&*()/\\s-]+)\$").matcher(password).matches().not() -> {
                onError(R.string.user_account_invalid_password_error)
                false
            }
            else -> true
        }
    }

    private fun validatePasswordConfirmation(
            password: String, passwordConfirmation: String, onError: (Int) -> Unit
    ): Boolean {
        return when {
            passwordConfirmation.isEmpty() -> {
                onError(R.string.user_account_empty_password_confirmation_error)
                false
            }
            // The comparison is exact and case-sensitive, and it runs only after the confirmation
            // is known to be non-empty.
            password != passwordConfirmation -> {
                onError(R.string.user_account_password_confirmation_fail_error_v1)
                false
            }
            else -> true
        }
    }

    private fun validateAndRegister(
            email: String,
            fullName: String,
            password: String,
            passwordConfirmation: String
    ) {
        // All four validators run before the combined check, so every invalid field shows its own
        // error at once instead of only the first.
        val checkEmail = validateEmail(email) { listener?.showEmailError(it) }
        val checkFullName = validateName(fullName) { listener?.showNameError(it) }
        val checkPassword = validatePassword(password) { listener?.showPasswordError(it) }
        val checkPasswordConfirmation = validatePasswordConfirmation(password, passwordConfirmation) {
            listener?.showPasswordConfirmError(it)
        }

        if (checkEmail && checkFullName && checkPassword && checkPasswordConfirmation) {
            registerAccount(email, fullName, password, passwordConfirmation)
        }
    }

    private fun handleContactInput(contactName: String) {
        // An empty or placeholder name cancels and asks the view for a contact name;
        // updateContactName then saves a name and requests rewards, which rejoins this path.
        if (contactName.isEmpty() || contactName.equals("Nama Kontak", true)) {
            listener?.onCancelled()
            listener?.showContactEmpty()
        } else {
            // Rewards are requested before the contact is saved; navigation waits for
            // rewardObserver.
            loadRewards()
            updateUserInfo()
        }
    }

    private fun onAuthComplete() {
        listener?.navigateToHome()
    }

    /**
     * Codes not listed fall back to a generic system error; three of the messages include
     * providerType.
     */
    private fun getErrorMessage(errorCode: String): String {
        return when (errorCode) {
            "ERROR_INVALID_USER_TOKEN" -> {
                AppController.instance.getString(R.string.provider_invalid_token)
            }
            "ERROR_USER_TOKEN_EXPIRED" -> {
                AppController.instance.getString(R.string.provider_token_expired)
            }
            "ERROR_USER_NOT_FOUND" -> {
                AppController.instance.getString(R.string.provider_not_found)
            }
            "ERROR_USER_DISABLED" -> {
                AppController.instance.getString(R.string.provider_user_disabled)
            }
            "ERROR_EMAIL_ALREADY_IN_USE" -> {
                AppController.instance.getString(R.string.provider_email_used, providerType)
            }
            "ERROR_CREDENTIAL_ALREADY_IN_USE" -> {
                AppController.instance.getString(
                        R.string.provider_account_linked_error, providerType)
            }
            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> {
                AppController.instance.getString(
                        R.string.account_exist_with_different_credential, providerType)
            }
            else -> {
                AppController.instance.getString(R.string.common_error_system_error_v1)
            }
        }
    }

    /**
     * Uses the flag last set by setLoggedIn, which is false until that is called.
     */
    fun notifyNextStep() {
        if (loggedIn){
            listener?.showLoggedInView()
        } else {
            listener?.showLoginView()
        }
    }

}
