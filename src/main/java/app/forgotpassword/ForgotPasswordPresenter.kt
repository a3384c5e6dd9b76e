/*
 * Validates a password-reset email and drives the reset request, reporting loading, field errors,
 * success and failure to a ForgotPasswordView. The injected ResetPassword is filled in the init
 * block, so it is set before any method runs. submitEmail trims the input, and only a non-empty,
 * well-formed address reaches requestReset, whose callbacks hide the loader before reporting.
 * cancelRequest calls dispose on the factory.
 */
package app.forgotpassword

import app.core.BaseComponent

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.InputValidator

import resetpassword.ResetPassword
import javax.inject.Inject

class ForgotPasswordPresenter(private val contract: ForgotPasswordView) : BaseComponent() {

    @Inject
    lateinit var factory: ResetPassword

    init {
        AppController.appComponent.inject(this)
    }

    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent("ForgotPassword")
    }

    fun submitEmail(email: String) {
        val trimmedEmail = email.trim()
        when {
            // Emptiness is checked before format, so input of only spaces gets the empty-email
            // message.
            trimmedEmail.isEmpty() -> contract.showEmailError(R.string.msg_contact_email_empty)
            !InputValidator.isEmail(trimmedEmail) -> contract.showEmailError(R.string.wrong_email_format)
            else -> {
                contract.clearEmailError()
                requestReset(trimmedEmail)
            }
        }
    }

    private fun requestReset(email: String) {
        contract.showLoading()
        factory.resetPassword(email,
            { message ->
                contract.hideLoading()
                contract.showSuccess(message)
            },
            { error ->
                contract.hideLoading()
                // An error without a message is shown as an empty string.
                contract.showError(error.message ?: "")
            }
        )
    }

    fun cancelRequest() {
        factory.dispose()
    }
}
