package app.passenger.form

import androidx.lifecycle.ViewModelProvider

import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import app.core.LoginSession
import app.passenger2.PassengerRepository

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.NameFormatter
import com.valteria.android.helpers.UserInfoValidator
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

import javax.inject.Inject

import io.reactivex.Observer

import io.reactivex.disposables.Disposable

/**
 * Presenter for one passenger form: it keeps the passenger being edited, its position in the order
 * and the chosen document type, and pushes field values to the nullable view. loadPassenger must
 * run first, because the passenger property is lateinit and every other method reads it. Between
 * onStart and onStop the repository feeds saved passengers to the observer, which refreshes the
 * name suggestions that selection and contact filling search.
 */
class PassengerFormPresenter(private var view: PassengerView?) : BaseComponent() {

    @Inject
    lateinit var passengerLogic: PassengerHelper

    @Inject
    lateinit var passengerFactory: PassengerRepository

    /**
     * Built once in init, and the same instance is handed to observePassengerSelection and
     * removePassengerObserver, so the stop call can match the start call.
     */
    private var passengerObserver: Observer<List<PassengerModelView>>? = null
    /**
     * Stays null until loadPassenger copies the order from orderStore.
     */
    var orderModel: BusOrderModelView? = null
        private set

    private var contact: ContactModelView? = null

    /**
     * Set only by loadPassenger with non-null args; any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var passenger: PassengerModelView

    /**
     * Returned to the view with the saved passenger and used in the contact check.
     */
    private var passengerIndex: Int = 0
    /**
     * Selects which passenger field holds the document number: 0 identity, 1 driving license, 2
     * passport, 3 other, as mapped in setDocumentType and submitPassenger.
     */
    private var documentType: Int = 0

    /**
     * Empty until the first onNext, so selectPassengerByName does nothing before saved passengers
     * arrive.
     */
    private var passengers: List<PassengerModelView> = emptyList()
    /**
     * Names already in the order; a null name becomes "" so the list keeps one entry per order
     * passenger.
     */
    private var passengerNames: List<String> = emptyList()

    /**
     * Must be non-empty for submitPassenger to accept the form.
     */
    var title: String = ""
    /**
     * When false, document validation always passes, no document number is stored, and
     * showDocumentNumber clears the form instead.
     */
    private var documentEnabled: Boolean = true

    /**
     * The view model is keyed on the application instance, so this presenter reads and writes the
     * same BusOrderViewModel as other code using that owner.
     */
    private val orderStore = ViewModelProvider(AppController.instance, AppController.instance.viewModelFactory)
        .get(BusOrderViewModel::class.java)

    init {
        // Injection comes before anything else so passengerLogic and passengerFactory are set;
        // initObserver only builds the observer and does not subscribe.
        AppController.appComponent.inject(this)
        initObserver()
    }

    /**
     * Pushes the loaded passenger into the view: title index, name, contact check, then the
     * document number that matches selectedId.
     */
    private fun applyPassengerToView() {
        this.view?.showFieldError(passengerLogic.getTitleIndex(passenger.title))
        this.view?.showWarning(passenger.name.orEmpty())
        this.checkDuplicatePassenger()
        this.view?.showEmptyState()
        this.view?.showInfoDialog(passenger.title ?: "")
        this.showDocumentNumber()
    }

    fun loadPassenger(args: PassengerModelView?, index: Int, documentEnabled: Boolean) {
        // A null args leaves all state unchanged and the passenger uninitialized.
        args?.let { it ->
            this.passenger = it
            this.passengerIndex = index
            this.documentEnabled = documentEnabled
            this.orderModel = this.orderStore.busOrder
            val orderDetail = this.orderModel?.orderDetail
            // For order passengers named "Ana" and null this yields ["Ana", ""].
            this.passengerNames = orderDetail?.passenger?.map { passenger ->
                passenger.name ?: ""
            } ?: emptyList()
            this.contact = orderDetail?.contact
            this.setDefaultContact()
            this.applyPassengerToView()
        }
    }

    private fun setDefaultContact() {
        // An empty token is passed when the session credentials are incomplete.
        val token = if (LoginSession.isCredentialsComplete()) LoginSession.getToken() else ""
        passengerFactory.deletePassenger(token)
    }

    private fun initObserver() {
        if (passengerObserver == null) {
            passengerObserver = object : Observer<List<PassengerModelView>> {
                override fun onNext(t: List<PassengerModelView>) {
                    // Names are cleaned in place before the list replaces the previous one.
                    this@PassengerFormPresenter.passengers = t.formatPassengerNames()
                    this@PassengerFormPresenter.updateNameSuggestions()
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                // Errors are dropped, so passengers keeps its last emitted value.
                override fun onError(e: Throwable) {}
            }
        }
    }

    /**
     * Mutates each element and returns the same list; when the formatter returns an empty string
     * the original name is kept.
     */
    private fun List<PassengerModelView>.formatPassengerNames(): List<PassengerModelView> {
        forEach { passenger ->
            val cleanedName = passengerLogic.formatPassengerName(passenger)
            if (cleanedName.isNotEmpty()) passenger.name = cleanedName
        }
        return this
    }

    private fun updateNameSuggestions() {
        // Offers only saved names that are not already used in this order.
        val names = passengerLogic.getNamesNotIn(passengerNames, passengers)
        this.view?.showPassengerNames(names)
    }

    private fun checkDuplicatePassenger() {
        // The view's clearForm runs when passengerLogic judges the contact invalid for this
        // passenger index.
        if (passengerLogic.isContactInvalid(passengerIndex, contact)) {
            this.view?.clearForm()
        }
    }

    /**
     * A saved passenger whose name matches the contact's full name is copied in with its document;
     * otherwise only name, title and birth date come from the contact. With no contact the lookup
     * uses "".
     */
    private fun fillPassengerFromContact() {
        val existingPassenger = passengerLogic.findPassengerByName(passengers, contact?.fullName ?: "")
        existingPassenger?.let {
                this.passenger = passengerLogic.copyPassengerData(it, passenger)
                this.showDocumentNumber()
            } ?: run {
                passenger.name = contact?.fullName
                passenger.title = contact?.title
                passenger.birthDate = contact?.birthDate
            }

        this.view?.showFieldError(passengerLogic.getTitleIndex(passenger.title))
        this.view?.showWarning(passenger.name.orEmpty())
    }

    /**
     * Document numbers are left as they are; only name, title and birth date are reset.
     */
    private fun clearPassenger() {
        passenger.name = ""
        passenger.title = ""
        passenger.birthDate = null
        this.view?.showFieldError(0)
        this.view?.showErrorMessage(0, "")
        this.view?.showWarning(passenger.name.orEmpty())
    }

    private fun selectPassenger(index: Int) {
        // The form's passengerType is written onto the saved entry first so the copy keeps it; the
        // saved list element itself is changed.
        passengers[index].passengerType = passenger.passengerType
        passenger = passengerLogic.copyPassengerData(passengers[index], passenger)
        this.view?.showFieldError(passengerLogic.getTitleIndex(passenger.title))
        this.view?.showWarning(passenger.name.orEmpty())
        this.showDocumentNumber()
    }

    fun saveOrder(savedOrderModelView: BusOrderModelView) {
        orderStore.busOrder = savedOrderModelView
    }

    fun setDocumentType(documentType: Int) {
        this.documentType = documentType
        // Values outside 0..3 are stored but show nothing; validation then uses the general ID
        // rules.
        when (documentType) {
            0 -> this.view?.showErrorMessage(0, passenger.identityNumber.orEmpty())
            1 -> this.view?.showErrorMessage(1, passenger.drivingLicenseNumber.orEmpty())
            2 -> this.view?.showErrorMessage(2, passenger.passportNumber.orEmpty())
            3 -> this.view?.showErrorMessage(3, passenger.otherLicenseNumber.orEmpty())
        }
    }

    fun setFillFromContact(fill: Boolean) {
        if (fill) fillPassengerFromContact() else clearPassenger()
    }

    /**
     * Example: saved names ["Budi", "Ana"], name "ana", position 0 gives index 1. With no match
     * the given position is used and must be a valid index into passengers.
     */
    fun selectPassengerByName(name: String, position: Int) {
        if (passengers.isNotEmpty()) {
            var index = position
            // The first saved passenger with the same name wins over the given position
            for (i in passengers.indices) {
                if (name.equals(passengers[i].name, ignoreCase = true)) {
                    index = i
                    break
                }
            }
            this.selectPassenger(index)
        }
    }

    private fun validateName(name: String): Boolean {
        return when {
            name.isEmpty() -> {
                this.view?.hideLoading()
                false
            }
            // Valid names have 3 to 40 characters and pass isAlphaSpace, so "Al" is rejected.
            name.length < 3 || name.length > 40 || !InputValidator.isAlphaSpace(name) -> {
                this.view?.showProgress()
                false
            }
            else -> true
        }
    }

    /**
     * Branches are tested in order and the first failure sets the view's message. Type 3 or any
     * unknown type reaches the general checks: empty fails, isValidUserId passes, anything else
     * shows error_id_less_than_5.
     */
    private fun validateDocument(document: String, documentType: Int): Boolean {
        return when {
            !documentEnabled -> true
            documentType == 0 && !UserInfoValidator.isNotEmpty(document) -> {
                this.view?.selectTitle(R.string.passenger_nik_error_empty_message_abbreviation)
                false
            }
            documentType == 0 && !UserInfoValidator.isValidIdCardNumber(document) -> {
                this.view?.selectTitle(R.string.passenger_nik_error_less_char_message_abbreviation)
                false
            }
            documentType == 1 && !UserInfoValidator.isNotEmpty(document) -> {
                this.view?.selectTitle(R.string.passenger_sim_error_empty_message)
                false
            }
            documentType == 1 && !UserInfoValidator.isValidAccountNumber(document) -> {
                this.view?.selectTitle(R.string.passenger_sim_error_less_char_message)
                false
            }
            documentType == 2 && !UserInfoValidator.isNotEmpty(document) -> {
                this.view?.selectTitle(R.string.passenger_passport_error_empty_message)
                false
            }
            documentType == 2 && !UserInfoValidator.isValidPhoneNumber(document) -> {
                this.view?.selectTitle(R.string.passenger_passport_error_less_char_message)
                false
            }
            !UserInfoValidator.isNotEmpty(document) -> {
                this.view?.selectTitle(R.string.passenger_id_empty_error)
                false
            }
            UserInfoValidator.isValidUserId(document) -> true
            else -> {
                this.view?.selectTitle(R.string.error_id_less_than_5)
                false
            }
        }
    }

    private fun hasMatchingPassenger(name: String): Boolean {
        // Case-insensitive match against saved passengers decides update versus insert.
        return (passengers.firstOrNull { passenger -> passenger.name.equals(name, ignoreCase = true) }).isNotNull()
    }

    private fun savePassenger(name: String) {
        val token = if (LoginSession.isCredentialsComplete()) LoginSession.getToken() else ""
        // An existing saved name is updated with savePassenger; a new one is added with
        // insertPassenger.
        if (hasMatchingPassenger(name)) {
            passengerFactory.savePassenger(passenger, token)
        } else {
            passengerFactory.insertPassenger(passenger, token)
        }
    }

    fun submitPassenger(fullName: String, documentNumber: String) {
        // All three checks run before the combined test so each one reports its own message to the
        // view.
        val isFullNameValid = validateName(fullName)
        val isTitleValid = title.isNotEmpty()
        val isDocumentValid = validateDocument(documentNumber, documentType)

        if (isFullNameValid && isTitleValid && isDocumentValid) {
            // The name is stored title-cased, and isAdult is always set to true on a valid submit.
            passenger.name = NameFormatter.toTitleCase(fullName)
            passenger.title = title
            passenger.isDataVerified = true
            passenger.isAdult = true

            if (documentEnabled) {
                passenger.selectedId = documentType
                when (documentType) {
                    0 -> passenger.identityNumber = documentNumber
                    1 -> passenger.drivingLicenseNumber = documentNumber
                    2 -> passenger.passportNumber = documentNumber
                    3 -> passenger.otherLicenseNumber = documentNumber
                }
            }
            // Matching uses the raw fullName, which is safe against the title-cased stored name
            // because comparison ignores case.
            savePassenger(fullName)
            view?.showPassengerDetail(passenger, passengerIndex)
        }
    }

    private fun showDocumentNumber() {
        if (documentEnabled) {
            // selectedId 0 or any unknown value shows the identity number.
            when (passenger.selectedId) {
                1 -> this.view?.showErrorMessage(1, passenger.drivingLicenseNumber.orEmpty())
                2 -> this.view?.showErrorMessage(2, passenger.passportNumber.orEmpty())
                3 -> this.view?.showErrorMessage(3, passenger.otherLicenseNumber.orEmpty())
                else -> this.view?.showErrorMessage(0, passenger.identityNumber.orEmpty())
            }
        } else {
            this.view?.clearForm()
        }
    }

    /**
     * Paired with onStop; suggestions update only while started.
     */
    override fun onStart() {
        passengerFactory.observePassengerSelection(passengerObserver)
    }

    override fun onStop() {
        passengerFactory.removePassengerObserver(passengerObserver)
    }

    /**
     * Builds the passenger-data analytics event from the first depart and return trips. Fares are
     * price truncated to Int, null as 0, times passengerCount: price 150000 with 2 passengers
     * gives departFare 300000; a return price 120000 gives totalHarga 540000.
     */
    private fun trackBusPassengerData() {
        val order = orderModel?.orderDetail as BusOrderDetailModelView
        val departBusSchedule = order.trip?.departs?.firstOrNull() as? BusTripDetailModelView

        // Becomes "departOperator-returnOperator" when a return trip is present.
        var operatorDepart = departBusSchedule?.bus?.busOperator?.name
        val departFare = departBusSchedule?.price?.toInt().intOrZero().times(order.passengerCount)
        val departPoint = "${departBusSchedule?.departPoint?.id}-${departBusSchedule?.arrivalPoint?.id}"
        val departDate = DateHelper.dateParseToString(departBusSchedule?.departDate, "yyyy-MM-dd HH:mm:ss")
        val passengerQty = order.passengerCount
        val hasReturn = order.tripSearch?.isRoundTrip.booleanOrFalse()
        var isHasReturn = "0"
        var returnPoint = ""
        var returnDate = ""
        var totalHarga = departFare
        // Return fields are filled only when the search is a round trip and returns is non-empty;
        // otherwise isHasReturn stays "0" and return strings stay empty.
        if (hasReturn && order.trip?.returns?.isNotEmpty() == true) {
            val returnBusSchedule = order.trip?.returns?.firstOrNull() as? BusTripDetailModelView
            val operatorReturn = "${operatorDepart}-${returnBusSchedule?.bus?.busOperator?.name}"
            operatorDepart = operatorReturn
            returnPoint = "${returnBusSchedule?.departPoint?.id}-${returnBusSchedule?.arrivalPoint?.id}"
            returnDate = DateHelper.dateParseToString(returnBusSchedule?.departDate, "yyyy-MM-dd HH:mm:ss")
            val returnFare = returnBusSchedule?.price?.toInt().intOrZero().times(order.passengerCount)
            totalHarga = departFare.plus(returnFare)
            isHasReturn = "1"
        }

        // Arguments are positional; empty strings fill unused slots, and totalHarga minus
        // departFare sends the return fare, 240000 in the example above, or 0.
        AnalyticsTracker.logEighteenFieldEvent(
            "Bus",
            "BubesPassengerData",
            "",
            operatorDepart,
            departPoint,
            returnPoint,
            departFare.toString(),
            (totalHarga - departFare).toString(),
            departDate,
            returnDate,
            "",
            "",
            passengerQty.toString(),
            "",
            "",
            order.orderNumber,
            isHasReturn,
            ""
        )
    }

    fun onPassengerDataSent() {
        // The screen event is logged before the detailed passenger-data event.
        AnalyticsTracker.logScreenOnlyEvent("BubesPassengerData")
        trackBusPassengerData()
    }

    fun detachView() {
        // After this every view call becomes a no-op through the safe calls, while presenter state
        // is kept.
        this.view = null
    }
}
