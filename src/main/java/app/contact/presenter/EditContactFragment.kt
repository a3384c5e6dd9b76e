/*
 * A fragment that shows one contact in two ways: as read-only labels when logged in, or as an
 * editable form with name, email, phone and country-code inputs. It validates and saves that form
 * through a ContactPresenter built with the fragment itself as the ContactView. When the view is
 * ready it binds listeners, attaches the presenter, loads login info and fetches countries. The
 * presenter then calls back into the overrides below to fill labels, show errors, set the country
 * code or continue a submission. Outcomes reach the outside only through the two listeners given
 * to setListeners. Every button goes through a 1000 ms debounced click listener, and the presenter
 * is detached in onDestroyView.
 */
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
import app.databinding.FormInputBinding2
import imageload.GlideImageLoader

class EditContactFragment : BindingFragment<FormInputBinding2>(), ContactView {
    // Listeners
    private var contactListener: ContactValidationView? = null
    /**
     * Told to disableActions after a successful save and to enableActions when editing starts from
     * the badge.
     */
    private var completeDataListener: ContactLifecycle? = null
    /**
     * Created when the fragment is constructed, before any view exists. It is attached in
     * onFragmentViewReady and detached in onDestroyView.
     */
    private val presenter = ContactPresenter(this)

    /**
     * One shared instance, set only on the name input (inputThree).
     */
    private val focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view, focus ->
        onFocusChanged(
            view,
            focus
        )
    }

    // Lifecycle
    override fun getLayoutResId() = R.layout.fragment_base_contact

    /**
     * Listeners and error icons are bound before the presenter is attached and asked to load. The
     * views are therefore fully set up by the time presenter callbacks can reach them.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        bindListeners()
        presenter.attachView()
        presenter.loadLoginInfo()
        presenter.fetchCountries()
    }

    private fun bindListeners() = with(binding) {
        // The login/register container asks contactListener to open the login page.
        container.setOnClickListener(LoginOrRegisterClickListener(1000L, this@EditContactFragment))
        inputLayoutThree.clearErrorOnTextChange()
        inputLayoutFour.clearErrorOnTextChange()

        inputLayoutThree.setErrorIconDrawable(R.drawable.ic_warning)
        inputLayoutFour.setErrorIconDrawable(R.drawable.ic_warning)
        inputLayoutTwo.setErrorIconDrawable(R.drawable.ic_warning)

        // Registered before the presenter's watcher. TextView runs its watchers in the order they
        // were added, so this one handles each edit first.
        val nameWatcher = AlphabeticTextWatcher(inputThree)

        inputThree.addTextChangedListener(nameWatcher)
        inputThree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each finished edit of the name goes to the presenter; a null Editable is
                // skipped.
                s?.let { presenter.onNameTextChanged(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Focus changes on the name go to onFocusChanged, which passes the focus flag and
        // labelSix's current text to presenter.updatePhoneHint.
        inputThree.onFocusChangeListener = focusChangeListener

        // With no key listener the country-code field takes no keyboard input. Its text is set
        // only by setCountryCode or sendContactUpdate, and layoutOne opens the country list.
        inputOne.keyListener = null

        // The mask has 15 digit slots grouped 4-4-4-3. validateContact removes the dashes through
        // presenter.stripPhoneDashes before submitting.
        PhoneNumberFormatWatcher(inputFour, "####-####-####-###").apply {
            inputFour.addTextChangedListener(this)
        }

        // The country picker, edit badge and save button each use their own 1000 ms debounce.
        layoutOne.setOnClickListener(CountryCodeClickListener(1000L, this@EditContactFragment))
        badge.setOnClickListener(EditDataClickListener(1000L, this@EditContactFragment))
        submit.setOnClickListener(SaveClickListener(1000L, this@EditContactFragment))

    }

    // Button Actions
    fun showLoginForm() = with(binding) {
        // Switches to the login/register layout: inputs and container are shown, and every
        // logged-in label, the badge, submit and layoutTwo are hidden.
        avatar.setVisible()
        container.setVisible()

        inputLayoutTwo.setVisible()
        // Once typing clears an email error, labelFive comes back. This undoes the hide done in
        // showEmailError and showBackendError.
        inputLayoutTwo.clearErrorOnTextChangeThen {
            labelFive.setVisible()
        }

        // White here, while sendContactUpdate sets light_greenish_grey when the email is
        // read-only.
        inputLayoutTwo.boxBackgroundColor = ContextCompat.getColor(
            root.context, R.color.white
        )

        inputLayoutThree.setVisible()

        inputLayoutFour.setVisible()
        inputLayoutOne.setVisible()

        // Shows a fixed drawable as the avatar, loaded as a circle with no placeholder.
        val avatarRequest = GlideImageLoader.loadBitmapById(
            R.drawable.ic_present,
            root.context
        )
        avatarRequest.loadCircleImageWithoutPlaceholder(
            avatar
        )

        // Set editable
        inputTwo.isEnabled = true

        // Hide logged-in container
        formContainer.hide()
        badge.hide()
        labelTwo.hide()
        labelOne.hide()
        labelThree.hide()
        submit.hide()
        layoutTwo.hide()
    }

    /**
     * Only toggles visibility and changes no text. onSaveClicked fills the labels before calling
     * this.
     */
    private fun showLoggedInState() = with(binding) {
        // Show logged-in container
        formContainer.setVisible()
        labelTwo.setVisible()
        labelOne.setVisible()
        labelThree.setVisible()
        badge.setVisible()
        avatar.setVisible()

        // Hide 'Login/Register' container
        container.hide()
        inputLayoutThree.hide()
        inputLayoutTwo.hide()
        labelFive.hide()
        inputLayoutFour.hide()
        inputLayoutOne.hide()
        spacer.hide()
        labelSix.hide()
        layoutOne.hide()
        submit.hide()
    }

    /**
     * On valid input it copies the contact into the labels, hides the error area and switches to
     * the logged-in view. The invalid lambda is empty, so this method adds nothing on failure.
     */
    private fun onSaveClicked() {
        validateContact({
            with(binding) {
                labelTwo.setTextOrEmpty(it.fullName)
                labelOne.setTextOrEmpty(it.email)
                // Country code and number are joined with no separator before formatting. For
                // example, code "52" and number "5512345678" give the argument "525512345678".
                labelThree.setFormattedText(
                    getString(
                        R.string.country_codes_item_number,
                        "${it.phone?.countryCode}${it.phone?.phoneNumber}"
                    )
                )
                layoutTwo.hide()
                // The presenter keeps the saved code; a missing phone gives "".
                presenter.setCountryCodeNumber(it.phone?.countryCode.orEmpty())
            }
            showLoggedInState()
            // contactListener hears of the save first, then completeDataListener disables actions.
            contactListener?.onContactSaved()
            completeDataListener?.disableActions()
        }, {})
    }

    /**
     * The view argument is not used; only the focus flag and labelSix's text reach the presenter.
     */
    private fun onFocusChanged(view: View, focus: Boolean) = with(binding) {
        presenter.run {
            updatePhoneHint(focus, labelSix.text.toString())
        }
    }

    // Helpers
    fun clearInputs() = with(binding) {
        // Clears name, email and phone; the country-code field keeps its value.
        inputThree.setText("")
        inputTwo.setText("")
        inputFour.setText("")
    }

    /**
     * Sends the name to the presenter as typed. validateContact, by contrast, title-cases it
     * first.
     */
    fun updateName() {
        with(binding) {
            presenter.run {
                inputThree.text.toString().apply {
                    setContactName(this)
                }
            }
        }
    }

    /**
     * Clearing the stored contact is left to the presenter.
     */
    fun resetState() = presenter.clearContact()

    /**
     * Must be called before any outcome can reach the caller.
     */
    fun setListeners(
        contactListener: ContactValidationView,
        completeDataListener: ContactLifecycle
    ) {
        this.contactListener = contactListener
        this.completeDataListener = completeDataListener
    }

    /**
     * Public entry point: a valid contact goes to notifyContactValid, an invalid one to
     * showContactInvalid.
     */
    fun submitContact() {
        validateContact({
                            notifyContactValid(it)
                        }, {
                            showContactInvalid()
                        })
    }

    /**
     * Both outcome lambdas come from the caller and are passed unchanged to the presenter.
     */
    fun validateContact(
        onContactValid: (ContactModelView) -> Unit,
        onContactInvalid: () -> Unit
    ) {
        runWhenAdded {
            with(binding) {
                // Only the name is normalized here (title case); the other three fields are read
                // raw.
                val name = TextFormatter.toTitleCase(binding.inputThree.text.toString())
                val phone = inputFour.text.toString()
                val email = inputTwo.text.toString()
                val countryCode = inputOne.text.toString()
                // With complete credentials it submits at once, dashes stripped and country code
                // formatted. Otherwise the raw values go to submitAfterEmailValidation, and
                // proceedWithContact applies the same stripping and formatting later.
                if (LoginSession.isCredentialsComplete()) {
                    presenter.submitContact(
                        name,
                        presenter.stripPhoneDashes(phone),
                        email,
                        presenter.formatCountryCode(countryCode),
                        onContactValid,
                        onContactInvalid
                    )
                } else {
                    presenter.submitAfterEmailValidation(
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

    /**
     * Never returns null; with no stored contact it returns a new empty ContactModelView.
     */
    fun getContactModel(): ContactModelView = presenter.contact ?: ContactModelView()

    fun notifyContactValid(contact: ContactModelView) {
        contactListener?.showContact(contact)
    }

    fun showContactInvalid() {
        // Passes the divider view along with the failure.
        contactListener?.onValidateContactFailed(binding.divider)
    }

    // Listeners
    override fun showEmailError(message: ContactValidationError) = with(binding) {
        // The message resource id comes from the ContactValidationError.
        inputLayoutTwo.error = getString(message.resId)
        inputLayoutTwo.clearErrorOnTextChangeThen {
            labelFive.setVisible()
        }
        // labelFive stays hidden while the error shows and returns when the error clears.
        // layoutTwo is shown for every field error.
        labelFive.hide()
        layoutTwo.setVisible()
    }

    override fun showBackendError(
        message: ContactValidationError,
        backendMessage: String?
    ) = with(binding) {
        // The backend text follows a colon, e.g. "<message>: already registered".
        inputLayoutTwo.error = "${getString(message.resId)}: $backendMessage"
        inputLayoutTwo.clearErrorOnTextChangeThen {
            labelFive.setVisible()
        }
        labelFive.hide()
        layoutTwo.setVisible()
    }

    /**
     * Name and phone errors leave labelFive alone, unlike the two email error methods.
     */
    override fun showNameError(message: ContactValidationError) = with(binding) {
        inputLayoutThree.error = getString(message.resId)
        layoutTwo.setVisible()
    }

    override fun showPhoneError(message: ContactValidationError) = with(binding) {
        inputLayoutFour.error = getString(message.resId)
        layoutTwo.setVisible()
    }

    /**
     * Session errors are passed on as plain text instead of being shown on a field.
     */
    override fun showSessionError(message: String) {
        contactListener?.showMessage(message)
    }

    override fun showNameRemaining(
        @StringRes
        message: Int,
        remainingChar: String
    ) = with(binding) {
        // The given string resource is formatted with the remaining-character value.
        labelSix.text = getString(message, remainingChar)
        labelSix.setVisible()
    }

    /**
     * Empties labelSix and hides it.
     */
    override fun showNameTooLong() = with(binding) {
        labelSix.text = ""
        labelSix.hide()
    }

    /**
     * Shows the code through the same format resource the phone label uses, as an editable buffer.
     */
    override fun setCountryCode(countryCodeNumber: String) = with(binding) {
        inputOne.setText(
            getString(
                R.string.country_codes_item_number, countryCodeNumber
            ), TextView.BufferType.EDITABLE
        )
    }

    /**
     * Strips dashes and formats the code as validateContact's direct path does, then submits with
     * the caller's callbacks.
     */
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


    /**
     * Besides filling the labels, it copies name, email and phone into the hidden inputs. Later
     * calls to validateContact, such as from the edit badge, read those inputs.
     */
    override fun showLoginInfo(loginInfoModelView: LoginInfoModelView) = with(binding) {
        // Show logged-in state
        formContainer.setVisible()

        // Hide 'Login/Register' container
        container.hide()

        // Set Name
        labelTwo.setTextOrEmpty(loginInfoModelView.name)

        // Set Email
        labelOne.setTextOrEmpty(loginInfoModelView.email)

        // Set Phone Number
        labelThree.setFormattedText(
            getString(
                R.string.country_codes_item_number,
                "${loginInfoModelView.phone?.countryCode.orEmpty()}${loginInfoModelView.phone?.phoneNumber}"
            )
        )

        // Show edit button
        badge.setVisible()

        // Loads the avatar as a circle, with empty_profile_pic given as the fallback image.
        GlideImageLoader.loadBitmapWithSignature(
            loginInfoModelView.avatar,
            root.context,
            true
        ).loadCircleImage(avatar, R.drawable.empty_profile_pic)

        // Hide form unneeded
        inputLayoutThree.hide()
        inputLayoutTwo.hide()
        inputLayoutFour.hide()
        inputLayoutOne.hide()
        barrier.hide()
        divider.hide()
        spacer.hide()
        layoutOne.hide()

        // Set inputs
        inputThree.setText(loginInfoModelView.name)
        inputTwo.setText(loginInfoModelView.email)
        // With no phone, setText(null) leaves the field empty.
        inputFour.setText(loginInfoModelView.phone?.phoneNumber)

        // Hide email eticket
        labelFive.hide()
        // Hide remaining chars
        labelSix.hide()
        layoutTwo.hide()

        // The country code goes to the presenter instead of being written straight into inputOne.
        presenter.run {
            setCountryCodeNumber(loginInfoModelView.phone?.countryCode.orEmpty())
        }
    }

    /**
     * Opens the edit form: logged-in labels are hidden, inputs are filled and shown, and the email
     * is shown disabled on a grey background.
     */
    override fun sendContactUpdate(
        name: String,
        phone: String,
        email: String,
        countryCodeNumber: String
    ) = with(binding) {
        // Show form
        formContainer.hide()
        container.hide()
        labelTwo.hide()
        labelOne.hide()
        labelThree.hide()
        badge.hide()
        avatar.hide()

        inputLayoutThree.setVisible()

        inputLayoutTwo.setVisible()
        inputLayoutTwo.boxBackgroundColor =
            ContextCompat.getColor(requireContext(), R.color.light_greenish_grey)
        labelFive.setVisible()

        inputLayoutFour.setVisible()
        inputLayoutOne.setVisible()
        barrier.hide()
        divider.hide()
        spacer.setVisible()
        layoutOne.setVisible()
        submit.setVisible()

        // Email stays read-only
        inputTwo.isEnabled = false

        inputThree.setText(name)
        inputTwo.setText(email)
        inputFour.setText(phone)
        inputOne.setText(
            getString(R.string.country_codes_item_number, countryCodeNumber),
            TextView.BufferType.EDITABLE
        )
    }

    /**
     * Validates the values held in the inputs and, if valid, opens the edit form prefilled from
     * the contact. enableActions runs right after validateContact returns, whatever the outcome.
     */
    override fun showContactHint() {
        validateContact({ contact ->
                            sendContactUpdate(
                                contact.fullName.orEmpty(),
                                contact.phone?.phoneNumber.orEmpty(),
                                contact.email.orEmpty(),
                                contact.phone?.countryCode.orEmpty()
                            )
                        }, {})
        completeDataListener?.enableActions()
    }

    /**
     * Starts the picker from this fragment, so its result comes back through onActivityResult.
     */
    override fun showCountryCodes(data: List<CountryCodesModelView>) {
        CountryCodesActivity.start(this,
                                    data)
    }

    /**
     * The value passed in is applied to labelSix.
     */
    override fun setCountryCodeVisibility(visibility: Int) {
        binding.labelSix.visibility = visibility
    }

    /**
     * Every activity result, the country pick included, is passed on to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * The presenter is detached before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        presenter.run {
            detachView()
        }
        super.onDestroyView()
    }

    // Click listeners below ignore clicks that come within intervalMs of the last handled one
    private class LoginOrRegisterClickListener(
        private val intervalMs: Long,
        private val fragment: EditContactFragment
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click goes through. Example: handled at 5000 ms, a click at
         * 5600 is ignored (600 < 1000), and one at 6100 is handled. The time is stored after the
         * action runs.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
                return
            }
            fragment.contactListener?.openLoginPage()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Asks the presenter to show the country codes, debounced like the other listeners.
     */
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


    /**
     * The edit badge runs showContactHint.
     */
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

    /**
     * The save button runs onSaveClicked.
     */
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
