/*
 * Drives the account-activation screen. bindEmail stores the address and verified flag and shows
 * the notice, and requestActivation resends the activation mail through the injected
 * EmailResendApi and reports success or error. onBack picks the screen from the stored verified
 * flag. Dependencies are injected in init, before any method can reach emailResendFactory.
 */
package app.register

import android.app.Activity
import android.content.Intent
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.helpers.AnalyticsTracker
import email.resend.EmailResendApi
import javax.inject.Inject

class RegisterActivationPresenter(private val view: RegisterActivationView) : BaseComponent() {
    @Inject
    lateinit var emailResendFactory: EmailResendApi
    private var email: String? = null
    private var verified = false

    init {
        AppController.appComponent.inject(this)
    }

    fun onBack() {
        if (verified) {
            view.showVerifiedScreen()
        } else {
            view.showPendingScreen()
        }
    }

    fun bindEmail(email: String, verified: Boolean) {
        this.email = email
        this.verified = verified
        view.showResendNotice(R.string.user_account_account_verification_dsc_tmpl_ml, email)
    }

    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent("RegisterActivation")
    }

    fun clear() {
        emailResendFactory.clear()
    }

    fun requestActivation() {
        // If bindEmail was never called, an empty address is sent, and a null error message is
        // shown as empty text.
        view.showLoading()

        emailResendFactory.resendEmail(
            email ?: "",
            { success: MessageResponse ->
                view.showSuccess(success.message)
            },
            { error: Throwable ->
                view.showError(error.message ?: "")
            })
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1503 with RESULT_OK is passed on, and every other result is ignored.
        when (requestCode) {
            1503 -> if (resultCode == Activity.RESULT_OK) {
                view.forwardActivityResult(resultCode, data)
            }
        }
    }
}
