/*
 * Validates a new email and password and, when both pass, asks the injected ChangeEmailContract to
 * change the email using the current login token. The result comes back through emailObserver, an
 * RxJava Observer that is added in onStart and removed in onStop. It hides the loading indicator
 * and then shows either the success message, a session-revoked message or a general error. The
 * view is nullable and every call to it is a safe call, so once detachView has run, validation and
 * results no longer reach any screen.
 */
package app.changeemail

import app.account.email.ChangeEmailContract
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.exceptions.SessionRevokedException
import app.core.BaseComponent
import app.core.LoginSession
import java.util.regex.Pattern
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChangeEmailPresenter(
    private var view: ChangeEmailView?
) : BaseComponent() {

    /**
     * Filled by the injection in init, which runs before onStart, onStop or changeEmail can touch
     * it.
     */
    @Inject lateinit var factory: ChangeEmailContract

    init {
        AppController.appComponent.inject(this)
    }

    override fun onStart() {
        // The same observer instance is added here and removed in onStop, so each removal matches
        // the earlier add.
        factory.addObserver(emailObserver)
    }

    override fun onStop() {
        factory.removeObserver(emailObserver)
    }

    fun goBack() {
        view?.closeScreen()
    }

    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent("ChangeEmail")
    }

    fun detachView() {
        view = null
    }

    fun changeEmail(newEmail: String, password: String) {
        // Only the email is trimmed; the password is sent exactly as typed, so leading or trailing
        // spaces count.
        val email = newEmail.trim()
        view?.clearErrors()
        // Both validators run before the check, so a bad email and a bad password are reported
        // together; a single && would skip the password check after a bad email.
        val isEmailValid = validateEmail(email)
        val isPasswordValid = validatePassword(password)
        if (isEmailValid && isPasswordValid) {
            // The loading indicator stays up until emailObserver receives a result or an error.
            view?.showLoading()
            factory.changeEmail(email, password, LoginSession.getToken())
        }
    }

    private fun validateEmail(email: String): Boolean {
        // Checked before the format check, so input of only spaces trims to "" and gets the empty
        // message rather than the format message.
        if (email.isEmpty()) {
            view?.showEmailError(AppController.instance.getString(R.string.msg_contact_email_empty))
            return false
        }
        if (!InputValidator.isEmail(email)) {
            view?.showEmailError(AppController.instance.getString(R.string.wrong_email_format))
            return false
        }
        return true
    }

    private fun validatePassword(password: String): Boolean {
        if (password.isEmpty()) {
            view?.showPasswordError(AppController.instance.getString(R.string.user_account_empty_password_error))
            return false
        }
        // Needs at least one digit and one letter, limited to letters, digits, whitespace and a few symbols
        if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])()([a-zA-Z0-9=!@#\$%^&*()/\\s-]+)\$").matcher(password).matches()) {
            // For example "abc123" passes, "abcdef" fails because it has no digit, and "abc_123"
            // fails because the underscore is not in the allowed set.
            view?.showPasswordError(AppController.instance.getString(R.string.user_account_unsupported_password_error))
            return false
        }
        return true
    }

    private val emailObserver = object : Observer<String> {
        // The Disposable is ignored, so this presenter never cancels the request itself.
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(s: String) {
            view?.hideLoading()
            view?.showChangeSuccess(s)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            // A null message is shown as an empty string.
            val message = e.message ?: ""
            if (e is SessionRevokedException) {
                view?.showSessionRevoked(message)
            } else {
                view?.showGeneralError(message)
            }
        }

        override fun onComplete() {}
    }
}
