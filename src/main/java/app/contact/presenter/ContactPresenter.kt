/*
 * Drives a contact form: it checks name, phone and email locally, writes accepted values into the
 * shared LoginSession and ContactStore, and pushes results to a nullable ContactView.
 * submitAfterEmailValidation first runs a remote EmailValidator check and, on success, hands the
 * inputs and callbacks to the view's proceedWithContact. submitContact does the local checks and
 * reports through its two callbacks. loadLoginInfo refreshes the signed-in user from
 * UserSessionService and falls back to the cached session on any failure other than
 * SessionRevokedException. detachView clears the view reference and attachView restores it, so
 * every view call is a safe call.
 */
package app.contact.presenter

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import app.core.BaseComponent
import app.core.ContactStore
import app.core.LoginSession
import app.countrycodes2.CountryCodesLoader
import app.emailvalidation.EmailValidator
import app.util.capitalizeWords
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.constant.ContactErrorsState
import com.valteria.android.presentation.constant.ContactField
import com.valteria.android.presentation.constant.ContactFormState
import com.valteria.android.presentation.constant.ContactSavedState
import com.valteria.android.presentation.constant.ContactValidationError
import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.PhoneNumberModelView
import javax.inject.Inject
import login.LoginRepository
import user.session.UserSessionService

/**
 * Holds the view in a var so detachView can null it; all view calls are skipped while it is
 * detached.
 */
class ContactPresenter(
    private var view: ContactView?
) : BaseComponent() {

    /**
     * Starts as an empty model, is replaced after a successful submit or login load, and becomes
     * null after clearContact; only this class can set it.
     */
    var contact: ContactModelView? = ContactModelView()
        private set

    @Inject
    internal lateinit var countryCodesFactory: CountryCodesLoader

    @Inject
    internal lateinit var userInfoFactory: UserSessionService

    @Inject
    internal lateinit var loginInfoFactory: LoginRepository

    @Inject
    internal lateinit var emailValidatorFactory: EmailValidator

    /**
     * Empty until the fetchCountries callback assigns the loaded list; showCountryCodes passes
     * whatever is held at that moment.
     */
    private var countryCodes: List<CountryCodesModelView> = ArrayList()

    /**
     * Set from the country picker result; stays null when the returned extra is not a
     * CountryCodesModelView.
     */
    private var countryCode: CountryCodesModelView? = null

    // The view given at construction; attachView restores it after a detachView.
    private val attachedView: ContactView? = view

    init {
        // Injection runs at construction so the injected members are ready before any method uses
        // them.
        AppController.appComponent.inject(this)
    }

    /**
     * Merges a freshly loaded login into the session's existing object field by field, persists it
     * through LoginRepository and stores a contact built from the incoming model.
     */
    private fun applyLoginInfo(loginInfoModel: LoginInfoModelView) {
        // Nothing is merged or saved unless the session credentials are complete.
        if (!LoginSession.isCredentialsComplete()) return

        val currentLoginInfo = LoginSession.peekLoginInfo()
        if (currentLoginInfo != null) {
            currentLoginInfo.id = loginInfoModel.id
            currentLoginInfo.email = loginInfoModel.email
            currentLoginInfo.name = loginInfoModel.name
            currentLoginInfo.address = loginInfoModel.address
            currentLoginInfo.city = loginInfoModel.city
            currentLoginInfo.nationality = loginInfoModel.nationality
            currentLoginInfo.isGender = loginInfoModel.isGender
            currentLoginInfo.birthdate = loginInfoModel.birthdate
            currentLoginInfo.phoneNumber = loginInfoModel.phoneNumber
            currentLoginInfo.avatar = loginInfoModel.avatar
            currentLoginInfo.isPassword = loginInfoModel.isPassword
            currentLoginInfo.providerId = loginInfoModel.providerId
            currentLoginInfo.provider = loginInfoModel.provider
            currentLoginInfo.providers = loginInfoModel.providers
            currentLoginInfo.phone = loginInfoModel.phone
            // An empty incoming token keeps the session's current token instead of overwriting it
            // with a blank one.
            currentLoginInfo.token = if (!TextUtils.isEmpty(loginInfoModel.token)) {
                loginInfoModel.token
            } else {
                LoginSession.getToken()
            }
        }
        // Re-read after the merge; if the session holds no login info, nothing is persisted here
        // but the contact is still stored.
        val loginInfo = LoginSession.peekLoginInfo()
        if (loginInfo != null) {
            loginInfoFactory.saveLoginInfo(loginInfo)
        }

        ContactStore.saveContact(ContactStore.fromLoginInfo(loginInfoModel))
    }

    /**
     * Used when the session credentials are not complete: makes sure a login info object exists,
     * then writes the submitted values into it.
     */
    private fun updateLoginInfo(name: String, phone: String, email: String, countryCode: String) {
        val peekLoginInfo = LoginSession.peekLoginInfo()
        if (peekLoginInfo == null) {
            LoginSession.setLoginInfo(LoginInfoModelView())
        }

        val loginInfo = LoginSession.peekLoginInfo()
        if (loginInfo != null) {
            loginInfo.name = name
            loginInfo.email = email
            // Phone values are written only if the login info already has a phone object;
            // otherwise they are dropped.
            loginInfo.phone?.phoneNumber = phone
            loginInfo.phone?.countryCode = countryCode
        }
    }

    /**
     * Session login info takes priority over the passed contact; the argument is stored only when
     * the session has none, and nothing is saved if both are null.
     */
    private fun saveContact(contact: ContactModelView?) {
        val loginInfo = LoginSession.getLoginInfo()
        if (loginInfo != null) {
            ContactStore.saveContact(ContactStore.fromLoginInfo(loginInfo))
            return
        }
        if (contact != null) {
            ContactStore.saveContact(contact)
        }
    }

    private fun showFieldErrors(errors: Map<ContactField, ContactValidationError>) {
        // Only fields whose state is not VALID reach the view; absent keys are skipped.
        errors[ContactField.NAME]?.takeIf { it != ContactValidationError.VALID }?.let { view?.showNameError(it) }
        errors[ContactField.PHONE]?.takeIf { it != ContactValidationError.VALID }?.let { view?.showPhoneError(it) }
        errors[ContactField.EMAIL]?.takeIf { it != ContactValidationError.VALID }?.let { view?.showEmailError(it) }
    }

    private fun sendLoginContact(name: String, phone: String, email: String, countryCode: String) {
        // The rejected input is forwarded to the view only when the session credentials are
        // complete.
        if (LoginSession.isCredentialsComplete()) {
            view?.sendContactUpdate(name, phone, email, countryCode)
        }
    }

    /**
     * Runs all three validators so every field's state is known for the error map, then branches
     * on whether the session credentials are complete.
     */
    private fun validateContactInput(
        name: String,
        phone: String,
        email: String,
        countryCode: String
    ): ContactFormState {
        val nameState = validateName(name)
        val phoneState = validatePhone(phone)
        val emailState = validateEmail(email)
        val allValid = listOf(nameState, phoneState, emailState).all { it == ContactValidationError.VALID }
        return if (LoginSession.isCredentialsComplete()) {
            if (allValid) {
                // With complete credentials the accepted values go straight into the session login
                // info, replacing its phone object with a new one.
                LoginSession.peekLoginInfo()?.name = name
                LoginSession.peekLoginInfo()?.email = email
                LoginSession.peekLoginInfo()?.phone = PhoneNumberModelView(countryCode, phone)
                ContactSavedState(ContactModelView.from(name, email, phone, countryCode))
            } else {
                ContactErrorsState(
                    mapOf(
                        ContactField.NAME to nameState,
                        ContactField.PHONE to phoneState,
                        ContactField.EMAIL to emailState
                    )
                )
            }
        } else if (allValid) {
            // Only the session copy gets capitalized words; the returned contact keeps the name
            // exactly as typed.
            val formattedName = name.capitalizeWords()
            updateLoginInfo(formattedName, phone, email, countryCode)
            ContactSavedState(ContactModelView.from(name, email, phone, countryCode))
        } else {
            ContactErrorsState(
                mapOf(
                    ContactField.NAME to nameState,
                    ContactField.PHONE to phoneState,
                    ContactField.EMAIL to emailState
                )
            )
        }
    }

    /**
     * Gives the characters left before 40 only when 0 to 5 remain; e.g. length 37 returns 3,
     * length 20 returns null.
     */
    private fun remainingNameChars(length: Int): Int? {
        val remaining = 40 - length
        return if (remaining in 0..5) remaining else null
    }

    private fun validateEmail(email: String): ContactValidationError {
        return when {
            // Blank is checked before format, so whitespace-only input reports EMAIL_EMPTY.
            email.isBlank() -> ContactValidationError.EMAIL_EMPTY
            !InputValidator.isEmail(email) -> ContactValidationError.EMAIL_INVALID_FORMAT
            else -> ContactValidationError.VALID
        }
    }

    private fun validateName(name: String): ContactValidationError {
        return when {
            name.isBlank() -> ContactValidationError.NAME_EMPTY
            // The literal is matched ignoring case before the length check, so it gets its own
            // error although its length is in range.
            name.equals("Nama Kontak", true) -> ContactValidationError.NAME_NAMA_KONTAK
            // Valid lengths are 3 to 40 inclusive; e.g. "Al" is NAME_INVALID while "Ali" passes.
            name.length < 3 || name.length > 40 -> ContactValidationError.NAME_INVALID
            else -> ContactValidationError.VALID
        }
    }

    private fun validatePhone(phone: String): ContactValidationError {
        return when {
            phone.isBlank() -> ContactValidationError.PHONE_EMPTY
            // Length counts every character as passed, including any dashes, since nothing is
            // stripped here; 9 to 15 characters pass.
            phone.length < 9 || phone.length > 15 -> ContactValidationError.PHONE_INVALID
            else -> ContactValidationError.VALID
        }
    }

    fun attachView() {
        // Restores the view given at construction; if that was null, the view stays null.
        view = attachedView
    }

    fun detachView() {
        view = null
        // The loaders are disposed together with the view reference.
        countryCodesFactory.dispose()
        userInfoFactory.dispose()
    }

    /**
     * For example "0812-3456-7890" becomes "081234567890".
     */
    fun stripPhoneDashes(phoneNumber: String): String {
        return phoneNumber.replace("-", "")
    }

    fun formatCountryCode(countryCodeNumber: String): String {
        return TextFormatter.stripPlusSign(countryCodeNumber)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        // This request code reloads the login info; the intent is not read.
        if (requestCode == 1504) {
            loadLoginInfo()
            return
        }
        // The chosen country is read from the intent; a missing or wrongly typed extra leads to an
        // empty string and so to the default code.
        if (requestCode == 1507 && data != null) {
            val value = data.getSerializableExtra("EXTRA_SEARCH_COUNTRY_CODE")
            countryCode = if (value is CountryCodesModelView) value else null
            setCountryCodeNumber(countryCode?.countryCode ?: "")
        }
    }

    fun onNameTextChanged(editable: Editable?) {
        // Null or empty text leaves the current hint unchanged.
        if (editable == null || editable.length == 0) return

        val remaining = remainingNameChars(editable.length)
        if (remaining.isNotNull()) {
            view?.showNameRemaining(R.string.name_remaining_label, remaining.toString())
        } else {
            view?.showNameTooLong()
        }
    }

    fun updatePhoneHint(isPhoneFromLoginInfo: Boolean, phone: String?) {
        // The country code is shown only for a non-empty phone that came from login info.
        if (isPhoneFromLoginInfo == true && phone != null && phone.isNotEmpty()) {
            view?.setCountryCodeVisibility(View.VISIBLE)
        } else {
            view?.setCountryCodeVisibility(View.GONE)
        }
    }

    fun setCountryCodeNumber(countryCodeNumber: String) {
        if (countryCodeNumber.length > 0) {
            view?.setCountryCode(countryCodeNumber)
        } else {
            // An empty code shows the fixed default "62".
            view?.setCountryCode("62")
        }
    }

    fun setContactName(name: String) {
        // Does nothing while contact is null, e.g. after clearContact.
        contact?.fullName = name
    }

    fun submitContact(
        name: String,
        phone: String,
        email: String,
        countryCode: String,
        onContactValid: (ContactModelView) -> Unit,
        onContactInvalid: () -> Unit
    ) {
        // Only the email is trimmed; name and phone are validated as given, and the trimmed email
        // is also what is forwarded on error.
        val normalizedEmail = email.trim()
        val validationState = validateContactInput(name, phone, normalizedEmail, countryCode)
        when (validationState) {
            is ContactSavedState -> {
                // The field is replaced before saving, so saveContact can fall back to it when the
                // session has no login info.
                contact = validationState.contact
                saveContact(contact)
                onContactValid(validationState.contact)
            }
            is ContactErrorsState -> {
                sendLoginContact(name, phone, normalizedEmail, countryCode)
                showFieldErrors(validationState.errors)
                onContactInvalid()
            }
            else -> {
            }
        }
    }

    fun submitAfterEmailValidation(
        name: String,
        phone: String,
        email: String,
        countryCode: String,
        onContactValid: (ContactModelView) -> Unit,
        onContactInvalid: () -> Unit
    ) {
        // Runs the remote check first; on success the inputs and both callbacks go to the view's
        // proceedWithContact instead of being validated here.
        emailValidatorFactory.validate(
            email,
            { result ->
                if (result.isValid.isTrue()) {
                    view?.proceedWithContact(
                        name = name,
                        phone = phone,
                        email = email,
                        countryCode = countryCode,
                        onContactValid = onContactValid,
                        onContactInvalid = onContactInvalid
                    )
                } else {
                    // A remote rejection shows EMAIL_INVALID_VALIDATION and neither callback is
                    // invoked.
                    view?.showEmailError(ContactValidationError.EMAIL_INVALID_VALIDATION)
                }
            },
            { throwable ->
                view?.showBackendError(ContactValidationError.BACKEND_VALIDATION_ERROR, throwable.message)
            }
        )
    }

    fun loadLoginInfo() {
        // Without complete credentials no request is made and the view receives nothing.
        if (LoginSession.isCredentialsComplete()) {
            userInfoFactory.login(
                LoginSession.getToken(),
                { loginInfoModel ->
                    applyLoginInfo(loginInfoModel)
                    // applyLoginInfo runs first so the session is merged before the view is
                    // updated.
                    contact = ContactModelView.from(loginInfoModel)
                    view?.showLoginInfo(loginInfoModel)
                    val phone = LoginSession.getPhone()
                    // The hint appears when the session has no phone number or the name equals the
                    // literal, ignoring case.
                    if (phone?.phoneNumber.isNullOrEmpty() ||
                        loginInfoModel.name.equals("Nama Kontak", true)
                    ) {
                        view?.showContactHint()
                    }
                },
                { e ->
                    if (e is SessionRevokedException) {
                        // A revoked session only reports its message; the cached session is not
                        // shown.
                        view?.showSessionError(e.message ?: "")
                    } else {
                        // Any other failure rebuilds the contact and display from the cached
                        // session, showing an empty LoginInfoModelView when none exists.
                        contact = ContactModelView.from(LoginSession.peekLoginInfo())
                        view?.showLoginInfo(LoginSession.peekLoginInfo() ?: LoginInfoModelView())
                        val loginInfo = LoginSession.peekLoginInfo()
                        if (loginInfo?.phone?.phoneNumber.isNullOrEmpty() ||
                            loginInfo?.name.equals("Nama Kontak", true)
                        ) {
                            view?.showContactHint()
                        }
                    }
                }
            )
        }
    }

    fun clearContact() {
        contact = null
    }

    fun showCountryCodes() {
        view?.showCountryCodes(countryCodes)
    }

    fun fetchCountries() {
        // The callback replaces the whole list; calling showCountryCodes before it fires passes
        // the empty list.
        countryCodesFactory.fetchCountryCodes { countryCodes = it }
    }
}
