/*
 * Sends a password reset email through the injected EmailResendApi to the address given by
 * setEmail, and reports the outcome to a LoginView. setEmail must run before resetPassword, or the
 * request uses the initial value.
 */
package app.auth

import com.valteria.android.AppController
import javax.inject.Inject
import app.core.BaseComponent
import email.resend.EmailResendApi

class PasswordResetPresenter(private val contract: LoginView) : BaseComponent() {

    @Inject
    lateinit var factory: EmailResendApi

    private var email = ""

    init {
        AppController.appComponent.inject(this)
    }

    fun setEmail(email: String) {
        this.email = email
        contract.fillEmail(email)
    }

    fun refresh() {
        factory.clear()
    }

    /**
     * Both callbacks hide loading first, and success passes the stored email to onResetSuccess.
     */
    fun resetPassword() {
        contract.showLoading()
        factory.resendEmail(email, {
            contract.hideLoading()
            contract.onResetSuccess(email)
        }, {
            contract.hideLoading()
            contract.showErrorMessage(
                it.message.orEmpty()
            )
        })
    }
}
