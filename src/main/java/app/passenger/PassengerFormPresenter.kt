/*
 * Presenter for a passenger form: it restores a stored passenger and passenger list from a Bundle,
 * fills the view from them, builds a new PassengerModelView from raw field strings, validates
 * fields and sends insert, save or update requests to the repository with the session token.
 * Results come back through passengerObserver, which reads the action string set just before each
 * request to choose what to show. countryObserver caches the country list that the pickers and
 * code lookups use. buildPassenger must run before submit, because submit validates its argument
 * but sends newPassenger, and onStart must run before results can reach either observer.
 */
package app.passenger

import android.os.Bundle
import android.view.View
import app.core.BaseComponent
import app.core.LoginSession
import app.passenger2.PassengerRepository
import adapters.CountryDataSource
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.CountrySelectListener
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * formView is nullable so that detachView can drop it; every view call goes through ?. and becomes
 * a no-op once it is null.
 */
class PassengerFormPresenter(private var formView: PassengerFormView?) : BaseComponent() {

    @Inject lateinit var passengerFactory: PassengerRepository
    @Inject internal lateinit var countryFactory: CountryDataSource

    /**
     * Read from the bundle key "state"; it decides id copying, name prefill, insert versus save,
     * and whether the form is populated.
     */
    private var editMode: Boolean = false
    /**
     * Passenger restored from the bundle; it is the source of the prefilled fields, of the id
     * copied when editMode is false, and of the delete request.
     */
    private var passenger: PassengerModelView? = null
    /**
     * Replaced by each buildPassenger call; while it is non-null, onNext takes the add/update
     * path.
     */
    private var newPassenger: PassengerModelView? = null
    private var selectedCountry: CountryModelView? = null
    private var selectedPassportCountry: CountryModelView? = null
    /**
     * Last picked index, handed back to the picker so it opens on the previous choice.
     */
    private var countryIndex: Int = 0
    private var passportCountryIndex: Int = 0
    /**
     * Set to "add", "update" or "delete" before each request; both observer callbacks compare it
     * ignoring case.
     */
    private var action: String? = null
    /**
     * Searched by name in buildPassenger; it becomes null if the bundle entry is missing or is not
     * a List.
     */
    private var passengers: List<PassengerModelView>? = arrayListOf()
    /**
     * Starts empty; until countryObserver delivers, pickers get an empty list and
     * findCountryByCode returns a blank CountryModelView.
     */
    private var countries: List<CountryModelView> = arrayListOf()

    private val passengerObserver = object : Observer<List<PassengerModelView>> {

        override fun onSubscribe(d: Disposable) {}

        // The delivered list is not read; only newPassenger and action decide what the view gets.
        override fun onNext(passengerModelViews: List<PassengerModelView>) {
            formView?.scrollToTop()
            // True whenever buildPassenger has run, which skips the fallback below.
            var showSuccessMessage = newPassenger != null

            newPassenger?.let { newPassenger ->
                if (action?.isNotEmpty().isTrue()){
                    if (action.equals("add", ignoreCase = true)) {
                        // Add and update pass identical arguments; only delete passes 2 as the
                        // second argument.
                        formView?.updatePassenger(0, 0, newPassenger, "")
                    } else if (action.equals("update", ignoreCase = true)) {
                        formView?.updatePassenger(0, 0, newPassenger, "")
                    } else if (action.equals("delete", ignoreCase = true)) {
                        formView?.updatePassenger(0, 2, newPassenger, "")
                    }
                }
            }

            if (!showSuccessMessage) {
                // Reached only when no passenger was built, so in practice only a delete shows
                // anything; with action "delete" and newPassenger null the view receives an empty
                // PassengerModelView.
                if (action?.isNotEmpty().isTrue() && action?.equals("delete", ignoreCase = true).isTrue()){
                    formView?.updatePassenger(0, 2, PassengerModelView(), "")
                }
            }
        }

        override fun onComplete() {}

        // A null message becomes an empty string; if action is null, String?.equals returns false
        // for all three, so only the scroll happens.
        override fun onError(e: Throwable) {
            formView?.scrollToTop()

            if (action.equals("add", ignoreCase = true)) {
                formView?.showDateError(1, 1, e.message ?: "")
            } else if (action.equals("update", ignoreCase = true)) {
                formView?.showDateError(1, 1, e.message ?: "")
            } else if (action.equals("delete", ignoreCase = true)) {
                formView?.showDateError(1, 3, e.message ?: "")
            }
        }
    }

    private val countryObserver = object : Observer<List<CountryModelView>> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(countries: List<CountryModelView>) {
            // Replaces the cached list wholesale; a form that is already populated is not looked
            // up again.
            this@PassengerFormPresenter.countries = countries
        }

        override fun onComplete() {}

        // Errors are dropped, so countries keeps its previous value, which may still be empty.
        override fun onError(e: Throwable) {}
    }

    init {
        // Runs in init so the lateinit repositories are set before any method touches them.
        AppController.appComponent.inject(this)
    }

    private fun clearErrors() {
        formView?.showEmptyState()
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // With a null bundle nothing is restored, but initialize still runs with editMode false
        // and passenger null, so populateForm returns without showing data.
        savedInstanceState?.let { bundle ->
            editMode = bundle.getBoolean("state")

            passenger = bundle.getSerializable("passenger") as? PassengerModelView

            // The as? cast checks only that the value is a List; element types are not checked at
            // runtime.
            passengers = bundle.getSerializable("passengerDao") as? List<PassengerModelView>

            // Triggers a country load; populateForm below looks codes up in whatever countries
            // holds at that moment.
            loadCountries()
        }

        initialize()
    }

    fun prefillName(){
        // Prefill runs only when editMode is false, passing the stored name to showFirstNameError.
        if (!editMode) {
            passenger?.let { passenger ->
                formView?.showFirstNameError(passenger.name ?: "")
            }
        }
    }

    private fun loadCountries() {
        countryFactory.loadCountries(appController)
    }

    fun showCountryPicker() {
        // The picker receives the cached list and the last index; the listener stores both, so
        // reopening preselects the same country.
        formView?.showCountryList(AppController.instance.getString(R.string.spinner_title),
            object : CountrySelectListener {
                override fun onCountrySelected(country: CountryModelView, index: Int) {
                    // country is a non-null parameter, so the let block always runs; the name goes
                    // to showPhoneNumberError, the same call populateForm uses for nationality.
                    country?.let { formView?.showPhoneNumberError(it.name) }
                    selectedCountry = country
                    countryIndex = index
                }
            }, countryIndex, countries)
    }

    fun showPassportCountryPicker() {
        formView?.showCountryList(AppController.instance.getString(R.string.spinner_title),
            object : CountrySelectListener {
                override fun onCountrySelected(country: CountryModelView, index: Int) {
                    // Same pattern as the nationality picker, but the name is shown through
                    // showNameError and the passport fields are updated.
                    country?.let { formView?.showNameError(it.name) }
                    selectedPassportCountry = country
                    passportCountryIndex = index
                }
            }, passportCountryIndex, countries)
    }

    fun submit(passenger: PassengerModelView, birthDate: String) {
        // Clearing first removes stale messages before the validators post new ones.
        clearErrors()

        if (validate(passenger, birthDate)) {
            // editMode true inserts through addPassenger; false saves through updatePassenger.
            // Both send newPassenger, not the validated argument.
            if (editMode) {
                addPassenger()
            } else {
                updatePassenger()
            }
        }
    }

    fun buildPassenger(
        title: String?, name: String,
        birthDateString: String?,
        identityNumber: String?,
        drivingLicenseNumber: String?,
        email: String?,
        phoneNumber: String?,
        passportNumber: String?,
        passportExpirationString: String?,
        otherLicenseNum: String?
    ) {
        // A fresh model is created on every call, so fields from an earlier build never carry
        // over.
        val passengerModelView = PassengerModelView()
        newPassenger = passengerModelView

        // Id precedence: when editMode is false the original id is copied first, then a name match
        // overrides it. Example: editing id 7 named "Ann" while the list holds "ANN" with id 3
        // gives id 3.
        if (!editMode) {
            newPassenger!!.id = passenger?.id.intOrZero()
        }

        // A known passenger with the same name keeps its existing id
        val existingPassenger = findPassengerByName(name)
        if (existingPassenger != null) {
            newPassenger!!.id = existingPassenger.id
        }

        newPassenger!!.title = title
        newPassenger!!.name = name

        // Example: "12 March 2020" becomes "2020-03-12" and is then parsed. An unparsable input
        // gives null, and a null input gives the select_date string, which is parsed with the same
        // pattern.
        val birthDate: String? = convertDateFormat(birthDateString, "d MMMM yyyy", "yyyy-MM-dd")
        newPassenger!!.birthDate = DateHelper.dateParseToDate(birthDate, "yyyy-MM-dd")

        newPassenger!!.identityNumber = identityNumber
        newPassenger!!.drivingLicenseNumber = drivingLicenseNumber
        newPassenger!!.email = email
        newPassenger!!.phoneNumber = phoneNumber

        // Only the code is copied into the new country objects; with no selection the code is an
        // empty string.
        val country = CountryModelView()
        country.code = selectedCountry?.code ?: ""
        newPassenger!!.country = country

        val passportCountry = CountryModelView()
        passportCountry.code = selectedPassportCountry?.code ?: ""
        newPassenger!!.passportCountry = passportCountry
        newPassenger!!.passportNumber = passportNumber
        newPassenger!!.otherLicenseNumber = otherLicenseNum

        val passportExpiration: String? =
            convertDateFormat(passportExpirationString, "d MMMM yyyy", "yyyy-MM-dd")
        newPassenger!!.passportExpiration = DateHelper.dateParseToDate(passportExpiration, "yyyy-MM-dd")
    }

    /**
     * Three outcomes: a null input returns the localized select_date text, input that fails to
     * parse in beforeFormat returns null, and anything else is reformatted to afterFormat.
     */
    fun convertDateFormat(dateData: String?, beforeFormat: String, afterFormat: String): String? {
        val currentDate: String?

        currentDate = if (dateData != null) {
            if (DateHelper.dateParseToDate(dateData, beforeFormat) != null) {
                DateHelper.dateParseToString(dateData, beforeFormat, afterFormat)
            } else {
                null
            }
        } else {
            appController.getString(R.string.select_date)
        }

        return currentDate
    }

    /**
     * Reports only the first failing field, in the fixed order 0 to 6; birth date and nationality
     * have no index here and are reported only by their own validators.
     */
    private fun showFirstInvalidField(
        isValidName: Boolean,
        isValidPhoneNumber: Boolean,
        isValidEmail: Boolean,
        isValidIdentityNumber: Boolean,
        isValidDrivingLicense: Boolean,
        isValidOtherLicense: Boolean,
        isValidPassportNumber: Boolean
    ) {
        if (!isValidName) {
            formView?.showAdultCountError(0)
        } else if (!isValidPhoneNumber) {
            formView?.showAdultCountError(1)
        } else if (!isValidEmail) {
            formView?.showAdultCountError(2)
        } else if (!isValidIdentityNumber) {
            formView?.showAdultCountError(3)
        } else if (!isValidDrivingLicense) {
            formView?.showAdultCountError(4)
        } else if (!isValidOtherLicense) {
            formView?.showAdultCountError(5)
        } else if (!isValidPassportNumber) {
            formView?.showAdultCountError(6)
        }
    }

    private fun validate(passengerModelView: PassengerModelView, birthDate: String): Boolean {
        // Every validator runs without short-circuiting, so each field's view state is refreshed
        // on every submit.
        val isValidName = validateName(passengerModelView.name ?: "") //checking name field
        val isValidBirthDate = validateBirthDate(birthDate) //checking birthdate value
        val isValidPhoneNumber = validatePhoneNumber(passengerModelView.phoneNumber ?: "") //checking phoneNumber field
        val isValidEmail = validateEmail(passengerModelView.email ?: "") //checking email field
        val isValidIdentityNumber = validateIdentityNumber(passengerModelView.identityNumber ?: "") //checking identityNumber field
        val isValidDrivingLicense = validateDrivingLicense(passengerModelView.drivingLicenseNumber ?: "") //checking drivingLicenseNumber field
        val isValidOtherLicense = validateOtherLicense(passengerModelView.otherLicenseNumber ?: "") //checking otherLicenseNumber field
        val isValidPassportNumber = validatePassportNumber(passengerModelView.passportNumber ?: "") //checking passportNumber field
        val isValidNationality = validateNationality(passengerModelView.country?.name ?: "") //checking nationality field

        if (isValidName && isValidBirthDate && isValidPhoneNumber && isValidEmail && isValidIdentityNumber &&
            isValidDrivingLicense && isValidOtherLicense && isValidPassportNumber && isValidNationality) {
            return true
        }

        showFirstInvalidField(isValidName, isValidPhoneNumber, isValidEmail, isValidIdentityNumber, isValidDrivingLicense, isValidOtherLicense, isValidPassportNumber)

        return false
    }
    /**
     * Validating name
     */
    private fun validateName(value: String): Boolean {
        // Empty input is an error here, unlike the optional fields; the keyboard is hidden only on
        // success.
        if (value.isEmpty()) {
            formView?.showGenderError(R.string.passenger_error_empty_name)
        } else if (InputValidator.isAlphaSpaceLengthRange(value)) {
            formView?.hideKeyboard()
            return true
        } else {
            formView?.showGenderError(R.string.name_format_error)
        }
        return false
    }

    /**
     * Validating email
     */
    private fun validateEmail(value: String): Boolean {
        // An empty email counts as valid.
        if (value.isEmpty()) {
            formView?.showContent()
        } else if (!InputValidator.isEmail(value)) {
            formView?.showIssueError(R.string.wrong_email_format)
            return false
        } else {
            formView?.showContent()
        }

        return true
    }

    /**
     * Validating mobile number
     * No validation check is done if field is empty
     * mobile number must be numeric and have at least 9 digits
     */
    private fun validatePhoneNumber(value: String): Boolean {
        if (value.isEmpty()) {
            formView?.showCancelled()
        } else if (!InputValidator.isNumeric(value) || value.length < 9) {
            formView?.showNationalityError(R.string.error_passenger_phone_format)
            return false
        } else {
            formView?.showCancelled()
        }

        return true
    }

    /**
     * Validating identity number
     */
    private fun validateIdentityNumber(value: String): Boolean {
        // Empty passes; otherwise the value must be numeric and exactly 16 characters long.
        // Example: "12345" is numeric but has length 5, so it fails.
        if (isInvalidPhoneNumber(value) || isInvalidNumber(value, "nik")) {
            formView?.showAgeError(R.string.passenger_nik_error_less_char_message_abbreviation)
            return false
        } else {
            formView?.showLoading()
        }

        return true
    }

    /**
     * Validating driving license number
     */
    private fun validateDrivingLicense(value: String): Boolean {
        // Empty passes; otherwise the value must be alphanumeric and at least 5 characters long.
        if (!isInvalidPassportNumber(value) && !isInvalidNumber(value, "sim")) {
            formView?.showSaveSuccess()
        } else {
            formView?.showBirthDayError(R.string.error_passenger_id_format)
            return false
        }

        return true
    }

    /**
     * Validating other license number
     * No validation check is done if field is empty
     * license number must be alphanumeric and have at least 5 characters
     */
    private fun validateOtherLicense(value: String): Boolean {
        // Checks the same rule as the driving license, but inline and with different view calls.
        if (value.isEmpty()) {
            formView?.navigateBack()
        } else if (!InputValidator.isAlphanumeric(value) || value.length < 5) {
            formView?.showDocumentError(R.string.error_passenger_id_format)
            return false
        } else {
            formView?.showSubmitButton()
        }

        return true
    }

    /**
     * Validating passport number
     */
    private fun validatePassportNumber(value: String): Boolean {
        // Empty passes; otherwise the value must be alphanumeric and 5 to 15 characters long.
        // Example: a 16-character value fails because the upper check is >= 16.
        if (isInvalidPassportNumber(value) || isInvalidNumber(value, "passport")) {
            formView?.showSurnameError(R.string.error_passenger_passport_format)
            return false
        } else {
            formView?.showSubmitButton()
        }

        return true
    }

    /**
     * Validating birthdate
     */
    private fun validateBirthDate(value: String): Boolean {
        // Both an empty value and the choose_birth_date placeholder are accepted; any other value
        // must parse as "d MMM yyyy".
        if (value.isEmpty()) {
            formView?.clearForm()
        } else if (value.equals(appController.getString(R.string.choose_birth_date), ignoreCase = true)) {
            formView?.clearForm()
        } else if (DateHelper.dateParseToDate(value, "d MMM yyyy") == null) {
            formView?.showMonthError(R.string.val_must_fill)
            return false
        } else {
            formView?.clearForm()
        }

        return true
    }

    /**
     * Validating nationality
     */
    private fun validateNationality(value: String): Boolean {
        // Empty passes; otherwise only letters and spaces are allowed.
        if (value.isEmpty()) {
            formView?.dismissDialog()
        } else if (!InputValidator.isAlphaSpace(value)) { //alphaspace type matching
            formView?.showChildCountError(R.string.error_passenger_nationality_format)
            return false
        }

        return true
    }

    private fun isInvalidPhoneNumber(value: String): Boolean {
        return !value.isEmpty() && !InputValidator.isNumeric(value)
    }

    private fun isInvalidPassportNumber(value: String): Boolean {
        return !value.isEmpty() && !InputValidator.isAlphanumeric(value)
    }

    /**
     * The pattern string selects the length rule, and any value other than "nik" or "sim" falls
     * through to the passport range. Empty input never counts as invalid.
     */
    private fun isInvalidNumber(value: String, pattern: String): Boolean {
        // The nik branch tests isBlank, while the other branches test isNotEmpty.
        val nik = pattern == "nik"

        if (nik) {
            if (!value.isBlank() && value.length != 16) {
                return true
            }
        } else if (pattern == "sim") {
            if (value.isNotEmpty() && value.length < 5) {
                return true
            }
        } else {
            if (value.isNotEmpty() && (value.length < 5 || value.length >= 16)) {
                return true
            }
        }

        return false
    }

    private fun addPassenger() {
        // action is set before the request so that the observer callbacks can tell which operation
        // produced the result.
        action = "add"

        formView?.resetSelection()
        formView?.hideProgress()

        // Sends newPassenger, which is still null if buildPassenger was never called.
        passengerFactory.insertPassenger(newPassenger, LoginSession.getToken())
    }

    private fun updatePassenger() {
        action = "update"

        formView?.resetSelection()
        formView?.hideProgress()

        passengerFactory.savePassenger(newPassenger, LoginSession.getToken())
    }

    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent("ProfilePassengerDetail")
    }

    fun detachView() {
        // After detaching, observer callbacks still arrive, but their view calls do nothing.
        formView = null
    }

    override fun onStart() {
        // Registration happens here, so results delivered before onStart do not reach the
        // observers.
        passengerFactory.observeSavedPassengers(passengerObserver)
        countryFactory.addObserver(countryObserver)
    }

    override fun onStop() {
        // Passes passengerObserver to observePassengerList and unregisters countryObserver.
        passengerFactory.observePassengerList(passengerObserver)
        countryFactory.removeObserver(countryObserver)
    }

    /**
     * Deletes using the restored passenger rather than newPassenger, and runs no validation.
     */
    fun deletePassenger() {
        action = "delete"

        formView?.resetSelection()

        passengerFactory.updatePassenger(passenger, LoginSession.getToken())
    }

    /**
     * The loop does not stop at the first hit, so the last case-insensitive match wins. Example:
     * entries "a" with id 1 and "A" with id 2 searched for "A" give id 2.
     */
    private fun findPassengerByName(name: String): PassengerModelView? {
        var passengerModelView: PassengerModelView? = null
        if (passengers != null) {
            for (passengerModel in passengers!!) {
                if (passengerModel.name.equals(name, ignoreCase = true)) {
                    passengerModelView = passengerModel
                }
            }
        }

        return passengerModelView
    }

    private fun initialize() {
        // The view is first set to GONE and switched to VISIBLE only when editMode is false.
        formView?.showPhoneError(View.GONE)

        if (!editMode) {
            formView?.showPhoneError(View.VISIBLE)
            populateForm()
        }
    }
    
    private fun populateForm() {
        if (passenger != null) {
            val selectDate = appController.getString(R.string.select_date)

            var birthDate: String?
            if (passenger?.birthDate != null) {
                // An empty formatted result falls back to select_date; if birthDate is null, the
                // view is not called at all.
                birthDate = DateHelper.dateParseToString(passenger?.birthDate, "d MMM yyyy")
                if (birthDate!!.isEmpty()) {
                    birthDate = selectDate
                }
                formView?.showEmailError(birthDate)
            }

            // The last title matching case-insensitively wins; when none matches, index 0 is
            // shown.
            var index = -1
            val titles = appController.resources.getStringArray(R.array.title_data_pemesanan)
            for (i in titles.indices) {
                val item = titles[i]

                if (item.equals(passenger?.title, ignoreCase = true)) {
                    index = i
                }
            }

            if (index == -1) {
                formView?.showIdError(0)
            } else {
                formView?.showIdError(index)
            }

            formView?.showPassengerDetail(passenger!!)

            var defaultSpinnerTitle = appController.getString(R.string.spinner_title)

            // Must run after countries has loaded to find a real match; otherwise a blank country
            // is stored.
            updateCountry()

            selectedCountry?.let {
                val selectedNationality = it.name ?: ""
                formView?.showPhoneNumberError(selectedNationality)
            }

            updatePassportCountry()
            // findCountryByCode never returns null, so this let always runs and spinner_title is
            // always replaced, by an empty string when the name is null.
            selectedPassportCountry?.let {
                defaultSpinnerTitle = it.name ?: ""
            }
            formView?.showNameError(defaultSpinnerTitle)

            // birthDate is reused to hold the formatted passport expiration.
            birthDate = null
            if (passenger?.passportExpiration != null) {
                birthDate = DateHelper.dateParseToString(passenger?.passportExpiration, "d MMM yyyy")

                if (birthDate!!.isEmpty()) {
                    birthDate = selectDate
                }
                formView?.showTitleError(birthDate)
            }
        }
    }

    private fun updateCountry() {
        selectedCountry = findCountryByCode(passenger?.country?.code ?: "")
    }

    private fun updatePassportCountry() {
        selectedPassportCountry = findCountryByCode(passenger?.passportCountry?.code ?: "")
    }

    /**
     * Returns a fresh CountryModelView when no code matches, so callers never see null; with
     * duplicate codes the last match wins.
     */
    private fun findCountryByCode(code: String): CountryModelView {
        var country = CountryModelView()

        for (countryModel in countries) {
            if (countryModel.code.equals(code, ignoreCase = true)) {
                country = countryModel
            }
        }

        return country
    }
}
