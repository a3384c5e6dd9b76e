package app.contact.presenter

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.base.BindingFragment
import com.valteria.android.R
import com.valteria.android.helpers.AlphabeticTextWatcher
import com.valteria.android.helpers.PhoneNumberFormatWatcher
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.clearErrorOnTextChange
import com.valteria.android.helpers.clearErrorOnTextChangeThen
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.loadCircleImage
import com.valteria.android.helpers.loadCircleImageWithoutPlaceholder
import com.valteria.android.helpers.setFormattedText
import com.valteria.android.helpers.setTextOrEmpty
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.constant.ContactValidationError
import com.valteria.android.presentation.countrycodes.view.CountryCodesActivity
import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import app.core.LoginSession
import app.databinding.FormInputBinding
import imageload.GlideImageLoader

class EditContactFragment : BindingFragment<FormInputBinding>(), ContactView {
    // Listeners
    private var contactListener: ContactValidationView? = null
    private var completeDataListener: ContactLifecycle? = null
    private val presenter = ContactPresenter(this)

    private val focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view, focus ->
        onFocusChanged(
            view,
            focus
        )
    }

    // Lifecycle
    override fun getLayoutId() = R.layout.fragment_base_contact

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        bindListeners()
        // The view is attached before the two loads start, so their results have a view to call
        // back into.
        presenter.attachView()
        presenter.loadLoginInfo()
        presenter.loadCountryCodes()
    }

    private fun bindListeners() = with(binding) {
        buttonLoginOrRegister.setOnClickListener(LoginOrRegisterClickListener(1000L, this@EditContactFragment))
        textInputLayoutName.clearErrorOnTextChange()
        textInputLayoutPhone.clearErrorOnTextChange()

        textInputLayoutName.setErrorIconDrawable(R.drawable.ic_warning)
        textInputLayoutPhone.setErrorIconDrawable(R.drawable.ic_warning)
        textInputLayoutEmail.setErrorIconDrawable(R.drawable.ic_warning)

        val nameWatcher = AlphabeticTextWatcher(editTextName)

        // TextView calls watchers in the order they were added, so this filter runs before the
        // presenter's watcher below.
        editTextName.addTextChangedListener(nameWatcher)
        editTextName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged may receive null, so the presenter is called only with non-null
                // text.
                s?.let { presenter.onNameTextChanged(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        editTextName.onFocusChangeListener = focusChangeListener

        // With no key listener the field cannot be typed into. Its text is set only through
        // setCountryCode or sendContactUpdate, using an EDITABLE buffer, after a pick from the
        // country list opened by linearLayoutCountryCode.
        editTextCountryCode.keyListener = null

        // The mask inserts dashes as the user types, e.g. "081234567890" shows as
        // "0812-3456-7890". stripPhoneDashes removes them again before a logged-in submit.
        PhoneNumberFormatWatcher(editTextPhoneNumber, "####-####-####-###").apply {
            editTextPhoneNumber.addTextChangedListener(this)
        }

        linearLayoutCountryCode.setOnClickListener(CountryCodeClickListener(1000L, this@EditContactFragment))
        imageViewEditData.setOnClickListener(EditDataClickListener(1000L, this@EditContactFragment))
        buttonSaveEditData.setOnClickListener(SaveClickListener(1000L, this@EditContactFragment))

    }

    // Button Actions
    fun showLoginForm() = with(binding) {
        imageProfilePic.setVisible()
        buttonLoginOrRegister.setVisible()

        textInputLayoutEmail.setVisible()
        // When a later email error is cleared by typing, the eticket hint comes back.
        textInputLayoutEmail.clearErrorOnTextChangeThen {
            textViewEmailEticket.setVisible()
        }

        textInputLayoutEmail.boxBackgroundColor = ContextCompat.getColor(
            root.context, R.color.white
        )

        textInputLayoutName.setVisible()

        textInputLayoutPhone.setVisible()
        textInputLayoutCountryCode.setVisible()

        val avatarRequest = GlideImageLoader.loadBitmapById(
            R.drawable.ic_present,
            root.context
        )
        avatarRequest.loadCircleImageWithoutPlaceholder(
            imageProfilePic
        )

        // Set editable
        editTextEmail.isEnabled = true

        // Hide logged-in container
        containerLoggedIn.hide()
        imageViewEditData.hide()
        textLoggedInName.hide()
        textLoggedInEmail.hide()
        textLoggedInPhone.hide()
        buttonSaveEditData.hide()
        linearLayoutWarning.hide()
    }

    private fun showLoggedInState() = with(binding) {
        // Show logged-in container
        containerLoggedIn.setVisible()
        textLoggedInName.setVisible()
        textLoggedInEmail.setVisible()
        textLoggedInPhone.setVisible()
        imageViewEditData.setVisible()
        imageProfilePic.setVisible()

        // Hide 'Login/Register' container
        buttonLoginOrRegister.hide()
        textInputLayoutName.hide()
        textInputLayoutEmail.hide()
        textViewEmailEticket.hide()
        textInputLayoutPhone.hide()
        textInputLayoutCountryCode.hide()
        spacer.hide()
        textViewNameRemainingCharacter.hide()
        linearLayoutCountryCode.hide()
        buttonSaveEditData.hide()
    }

    private fun onSaveClicked() {
        // The logged-in text is updated before showLoggedInState makes it visible. Listeners hear
        // about the save only after the view has switched.
        validateContact({
            with(binding) {
                textLoggedInName.setTextOrEmpty(it.fullName)
                textLoggedInEmail.setTextOrEmpty(it.email)
                textLoggedInPhone.setFormattedText(
                    getString(
                        R.string.country_codes_item_number,
                        "${it.phone?.countryCode}${it.phone?.phoneNumber}"
                    )
                )
                linearLayoutWarning.hide()
                presenter.setCountryCodeNumber(it.phone?.countryCode.orEmpty())
            }
            showLoggedInState()
            contactListener?.onContactSaved()
            completeDataListener?.onEditDataFinished()
        }, {})
    }

    private fun onFocusChanged(view: View, focus: Boolean) = with(binding) {
        presenter.run {
            // The current remaining-character text is passed along with the focus state.
            updatePhoneHint(focus, textViewNameRemainingCharacter.text.toString())
        }
    }

    // Helpers
    fun clearInputs() = with(binding) {
        // The country code field is not cleared here.
        editTextName.setText("")
        editTextEmail.setText("")
        editTextPhoneNumber.setText("")
    }

    fun updateName() {
        with(binding) {
            presenter.run {
                editTextName.text.toString().apply {
                    setContactName(this)
                }
            }
        }
    }

    fun resetState() = presenter.clearContact()

    fun setListeners(
        contactListener: ContactValidationView,
        completeDataListener: ContactLifecycle
    ) {
        this.contactListener = contactListener
        this.completeDataListener = completeDataListener
    }

    fun submitContact() {
        validateContact({
                            notifyContactValid(it)
                        }, {
                            // The separator view is handed to the listener together with the
                            // failure.
                            showContactInvalid()
                        })
    }

    fun validateContact(
        onContactValid: (ContactModelView) -> Unit,
        onContactInvalid: () -> Unit
    ) {
        runWithView {
            with(binding) {
                val name = TextFormatter.formatName(binding.editTextName.text.toString())
                val phone = editTextPhoneNumber.text.toString()
                val email = editTextEmail.text.toString()
                val countryCode = editTextCountryCode.text.toString()
                // Only the logged-in branch strips the dashes from the phone number and formats
                // the country code here. The guest branch passes the raw field text on.
                // proceedWithContact applies the same two steps to its arguments.
                if (LoginSession.isLoggedIn()) {
                    presenter.submitContact(
                        name,
                        presenter.stripPhoneDashes(phone),
                        email,
                        presenter.formatCountryCode(countryCode),
                        onContactValid,
                        onContactInvalid
                    )
                } else {
                    presenter.submitGuestContact(
                        name,
                        phone,
                        email,
                        countryCode,
                        onContactValid,
                        onContactInvalid
                    )
                }
            }
        }
    }

    fun getContactModel(): ContactModelView = presenter.getContact()

    fun notifyContactValid(contact: ContactModelView) {
        contactListener?.showContact(contact)
    }

    fun showContactInvalid() {
        contactListener?.onValidateContactFailed(binding.separator)
    }

    // Listeners
    override fun showEmailError(message: ContactValidationError) = with(binding) {
        // The eticket hint is hidden while the error shows. The callback registered here shows it
        // again once the error clears on the next text change.
        textInputLayoutEmail.error = getString(message.resId)
        textInputLayoutEmail.clearErrorOnTextChangeThen {
            textViewEmailEticket.setVisible()
        }
        textViewEmailEticket.hide()
        linearLayoutWarning.setVisible()
    }

    override fun showBackendError(
        message: ContactValidationError,
        backendMessage: String?
    ) = with(binding) {
        textInputLayoutEmail.error = "${getString(message.resId)}: $backendMessage"
        textInputLayoutEmail.clearErrorOnTextChangeThen {
            textViewEmailEticket.setVisible()
        }
        textViewEmailEticket.hide()
        linearLayoutWarning.setVisible()
    }

    override fun showNameError(message: ContactValidationError) = with(binding) {
        textInputLayoutName.error = getString(message.resId)
        linearLayoutWarning.setVisible()
    }

    override fun showPhoneError(message: ContactValidationError) = with(binding) {
        textInputLayoutPhone.error = getString(message.resId)
        linearLayoutWarning.setVisible()
    }

    override fun showSessionError(message: String) {
        contactListener?.showMessage(message)
    }

    override fun showNameRemaining(
        @StringRes
        message: Int,
        remainingChar: String
    ) = with(binding) {
        textViewNameRemainingCharacter.text = getString(message, remainingChar)
        textViewNameRemainingCharacter.setVisible()
    }

    override fun showNameTooLong() = with(binding) {
        textViewNameRemainingCharacter.text = ""
        textViewNameRemainingCharacter.hide()
    }

    override fun setCountryCode(countryCodeNumber: String) = with(binding) {
        editTextCountryCode.setText(
            getString(
                R.string.country_codes_item_number, countryCodeNumber
            ), TextView.BufferType.EDITABLE
        )
    }

    override fun proceedWithContact(
        name: String,
        phone: String,
        email: String,
        countryCodeNumber: String,
        onContactValid: (ContactModelView) -> Unit,
        onContactInvalid: () -> Unit
    ) = presenter.run {
        submitContact(
            name,
            stripPhoneDashes(phone),
            email,
            formatCountryCode(countryCodeNumber),
            onContactValid,
            onContactInvalid
        )
    }


    override fun showLoginInfo(loginInfoModelView: LoginInfoModelView) = with(binding) {
        // Show logged-in state
        containerLoggedIn.setVisible()

        // Hide 'Login/Register' container
        buttonLoginOrRegister.hide()

        // Set Name
        textLoggedInName.setTextOrEmpty(loginInfoModelView.name)

        // Set Email
        textLoggedInEmail.setTextOrEmpty(loginInfoModelView.email)

        // Set Phone Number
        textLoggedInPhone.setFormattedText(
            getString(
                R.string.country_codes_item_number,
                "${loginInfoModelView.phone?.countryCode.orEmpty()}${loginInfoModelView.phone?.phoneNumber}"
            )
        )

        // Show edit button
        imageViewEditData.setVisible()

        GlideImageLoader.loadBitmapWithSignature(
            loginInfoModelView.avatar,
            root.context,
            true
        ).loadCircleImage(imageProfilePic, R.drawable.empty_profile_pic)

        // Hide form unneeded
        textInputLayoutName.hide()
        textInputLayoutEmail.hide()
        textInputLayoutPhone.hide()
        textInputLayoutCountryCode.hide()
        barrier.hide()
        separator.hide()
        spacer.hide()
        linearLayoutCountryCode.hide()

        // Set inputs
        editTextName.setText(loginInfoModelView.name)
        editTextEmail.setText(loginInfoModelView.email)
        editTextPhoneNumber.setText(loginInfoModelView.phone?.phoneNumber)

        // Hide email eticket
        textViewEmailEticket.hide()
        // Hide remaining chars
        textViewNameRemainingCharacter.hide()
        linearLayoutWarning.hide()

        presenter.run {
            // Runs after the inputs are set, so the country code field is the last one updated.
            setCountryCodeNumber(loginInfoModelView.phone?.countryCode.orEmpty())
        }
    }

    override fun sendContactUpdate(
        name: String,
        phone: String,
        email: String,
        countryCodeNumber: String
    ) = with(binding) {
        // Show form
        containerLoggedIn.hide()
        buttonLoginOrRegister.hide()
        textLoggedInName.hide()
        textLoggedInEmail.hide()
        textLoggedInPhone.hide()
        imageViewEditData.hide()
        imageProfilePic.hide()

        textInputLayoutName.setVisible()

        textInputLayoutEmail.setVisible()
        textInputLayoutEmail.boxBackgroundColor =
            ContextCompat.getColor(requireContext(), R.color.light_greenish_grey)
        textViewEmailEticket.setVisible()

        textInputLayoutPhone.setVisible()
        textInputLayoutCountryCode.setVisible()
        barrier.hide()
        separator.hide()
        spacer.setVisible()
        linearLayoutCountryCode.setVisible()
        buttonSaveEditData.setVisible()

        // Email stays read-only
        editTextEmail.isEnabled = false

        editTextName.setText(name)
        editTextEmail.setText(email)
        editTextPhoneNumber.setText(phone)
        editTextCountryCode.setText(
            getString(R.string.country_codes_item_number, countryCodeNumber),
            TextView.BufferType.EDITABLE
        )
    }

    override fun showContactHint() {
        // Reads the current inputs. A valid contact switches to the edit form, and an invalid one
        // changes nothing on screen.
        validateContact({ contact ->
                            sendContactUpdate(
                                contact.fullName.orEmpty(),
                                contact.phone?.phoneNumber.orEmpty(),
                                contact.email.orEmpty(),
                                contact.phone?.countryCode.orEmpty()
                            )
                        }, {})
        // Runs whether or not the contact validated.
        completeDataListener?.onEditDataStarted()
    }

    override fun showCountryCodes(data: List<CountryCodesModelView>) {
        CountryCodesActivity.launch(this,
                                    data)
    }

    override fun setCountryCodeVisibility(visibility: Int) {
        binding.textViewNameRemainingCharacter.visibility = visibility
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onDestroyView() {
        // dispose and detachView run before super.onDestroyView, so the presenter stops calling
        // into the view while the binding is still valid.
        presenter.run {
            dispose()
            detachView()
        }
        super.onDestroyView()
    }

    // Click listeners below ignore clicks that come within intervalMs of the last handled one
    private class LoginOrRegisterClickListener(
        private val intervalMs: Long,
        private val fragment: EditContactFragment
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Clicks within intervalMs of the last handled one are dropped. lastClickTime starts
            // at 0 and elapsedRealtime counts from boot, so the first click normally passes. The
            // time is recorded only after the action returns, so if the action throws, the next
            // click is not blocked.
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
                return
            }
            fragment.contactListener?.showProgress()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class CountryCodeClickListener(
        private val intervalMs: Long,
        private val fragment: EditContactFragment
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
                return
            }
            fragment.presenter.run {
                showCountryCodes()
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }


    private class EditDataClickListener(
        private val intervalMs: Long,
        private val fragment: EditContactFragment
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
                return
            }
            fragment.showContactHint()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class SaveClickListener(
        private val intervalMs: Long,
        private val fragment: EditContactFragment
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
                return
            }
            fragment.onSaveClicked()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
