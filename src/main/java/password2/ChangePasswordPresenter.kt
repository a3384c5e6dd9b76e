/*
 * Runs a password screen that either changes an existing password or creates a first one. The mode
 * depends on whether the session's login info has isPassword set. initialize clears errors and
 * picks the mode, showing the matching form. In create mode with complete credentials, it also
 * shows the user's details. submit checks the fields for that mode and calls
 * factory.changePassword only when every check passes. The result arrives at the observer, which
 * is registered from onStart to onStop.
 */
package password2

import app.account.password.PasswordChangeSource
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.presentation.constant.SegmentConstants.StateChangeType as PasswordState
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import app.core.BaseComponent
import app.core.LoginSession
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern
import javax.inject.Inject
import login.LoginRepository
import io.reactivex.Observer

/**
 * view is nullable and cleared by detachView, so every call on it is null-guarded and becomes a
 * no-op after detaching.
 */
class ChangePasswordPresenter(private var view: PasswordView?) : BaseComponent() {

    @Inject
    lateinit var factory: PasswordChangeSource

    @Inject
    lateinit var loginInfoFactory: LoginRepository

    /**
     * Stays null until initialize runs. While it is null, submit matches neither branch and does
     * nothing.
     */
    private var state: PasswordState? = null

    init {
        // Injection runs at construction, so factory and loginInfoFactory are set before onStart
        // uses them.
        AppController.appComponent.inject(this)
    }

    /**
     * The == true test sends both missing login info and a null isPassword flag to create mode.
     */
    private fun updateState() {

        when {
            LoginSession.peekLoginInfo()?.isPassword == true -> {
                state = PasswordState.STATE_CHANGE
                view?.showChangePasswordForm()
            }
            else -> {
                state = PasswordState.STATE_CREATE
                view?.showCreatePasswordForm()
                if (LoginSession.isCredentialsComplete() && LoginSession.peekLoginInfo() != null) {
                    loadUserInfo()
                }
            }
        }
    }

    private fun loadUserInfo() {
        // A missing name or email is shown as an empty string.
        val userName = LoginSession.peekLoginInfo()?.name ?: ""
        val userEmail = LoginSession.peekLoginInfo()?.email ?: ""
        view?.showUserInfo(userName, userEmail)
        val avatar = LoginSession.peekLoginInfo()?.avatar
        // The avatar is shown only when it is non-null and non-empty.
        if (avatar?.isNotEmpty() == true) {
            view?.showAvatar(avatar)
        }
    }

    /**
     * Only the else branch returns true; both error branches fall through to false. An empty
     * confirmation gets the empty-field message even when the password itself is also empty.
     */
    private fun isConfirmationValid(password: String, confirmation: String): Boolean {
        when {
            confirmation.isEmpty() -> view?.showConfirmationError(R.string.user_account_empty_password_confirmation_error)
            confirmation != password -> {
                val resId =
                    if (state == PasswordState.STATE_CHANGE)
                        R.string.user_account_new_password_confirmation_fail_error
                    else R.string.user_account_password_confirmation_fail_error_v2
                view?.showConfirmationError(resId)
            }
            else -> return true
        }
        return false
    }

    /**
     * Examples: "abc123" passes, "abcdef" fails for lack of a digit, "abc 123" passes because
     * whitespace is allowed, and "abc_123" fails because underscore is not in the allowed set.
     */
    private fun isPasswordValid(password: String): Boolean {
        when {
            password.isEmpty() -> {
                val resId =
                    if (state == PasswordState.STATE_CHANGE) R.string.user_account_empty_new_password_error
                    else R.string.user_account_empty_password_error
                view?.showPasswordError(resId)
            }
            // Needs at least one digit and one letter, from a limited set of characters
            !Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])()([a-zA-Z0-9=!@#\$%^&*()/\\s-]+)\$").matcher(password).matches() -> view?.showPasswordError(R.string.user_account_invalid_password_error)
            else -> return true
        }
        return false
    }

    /**
     * Only checks that the field is not empty, and reuses the general empty-password message.
     */
    private fun isOldPasswordValid(password: String): Boolean {
        var result = true
        if (password.isEmpty()) {
            view?.showOldPasswordError(R.string.user_account_empty_password_error)
            result = false
        }
        return result
    }

    /**
     * Must be paired with onStop so the same observer instances are removed again.
     */
    override fun onStart() {
        factory.addObserver(observer)
        loginInfoFactory.addLoginObserver(loginInfoObserver)
    }

    override fun onStop() {
        factory.removeObserver(observer)
        loginInfoFactory.removeLoginObserver(loginInfoObserver)
    }

    fun initialize() {
        view?.clearErrors()
        updateState()
    }

    fun trackScreenView() {
        AnalyticsTracker.logScreenOnlyEvent("ChangePassword")
    }

    fun detachView() {
        view = null
    }

    /**
     * hideErrors runs first so errors from the last attempt go away. Each check is stored in a val
     * before the && test, so every failing field shows its error at once, not just the first.
     */
    fun submit(oldPassword: String, newPassword: String, newPasswordConfirmation: String) {
        view?.hideErrors()
        when {
            state == PasswordState.STATE_CHANGE -> {
                val isOldPasswordValid = isOldPasswordValid(oldPassword)
                val isPasswordValid = isPasswordValid(newPassword)
                val isConfirmationValid = isConfirmationValid(newPassword, newPasswordConfirmation)
                if (isOldPasswordValid && isPasswordValid && isConfirmationValid) {
                    view?.showLoading()
                    factory.changePassword(
                        oldPassword,
                        newPassword,
                        newPasswordConfirmation,
                        LoginSession.getToken()
                    )
                }
            }
            state == PasswordState.STATE_CREATE -> {
                val isPasswordValid = isPasswordValid(newPassword)
                val isConfirmationValid = isConfirmationValid(newPassword, newPasswordConfirmation)
                if (isPasswordValid && isConfirmationValid) {
                    view?.showLoading()
                    // Create mode has no old password, so an empty string is sent in its place.
                    factory.changePassword("", newPassword, newPasswordConfirmation, LoginSession.getToken())
                }
            }
        }
    }

    private val observer: Observer<String> = object : Observer<String> {
        override fun onSubscribe(d: Disposable) {}
        // Clears the spinner first. A revoked session goes to its own view method, and a null
        // message becomes "".
        override fun onError(e: Throwable) {
            view?.hideLoading()
            when (e) {
                is SessionRevokedException -> view?.showSessionRevoked(e.message ?: "")
                else -> view?.showError(e.message ?: "")
            }
        }

        // Marks the stored login info as having a password, in both the session and the
        // repository, so a later initialize shows the change form. t is the message shown to the
        // user.
        override fun onNext(t: String) {
            LoginSession.peekLoginInfo()?.let {
                it.isPassword = true
                LoginSession.saveLoginInfo(it)
                loginInfoFactory.saveLoginInfo(it)
            }
            view?.hideLoading()
            view?.showPasswordSaved(t)
        }

        override fun onComplete() {}
    }

    private val loginInfoObserver = LoginInfoObserver()

    /**
     * A nested class, not an inner one, so it cannot reach view. It only copies each emitted login
     * info into LoginSession, and it ignores errors.
     */
    class LoginInfoObserver : Observer<LoginInfoModelView> {
        override fun onSubscribe(d: Disposable) {}
        override fun onError(e: Throwable) {}
        override fun onNext(t: LoginInfoModelView) {
            LoginSession.saveLoginInfo(t)
        }

        override fun onComplete() {}
    }
}
