/*
 * Receives every UI update ContactPresenter makes: field errors, name-length hints, country code
 * display, loaded login info, session and backend errors, and the country list. proceedWithContact
 * receives the inputs and both submit callbacks after the remote email check passes.
 */
package app.contact.presenter

import com.valteria.android.presentation.constant.ContactValidationError
import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView

interface ContactView {
    fun setCountryCodeVisibility(visibility: Int)
    /**
     * The presenter substitutes a fixed default when it is given an empty code.
     */
    fun setCountryCode(countryCodeNumber: String)
    fun showNameRemaining(labelResId: Int, remaining: String)
    fun showNameTooLong()
    fun showNameError(error: ContactValidationError)
    fun showPhoneError(error: ContactValidationError)
    fun showEmailError(error: ContactValidationError)
    fun proceedWithContact(
        name: String,
        phone: String,
        email: String,
        countryCode: String,
        onContactValid: (ContactModelView) -> Unit,
        onContactInvalid: () -> Unit
    )
    fun showBackendError(error: ContactValidationError, message: String?)
    /**
     * Called by the presenter only when the session credentials are complete and local validation
     * has failed.
     */
    fun sendContactUpdate(name: String, phone: String, email: String, countryCode: String)
    fun showLoginInfo(loginInfo: LoginInfoModelView)
    fun showContactHint()
    fun showSessionError(message: String)
    fun showCountryCodes(countryCodes: List<CountryCodesModelView>)
}
