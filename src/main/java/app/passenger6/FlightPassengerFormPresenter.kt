/*
 * Drives a flight passenger form. It loads one passenger from the launching Intent, fills a
 * PassengerFormView with that passenger's fields, checks what the user submits and returns the
 * finished PassengerModelView through the view. loadFromIntent is the entry point: it builds the
 * passenger either from the order's contact or from the order's passenger at the given index, then
 * calls refreshAll, whose update methods read passengerModelView and bookingRulesModelView and
 * push results to the view. The user event handlers (title chips, name suggestions, country
 * pickers, text watchers) read or change the shared passengerModelView, selectedTitle and the two
 * country fields. submitPassenger runs the validators, copies accepted input into
 * passengerModelView, saves or inserts it through PassengerRepository and finishes the view. Which
 * fields exist, and their lengths and date limits, come from PassengerValidator for the current
 * passenger type.
 */
package app.passenger6

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.BaseComponent
import app.core.LoginSession
import app.passenger2.PassengerRepository
import adapters.CountryRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.NameFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.constant.SegmentConstants.PassengerType
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.common.TripModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Holds all form state for one passenger while the screen lives. The view is nullable and is
 * cleared by detach, so every view call is made through a safe call and becomes a no-op after
 * detaching.
 */
class FlightPassengerFormPresenter(view: PassengerFormView?) : BaseComponent() {
    /**
     * The three injected fields are filled by AppController.appComponent.inject in init. They must
     * not be touched before the constructor finishes.
     */
    @Inject internal lateinit var countriesFactory: CountryRepository
    @Inject lateinit var passengerFactory: PassengerRepository
    @Inject lateinit var flightPassengerLogic: PassengerValidator
    private var view: PassengerFormView? = view
    /**
     * Set only by updateInternationalView from the first departing trip leg. Until refreshAll has
     * run it stays false, so passport checks and fields are treated as domestic.
     */
    private var isInternational: Boolean = false
    /**
     * Saved passengers passed in through EXTRA_LIST_PASSENGER. They feed the name suggestions,
     * autofill on name selection and the save-or-insert decision.
     */
    private var passengerList: List<PassengerModelView>
    /**
     * The passenger being edited. It is replaced wholesale by the order passenger in
     * loadFromIntent, and it is filled field by field from the contact or from a picked saved
     * passenger.
     */
    private var passengerModelView: PassengerModelView
    /**
     * The title chosen through a chip or restored by updateTitleSelection. An empty string means
     * nothing is chosen, which validateTitle rejects.
     */
    private var selectedTitle: String = ""
    private var tripModelView: TripModelView? = null
    private var countryList: List<CountryModelView>
    /**
     * Both country fields start from getDefaultValueCountry. They are replaced only by a country
     * with a non-empty code or by a picker result, and isCountryValid decides at submit whether
     * the current value counts as chosen.
     */
    private var countryModelView: CountryModelView = CountryModelView().getDefaultValueCountry()
    private var passportCountryModelView: CountryModelView = CountryModelView().getDefaultValueCountry()
    /**
     * Names already used by passengers in this order. updateNameList leaves them out of the
     * suggestions so the same saved passenger is not picked twice.
     */
    private val selectedNames: MutableList<String> = ArrayList()
    /**
     * Expiry written into the passenger on international submit. It is seeded from the stored
     * passenger and overwritten by each successful validatePassportExpiry.
     */
    private var passportExpiryDate: Date? = null
    private var contactModelView: ContactModelView? = null
    private var orderDetailModelView: FlightOrderDetailModelView? = null
    private var bookingRulesModelView: FlightBookingRulesModelView? = null
    /**
     * Position of this passenger in the order's passenger list. It is echoed back in
     * finishWithPassenger so the caller knows which slot to replace.
     */
    private var passengerIndex: Int = 0
    /**
     * Row of title chips supplied by the host screen through setPassengerContainer.
     * refreshTitleViews walks its children to reset their styling.
     */
    private var passengerContainer: LinearLayout? = null

    /**
     * The defaults are assigned before injection, so the non-null fields are never read
     * uninitialised.
     */
    init {
        passengerList = ArrayList()
        countryList = emptyList()
        passengerModelView = PassengerModelView()
        AppController.appComponent.inject(this)
    }

    /**
     * Order matters. updatePassportExpiryView seeds passportExpiryDate. loadTitleOptions adds the
     * options before updateTitleSelection marks one. updateInternationalView sets isInternational
     * before showDomesticNationalityField reads it.
     */
    private fun refreshAll() {
        updateBirthDateView()
        updatePassportNumberView()
        updateTitleView()
        updatePassportCountryView()
        updateCountryView()
        updatePassportExpiryView()
        loadTitleOptions()
        updateTitleSelection()
        updateNameView()
        updateIdentityHint()
        updateIdentityView()
        updatePassengerTypeView()
        updateInternationalView()
        updateCountryInfo()
        showDomesticNationalityField()
        updateNameList()
    }

    /**
     * Domestic forms get nationality as a separate field. International forms already show it
     * inside the international section.
     */
    private fun showDomesticNationalityField() {
        // The nationality field is shown only for domestic trips where the rules ask for nationality.
        if (flightPassengerLogic.hasPassengerNationality(bookingRulesModelView, passengerModelView.passengerType)) {
            if (!isInternational) {
                view?.showNationalityField(View.VISIBLE)
            }
        }
    }

    /**
     * Persists the submitted passenger to the saved list. It updates the saved entry when the name
     * matches one case-insensitively; otherwise it inserts a new one. A guest without complete
     * credentials sends an empty token.
     */
    private fun updatePassengerId(name: String) {
        val accessToken = if (LoginSession.isCredentialsComplete()) LoginSession.getToken() else ""
        // findPassengerByName also copies the matched saved id into passengerModelView.id, so
        // savePassenger targets the existing record.
        if (findPassengerByName(name)) {
            passengerFactory.savePassenger(passengerModelView, accessToken)
        } else {
            passengerFactory.insertPassenger(passengerModelView, accessToken)
        }
    }

    /**
     * Builds the autocomplete list from saved passengers whose exact name is not in selectedNames.
     * A saved passenger with a null name contributes an empty string.
     */
    private fun updateNameList() {
        val nameList = ArrayList<String>()
        for (passengerModelView in passengerList) {
            if (!selectedNames.contains(passengerModelView.name)) {
                val name = passengerModelView.name ?: ""
                nameList.add(name)
            }
        }
        view?.showNameSuggestions(nameList)
    }

    /**
     * Leaves the field untouched when there is no birth date or it cannot be formatted as
     * dd/MM/yyyy, so user input is not cleared.
     */
    private fun updateBirthDateView() {
        val birthDateString = DateHelper.dateParseToString(passengerModelView.birthDate, "dd/MM/yyyy") ?: ""
        if (birthDateString.isNotEmpty()) {
            view?.showBirthDate(birthDateString)
        }
    }

    /**
     * Overwrites the edited passenger with every listed field of the source, including nulls, and
     * title-cases the name. A null source therefore blanks these fields, and the id becomes 0.
     */
    private fun copyPassengerFields(dest: PassengerModelView?) {
        passengerModelView.passengerType = dest?.passengerType
        passengerModelView.name = NameFormatter.toTitleCase(dest?.name)
        passengerModelView.title = dest?.title
        passengerModelView.birthDate = dest?.birthDate
        passengerModelView.passportNumber = dest?.passportNumber
        passengerModelView.passportCountry = dest?.passportCountry
        passengerModelView.passportExpiration = dest?.passportExpiration
        passengerModelView.country = dest?.country
        passengerModelView.identityNumber = dest?.identityNumber
        passengerModelView.id = dest?.id.intOrZero()
    }

    /**
     * Receives the country picker result. A picked country replaces the matching state field and
     * its label at once; the passenger object itself is updated only at submit.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // The result is expected to carry a CountryModelView under country_extra whenever
            // resultCode is RESULT_OK. A missing extra fails the non-null cast.
            val countryPos = data?.getSerializableExtra("country_extra") as CountryModelView
            when (requestCode) {
                PICKER_PASSPORT_ISSUER_CODE -> {
                    passportCountryModelView = countryPos
                    view?.showPassportCountry(countryPos.name)
                }
                PICKER_ISSUER_NATIONALITY_CODE -> {
                    countryModelView = countryPos
                    view?.showNationality(countryPos.name)
                }
            }
        }
    }

    /**
     * Handles the form's submit action with the raw field texts.
     */
    fun submitPassenger(
        name: String,
        birthDate: String,
        identityNumber: String,
        passportNumber: String,
        passportValidity: String
    ) {
        // Every check runs before any branching, so each one can post its own field error in a
        // single pass, not just the first failure.
        val isValidName = validateName(name.toString())
        val isValidTitle = validateTitle()
        val isValidBirthDate = validateBirthDate(birthDate.toString())
        val isValidIdentityNumber = validateIdentityNumber(identityNumber.toString())
        val isValidIssuerNationality = flightPassengerLogic.isCountryValid(countryModelView)
        val isValidPassportIssuer = flightPassengerLogic.isCountryValid(passportCountryModelView)
        val isValidPassportValidity = validatePassportExpiry(passportValidity.toString())
        val isValidPassportNumber = validatePassportNumber(passportNumber.toString())

        // Domestic submit needs name, title, birth date, identity number and nationality.
        // International submit also needs the passport issuer, expiry and number. Exactly one of
        // these flags can be true.
        val localNeedFill = !isInternational && (isValidName && isValidTitle && isValidBirthDate &&
            isValidIdentityNumber && isValidIssuerNationality)
        val internationalNeedFill = isInternational && (isValidName && isValidTitle && isValidBirthDate
            && isValidIdentityNumber && isValidIssuerNationality && isValidPassportIssuer &&
            isValidPassportValidity && isValidPassportNumber)
        if (localNeedFill) {
            passengerModelView.title = selectedTitle
            passengerModelView.name = NameFormatter.toTitleCase(name.toString())
            passengerModelView.country = countryModelView
            // In the domestic form, one text field takes either a national identity number or a
            // passport number. Input accepted by isValidIdentityNumber is stored as the NIK;
            // anything else is stored as the passport number, and isUsingNik records which one was
            // used.
            if (flightPassengerLogic.isValidIdentityNumber(identityNumber.toString())) {
                passengerModelView.identityNumber = identityNumber.toString()
                passengerModelView.isUsingNik = true
            } else {
                passengerModelView.passportNumber = identityNumber.toString()
                passengerModelView.isUsingNik = false
            }
            updatePassengerId(name.toString())
            view?.finishWithPassenger(passengerModelView, passengerIndex)
        } else if (internationalNeedFill) {
            passengerModelView.title = selectedTitle
            passengerModelView.name = NameFormatter.toTitleCase(name.toString())
            passengerModelView.identityNumber = identityNumber.toString()
            passengerModelView.country = countryModelView
            passengerModelView.passportCountry = passportCountryModelView
            // Uses passportExpiryDate rather than re-parsing passportValidity.
            // validatePassportExpiry has just set it when the expiry check ran and passed.
            passengerModelView.passportExpiration = passportExpiryDate
            passengerModelView.passportNumber = passportNumber.toString()
            updatePassengerId(name.toString())
            view?.finishWithPassenger(passengerModelView, passengerIndex)
        } else if (isInternational) {
            if (!isValidName) {
                view?.scrollToName()
            } else if (!isValidBirthDate) {
                view?.scrollToBirthDate()
            } else if (!isValidIdentityNumber) {
                view?.scrollToIdentityNumber()
            } else if (!isValidPassportNumber) {
                view?.scrollToPassportNumber()
            } else if (!isValidPassportValidity) {
                view?.scrollToPassportExpiry()
            }
        }
    }

    /**
     * Picks the text for the single identity field. With isUsingNik it shows identityNumber and
     * falls back to passportNumber only when identityNumber is null; without it, it shows
     * passportNumber.
     */
    private fun updateIdentityView() {
        val message = if (passengerModelView.isUsingNik) {
            if (passengerModelView.identityNumber == null) passengerModelView.passportNumber ?: "" else passengerModelView.identityNumber.orEmpty()
        } else {
            passengerModelView.passportNumber ?: ""
        }
        view?.showIdentityNumber(message)
    }

    /**
     * Shows the identity field with the hint and min/max length texts for this passenger type, or
     * hides it when the rules need no identity number. The max length comes from the second value
     * of getNikLengthRange.
     */
    private fun updateIdentityHint() {
        if (flightPassengerLogic.hasPassengerNik(bookingRulesModelView,
                passengerModelView.passengerType)) {
            view?.showIdentityField(flightPassengerLogic.getNikPassportHint(bookingRulesModelView,
                passengerModelView.passengerType), flightPassengerLogic.getNikMinLengthText(bookingRulesModelView,
                passengerModelView.passengerType), flightPassengerLogic.getNikMaxLengthText(bookingRulesModelView,
                passengerModelView.passengerType))
            updateIdentityView()
            view?.setIdentityMaxLength(flightPassengerLogic.getNikLengthRange(bookingRulesModelView,
                passengerModelView.passengerType).second)
        } else {
            view?.hideIdentityField()
        }
    }

    /**
     * The cast requires tripModelView to hold at least one departing leg of type
     * FlightTripDetailModelView. A null or missing international flag counts as domestic.
     */
    private fun updateInternationalView() {
        val flightTripDeparts = tripModelView?.departs?.get(0) as FlightTripDetailModelView
        isInternational = flightTripDeparts.isInternational.booleanOrFalse()
        if (isInternational) {
            view?.showInternationalSection()
        }
    }

    /**
     * A value of -1 from getMaxNameLength means no limit, so the name field keeps its default max
     * length.
     */
    private fun updatePassengerTypeView() {
        val maxLength = flightPassengerLogic.getMaxNameLength(bookingRulesModelView,
                passengerModelView.passengerType)
        if (maxLength != -1) {
            view?.setNameMaxLength(maxLength)
        }
    }

    private fun updateNameView() {
        view?.showName(NameFormatter.toTitleCase(passengerModelView.name))
    }

    /**
     * Loads the title chips from string resources. A null application context or resources adds no
     * options.
     */
    private fun loadTitleOptions() {
        // Infants and children pick from a different set of titles than adults
        val titles = if (passengerModelView.passengerType != PassengerType.ADULT) {
            AppController.instance.applicationContext?.resources?.getStringArray(R.array.arr_contact_infan_title)?.toList()
        } else {
            AppController.instance.applicationContext?.resources?.getStringArray(R.array.arr_contact_title)?.toList()
        }
        titles?.forEach { view?.addTitleOption(it) }
    }

    /**
     * Despite its role among the title updates, this only applies the passport number max length
     * for the passenger type.
     */
    private fun updateTitleView() {
        view?.setPassportMaxLength(flightPassengerLogic.getPassportMaxLength(bookingRulesModelView,
            passengerModelView.passengerType))
    }

    private fun updatePassportNumberView() {
        val passportNumber = passengerModelView.passportNumber
        if (passportNumber?.isNotEmpty() == true) {
            view?.showPassportNumber(passportNumber)
        }
    }

    /**
     * Seeds passportExpiryDate from the stored passenger. Without this, an international submit
     * after an untouched expiry field still relies on validatePassportExpiry to set it.
     */
    private fun updatePassportExpiryView() {
        if (passengerModelView.passportExpiration != null) {
            passportExpiryDate = passengerModelView.passportExpiration
            view?.showPassportExpiry(DateHelper.dateParseToString(passengerModelView.passportExpiration, "dd/MM/yyyy"))
        }
    }

    /**
     * A stored passport country is adopted only when its code is non-empty. Otherwise the current
     * value is kept, which is the default or the last picker result. The label is refreshed in
     * both cases.
     */
    private fun updatePassportCountryView() {
        if (passengerModelView.passportCountry != null && passengerModelView.passportCountry!!.code.isNotEmpty()) {
            passportCountryModelView = passengerModelView.passportCountry!!
        }
        view?.showPassportCountry(passportCountryModelView.name)
    }

    private fun updateCountryView() {
        if (passengerModelView.country != null && passengerModelView.country!!.code.isNotEmpty()) {
            countryModelView = passengerModelView.country!!
        }
        view?.showNationality(countryModelView.name)
    }

    /**
     * Adds the name of every passenger already in the order, then removes the one matching the
     * current passenger's name case-insensitively. The current passenger's own saved entry can
     * therefore still be suggested.
     */
    private fun collectExistingNames() {
        if (orderDetailModelView?.passenger.isNullOrEmpty().not()) {
            orderDetailModelView?.passenger?.forEachIndexed { _, model ->
                val name = model.name ?: ""
                selectedNames.add(name)
                if (model.name.equals(passengerModelView.name, true)) {
                    val names = model.name
                    // remove drops the first exact match of the order passenger's name. The
                    // current passenger's own name, in any casing, stays out of selectedNames.
                    selectedNames.remove(names)
                }
            }
        }
    }

    /**
     * Restores a stored title. getTitleOption returns a chip position and its title, with -1 as
     * the position when the stored title matches no option. Because of that, the options must
     * already be loaded.
     */
    private fun updateTitleSelection() {
        if (passengerModelView.title.isNullOrEmpty().not()) {
            val recentTitle = flightPassengerLogic.getTitleOption(passengerModelView)
            if (recentTitle.first != -1) {
                selectedTitle = recentTitle.second
                refreshTitleViews()
                view?.markTitleSelected(recentTitle.first)
            }
        }
    }

    /**
     * Shows the form heading from getPassengerLabel, using the order's passengers, this index and
     * whether the contact is reused. With no order passengers it does nothing; with no passenger
     * type the heading is empty.
     */
    private fun updateSeatInfo(isUsing: Boolean) {
        val passengers = orderDetailModelView?.passenger ?: return
        val getTitle = passengerModelView.passengerType?.let { flightPassengerLogic.getPassengerLabel(it, passengers, passengerIndex, isUsing) }
        view?.showFormTitle(getTitle ?: "")
    }

    /**
     * Shows the birth date field with a format label for this passenger, or hides it when the
     * rules do not need a birth date for the type.
     */
    private fun updateCountryInfo() {
        if (flightPassengerLogic.hasBirthDate(bookingRulesModelView, passengerModelView.passengerType)) {
            view?.showBirthDateField(flightPassengerLogic.getBirthDateFormatLabelRes(passengerModelView))
        } else {
            view?.hideBirthDateField()
        }
    }

    /**
     * Click handler for a title chip. A null view is ignored, so selectedTitle stays unchanged.
     */
    fun onTitleSelected(view: View?, name: String) {
        view?.let { selectTitle(it, name) }
    }

    /**
     * Resets all chips to unselected, then styles only the clicked one as selected. The clicked
     * view must be a RelativeLayout whose first child is a TextView.
     */
    private fun selectTitle(view: View, title: String) {
        selectedTitle = title
        refreshTitleViews()
        val title2 = view as RelativeLayout
        val selectedSelf = title2.getChildAt(0) as TextView
        styleTitleSelected(selectedSelf, title2)
    }

    /**
     * Every child of passengerContainer must be a RelativeLayout with a TextView at index 0, or
     * the casts throw. A null container gives a count of 0, so only the title error is hidden.
     */
    private fun refreshTitleViews() {
        for (i in 0 until passengerContainer?.getChildCount().intOrZero()) {
            val mainView = passengerContainer?.getChildAt(i) as RelativeLayout
            val textView = mainView.getChildAt(0) as TextView
            styleTitleUnselected(textView, textView.parent as RelativeLayout)
        }
        view?.hideTitleError()
    }

    /**
     * Grey text and grey border for an unselected chip. Four padding values come from the
     * validator's spacing, and only the third of the four margin slots is non-zero.
     */
    fun styleTitleUnselected(textView: TextView, relativeLayout: RelativeLayout) {
        val textPadding = listOf(flightPassengerLogic.spacingMedium,
            flightPassengerLogic.spacingXXSmall, flightPassengerLogic.spacingLarge,
            flightPassengerLogic.spacingXSmall)
        val chipMargins = listOf(0, 0, flightPassengerLogic.spacingSmall, 0)
        view?.styleTitleChip(textView, relativeLayout, R.color.grey_text_dark4, textPadding, R.drawable.border_gray_rounded, chipMargins)
    }

    /**
     * Identical to styleTitleUnselected except for the orange colour and orange border.
     */
    fun styleTitleSelected(textView: TextView, relativeLayout: RelativeLayout) {
        val textPadding = listOf(flightPassengerLogic.spacingMedium,
            flightPassengerLogic.spacingXXSmall, flightPassengerLogic.spacingLarge,
            flightPassengerLogic.spacingXSmall)
        val chipMargins = listOf(0, 0, flightPassengerLogic.spacingSmall, 0)
        view?.styleTitleChip(textView, relativeLayout, R.color.orangish, textPadding, R.drawable.border_orange_rounded, chipMargins)
    }

    /**
     * Drops references to Android views so the presenter does not keep them after the screen goes
     * away. Later view calls become no-ops.
     */
    fun detach() {
        view = null
        passengerContainer = null
    }

    fun setPassengerContainer(container: LinearLayout?) {
        this.passengerContainer = container
    }

    /**
     * Registers the same observer instance that onStop removes, so the subscription matches the
     * component's start/stop cycle.
     */
    override fun onStart() {
        passengerFactory.observePassengerSelection(passengerObserver)
    }

    override fun onStop() {
        passengerFactory.removePassengerObserver(passengerObserver)
    }

    private val passengerObserver = object : Observer<List<PassengerModelView>> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: List<PassengerModelView>) {

        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }
    }

    /**
     * Text watcher helper that inserts slashes while a dd/MM/yyyy date is typed. Typing the third
     * character of "123" turns it into "12/3", and a sixth digit in "12/034" gives "12/03/4". If
     * the text is deleting back to "12/", the trailing slash is removed, giving "12".
     */
    fun formatBirthDate(birthDate: Editable?) {
        if (birthDate.isNullOrEmpty()) return
        // Runs before the insertion check: a slash left at position 3 or 6 is deleted, so the next
        // check sees a digit or a shorter text.
        if (birthDate.length > 0 && (birthDate.length == 3 || birthDate.length == 6) && '/' == birthDate[birthDate.length - 1]) {
            birthDate.delete(birthDate.length - 1, birthDate.length)
        }
        if (birthDate.length > 0 && (birthDate.length == 3 || birthDate.length == 6) &&
            Character.isDigit(birthDate[birthDate.length - 1])) {
            if (Regex('/'.toString()).split(birthDate.toString(), 0).size > 3 &&
                Regex('/'.toString()).split(birthDate.toString(), 0).size > 6) {
                return
            }
            // Inserts the slash before the last typed digit, moving that digit after the
            // separator.
            birthDate.insert(birthDate.length - 1, '/'.toString())
        }
    }

    /**
     * Updates the helper text under the name field. It shows the remaining-length message when
     * getRemainingNameLength returns one and the default description otherwise. An empty or null
     * name leaves the helper unchanged.
     */
    fun updateNameCounter(name: Editable?) {
        if (name.isNullOrEmpty()) return
        val message = flightPassengerLogic.getRemainingNameLength(bookingRulesModelView,
            passengerModelView.passengerType, name.length)
        if (message.isNotNull()) {
            view?.showNameHelperText(R.string.name_remaining_label, message.toString())
        } else {
            view?.showNameHelperText(R.string.transport_order_passenger_name_description, "")
        }
    }

    /**
     * Entry point for the screen. It reads the order, index, booking rules and saved passengers
     * from the Intent, then fills the form either from the order contact or from the order
     * passenger at the index.
     */
    fun loadFromIntent(intent: Intent) {
        // The order detail extra is mandatory: the non-null cast throws when it is absent. The
        // booking rules and passenger list are optional and fall back to null and empty.
        orderDetailModelView = intent.getSerializableExtra("FLIGHT_ORDER_DETAIL_EXTRA") as FlightOrderDetailModelView
        passengerIndex = intent.getIntExtra("EXTRA_INDEX_PASSENGER", PASSENGER_EXTRA)
        bookingRulesModelView = intent.getSerializableExtra("EXTRA_BOOKING_RULES") as? FlightBookingRulesModelView
        passengerList = (intent.getSerializableExtra("EXTRA_LIST_PASSENGER") as? List<PassengerModelView>)
            ?: emptyList()
        val isUsing = intent.getBooleanExtra("EXTRA_SAME_WITH_CONTACT", false)
        // In contact mode the heading and used names are set after loadContactPassenger, which
        // already calls refreshAll. In the other mode the heading and used names are set before
        // refreshAll, so updateNameList can exclude the collected names.
        if (isUsing) {
            contactModelView = orderDetailModelView?.contact
            tripModelView = orderDetailModelView?.trip
            loadContactPassenger()
            updateSeatInfo(isUsing)
            collectExistingNames()
        } else {
            orderDetailModelView?.passenger?.get(passengerIndex)?.let { dest ->
                passengerModelView = dest
                tripModelView = orderDetailModelView?.trip
                updateSeatInfo(isUsing)
                collectExistingNames()
                refreshAll()
            } ?: run {
                FirebaseCrashlytics.getInstance().recordException(NullPointerException())
                view?.finishWithoutPassenger()
            }
        }
    }

    /**
     * Fills the form from the order contact. A saved passenger whose name matches the contact's
     * full name is copied over. Otherwise an adult is built from the contact's name, title and
     * birth date, with nationality looked up from the logged-in user when the form is
     * international.
     */
    private fun loadContactPassenger() {
        contactModelView?.apply {
            val passenger = flightPassengerLogic.findPassengerByName(passengerList, fullName.orEmpty())
            passenger?.apply {
                // copyPassengerFields gets the passenger found by findPassengerByName, so its
                // passport, identity and id data replace the current values.
                copyPassengerFields(passenger)
            } ?: run {
                countryList = countriesFactory.getCountries().orEmpty()
                passengerModelView.name = NameFormatter.toTitleCase(fullName)
                passengerModelView.title = title
                passengerModelView.birthDate = birthDate
                passengerModelView.passengerType = PassengerType.ADULT
                if (isInternational) {
                    if (LoginSession.getEmail().isNotEmpty()) {
                        passengerModelView.country = flightPassengerLogic.findCountryByNationality(countryList, LoginSession.getNationality())
                    }
                }
            }
            refreshAll()
        }
    }

    /**
     * Autofill from a suggestion. Each saved passenger whose name matches the picked text
     * case-insensitively is copied into the form. The current passenger type is written onto the
     * saved entry first, because copyPassengerFields overwrites the type.
     */
    fun onNameItemSelected(parent: AdapterView<*>, position: Int) {
        val nameModel = parent.getItemAtPosition(position) as String
        passengerList.forEachIndexed { _, model ->
            if (model.name.equals(nameModel, true)) {
                model.passengerType = passengerModelView.passengerType
                copyPassengerFields(model)
            }
        }
        updateTitleSelection()
        updateBirthDateView()
        // The passport and country fields are only refreshed for international forms, where they
        // are visible.
        if (isInternational) {
            updatePassportNumberView()
            updatePassportCountryView()
            updateCountryView()
            updatePassportExpiryView()
        }
        updateNameView()
        updateIdentityView()
    }

    /**
     * Case-insensitive lookup of a submitted name in the saved list. On a hit it copies the saved
     * id into passengerModelView as a side effect and stops at the first match.
     */
    private fun findPassengerByName(name: String): Boolean {
        if (passengerList.isNotEmpty()) {
            passengerList.forEachIndexed { _, model ->
                if (name.equals(model.name, true)) {
                    passengerModelView.id = model.id.intOrZero()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Earliest allowed birth date for the type, counted back from the first leg's departure day at
     * midnight, or from now when there is no departure date. For an infant departing on day D,
     * this is D minus 2 years plus 1 day. For a child it is D minus 12 years plus 1 day. The
     * result then goes through getDefaultMinBirthDate with the type's rules, whose returned date
     * replaces it.
     */
    private fun buildMinBirthDate(type: PassengerType?, bookingRulesModelView: FlightBookingRulesModelView?): Calendar {
        val minCalendar = Calendar.getInstance()
        val departs = tripModelView?.departs

        if (departs.isNullOrEmpty().not()) {
            departs?.get(0)?.departDate?.let {
                val departDate2 = departs?.getOrNull(0)?.departDate
                minCalendar.time = departDate2.dateOrNow()
                // HOUR and HOUR_OF_DAY are both zeroed so the departure time of day does not move
                // the age boundary.
                minCalendar.set(Calendar.HOUR, 0)
                minCalendar.set(Calendar.MINUTE, 0)
                minCalendar.set(Calendar.SECOND, 0)
                minCalendar.set(Calendar.HOUR_OF_DAY, 0)
            }
        }
        when (type) {
            PassengerType.INFANT -> {
                minCalendar.add(Calendar.YEAR, -2)
                minCalendar.add(Calendar.DAY_OF_MONTH, 1)
                minCalendar.time = flightPassengerLogic.getDefaultMinBirthDate(bookingRulesModelView?.infantModelView, minCalendar.time)
            }
            PassengerType.CHILD -> {
                minCalendar.add(Calendar.YEAR, -12)
                minCalendar.add(Calendar.DAY_OF_MONTH, 1)
                minCalendar.time = flightPassengerLogic.getDefaultMinBirthDate(bookingRulesModelView?.childModelView, minCalendar.time)
            }
            PassengerType.ADULT -> {
                minCalendar.time = flightPassengerLogic.getDefaultMinBirthDate(bookingRulesModelView?.adultModelView, minCalendar.time)
            }
            else -> {
                //Nothing to do
            }
        }
        return minCalendar
    }

    /**
     * Latest allowed birth date, counted from the same departure day. Infant: the departure day
     * itself. Child: D minus 2 years. Adult: D minus 12 years plus 1 day. Each is then passed
     * through getDefaultMaxBirthDate with the type's rules.
     */
    private fun buildMaxBirthDate(type: PassengerType?, bookingRulesModelView: FlightBookingRulesModelView?): Calendar {
        val calendar = Calendar.getInstance()
        val trips = tripModelView?.departs

        if (trips.isNullOrEmpty().not()) {
            trips?.get(0)?.departDate?.let {
                calendar.time = it.dateOrNow()
                calendar.set(Calendar.HOUR, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
            }
        }
        when (type) {
            PassengerType.INFANT -> {
                calendar.time = flightPassengerLogic.getDefaultMaxBirthDate(bookingRulesModelView?.infantModelView, calendar.time)
            }
            PassengerType.CHILD -> {
                calendar.add(Calendar.YEAR, -2)
                calendar.time = flightPassengerLogic.getDefaultMaxBirthDate(bookingRulesModelView?.childModelView, calendar.time)
            }
            PassengerType.ADULT -> {
                calendar.add(Calendar.YEAR, -12)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.time = flightPassengerLogic.getDefaultMaxBirthDate(bookingRulesModelView?.adultModelView, calendar.time)
            }
            else -> {
                //Nothing to do
            }
        }
        return calendar
    }

    /**
     * Checks the typed birth date against the passenger type's age window and stores it in
     * passengerModelView on success. It returns true without checks when the rules need no birth
     * date, or when the passenger type is none of the three known types.
     */
    private fun validateBirthDate(dateString: String): Boolean {
        val birthDateRequired = flightPassengerLogic.hasBirthDate(bookingRulesModelView, passengerModelView.passengerType)

        if (birthDateRequired.not()) {
            return true
        }

        if (dateString.isEmpty()) {
            view?.showBirthDateError(R.string.empty_birth_date_error)

            return false
        }

        if (DateHelper.isLegalDate(dateString.toString(), "dd/MM/yyyy")) {
            // When a legally formatted date still cannot be parsed, the error shown depends on
            // isValidDateFormat. The text is known to be non-empty at this point.
            val birthDate = DateHelper.dateParseToDate(dateString.toString(), "dd/MM/yyyy")
                ?: return if (dateString.isEmpty() && birthDateRequired) {
                    view?.showBirthDateError(R.string.empty_birth_date_error)
                    false
                } else if (flightPassengerLogic.isValidDateFormat(dateString.toString()) && birthDateRequired) {
                    view?.showBirthDateError(R.string.date_error_invalid_input)
                    false
                } else {
                    view?.showBirthDateError(R.string.empty_birth_date_error)
                    false
                }

            val calendar = Calendar.getInstance().apply { time = birthDate }
            val minBirthDate = buildMinBirthDate(passengerModelView.passengerType, bookingRulesModelView)
            val maxBirthDate = buildMaxBirthDate(passengerModelView.passengerType, bookingRulesModelView)

            when (passengerModelView.passengerType) {
                PassengerType.INFANT -> {
                    // Infant failures use separate messages: a date after the maximum shows the
                    // minimum-age error, and one before the minimum shows the maximum-age error.
                    if (flightPassengerLogic.isDateInRange(calendar.time, minBirthDate.time, maxBirthDate.time)) {
                        passengerModelView.birthDate = birthDate
                        return true
                    }
                    if (calendar.time.after(maxBirthDate.time)) {
                        view?.showBirthDateError(R.string.infant_birth_date_invalid_minimum_error)
                    } else if (calendar.time.before(minBirthDate.time)) {
                        view?.showBirthDateError(R.string.infant_birth_date_invalid_maximum_error)
                    }
                    return false
                }

                PassengerType.CHILD -> {
                    run {
                        if (flightPassengerLogic.isDateInRange(calendar.time, minBirthDate.time, maxBirthDate.time)) {
                            passengerModelView.birthDate = birthDate
                            return true
                        }
                        view?.showBirthDateError(R.string.child_birth_date_invalid_error)
                        return false
                    }
                }

                PassengerType.ADULT -> {
                    run {
                        // Adults have only an upper bound: the birth date must fall strictly
                        // before the maximum, which means the passenger is at least 12 years old
                        // on departure. minBirthDate is not checked here.
                        if ((calendar.time.before(maxBirthDate.time))) {
                            passengerModelView.birthDate = birthDate
                            return true
                        }
                        view?.showBirthDateError(R.string.adult_birth_date_invalid_error)
                        return false
                    }
                }

                else -> return true
            }
        } else {
            view?.showBirthDateError(R.string.invalid_input_date)

            return false
        }
    }

    /**
     * Needed only when the rules require an identity number for this type. An empty value and a
     * value outside the allowed length range show different errors; the range error carries the
     * min and max length texts.
     */
    private fun validateIdentityNumber(identityNumber: String): Boolean {
        val isIdentityRequired = flightPassengerLogic.hasPassengerNik(bookingRulesModelView, passengerModelView.passengerType)

        if (isIdentityRequired) {
            if (identityNumber.isEmpty()) {
                view?.showIdentityError(R.string.passenger_nik_passport_error_empty_message, "", "")

                return false
            }
            if (flightPassengerLogic.isIdentityNumberInRange(identityNumber, bookingRulesModelView, passengerModelView.passengerType).not()) {
                view?.showIdentityError(R.string.passenger_nik_passport_error_less_char_message,
                    flightPassengerLogic.getNikMinLengthText(bookingRulesModelView, passengerModelView.passengerType),
                    flightPassengerLogic.getNikMaxLengthText(bookingRulesModelView, passengerModelView.passengerType))

                return false
            }
        }
        return true
    }

    /**
     * Returns false and shows an error for an empty name, or for one failing the length or
     * alphabet check. The name itself is not stored here.
     */
    private fun validateName(name: String): Boolean {
        if (name.isEmpty()) {
            view?.showNameEmptyError()
            return false
        }
        // Rejected when the length check returns true or the name holds anything but letters and
        // spaces. An empty name is handled above with showNameEmptyError.
        if (flightPassengerLogic.isNameLengthValid(bookingRulesModelView, passengerModelView.passengerType, name.length) || !InputValidator.isAlphaSpace(name)) {
            val nameMessage = flightPassengerLogic.getNameInvalidMessage(bookingRulesModelView, passengerModelView.passengerType)
            view?.showNameInvalidError(nameMessage)
            return false
        }
        return true
    }

    /**
     * Always required when called, with no rule lookup. It fails on an empty value or a length
     * outside the type's passport range, and the range error shows the min and max texts.
     */
    private fun validatePassportNumber(passportNumber: String): Boolean {
        if (passportNumber.isEmpty()) {
            view?.showPassportNumberError(R.string.empty_passport_number, "", "")
            return false
        }
        if (flightPassengerLogic.isPassportNumberLengthValid(bookingRulesModelView, passengerModelView.passengerType, passportNumber).not()) {
            view?.showPassportNumberError(R.string.error_passport_number,
                flightPassengerLogic.getPassportMinLengthText(bookingRulesModelView, passengerModelView.passengerType),
                flightPassengerLogic.getPassportMaxLengthText(bookingRulesModelView, passengerModelView.passengerType))
            return false
        }
        return true
    }

    /**
     * Whether the expiry is checked is decided by hasBirthDate for this passenger type. A legal
     * dd/MM/yyyy date must also pass isValidDateFormat and isPassportValidForTrip against the trip
     * before it is stored in passportExpiryDate.
     */
    private fun validatePassportExpiry(validity: String): Boolean {
        val isRequiredValidityDate = flightPassengerLogic.hasBirthDate(bookingRulesModelView, passengerModelView.passengerType)
        if (isRequiredValidityDate.not()) {
            return true
        }
        if (validity.isEmpty() && isRequiredValidityDate) {
            view?.showPassportExpiryError(R.string.error_passport_period)
            return false
        }
        if (DateHelper.isLegalDate(validity, "dd/MM/yyyy")) {
            val yearPeriod = DateHelper.dateParseToDate(validity, "dd/MM/yyyy")
            // A null passenger type skips the trip check and yields false through booleanOrFalse,
            // so the expiry is then rejected with the period error.
            val isValidMonth = passengerModelView.passengerType?.let {
                flightPassengerLogic.isPassportValidForTrip(yearPeriod, tripModelView, it, bookingRulesModelView)
            }.booleanOrFalse()
            if (flightPassengerLogic.isValidDateFormat(validity).not() && isRequiredValidityDate) {
                view?.showPassportExpiryError(R.string.date_error_invalid_input)
                return false
            }
            if (!isValidMonth) {
                view?.showPassportExpiryError(R.string.error_passport_period_month)
                return false
            }
            passportExpiryDate = yearPeriod
            return true
        } else {
            view?.showPassportExpiryError(R.string.invalid_input_date)
            return false
        }
    }

    /**
     * Rejects an empty selection and any title not found in the resource list for the type,
     * showing the title error in both cases.
     */
    private fun validateTitle(): Boolean {
        // Every type other than ADULT is checked against the infant title list, as in
        // loadTitleOptions. ADULT is checked against arr_contact_title.
        if (passengerModelView.passengerType != PassengerType.ADULT) {
            if (selectedTitle.isNotEmpty()) {
                val getArrayList = AppController.instance.applicationContext.resources.getStringArray(R.array.arr_contact_infan_title)
                if (flightPassengerLogic.containsTitle(selectedTitle, getArrayList)) {
                    return true
                }
            }
            view?.showTitleError()
        } else {
            if (selectedTitle.isNotEmpty()) {
                val getArrayList = AppController.instance.applicationContext.resources.getStringArray(R.array.arr_contact_title)
                if (flightPassengerLogic.containsTitle(selectedTitle, getArrayList)) {
                    return true
                }
            }
            view?.showTitleError()
        }

        return false
    }

    /**
     * The two request codes tell onActivityResult which picker returned. PASSENGER_EXTRA is the
     * index read when the Intent carries no passenger index.
     */
    companion object {
        private const val PICKER_PASSPORT_ISSUER_CODE = 1337
        private const val PICKER_ISSUER_NATIONALITY_CODE = 1338
        private const val PASSENGER_EXTRA = -1
    }
}
