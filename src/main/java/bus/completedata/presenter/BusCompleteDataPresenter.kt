/*
 * Backs the bus booking screen where the user completes contact and passenger data before payment.
 * It keeps a local copy of the shared bus order in `order`, fills the view from it in
 * restoreState, and pushes every change back to the shared view model through saveOrder. When the
 * user changes, onUserChanged builds a BusBookingRequest from that copy and submits it. The Rx
 * `observer` gets the reply, copies the payment URL and order number into the local detail, and
 * opens payment or shows an error. onStart and onStop must be paired, because they register and
 * remove the service and passenger observers.
 */
package bus.completedata.presenter

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bus.order.BusOrderService
import app.bus.viewmodel.BusOrderViewModel
import app.core.AppIdentityStore
import app.core.AuthActivity
import app.core.ContactStore
import app.core.DialogButton
import app.core.LoginSession
import app.core.TripDirection
import app.passenger2.PassengerRepository
import io.reactivex.Observer as RxObserver
import io.reactivex.disposables.Disposable
import com.google.firebase.auth.FirebaseUser
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.data.bus.booking.model.BusTripModelRequest
import com.valteria.android.data.bus.model.ContactRequest
import com.valteria.android.data.bus.model.OperatorRequest
import com.valteria.android.data.bus.model.PassengerRequest
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.booleanToInt
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.bus.completedata.view.BusCompleteDataActivity
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import com.valteria.android.presentation.model.common.TripModelView
import com.valteria.android.presentation.model.common.TripSearchModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import javax.inject.Inject

/**
 * `view` is nullable and detachView clears it, so every view call below goes through `?.` and does
 * nothing once the view is detached. fetchProfile, logout, checkSession, updateProfile, subscribe
 * and onUserChanged come from AuthActivity.
 */
class BusCompleteDataPresenter(
    private var view: BusConfirmationView?
) : AuthActivity() {

    // SECTION: DEPENDENCY INJECTION
    @Inject
    lateinit var busBookingFactory: BusOrderService
    @Inject
    lateinit var passengerFactory: PassengerRepository
    @Inject
    lateinit var busCompleteDataLogic: PassengerValidator

    /**
     * Assigned by initObserver from the init block, so it exists before onStart registers it with
     * busBookingFactory.
     */
    private lateinit var observer: RxObserver<BusOrderDetailModelView>
    /**
     * Starts as true and is recomputed only by checkPassengerIdRequired at the end of
     * restoreState. buildPassengerRequest reads it, and submitOrder passes it to the seat page.
     */
    private var requiresPassengerId: Boolean = true
    /**
     * The local working copy of the order. Mutations reach viewModel.busOrder only when saveOrder
     * runs.
     */
    private var order: BusOrderModelView? = null
    /**
     * Picks submitOrder's branch: open the seat page when true, show the order detail when false.
     */
    private var isEditingPassengers: Boolean = false

    /**
     * Kotlin runs initializers in declaration order, so this block runs before viewModel and the
     * two observers below are assigned. initObserver only captures them inside callbacks that run
     * later.
     */
    init {
        AppController.appComponent.inject(this)
        initObserver()
    }

    /**
     * The app-wide order that the search, list and detail screens filled. saveOrder writes the
     * local copy back here.
     */
    private val viewModel: BusOrderViewModel = ViewModelProvider(
        AppController.instance, AppController.instance.viewModelFactory
    ).get(BusOrderViewModel::class.java)

    /**
     * Runs on each order emission: it replaces the local copy and republishes that copy's
     * passenger list to the view.
     */
    private val orderObserver = Observer<BusOrderModelView> { newOrder ->
        order = newOrder
        notifyPassengers(newOrder)
    }

    /**
     * Only errors are acted on. A SessionRevokedException logs out with its message, and every
     * other error and every value is ignored.
     */
    private val passengerObserver: RxObserver<List<PassengerModelView>> = object : RxObserver<List<PassengerModelView>> {
        override fun onNext(value: List<PassengerModelView>) { }
        override fun onComplete() { }
        override fun onSubscribe(d: Disposable) { }
        override fun onError(e: Throwable) {
            if (e is SessionRevokedException) { logout(e.message.orEmpty()) }
        }
    }

    // SECTION: PUBLIC ACTIONS

    fun attachActivity(activity: BusCompleteDataActivity) {
        // Binds orderObserver to the activity passed in, so emissions arrive only while that
        // activity observes.
        viewModel.observeBusOrder(activity, orderObserver)
    }

    /**
     * Registers the booking reply observer and the passenger observer; onStop removes the same two
     * instances.
     */
    override fun onStart() {
        subscribe()
        busBookingFactory.addObserver(observer)
        passengerFactory.observePassengerSelection(passengerObserver)
    }

    override fun onStop() {
        unsubscribe()
        busBookingFactory.removeObserver(observer)
        passengerFactory.removePassengerObserver(passengerObserver)
    }

    /**
     * Besides dropping the trip, it resets the direction to DEPART, so a later selection starts
     * from the outbound leg.
     */
    fun clearTrip() {
        order?.orderDetail?.trip = null
        viewModel.setTripType(TripDirection.DEPART)
        saveOrder()
    }

    fun clearPassengersAndContact() {
        // An empty list makes fillPassengers rebuild fresh adult passengers on the next
        // restoreState.
        order?.orderDetail?.passenger = mutableListOf()
        order?.orderDetail?.contact = null
        saveOrder()
    }

    /**
     * Does nothing when no login info is stored. If the profile fetch fails, its message is passed
     * to logout.
     */
    fun verifyLogin() {
        LoginSession.getLoginInfo()?.let { login ->
            fetchProfile(login) { logout(it) }
        }
    }

    fun handleDialogButton(buttonType: DialogButton?, cancelAction: () -> Unit) {
        // Only the positive button moves on to finishFlow. The negative button, null and any other
        // value all run cancelAction.
        when (buttonType) {
            DialogButton.POSITIVE_BUTTON -> finishFlow()
            DialogButton.NEGATIVE_BUTTON -> cancelAction()
            else -> cancelAction()
        }
    }

    /**
     * When editing, openSeatPage gets requiresPassengerId. Otherwise the order detail must be a
     * BusOrderDetailModelView, or the cast throws.
     */
    fun submitOrder() {
        // Passing true makes validation show the matching error message. When validation fails
        // nothing is opened.
        val hasValidData = validatePassengers(true)

        if (hasValidData) {
            if (isEditingPassengers) {
                view?.openSeatPage(requiresPassengerId)
            } else {
                order?.let { currentOrder ->
                    view?.showOrderDetail(currentOrder.orderDetail as BusOrderDetailModelView)
                }
            }
        }
    }

    /**
     * After this, view calls become no-ops, and the booking service is told to reload.
     */
    fun detachView() {
        view = null
        busBookingFactory.reload()
    }

    fun updateContact(contact: ContactModelView?) {
        // The contact is accepted only when the stored login has a non-empty name and the
        // credentials are complete; otherwise the call is ignored. Unlike setContact, this accepts
        // null and does not write to ContactStore.
        if (LoginSession.peekLoginInfo()?.name.orEmpty().isNotEmpty() && LoginSession.isCredentialsComplete()) {
            order?.orderDetail?.contact = contact
            saveOrder()
        }
    }

    fun setContact(contact: ContactModelView?) {
        // A null contact is ignored. A non-null one is put on the order, kept in ContactStore and
        // saved to the shared order.
        contact?.let { newContact ->
            order?.orderDetail?.contact = newContact
            ContactStore.saveContact(newContact)
            saveOrder()
        }
    }

    fun setEditingPassengers(value: Boolean) {
        // The flag is set before asking the view to submit its contact form, so a submitOrder that
        // follows reads the new mode.
        isEditingPassengers = value
        view?.submitContactForm()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are matched on the pair of result code and request code, and any pair not listed
        // here is ignored. A passenger update needs extras, and a cancel is handled only when data
        // carries a non-empty data string.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == 1504) {
                    view?.showLoginSuccess()
                } else if (requestCode == 115 && data?.extras != null) {
                    updatePassengerFromBundle(data.extras)
                }
            }
            RESULT_CANCELED -> {
                if ((requestCode == 33 || requestCode == 34) && data != null) {
                    val url = data.dataString
                    if (url != null && url.isNotEmpty()) {
                        // The cleared payment URL is written back to the shared order before the
                        // returned string is shown as the error.
                        order?.orderDetail?.paymentWebViewUrl = null
                        saveOrder()
                        view?.showErrorMessage(data.dataString.orEmpty())
                    }
                }
            }
        }
    }

    fun restoreTripState(tripDirection: TripDirection) {
        viewModel.setTripType(tripDirection)
    }

    fun restoreOrder(order: BusOrderModelView) {
        // Writes only to the view model. The local `order` follows through orderObserver or the
        // next restoreState.
        viewModel.busOrder = order
    }

    fun getBusOrder(): BusOrderModelView? = order

    fun isPassengerIdRequired(): Boolean = requiresPassengerId

    /**
     * A null trip type yields null. A non-null value that is not a TripDirection makes the cast
     * throw.
     */
    fun getTripState(): TripDirection? = viewModel.tripType.value as TripDirection?

    fun restoreState() {
        // The local copy must be reloaded first, because every helper below reads the `order`
        // field. loadLoginContact may overwrite the order's contact, and the passenger-id flag is
        // recomputed last.
        order = viewModel.busOrder
        fillTripSummary(order?.orderDetail as? BusOrderDetailModelView, order?.orderDetail?.tripSearch as? BusTripSearchModelView)
        checkOrderActions(order)
        loadLoginContact(LoginSession.peekLoginInfo())
        fillPassengers(order?.orderDetail?.tripSearch)
        checkSeatMap(order?.orderDetail?.trip)
        checkPassengerIdRequired(order?.orderDetail as? BusOrderDetailModelView)
    }

    // SECTION: ORDER -> SERVER AND BACK

    private fun mergeOrderDetail(
        orderDetail: BusOrderDetailModelView?,
        result: BusOrderDetailModelView
    ): BusOrderDetailModelView {
        // The local detail keeps the contact and passengers the user entered. Only the payment URL
        // and order number are taken from the server result, which is returned whole only when
        // there is no local detail.
        orderDetail?.let { detail ->
            detail.paymentWebViewUrl = result.paymentWebViewUrl
            detail.orderNumber = result.orderNumber
            return detail
        }
        return result
    }

    private fun fetchPassengers(list: List<PassengerModelView>, loginInfo: LoginInfoModelView?) {
        // The session token is sent only when the login info has a non-empty name; otherwise an
        // empty string is passed.
        if (loginInfo?.name.orEmpty().isNotEmpty()) {
            passengerFactory.insertPassengers(list, LoginSession.getToken())
        }else{
            passengerFactory.insertPassengers(list, "")
        }
    }

    /**
     * Does nothing while `order` is null.
     */
    private fun saveOrder() { order?.let { viewModel.busOrder = it } }

    fun trackScreenView() {
        AnalyticsTracker.logStringEventN("BusCompleteData")
    }

    fun trackRefundPolicy() {
        // Only the first leg of each direction is checked, unlike checkOrderActions, which scans
        // every leg. The event gets "1" when either first leg's operator is refundable.
        val departDetail = order?.orderDetail?.trip?.departs?.firstOrNull() as? BusTripDetailModelView
        val returnDetail = order?.orderDetail?.trip?.returns?.firstOrNull() as? BusTripDetailModelView
        val refundable = departDetail?.bus?.busOperator?.refundable.isTrue() ||
                 returnDetail?.bus?.busOperator?.refundable.isTrue()
        AnalyticsTracker.logStringEventO(if (refundable) "1" else "0")
    }

    fun trackDismiss() {
        AnalyticsTracker.logVoidEvent()
    }

    fun trackReschedulable() {
        // Same rule as trackRefundPolicy, applied to the reschedulable flag.
        val departDetail = order?.orderDetail?.trip?.departs?.firstOrNull() as? BusTripDetailModelView
        val returnDetail = order?.orderDetail?.trip?.returns?.firstOrNull() as? BusTripDetailModelView
        val rescheduled = departDetail?.bus?.busOperator?.reschedulable.isTrue() ||
                returnDetail?.bus?.busOperator?.reschedulable.isTrue()
        AnalyticsTracker.logStringEventRr(if (rescheduled) "1" else "0")
    }

    fun trackClose() {
        AnalyticsTracker.logEmptyEvent()
    }

    fun trackScreenEvent() {
        AnalyticsTracker.logScreenOnlyEvent("BusCompleteData")
    }

    fun logPurchase() {
        // Total is (first depart price + last return price) × adults, with missing values as 0.
        // For example, (150000 + 120000) × 2 = 540000. Long.toInt keeps only the low 32 bits, so
        // totals above Int.MAX_VALUE wrap. The `as BusTripDetailModelView?` casts throw if a leg
        // is of another type.
        val orderDetail = currentOrderDetail()
        val departDetail = order?.orderDetail?.trip?.departs?.firstOrNull() as? BusTripDetailModelView
        val total = ((orderDetail?.trip?.departs?.firstOrNull() as BusTripDetailModelView?)?.price.longOrZero() +
            (orderDetail?.trip?.returns?.lastOrNull() as BusTripDetailModelView?)?.price.longOrZero()) *
            orderDetail?.tripSearch?.adultNumber.intOrZero()
        val route = FacebookEvents.formatRoute("BUS_",
            departDetail?.departPoint?.city?.id.orEmpty(),
            departDetail?.arrivalPoint?.city?.id.orEmpty()
        )
        FacebookEvents.logAddToCart(AppController.currentActivity, total.toInt(), route)
    }

    fun trackPurchase() {
        val departDetail = order?.orderDetail?.trip?.departs?.firstOrNull() as? BusTripDetailModelView
        // This cast throws when tripSearch is null or is not a BusTripSearchModelView.
        val tripSearch = order?.orderDetail?.tripSearch as BusTripSearchModelView
        val departDate = DateHelper.dateParseToString(departDetail?.departDate, "yyyy-MM-dd HH:mm:ss")
        // Prices are per leg times adults. For example, a first depart leg priced 100000 with 3
        // adults gives 300000. String templates render null ids as "null".
        val price = departDetail?.price?.toInt().intOrZero() * tripSearch.adultNumber
        var operator = departDetail?.bus?.busOperator?.name
        val origin = "${departDetail?.departPoint?.id}-${departDetail?.arrivalPoint?.id}"
        var destination = ""
        var returnPrice = 0
        var returnDate = ""
        val isRound = tripSearch.isRoundTrip
        if (isRound) {
            val returnDetail = order?.orderDetail?.trip?.returns?.firstOrNull() as? BusTripDetailModelView
            returnPrice = returnDetail?.price?.toInt().intOrZero() * tripSearch.adultNumber
            returnDate = DateHelper.dateParseToString(returnDetail?.departDate, "yyyy-MM-dd HH:mm:ss")
            // For a round trip, operator names are joined as "A-B", and the return leg's point ids
            // fill the destination field.
            operator = "$operator-${returnDetail?.bus?.busOperator?.name}"
            destination = "${returnDetail?.departPoint?.id}-${returnDetail?.arrivalPoint?.id}"
        }
        val tripType = if (isRound) "1" else "0"
        // The eighteen values are positional; empty strings fill the positions this screen has no
        // data for.
        AnalyticsTracker.logEighteenFieldEvent("Bus", "BusCompleteData", "", operator, origin, destination,
            "$price", "$returnPrice", departDate,
            returnDate, "", "", "${tripSearch.adultNumber}", "", "", "", tripType, "")
    }

    // SECTION: UTILITIES

    private fun finishFlow() {
        // The loading indicator goes up before the AuthActivity session check runs.
        view?.showLoading()
        checkSession()
    }

    private fun checkOrderActions(order: BusOrderModelView?) {
        // Folds over all depart and return legs, so each policy is shown at most once when any leg
        // qualifies. For example, legs with refundable flags (false, true) and reschedulable flags
        // (false, false) give Pair(true, false), so only the refund policy is shown. Each leg is
        // hard-cast to BusTripDetailModelView.
        order?.orderDetail?.trip?.let { trip ->
            trip.departs.orEmpty().plus(trip.returns.orEmpty())
                .fold(Pair(false, false)) { acc, element ->
                    val detail = element as BusTripDetailModelView
                    val isRefundable = acc.first || detail.bus?.busOperator?.refundable.isTrue()
                    val isRescheduled = acc.second || detail.bus?.busOperator?.reschedulable.isTrue()
                    Pair(isRefundable, isRescheduled)
                }.let { (isRefundable, isRescheduled) ->
                    if (isRefundable) { view?.showRefundPolicy(order) }
                    if (isRescheduled) { view?.showReschedulePolicy(order) }
                }
        }
    }

    /**
     * The seat picker is hidden when no leg has a seat map, including a trip with no legs at all. A
     * null trip hides nothing.
     */
    private fun checkSeatMap(trip: TripModelView?) {
        trip?.let {
            // if no leg has a seat map, hide the seat picker
            if (!it.departs.orEmpty().plus(it.returns.orEmpty()).any { detail ->
                (detail as BusTripDetailModelView).seatMapAvailable
            }) {
                view?.hideSeatPicker()
            }
        }
    }

    private fun checkPassengerIdRequired(busOrderDetailModelView: BusOrderDetailModelView?) {
        // True when any depart or return leg's bus requires a passenger id. A null detail or trip
        // gives false, and the safe cast makes legs of another type count as not requiring one.
        val requiresId = busOrderDetailModelView?.trip?.run {
            departs?.firstOrNull { (it as? BusTripDetailModelView)?.bus?.requiresPassengerId ?: false } != null ||
            returns?.firstOrNull { (it as? BusTripDetailModelView)?.bus?.requiresPassengerId ?: false } != null
        } ?: false
        requiresPassengerId = requiresId
    }

    private fun validatePassengers(withErrorMessage: Boolean): Boolean {
        // A null passenger list returns false with no view call. The checks run in order and the
        // first one that returns true is treated as the error shown. Only when all three return
        // false is every passenger marked verified and true returned. Every path past the null
        // check refreshes the view.
        val passenger = order?.orderDetail?.passenger ?: return false
        val segmentIndices = ArrayList<Int>()
        if (busCompleteDataLogic.validateNamesNotEmpty(passenger)) {
            if (withErrorMessage) { view?.showPassengerDataError() }
            view?.refreshView()
        } else if (busCompleteDataLogic.validateUniqueNames(passenger)) {
            if (withErrorMessage) { view?.showDuplicatePassengerError(segmentIndices, true) }
            view?.refreshView()
        } else  if (busCompleteDataLogic.validateUniqueDocuments(passenger)) {
            if (withErrorMessage) { view?.showDuplicatePassengerError(segmentIndices, false) }
            view?.refreshView()
        } else {
            passenger.forEach { it.isDataVerified = true }
            view?.refreshView()
            return true
        }
        return false
    }

    private fun loadLoginContact(loginInfo: LoginInfoModelView?) {
        // A login with a non-empty name supplies the contact. Otherwise the saved contact is used
        // through setContact, which ignores null.
        if(loginInfo?.name.orEmpty().isNotEmpty()) {
            fillContactFromLogin(loginInfo)
        }else{
            setContact(ContactStore.getSavedContact())
        }
    }

    private fun fillContactFromLogin(loginInfo: LoginInfoModelView?) {
        // Builds the contact from login info, splitting the name through TextFormatter and setting
        // a fixed title. It replaces any contact already on the order and saves it.
        ContactModelView().apply {
            id = loginInfo?.id
            fullName = loginInfo?.name
            firstName = TextFormatter.dropLastWord(loginInfo?.name)
            lastName = TextFormatter.lastWord(loginInfo?.name)
            birthDate = loginInfo?.birthdate
            this.phone = loginInfo?.phone
            this.email = loginInfo?.email
            title = "Tuan"
        }.let { contact ->
            order?.orderDetail?.contact = contact
            saveOrder()
        }
    }

    private fun fillTripSummary(orderDetail: BusOrderDetailModelView?, tripSearch: BusTripSearchModelView?) {
        // Returns without showing anything unless both the order detail and the bus trip search
        // are present.
        if (orderDetail == null || tripSearch == null) return
        // The first depart leg gives the date, operator and departure time, and the last depart
        // leg gives the arrival time. A multi-leg journey therefore shows its whole span.
        val departInfo = orderDetail.trip?.departs?.firstOrNull() as? BusTripDetailModelView
        val departArrival = orderDetail.trip?.departs?.lastOrNull() as? BusTripDetailModelView

        showRouteTitle(tripSearch, orderDetail.tripSearch?.isRoundTrip)
        showTripInfo(tripSearch, departInfo, departArrival, false)

        // The return summary is shown only when the search is marked as a round trip, using the
        // first and last return legs the same way.
        if (orderDetail.tripSearch?.isRoundTrip.isTrue()) {
            val returnInfo = orderDetail.trip?.returns?.firstOrNull() as? BusTripDetailModelView
            val returnArrival = orderDetail.trip?.returns?.lastOrNull() as BusTripDetailModelView?
            showTripInfo(tripSearch, returnInfo, returnArrival, true)
        }

        showTotalPrice(orderDetail)
    }

    private fun fillPassengers(tripSearch: TripSearchModelView?) {
        // Reuses the stored passengers only when the list is non-empty and its size equals
        // passengerCount. Otherwise it builds adultNumber blank adult passengers and stores them.
        // For example, a stored count of 2 with 3 entries is rebuilt, and an adultNumber of 0
        // gives an empty list.
        tripSearch?.let { searchInfo ->
            val passengers: List<PassengerModelView>
            val currentPassengers = order?.orderDetail?.passenger
            if (!currentPassengers.isNullOrEmpty() &&
                currentPassengers.size == order?.orderDetail?.passengerCount) {
                passengers = currentPassengers
            } else {
                val newPassengers = mutableListOf<PassengerModelView>()
                repeat(searchInfo.adultNumber) {
                    val passenger = PassengerModelView().apply { isAdult = true }
                    newPassengers.add(passenger)
                }
                setPassengers(newPassengers)
                passengers = newPassengers
            }
            view?.showPassengers(passengers)
        }
    }

    private fun notifyPassengers(order: BusOrderModelView?) {
        // A null passenger list is shown as empty.
        view?.showPassengerList(order?.orderDetail?.passenger.listOrEmpty())
    }

    private fun setPassengers(passengers: List<PassengerModelView>) {
        order?.orderDetail?.passenger = passengers.toMutableList()
        // The count is stored next to the list because fillPassengers compares the two to decide
        // whether to rebuild.
        order?.orderDetail?.passengerCount = passengers.size
        saveOrder()
    }

    private fun showTripInfo(tripSearch: BusTripSearchModelView, tripDepartInfo: BusTripDetailModelView?, tripArrivalInfo: BusTripDetailModelView?, returnTrip: Boolean) {
        // Nothing is shown unless both the first and last leg are present. A point of type "CITY"
        // uses its own name, and any other point uses its city's name.
        if (tripDepartInfo != null && tripArrivalInfo != null) {
            val departDate = DateHelper.dateParseToString(tripDepartInfo.departDate, "EEEE, d MMMM yyyy").orEmpty()
            val busCompanyName = tripDepartInfo.bus?.busOperator?.name.orEmpty()

            val tripDepartTime = DateHelper.dateParseToString(tripDepartInfo.departDate, "HH:mm").orEmpty()
            val origin = tripSearch.fromPoint?.let { if (it.type == "CITY") it.name else it.city?.name }

            val tripArriveTime = formatArrivalTime(tripArrivalInfo)
            val destination = tripSearch.toPoint?.let { if (it.type == "CITY") it.name else it.city?.name }

            if (returnTrip) {
                // The search points describe the outbound direction, so the return line swaps
                // them: it reads from destination to origin.
                view?.showReturnTrip(departDate,
                        busCompanyName, "$tripDepartTime ($destination) → $tripArriveTime ($origin)")
            } else {
                view?.showDepartTrip(
                        departDate, busCompanyName, "$tripDepartTime ($origin) → $tripArriveTime ($destination)")
            }
        }
    }

    private fun showRouteTitle(search: BusTripSearchModelView, roundTrip: Boolean?) {
        val origin = search.fromPoint?.let { if (it.type == "CITY") it.name else it.city?.name }
        val destination = search.toPoint?.let { if (it.type == "CITY") it.name else it.city?.name }
        val route: String
        val resource: Int
        // A round trip uses ⇄ with the round-trip string resource; anything else, including null,
        // uses → with the one-way resource.
        if (roundTrip.isTrue()) {
            route = "$origin ⇄ $destination"
            resource = R.string.transport_trip_round_trip_sc
        } else {
            route = "$origin → $destination"
            resource = R.string.transport_trip_one_way_sc
        }
        view?.showCountMessage(route, resource)
    }

    private fun showTotalPrice(detail: BusOrderDetailModelView) {
        // Uses the same formula as logPurchase but stays in Long. For example, (200000 + 0) × 2 =
        // 400000, which is then formatted as rupiah.
        val adult = detail.tripSearch?.adultNumber.intOrZero()
        val price = (detail.trip?.departs?.firstOrNull() as BusTripDetailModelView?)?.price.longOrZero() +
                (detail.trip?.returns?.lastOrNull() as BusTripDetailModelView?)?.price.longOrZero()
        val total = CurrencyFormatter.formatRupiahLong(price * adult)
        view?.showMessage(adult, total)
    }

    /**
     * Gives an empty string when the arrival time is not available, so the trip line shows nothing
     * before the destination in parentheses.
     */
    private fun formatArrivalTime(detail: BusTripDetailModelView): String = if (detail.arrivalTimeAvailable) {
        DateHelper.dateParseToString(detail.arriveDate, "HH:mm").orEmpty()
    } else ""

    /**
     * Integer division truncates toward zero. For example, divider 10 and constants 3 give 7 / 2 =
     * 3, and leftOver 5 plus additive 2 gives 5 + 2 − 3 = 4.
     */
    fun calculateOffset(divider: Int, leftOver: Int, additive: Int, constants: Int): Int =
            leftOver + additive - (divider - constants) / 2

    override fun onUserChanged(currentUser: FirebaseUser?) {
        // The profile update uses the order's contact fields, with missing values as empty
        // strings. Then, if an order exists, the booking is submitted and its passengers inserted;
        // the reply arrives through `observer`.
        super.onUserChanged(currentUser)
        val email = currentOrderDetail()?.contact?.email.orEmpty()
        val firstName = currentOrderDetail()?.contact?.firstName.orEmpty()
        val lastName = currentOrderDetail()?.contact?.lastName.orEmpty()
        updateProfile(currentUser, email, firstName, lastName)
        order?.let { model ->
            busBookingFactory.submitBooking(buildBookingRequest(model))
            fetchPassengers(model.orderDetail?.passenger.listOrEmpty(), LoginSession.peekLoginInfo())
        }
    }

    override fun logout(message: String) {
        // After the base logout, the progress indicator is hidden and the message is shown to the
        // user.
        super.logout(message)
        view?.hideProgress()
        view?.showLoggedOut(message)
    }

    /**
     * Returns null when there is no detail. The cast throws if the detail is a non-null value of
     * another type.
     */
    private fun currentOrderDetail() = order?.orderDetail as BusOrderDetailModelView?

    private fun buildBookingRequest(order: BusOrderModelView): BusBookingRequest {
        // The same passenger request list is attached to every depart and return leg. An empty or
        // null leg list leaves that direction unassigned, and the device and app identity fields
        // are filled in regardless of the order.
        return BusBookingRequest().apply {
            order.orderDetail?.let { detail ->
                contact = buildContactRequest(detail.contact)
                val passengers = (detail.passenger?.map {
                    buildPassengerRequest(it)
                }).orEmpty()
                detail.trip?.departs?.let {
                    if (it.isNotEmpty()) {
                        departTrip = it.map { trip ->
                            buildTripRequest(trip as? BusTripDetailModelView, passengers)
                        }
                    }
                }
                detail.trip?.returns?.let {
                    if (it.isNotEmpty()) {
                        returnTrip = it.map { trip ->
                            buildTripRequest(trip as? BusTripDetailModelView, passengers)
                        }
                    }
                }
            }
            token = AppIdentityStore.getFirebaseId().orEmpty()
            memberCode = LoginSession.getSafeId()
            deviceId = AdvertisingHelper.getAdsId()
            appVersion = AppIdentityStore.getVersionApps().name.orEmpty()
            appsflyerId = AppIdentityStore.getAppsFlyerId().orEmpty()
            os = DeviceInfo.getOsVersion()
            timezone =  DateHelper.getTimezone()
        }
    }

    private fun buildTripRequest(tripDetail: BusTripDetailModelView?, passengers: List<PassengerRequest>): BusTripModelRequest {
        // A null trip detail yields an empty request. The two boolean flags are sent as the string
        // form of booleanToInt's number.
        return BusTripModelRequest().apply {
            tripDetail?.let {
                scheduleID = it.id
                fromID = it.departPoint?.id.orEmpty()
                toID = it.arrivalPoint?.id.orEmpty()
                routeID = it.routeId
                tripID = it.tripId
                fleetID = it.bus?.id.orEmpty()
                operator = OperatorRequest().apply {
                    operatorCode = it.bus?.busOperator?.code.orEmpty()
                    operatorName = it.bus?.busOperator?.name.orEmpty()
                    operatorLogo = "www.busportal.example"
                }
                dateDepart = DateHelper.generateDateTimeZoneModel(tripDetail.departDate)
                dateArrive = DateHelper.generateDateTimeZoneModel(tripDetail.arriveDate)
                this.pickUp = tripDetail.pickUpService.booleanToInt().toString()
                seatMapAvailable = tripDetail.seatMapAvailable.booleanToInt().toString()
                seatClass = tripDetail.bus?.seatClass.orEmpty()
                seatSubClass = tripDetail.bus?.seatSubClass.orEmpty()
                this@apply.passengers = passengers
                vendor = it.vendor
                price = tripDetail.price.toString()
            }
        }
    }

    private fun buildPassengerRequest(passengerModel: PassengerModelView?): PassengerRequest {
        // Identity type and number are filled only while isPassengerIdRequired is true, which
        // reflects the last restoreState or the default true. The meal field is always "0".
        return PassengerRequest().apply {
            passengerModel?.let { passengerData ->
                salutation = busCompleteDataLogic.getSalutation(passengerData.title.orEmpty())
                name = passengerData.name
                if (isPassengerIdRequired()) {
                    val idData = busCompleteDataLogic.getDocumentTypeAndNumber(passengerData)
                    identityType = idData.first
                    identityNumber = idData.second
                }
                meal = "0"
            }
        }
    }

    private fun buildContactRequest(contactModelView: ContactModelView?): ContactRequest {
        return ContactRequest().apply {
            contactModelView?.let { contactData ->
                salutation = busCompleteDataLogic.getSalutation(contactData.title.orEmpty())
                name = contactData.fullName.orEmpty()
                email = contactData.email.orEmpty()
                // The country code and number are concatenated with no separator, and a null part
                // appears as "null".
                phone = "${contactData.phone?.countryCode}${contactData.phone?.phoneNumber}"
            }
        }
    }

    private fun initObserver() {
        // onNext merges the reply into the local detail and saves it. Without a logged-in session
        // it keeps the contact, then hides progress and opens payment when the payment URL is not
        // blank.
        observer = object : RxObserver<BusOrderDetailModelView> {
            override fun onNext(value: BusOrderDetailModelView) {
                order?.let {
                    it.orderDetail = mergeOrderDetail(
                            order?.orderDetail as BusOrderDetailModelView?,
                            value
                    )
                }

                saveOrder()
                // Without a logged-in session, the order's contact is kept in ContactStore for the
                // next visit.
                if (LoginSession.peekLoginInfo() == null) {
                    ContactStore.saveContact(order?.orderDetail?.contact)
                    setContact(order?.orderDetail?.contact)
                }

                view?.hideProgress()

                if (!order?.orderDetail?.paymentWebViewUrl.isNullOrBlank()) {
                    view?.openPayment(order?.orderDetail as BusOrderDetailModelView)
                }
            }

            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                view?.hideProgress()
                if (e is MessageException) {
                    // Message detail codes are compared case-insensitively. Any other code, or a
                    // non-MessageException error, takes the showSystemError path.
                    if ("804".equals(e.messageDetail.orEmpty(), ignoreCase = true)) {
                        view?.showSeatFullDialog()
                    } else if ("805".equals(e.messageDetail.orEmpty(), ignoreCase = true)) {
                        // Shows the exception's message when there is one, otherwise the generic
                        // system error string.
                        e.message?.let { view?.openBusHomeWithMessage(it) }
                            ?: view?.openBusHomeWithMessage(R.string.common_error_system_error_v4)
                    } else {
                        view?.showSystemError()
                    }
                } else {
                    view?.showSystemError()
                }
            }
        }
    }

    private fun updatePassengerFromBundle(bundle: Bundle?) {
        // Replaces the passenger at the index given in the bundle. The list is updated only when
        // it is a MutableList, and an index outside it throws.
        bundle?.apply {
            val index = getInt("EXTRA_INDEX_PASSENGER")
            val passenger = getSerializable("EXTRA_PASSENGER_MODEL") as PassengerModelView
            val passengerList = order?.orderDetail?.passenger as? MutableList<PassengerModelView>
            if (passengerList != null) {
                passengerList[index] = passenger
            }
            // Silent validation runs only once every passenger has a name; the order is saved
            // either way.
            if (order?.orderDetail?.passenger.listOrEmpty().none { it.name.isNullOrEmpty() }) {
                validatePassengers(false)
            }
            saveOrder()
        }
    }
}
