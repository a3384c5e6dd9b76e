/*
 * Runs the train-booking passenger form. It reads the passenger, contact, position and order from
 * an Intent, picks the adult or infant title and ID-type lists, and fills a PassengerListView.
 * Saved passengers arrive through an RxJava Observer that is registered with PassengerRepository
 * in onStart and removed in onStop; each emission replaces the cached list, shortens the names and
 * shows the ones not already in the order. createDataInfant validates the name, title and ID
 * number, writes them into the current passenger and hands a Bundle back to the view, and only the
 * adult path also saves to the repository. initData must run first, because every form action
 * reads the state it sets.
 */
package app.passengers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.core.BaseComponent
import app.core.LoginSession
import app.items.ItemSource
import app.passenger2.PassengerRepository
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.UserInfoValidator
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.isOne
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import javax.inject.Inject

/**
 * view is nullable so that untrack can drop it; every call on it uses ?., so once it is null those
 * calls do nothing.
 */
class TrainPassengerPresenter(private var view: PassengerListView?) : BaseComponent() {
    @Inject
    lateinit var trainPassengerLogic: PassengerNameHelper

    @Inject
    lateinit var passengerFactory: PassengerRepository

    @Inject
    lateinit var trainPassengerFirebaseFactory: ItemSource

    /**
     * The passenger being edited. It is replaced by the result of copyPassengerFields when a saved
     * passenger or a contact match is chosen.
     */
    private var passenger: PassengerModelView? = null
    private var trainOrder: TrainOrderDetailModelView? = null
    /**
     * The latest list from the repository observer. It stays null until the first onNext, so
     * duplicate checks and name selection find nothing before then.
     */
    private var passengers: List<PassengerModelView>? = null
    /**
     * Holds the value of EXTRA_INDEX_PASSENGER, or -1 when that extra is missing; nextStepForm and
     * the returned Bundle use it.
     */
    private var index: Int = 0
    private var contactData: ContactModelView? = null
    private var passengerObserver: Observer<List<PassengerModelView>>? = null
    // Set when no ID types are available; ID validation is then skipped
    private var isIdDataEmpty: Boolean = false
    /**
     * Names already in the order; excludePassengerNames filters these out of the selectable list.
     */
    private var passengerNameList: ArrayList<String>? = arrayListOf()
    /**
     * The lowercased ID type set by changeSelectedId. While it is empty, isValidId runs only the
     * generic checks and the data methods store the number in identityNumber.
     */
    private var idType: String = ""
    /**
     * Taken from the passenger in init. It picks the title array, the ID-type list and which data
     * method createDataInfant calls.
     */
    private var isAdult = true
    /**
     * Read once at construction from the ItemSource: primaryItems for adults and secondaryItems
     * for infants.
     */
    private var idTypeAdultList: List<String>
    private var idTypeBabyList: List<String>

    /**
     * Injection must come first, because the two lists are read from the injected ItemSource;
     * createObserver only builds the observer, and the subscription starts in onStart.
     */
    init {
        AppController.appComponent.inject(this)
        createObserver()
        idTypeAdultList = trainPassengerFirebaseFactory.primaryItems
        idTypeBabyList = trainPassengerFirebaseFactory.secondaryItems
    }

    private fun init(intent: Intent) {
        passengerNameList = intent.getStringArrayListExtra("orderPassenger")
        passenger = intent.getSerializableExtra("EXTRA_PASSENGER_MODEL") as PassengerModelView?
        contactData = intent.getSerializableExtra("EXTRA_CONTACT_DATA") as ContactModelView?
        index = intent.getIntExtra("EXTRA_INDEX_PASSENGER", -1)
        // The non-null cast makes this extra a precondition; a missing or null value throws here.
        trainOrder = intent.getSerializableExtra("trainOrderDetailModelView") as TrainOrderDetailModelView
        // A missing passenger yields false, so the infant lists are used.
        isAdult = passenger?.isAdult.booleanOrFalse()
        checkPersistIdTypeData()
    }

    /**
     * Deletes the stored passenger for the login token, or for an empty token when the credentials
     * are incomplete; insertToFactory keys its writes the same way.
     */
    private fun checkPersistIdTypeData() {
        if (LoginSession.isCredentialsComplete()) {
            passengerFactory.deletePassenger(LoginSession.getToken())
        } else {
            passengerFactory.deletePassenger("")
        }
    }

    /**
     * The title array is sent before the ID-type setup; the keyboard is hidden last.
     */
    private fun setUpPage() {
        checkPassengerTitles()
        selectIdTypeComponent()
        view?.hideKeyboard()
    }

    /**
     * Clears the name, title and birth date in place and resets the title selection to index 0;
     * the toast then receives the now-empty name.
     */
    private fun clearPassengerData() {
        passenger?.let {
            it.name = ""
            it.title = ""
            it.birthDate = null
        }
        view?.showFieldError(0)
        view?.setName("")
        view?.showToast(passenger?.name ?: "")
    }

    /**
     * With exactly one ID type the view gets showProgress and no stored type is restored; with
     * several, selectPersistIdType picks the one matching the passenger's data. With none,
     * isIdDataEmpty makes isValidId accept any number.
     */
    private fun selectIdTypeComponent() {
        val idItems = if (isAdult) idTypeAdultList else idTypeBabyList
        if (idItems.isNotEmpty()) {
            view?.showSuggestions(idItems)
            if (isOne(idItems.size)) {
                view?.showProgress()
            } else {
                selectPersistIdType()
            }
            checkPassengerRule()
        } else {
            isIdDataEmpty = true
            view?.showDatePicker()
        }
    }

    /**
     * Reads the passenger's own isAdult flag rather than the field, so it reflects whatever
     * copyPassengerFields last wrote.
     */
    private fun checkPassengerRule() {
        passenger?.let {
            if (it.isAdult) {
                view?.showTitleResource(R.string.train_passenger_rule_adult_sc)
            } else {
                view?.showTitleResource(R.string.train_passenger_rule_infant_sc)
            }
        }
    }

    /**
     * The title array resource for the current age group goes to view.showErrorResource, and
     * findTitleIndex later indexes into the same array.
     */
    private fun checkPassengerTitles() {
        val baby = if (isAdult) {
            R.array.title_data_pemesanan
        } else {
            R.array.infant_title
        }
        view?.showErrorResource(baby)
    }

    /**
     * Passes the position of the passenger's title in the current title array, or 0 when there is
     * no passenger.
     */
    private fun selectTitleComponent() {
        if (passenger.isNotNull()) {
            view?.showFieldError(findTitleIndex(passenger?.title ?: ""))
        } else {
            view?.showFieldError(0)
        }
    }

    /**
     * The null guard builds the observer only once, so onStart and onStop register and remove the
     * same instance. onError and onComplete do nothing, which leaves the last cached list in
     * place.
     */
    private fun createObserver() {
        if (passengerObserver == null) {
            passengerObserver = object : Observer<List<PassengerModelView>> {
                override fun onSubscribe(d: Disposable) {}

                // Names are shortened in place before the selectable list is built, so the view
                // shows the shortened forms.
                override fun onNext(t: List<PassengerModelView>) {
                    passengers = t
                    changeCurrentPassengerName()
                    showSelectablePassenger()
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

            }
        }
    }

    /**
     * Overwrites each cached passenger's name with getShortenedName whenever that result is
     * non-empty, changing the emitted objects themselves. The loop variable index shadows the
     * field of the same name, and only its value is used.
     */
    private fun changeCurrentPassengerName() {
        passengers?.let {
            for (index in it.withIndex()) {
                val name = trainPassengerLogic.getShortenedName(index.value)
                if (name.isNotEmpty()) {
                    index.value.name = name
                }
            }

        }
    }

    /**
     * Infant titles matching "Nyonya" in any case map straight to 1. Otherwise the title is
     * compared case-sensitively against the resource array and its position is returned: in the
     * array [a, b, c], "c" gives 2. No match gives 0.
     */
    private fun findTitleIndex(title: String): Int {
        var typeId = 0
        if (isAdult.not() && title.equals("Nyonya", true)) {
            typeId = 1
        } else {
            val resId = if (isAdult) R.array.title_data_pemesanan else R.array.infant_title
            val list = AppController.appContext.resources.getStringArray(resId)
            list.forEach {
                if (title == it) {
                    return typeId
                } else {
                    typeId++
                }
            }
            // The loop leaves typeId equal to the array size, so it is reset to give 0 for an
            // unmatched title.
            typeId = 0
        }
        return typeId
    }

    /**
     * The first non-empty source wins, in this order: the explicit selectedIdValue, then
     * identityNumber, driving licence, passport and other licence. If none is set, idType is left
     * unchanged.
     */
    private fun selectPersistIdType() {
        passenger?.let {
            when {
                it.selectedIdValue.isNullOrEmpty().not() -> selectIdType(it.selectedIdValue ?: "")
                it.identityNumber.isNullOrEmpty().not() -> selectIdType("nik")
                it.drivingLicenseNumber.isNullOrEmpty().not() -> selectIdType("sim")
                it.passportNumber.isNullOrEmpty().not() -> selectIdType("paspor")
                it.otherLicenseNumber.isNullOrEmpty().not() -> selectIdType("lainnya")
            }
        }
    }

    /**
     * The local isEmpty holds the result of isNotEmpty. An empty name calls showEmptyMessage, and
     * a non-empty name that fails isValidName calls view.onFormValid; the method returns true only
     * when both checks pass.
     */
    private fun isValidName(name: String): Boolean {
        val isEmpty = trainPassengerLogic.isNotEmpty(name)
        if (isEmpty.not()) {
            view?.showEmptyMessage()
        } else if (trainPassengerLogic.isValidName(name)) {
            return true
        } else {
            view?.onFormValid()
        }
        return false
    }

    /**
     * The branch order matters. "nik", "sim" and "paspor" each get their own empty and format
     * checks, then every type falls through to the generic empty check and isValidUserId. For
     * example, "sim" with a number that passes isValidAccountNumber still returns the result of
     * isValidUserId. Each error resource goes to view.setTitleIndex.
     */
    private fun isValidId(idNumber: String): Boolean {
        if (isIdDataEmpty) {
            return true
        } else if (idType == "nik" && UserInfoValidator.isNotEmpty(idNumber).not()) {
            view?.setTitleIndex(R.string.passenger_nik_error_empty_message_abbreviation)
        } else if (idType == "nik" && UserInfoValidator.isValidIdCardNumber(idNumber).not()) {
            view?.setTitleIndex(R.string.passenger_nik_error_less_char_message_abbreviation)
        } else if (idType == "sim" && UserInfoValidator.isNotEmpty(idNumber).not()) {
            view?.setTitleIndex(R.string.passenger_sim_error_empty_message)
        } else if (idType == "sim" && UserInfoValidator.isValidAccountNumber(idNumber).not()) {
            view?.setTitleIndex(R.string.passenger_sim_error_less_char_message)
        } else if (idType == "paspor" && UserInfoValidator.isNotEmpty(idNumber).not()) {
            view?.setTitleIndex(R.string.passenger_passport_error_empty_message)
        } else if (idType == "paspor" && UserInfoValidator.isValidPhoneNumber(idNumber).not()) {
            view?.setTitleIndex(R.string.passenger_passport_error_less_char_message)
        } else if (UserInfoValidator.isNotEmpty(idNumber).not()) {
            view?.setTitleIndex(R.string.passenger_id_empty_error)
        } else if (UserInfoValidator.isValidUserId(idNumber)) {
            return true
        } else {
            view?.setTitleIndex(R.string.error_id_train_less_than_5)
        }
        return false
    }

    /**
     * The && short-circuits, so a bad name stops the ID check and only the name error appears. An
     * unknown idType stores the number in identityNumber. Unlike getDataAdult, this path never
     * writes to the repository.
     */
    private fun getInfantData(value: String, name: String, idNumber: String) {
        if (isValidName(name) && value.isNotEmpty() && isValidId(idNumber)) {
            passenger?.let {
                it.title = value
                it.name = TextFormatter.toTitleCase(name)
                it.isDataVerified = true
                it.isAdult = false
                it.selectedIdValue = idType

                when (idType) {
                    "paspor" -> it.passportNumber = idNumber
                    "lainnya" -> it.otherLicenseNumber = idNumber
                    "nik" -> it.identityNumber = idNumber
                    "sim" -> it.drivingLicenseNumber = idNumber
                    else -> it.identityNumber = idNumber
                }
            }

            // The Bundle reuses the intent keys read in init, handing the position and the edited
            // passenger back through view.restoreState.
            val data = Bundle()
            data.putSerializable("EXTRA_INDEX_PASSENGER", index)
            data.putSerializable("EXTRA_PASSENGER_MODEL", passenger)
            view?.restoreState(data)
        }

    }


    /**
     * Dispatches on isAdult rather than on the method name, and reorders the arguments so that
     * title becomes the value parameter.
     */
    fun createDataInfant(name: String, id: String, title: String) {
        if (isAdult) {
            getDataAdult(title, name, id)
        } else {
            getInfantData(title, name, id)
        }
    }

    private fun getDataAdult(value: String, name: String, idNumber: String) {
        if (isValidName(name) && value.isNotEmpty() && isValidId(idNumber)) {
            passenger?.let {
                it.name = TextFormatter.toTitleCase(name)
                it.title = value
                it.isDataVerified = true
                it.isAdult = true
                it.selectedIdValue = idType

                when (idType) {
                    "paspor" -> it.passportNumber = idNumber
                    "lainnya" -> it.otherLicenseNumber = idNumber
                    "nik" -> it.identityNumber = idNumber
                    "sim" -> it.drivingLicenseNumber = idNumber
                    else -> it.identityNumber = idNumber
                }
            }
            // Runs only after validation succeeds. It uses the raw typed name, not the title-cased
            // one, for the duplicate lookup.
            insertToFactory(name)
            val data = Bundle()
            data.putSerializable("EXTRA_INDEX_PASSENGER", index)
            data.putSerializable("EXTRA_PASSENGER_MODEL", passenger)
            view?.restoreState(data)
        }
    }

    /**
     * Chooses between savePassenger and insertPassenger using a case-insensitive name match
     * against the cached list, whose names may have been shortened by changeCurrentPassengerName.
     */
    private fun insertToFactory(name: String) {
        val token = if (LoginSession.isCredentialsComplete()) {
            LoginSession.getToken()
        } else {
            ""
        }

        if (checkExistingName(name)) {
            passengerFactory.savePassenger(passenger, token)
        } else {
            passengerFactory.insertPassenger(passenger, token)
        }
    }

    /**
     * A null list gives false, so before the first emission every save becomes an insert.
     */
    private fun checkExistingName(name: String): Boolean {
        return passengers?.findLast { it.name.equals(name, true) }.isNotNull()
    }

    /**
     * After this, every view call is a no-op, but the observer stays registered until onStop.
     */
    fun untrack() {
        view = null
    }

    override fun onStart() {
        passengerFactory.observePassengerSelection(passengerObserver)
    }

    override fun onStop() {
        passengerFactory.removePassengerObserver(passengerObserver)
    }

    /**
     * A null intent does nothing. Otherwise the order is: init reads the extras, setUpPage
     * configures the lists, and postView fills the fields.
     */
    fun initData(intent: Intent?) {
        intent?.let {
            init(it)
            setUpPage()
            postView()
        }
    }

    private fun postView() {
        selectTitleComponent()
        passenger?.let { view?.showToast(it.name ?: "") }
        nextStepForm()
    }

    /**
     * Examples: with index 0 and a contact, no button appears; with index 0 and no contact, it
     * shows; with index 2, it always shows.
     */
    private fun nextStepForm() {
        if (index > 0 || contactData == null) {
            view?.showAddButton()
        }
    }

    /**
     * idType is updated even when there is no passenger. Each known type passes its own number to
     * setMaxPassengers, shows the stored number for that type and calls a different view method.
     * Unknown types change nothing on the view.
     */
    fun changeSelectedId(idData: String) {
        idType = idData.lowercase()
        passenger?.let {
            when (idType) {
                "nik" -> {
                    view?.setMaxPassengers(16)
                    view?.setName(it.identityNumber ?: "")
                    view?.showSaveSuccess()
                }
                "sim" -> {
                    view?.setMaxPassengers(14)
                    view?.setName(it.drivingLicenseNumber ?: "")
                    view?.clearForm()
                }
                "paspor" -> {
                    view?.setMaxPassengers(15)
                    view?.setName(it.passportNumber ?: "")
                    view?.hideProgress()
                }
                "lainnya" -> {
                    view?.setMaxPassengers(20)
                    view?.setName(it.otherLicenseNumber ?: "")
                    view?.finishScreen()
                }
                else -> {}
            }
        }
    }

    /**
     * The local passengers shadows the field; only the filtered result reaches view.showNames.
     */
    private fun showSelectablePassenger() {
        val passengers = trainPassengerLogic.excludePassengerNames(passengerNameList, passengers)
        view?.showNames(passengers)
    }

    /**
     * Only the list is lowercased, so value must already be lowercase. If the list is ["Nik",
     * "Sim"], "paspor" is ignored and idType stays unchanged.
     */
    private fun selectIdType(value: String) {
        val idItems = if (isAdult) idTypeAdultList else idTypeBabyList
        val idList = idItems.map { it.lowercase() }
        if (idList.contains(value)) {
            changeSelectedId(value)
            view?.showNameError(value)
        }
    }

    fun persistData(isCheck: Boolean) {
        if (isCheck) {
            getContactData()
        } else {
            clearPassengerData()
        }
    }

    /**
     * When a saved passenger has the contact's full name, its fields are copied in and its ID type
     * is restored. Otherwise the contact's name, title and birth date are written directly and the
     * name field is cleared. Both paths then reselect the title and show the name.
     */
    private fun getContactData() {
        val contactName = contactData?.fullName ?: ""
        val passenger = trainPassengerLogic.findPassengerByName(passengers, contactName)

        if (passenger.isNotNull()) {
            selectPassenger(passenger ?: PassengerModelView())
            if (this.passenger != null) {
                selectPersistIdType()
            }
        } else {
            this.passenger?.let {
                it.name = contactData?.fullName
                it.title = contactData?.title
                it.birthDate = contactData?.birthDate
            }
            view?.setName("")
        }
        selectTitleComponent()
        view?.showToast(this.passenger?.name ?: "")
    }

    fun selectPassengerName(view: View, position: Int) {
        // The clicked view must be a TextView, or the cast throws. The name is matched
        // case-insensitively against the whole cached list, the last match wins, and position is
        // used only when nothing matches.
        val clickedName = (view as TextView).text.toString()
        var currentIndex = position
        passengers?.let {
            for (item in it.withIndex()) {
                if (item.value.isNotNull() && clickedName.equals(item.value.name, true)) {
                    currentIndex = item.index
                }
            }
        }
        selectPassenger(currentIndex)
    }

    private fun selectPassenger(position: Int) {
        // Copies the current passengerType onto the chosen cached passenger before the field copy,
        // so the type being edited is kept. position must be inside the list.
        passengers?.get(position)?.passengerType = passenger?.passengerType
        selectPassenger(passengers?.get(position) ?: PassengerModelView())

        selectTitleComponent()
        view?.showToast(passenger?.name ?: "")

        if (passenger.isNotNull()) {
            selectPersistIdType()
        }

    }

    /**
     * The result of copyPassengerFields replaces the edited passenger.
     */
    private fun selectPassenger(passengerModelView: PassengerModelView) {
        passenger = trainPassengerLogic.copyPassengerFields(passengerModelView, passenger)
    }


    /**
     * Logs the screen on its own first; the detailed event needs a non-empty departs list, whose
     * first entry is cast to TrainTripDetailModelView.
     */
    fun onTrackScreen() {
        val tag = "TrainBookingPassengerData"
        val tracker = AnalyticsTracker
        tracker.logScreenOnlyEvent(tag)
        if (trainOrder.isNotNull()) {
            (trainOrder?.trip?.departs?.get(0) as TrainTripDetailModelView).let {
                var segmentId = it.train.id
                var segmentName = it.train.name
                // The total is the adult fare times passengerCount, so 150000 × 2 gives 300000.
                val price = it.train.priceAdult * trainOrder?.passengerCount.intOrZero()
                var reductionPrice = 0L
                val routeCode = "${it.departStation.code}-${it.arrivalStation.code}"
                val departDate = DateHelper.dateParseToString(it.departDate, "yyyy-MM-dd HH:mm:ss")
                val adult = trainOrder?.tripSearch?.adultNumber.intOrZero()
                val child = trainOrder?.tripSearch?.infantNumber.intOrZero()
                // Built as adult/infant, so two adults and one infant give "2/1".
                val paxCount = "$adult/$child"
                var returnDate = ""
                var returnRouteCode = ""
                // For a round trip with return legs, the return train's id and name are joined
                // with "-", the return route and date are filled in, and the return total goes
                // into the reductionPrice slot.
                if (trainOrder?.isRoundTrip.booleanOrFalse()) {
                    if (trainOrder?.trip?.returns.isNullOrEmpty().not()) {
                        (trainOrder?.trip?.returns?.get(0) as TrainTripDetailModelView).let { route ->
                            val trainId = route.train.id
                            segmentId = "$segmentId-$trainId"
                            segmentName = "$segmentName-${route.train.name}"
                            returnRouteCode = "${route.departStation.code}-${route.arrivalStation.code}"
                            val returnPrice = route.train.priceAdult * trainOrder?.passengerCount.intOrZero()
                            reductionPrice = returnPrice
                            returnDate = DateHelper.dateParseToString(route.departDate, "yyyy-MM-dd HH:mm:ss")
                        }
                    }
                }
                tracker.logSixteenFieldEvent(
                        "Train",
                        tag,
                        segmentId,
                        segmentName,
                        routeCode,
                        returnRouteCode,
                        price.toString(),
                        reductionPrice.toString(),
                        departDate,
                        returnDate,
                        "",
                        "",
                        paxCount,
                        "",
                        "",
                        trainOrder?.orderNumber
                )
            }
        }

    }

}
