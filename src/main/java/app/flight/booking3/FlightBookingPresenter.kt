/*
 * Collects the chosen flights from the launching intent, builds one order detail from them, and
 * keeps that detail in step as the page hands in contact, passengers, insurance and baggage. init
 * must run first so the injected repository and calculator exist. onStart then registers the two
 * observers and asks for the booking rules. refreshPrice recomputes the total from the current
 * state through the calculator. confirmPayment checks the passengers, confirmOrder sends a request
 * assembled from every field, and the book observer routes the reply by its error code to payment,
 * a price-change prompt, a new search or an error.
 */
package app.flight.booking3

import android.app.Activity
import android.content.Intent
import app.core.BaseComponent
import app.core.LoginSession
import app.core.PromptType
import app.dialog2.GeneralDialogModelView
import app.flight.booking2.FlightBookingRepository
import app.flight.pricealert.PriceChangeAlert
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.booking.model.BookPassengerDetailRequest
import com.valteria.android.data.flight.booking.model.BookPassengerRequest
import com.valteria.android.data.flight.booking.model.FlightBookingInsuranceModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingModelRequest
import com.valteria.android.data.flight.booking.model.addons.BookAddOnsRequest
import com.valteria.android.data.flight.booking.model.addons.BookBaggageOptionItemRequest
import com.valteria.android.data.flight.booking.model.addons.BookRapidTestOptionItemRequest
import com.valteria.android.data.flight.booking.model.addons.BookSeatOptionsRequest
import com.valteria.android.data.flight.booking.model.addons.BookSegmentAddOnItemRequest
import com.valteria.android.data.flight.booking.model.addons.BookSegmentInfoRequest
import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelRequest
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.SegmentConstants.PassengerType
import com.valteria.android.presentation.model.brarilix.MultiInsurancePlanModelView
import com.valteria.android.presentation.model.common.TripModelView
import com.valteria.android.presentation.model.common.TripSearchModelView
import com.valteria.android.presentation.model.flight.FlightBookingModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.flightbooking.PriceChangeDetailModelView
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Presenter of the flight booking page. It holds the chosen flights, the order detail built from
 * them, the contact, the passengers and the add-ons, keeps the total price on the page current,
 * and books the order. A booked order goes on to the payment page; a changed price or schedule is
 * shown to the user first.
 */
class FlightBookingPresenter(private var view: FlightBookingPageView?) : BaseComponent() {

    /**
     * Filled by init's injection; touching it before init runs throws
     * UninitializedPropertyAccessException, so onStart and confirmOrder depend on init having been
     * called.
     */
    @Inject
    lateinit var bookingRepository: FlightBookingRepository

    /**
     * Used for name splitting, baggage and insurance sums, the price breakdown and the
     * smart-flight check, so it must be injected before readIntentExtras' results are priced.
     */
    @Inject
    lateinit var priceCalculator: FlightPriceBreakdownCalculator

    /**
     * Set only by readIntentExtras; null when the intent or the extra is missing or has another
     * type.
     */
    private var searchModel: FlightSearchModelView? = null
    private var departItem: FlightItemModelView? = null
    private var returnItem: FlightItemModelView? = null
    /**
     * Built once from the three fields above; until then the setters below skip mirroring their
     * values into it.
     */
    private var orderDetail: FlightOrderDetailModelView? = null
    /**
     * Stays null until the rules observer delivers a result, and buildPassengerRequest passes it
     * on even while null.
     */
    private var bookingRules: FlightBookingRulesModelView? = null
    private var contact: ContactModelView? = null
    /**
     * Always replaced as a whole list; onActivityResult edits a copy and sets it back.
     */
    private var passengers: List<PassengerModelView> = emptyList()
    /**
     * Feeds the seat page, the second side of the baggage comparison and the price breakdown.
     */
    private var baggage: FlightBuyBaggageModelView? = null
    /**
     * Read only as the first side of the comparison in submitBaggageSelection.
     */
    private var baggageView: FlightBuyBaggageModelView? = null
    private var availableMultiInsurance: ArrayList<String> = arrayListOf()
    /**
     * Keyed plan map; its values become the insurance entries of the booking request and it is
     * also passed whole to the breakdown.
     */
    private var selectedMultiInsurance: HashMap<String, MultiInsurancePlanModelView> = hashMapOf()
    private var freeAntigenDepart = false
    private var freeAntigenReturn = false
    /**
     * Gates confirmPayment only; confirmOrder does not check it.
     */
    private var buttonEnabled = true
    /**
     * Used as the contact email in the booking request when the contact or its email is null.
     */
    private var userEmail = ""

    /**
     * Errors and completion are ignored, so a failed fetch leaves bookingRules at its previous
     * value, null on the first start.
     */
    private val rulesObserver = object : Observer<FlightBookingRulesModelView> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: FlightBookingRulesModelView) {
            bookingRules = t
            view?.onDetailsRefreshed()
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    /**
     * Both paths hide progress first; a success is then sorted by onBooked, and an error shows its
     * message or the generic system error text when it has none.
     */
    private val bookObserver = object : Observer<FlightBookingModelView> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: FlightBookingModelView) {
            view?.hideProgress()
            onBooked(t)
        }

        override fun onError(e: Throwable) {
            view?.hideProgress()
            view?.resetFormsAndShowError(e.message ?: AppController.instance.getString(R.string.common_error_system_error_v2))
        }

        override fun onComplete() {}
    }

    /**
     * Must run before onStart, which is the first place the injected repository is used.
     */
    fun init() {
        AppController.appComponent.inject(this)
    }

    // region page state

    fun readIntentExtras(intent: Intent?) {
        // A safe cast turns a wrong-typed extra into null rather than a crash.
        searchModel = intent?.getSerializableExtra("flightmodel") as? FlightSearchModelView
        departItem = intent?.getSerializableExtra("EXTRA_FLIGHT_MODEL_DEPART") as? FlightItemModelView
        returnItem = intent?.getSerializableExtra("EXTRA_HISTORY_MODEL_RETURN") as? FlightItemModelView
        // Built last because it reads all three fields just set.
        orderDetail = buildOrderDetail()
    }

    /**
     * Round trip is decided only by whether a return flight exists, not by the search. With 2
     * adults, 1 child and 0 infants, passengerCount comes out as 3.
     */
    private fun buildOrderDetail(): FlightOrderDetailModelView {
        val search = searchModel
        return FlightOrderDetailModelView().apply {
            itemPageModelViewDepart = departItem
            itemPageModelViewReturn = returnItem
            isRoundTrip = returnItem != null
            priceDepart = departItem?.price
            priceReturn = returnItem?.price
            stopDepart = departItem?.stop
            stopReturn = returnItem?.stop
            tripSearch = TripSearchModelView().apply {
                adultNumber = search?.numAdult.intOrZero()
                childNumber = search?.numChild.intOrZero()
                infantNumber = search?.numInfant.intOrZero()
                isRoundTrip = returnItem != null
                // Dates are copied only when present, so a missing search date leaves the trip
                // search's own default in place.
                search?.departureDate?.let { dateDepart = it }
                search?.returnDate?.let { dateReturn = it }
            }
            passengerCount = search?.numAdult.intOrZero() + search?.numChild.intOrZero() + search?.numInfant.intOrZero()
            // The segments of each flight, which the passenger form and the add-on screens read.
            trip = TripModelView().apply {
                departs = departItem?.tripDetailModelViews
                returns = returnItem?.tripDetailModelViews
            }
        }
    }

    /**
     * The same observer instances are removed in onStop, and the rules are fetched again on every
     * start.
     */
    override fun onStart() {
        bookingRepository.addRulesObserver(rulesObserver)
        bookingRepository.addBookObserver(bookObserver)
        bookingRepository.fetchRules(buildRulesRequest())
    }

    override fun onStop() {
        bookingRepository.removeRulesObserver(rulesObserver)
        bookingRepository.removeBookObserver(bookObserver)
    }

    /**
     * Every view call here goes through ?., so callbacks arriving after unbinding change state but
     * touch no view.
     */
    fun unbindView() {
        view = null
    }

    fun onResumeScreen() {
        refreshPrice()
    }

    /**
     * The outbound airports come from the first segment's departure and the last segment's arrival
     * of the depart flight. The outbound date comes from the depart item, but the inbound date
     * comes from the first return segment. The child and infant flags are true when their counts
     * are above zero.
     */
    private fun buildRulesRequest() = FlightBookingRulesModelRequest().apply {
        val departTrips = departItem?.tripDetailModelViews
        val returnTrips = returnItem?.tripDetailModelViews
        departureAirport = departTrips?.firstOrNull()?.departAirport?.code
        arrivalAirport = departTrips?.lastOrNull()?.arrivalAirport?.code
        airlineCodeOutbound = departItem?.airline?.airlineCode
        departureDateOutbound = DateHelper.dateParseToString(departItem?.departureDate, "yyyy-MM-dd")
        airlineCodeInbound = returnItem?.airline?.airlineCode
        departureDateInbound = DateHelper.dateParseToString(returnTrips?.firstOrNull()?.departDate, "yyyy-MM-dd")
        showChild = searchModel?.numChild.intOrZero() > 0
        showInfant = searchModel?.numInfant.intOrZero() > 0
    }

    fun getSearchModel(): FlightSearchModelView? = searchModel

    fun getDepartItem(): FlightItemModelView? = departItem

    fun getReturnItem(): FlightItemModelView? = returnItem

    fun getOrderDetail(): FlightOrderDetailModelView? = orderDetail

    fun getFlightBookingRules(): FlightBookingRulesModelView? = bookingRules

    fun getPassengers(): List<PassengerModelView> = passengers

    fun getAdditionalBaggage(): FlightBuyBaggageModelView? = baggage

    fun getAdultCount(): Int? = searchModel?.numAdult

    fun getChildCount(): Int? = searchModel?.numChild

    fun getInfantCount(): Int? = searchModel?.numInfant

    fun getCompleteDataKey(): String = "FlightCompleteData"

    /**
     * Nullable result; callers treat anything but true as not smart.
     */
    fun isSmartFlight(): Boolean? = priceCalculator.isSmartInfoAvailable(departItem, returnItem)

    fun isFreeAntigenDepart() = freeAntigenDepart

    fun isFreeAntigenReturn() = freeAntigenReturn

    fun setFreeAntigenDepart(free: Boolean) {
        freeAntigenDepart = free
    }

    fun setFreeAntigenReturn(free: Boolean) {
        freeAntigenReturn = free
    }

    fun setButtonEnabledState(enabled: Boolean) {
        buttonEnabled = enabled
    }

    fun saveUserEmail(email: String) {
        userEmail = email
    }

    fun saveContactDetail(contact: ContactModelView?) {
        // Kept both here and in the order detail so the booking request and the pages reading the
        // detail see the same contact.
        this.contact = contact
        orderDetail?.contact = contact
    }

    fun refreshContactName() {
        // Overwrites any first and last name already set with the split of fullName; does nothing
        // when no contact is saved.
        contact?.let { current ->
            current.firstName = priceCalculator.getFirstName(current.fullName.orEmpty())
            current.lastName = priceCalculator.getLastName(current.fullName.orEmpty())
        }
    }

    /**
     * Updates state only; setPassengersAndRefresh adds the redraw and the new price.
     */
    fun setPassengers(passengers: List<PassengerModelView>) {
        this.passengers = passengers
        orderDetail?.passenger = passengers
    }

    fun setPassengersAndRefresh(passengers: List<PassengerModelView>?) {
        // A null list is stored as empty.
        setPassengers(passengers.orEmpty())
        view?.showPassengers(this.passengers)
        refreshPrice()
    }

    fun setAvailableMultiInsurance(availablePlans: ArrayList<String>) {
        availableMultiInsurance = availablePlans
    }

    fun setSelectedMultiInsurance(selectedPlans: HashMap<String, MultiInsurancePlanModelView>) {
        selectedMultiInsurance = selectedPlans
        // The order detail's insurance sum is updated before refreshPrice so the new total
        // includes it.
        orderDetail?.multiInsurancePrice = priceCalculator.sumInsurancePrices(selectedPlans)
        refreshPrice()
    }

    fun setBaggageAddOnsView(addOns: FlightBuyBaggageModelView) {
        baggageView = addOns
    }

    fun setBaggageAddOns(addOns: FlightBuyBaggageModelView) {
        baggage = addOns
    }

    /**
     * The seat selection gets the order and the add-ons of each flight (depart first).
     */
    fun openSeatSelection() {
        // Index 0 is the depart flight's data and index 1 the return's; getOrNull yields null when
        // the list is shorter, as with a single entry.
        val data = baggage?.data
        view?.openSeatSelectionPage(orderDetail, data?.getOrNull(0), data?.getOrNull(1), null, null)
    }

    fun submitBaggageSelection() {
        val data = baggage?.data
        // Compares only the first entry of each baggage list, then reprices.
        view?.showBaggageComparison(baggageView?.data?.firstOrNull(), data?.firstOrNull(), null, null)
        refreshPrice()
    }

    // endregion

    // region price

    fun buildPriceBreakdownPage(): FlightPriceBreakdownPageModelView =
        priceCalculator.buildPriceBreakdown(
            departItem,
            returnItem,
            orderDetail,
            baggage?.data,
            isSmartFlight() == true,
            selectedMultiInsurance
        )

    fun refreshPrice() {
        // The baggage the passengers chose counts in through each flight's total baggage.
        departItem?.totalBaggage = priceCalculator.sumBaggagePrices(passengers, true)
        // The flag passed is true for the depart sum and false for the return sum; both are
        // written before the breakdown is built, so the total below includes them.
        returnItem?.totalBaggage = priceCalculator.sumBaggagePrices(passengers, false)
        val total = buildPriceBreakdownPage().totalPrice
        // The order detail keeps the total as a Double, while the displayed text is formatted from
        // the breakdown's own value.
        orderDetail?.totalPrice = total.toDouble()
        // The page's start-up coroutine calls this off the main thread; the total is shown on it.
        AndroidSchedulers.mainThread().scheduleDirect { view?.showTotalPrice(CurrencyFormatter.formatRupiahLong(total)) }
    }

    fun onPriceDetailClicked() {
        view?.showPriceBreakdown(false)
    }

    /**
     * The scroll position that brings the view just below the status bar.
     */
    fun calculateScrollY(statusBarHeight: Int, scrollY: Int, locationY: Int, viewHeight: Int): Int? =
        (scrollY + locationY - statusBarHeight - viewHeight).coerceAtLeast(0)

    // endregion

    // region login

    fun checkLoginInfo() {
        // Fills the contact from the login only when none is set yet, so a contact already entered
        // on the page is not overwritten.
        if (LoginSession.isCredentialsComplete() && contact == null) {
            saveContactDetail(ContactModelView.from(LoginSession.getLoginInfo()))
        }
    }

    /**
     * Only resets the forms and shows the message; no session state is changed here.
     */
    fun logout(message: String) {
        view?.resetFormsAndShowError(message)
    }

    // endregion

    // region booking

    /**
     * Continues from the contact check: passengers must all be filled in before the order is
     * confirmed.
     */
    fun confirmPayment() {
        // Checks run in order: the button flag, an order detail, then at least one passenger with
        // every name filled. For example, two passengers where the second has an empty name show
        // the incomplete-passenger toast, and the order detail is not shown.
        if (!buttonEnabled) return
        val detail = orderDetail ?: return
        if (passengers.isEmpty() || passengers.any { it.name.isNullOrEmpty() }) {
            view?.showToast(AppController.instance.getString(R.string.passenger_error_incomplete_passenger))
            return
        }
        view?.showOrderDetail(detail)
    }

    fun confirmOrder() {
        view?.showLoading()
        // The reply comes back only through bookObserver, so it is delivered only while onStart's
        // registration is in place.
        bookingRepository.book(buildBookingRequest())
    }

    private fun onBooked(booking: FlightBookingModelView) {
        val detail = orderDetail ?: return
        // The order number is stored before branching, so it is kept even when the code leads to
        // an error.
        orderDetail?.orderNumber = booking.orderNumber
        when (booking.code) {
            // NON_ERROR and STAY_CONTINUE both open payment with no price-change detail. A
            // schedule change shows the search result only when a search model exists, and any
            // other code resets the forms with the booking's message.
            DeviceQuery.ErrorCode.NON_ERROR -> openPayment(detail, booking, null)
            DeviceQuery.ErrorCode.PRICE_CHANGE -> view?.showPriceChange(booking, booking.detail?.priceChangeDetail)
            DeviceQuery.ErrorCode.SCHEDULE_CHANGE -> searchModel?.let { view?.showSearchResult(it, booking.message) }
            DeviceQuery.ErrorCode.STAY_CONTINUE -> openPayment(detail, booking, null)
            else -> view?.resetFormsAndShowError(booking.message)
        }
    }

    private fun openPayment(detail: FlightOrderDetailModelView, booking: FlightBookingModelView, priceChange: PriceChangeDetailModelView?) {
        // The URL joins baseUri and uri of the first hypermedia link, or is empty when there is
        // none. It is written into the detail before the payment page opens.
        val link = booking.hypermedia.firstOrNull()
        val url = link?.let { it.baseUri + it.uri }.orEmpty()
        detail.paymentWebViewUrl = url
        view?.openPaymentPage(url, PriceChangeAlert.fromOrderDetail(detail, priceChange, booking.detail?.alertType?.type.orEmpty()), booking.description)
    }

    /**
     * Shows the changed price; continuing pays the order at the new price, cancelling searches
     * again.
     */
    fun showBookingAlert(booking: FlightBookingModelView, priceChange: PriceChangeDetailModelView?, description: String) {
        // Does nothing without an order detail.
        val detail = orderDetail ?: return
        val dialog = GeneralDialogModelView.buildConfirmDialog(
            booking.description,
            AppController.instance.getString(R.string.common_action_cancel_abrv_tc),
            AppController.instance.getString(R.string.common_action_confirm)
        )
        // A POPUP or POPOVER alert asks first: the first action pays at the changed price, the
        // second reopens the flight list. Any other alert type shows the description toast and
        // goes straight to payment.
        if (booking.detail?.alertType == PromptType.POPUP || booking.detail?.alertType == PromptType.POPOVER) {
            view?.showPriceDialog(dialog, { openPayment(detail, booking, priceChange) }, { searchModel?.let { view?.openFlightList(it) } })
        } else {
            view?.showToast(description)
            openPayment(detail, booking, priceChange)
        }
    }

    /**
     * Outbound fields always come from the depart item. The second-leg fields are filled only when
     * a return flight exists, so a one-way order sends isReturn 0 and leaves them unset.
     */
    private fun buildBookingRequest(): FlightBookingModelRequest {
        val depart = departItem
        val back = returnItem
        val departTrip = depart?.tripDetailModelViews
        val returnTrip = back?.tripDetailModelViews
        return FlightBookingModelRequest().apply {
            isReturn = if (back != null) 1 else 0
            departure = departTrip?.firstOrNull()?.departAirport?.code
            arrival = departTrip?.lastOrNull()?.arrivalAirport?.code
            departureDate = DateHelper.dateParseToString(depart?.departureDate, "yyyy-MM-dd")
            departureDateTime = DateHelper.dateParseToString(depart?.departureDateTime, "yyyy-MM-dd HH:mm")
            arrivalDate = DateHelper.dateParseToString(depart?.arrivalDate, "yyyy-MM-dd")
            arrivalDateTime = DateHelper.dateParseToString(depart?.arrivalDateTime, "yyyy-MM-dd HH:mm")
            airline = depart?.airline?.airlineCode
            flightNumber = departTrip?.firstOrNull()?.flightNumber
            // Only the outbound class falls back to ECONOMY; the return class is copied as it is,
            // even when null.
            seatClassCode = depart?.seatClassCode ?: "ECONOMY"
            price = depart?.price
            total = depart?.totalDisplayFare
            flightID = depart?.flightID
            flightKey = depart?.flightKey
            crawlUpdated = depart?.crawlUpdated
            extra = departTrip?.firstOrNull()?.extra
            if (back != null) {
                departure2 = returnTrip?.firstOrNull()?.departAirport?.code
                arrival2 = returnTrip?.lastOrNull()?.arrivalAirport?.code
                departureDateTime2 = DateHelper.dateParseToString(back.departureDateTime, "yyyy-MM-dd HH:mm")
                airline2 = back.airline?.airlineCode
                flightNumber2 = returnTrip?.firstOrNull()?.flightNumber
                seatClassCode2 = back.seatClassCode
                price2 = back.price
                total2 = back.totalDisplayFare
                flightId2 = back.flightID
                flightKey2 = back.flightKey
                crawlUpdated2 = back.crawlUpdated
                extra2 = returnTrip?.firstOrNull()?.extra
            }
            numAdult = searchModel?.numAdult
            numChild = searchModel?.numChild
            numInfant = searchModel?.numInfant
            isInternational = searchModel?.isInternationalTrip
            // Names already set on the contact win; otherwise fullName is split by the calculator.
            conFirstName = contact?.firstName ?: priceCalculator.getFirstName(contact?.fullName.orEmpty())
            conLastName = contact?.lastName ?: priceCalculator.getLastName(contact?.fullName.orEmpty())
            conPhone = contact?.phoneNumber
            conEmail = contact?.email ?: userEmail
            passenger = buildPassengerRequest()
            flightAvailableMultiInsurance = availableMultiInsurance
            // Each selected plan becomes one insurance entry; the map's keys are not sent.
            flightBookingInsuranceModelRequest = selectedMultiInsurance.values.map {
                FlightBookingInsuranceModelRequest(it.planCode, it.productCode, it.price?.toLong())
            }
            smartReturn = isSmartFlight()
            memberId = LoginSession.getSafeId()
        }
    }

    /**
     * Passengers are grouped by type into three maps keyed "1", "2" and so on in list order within
     * each type, while position keeps the index in the whole list. For example, [adult, child,
     * adult] gives adults {"1": p0, "2": p2} and children {"1": p1}, with positions 0, 2 and 1.
     */
    private fun buildPassengerRequest(): BookPassengerRequest {
        val adults = hashMapOf<String, BookPassengerDetailRequest>()
        val children = hashMapOf<String, BookPassengerDetailRequest>()
        val infants = hashMapOf<String, BookPassengerDetailRequest>()
        passengers.forEachIndexed { index, passenger ->
            val detail = BookPassengerDetailRequest().apply {
                // Birth date parts are parsed separately into day, month and year strings, and so
                // are the passport expiry parts.
                salutation = salutationCode(passenger.title)
                first = priceCalculator.getFirstName(passenger.name.orEmpty())
                last = priceCalculator.getLastName(passenger.name.orEmpty())
                day = DateHelper.dateParseToString(passenger.birthDate, "dd")
                month = DateHelper.dateParseToString(passenger.birthDate, "MM")
                year = DateHelper.dateParseToString(passenger.birthDate, "yyyy")
                // The calculator chooses the identity or passport number using the booking rules,
                // which may still be null.
                nik = priceCalculator.getIdentityOrPassportNumber(passenger, bookingRules)
                passportNo = passenger.passportNumber
                passportDay = DateHelper.dateParseToString(passenger.passportExpiration, "dd")
                passportMonth = DateHelper.dateParseToString(passenger.passportExpiration, "MM")
                passportYear = DateHelper.dateParseToString(passenger.passportExpiration, "yyyy")
                // Issuing and nationality codes and names are set only when the country object is
                // present.
                passenger.passportCountry?.let { passportIssuing = it.code; passportIssuingName = it.name }
                passenger.country?.let { nationality = it.code; nationalityName = it.name }
                position = index
                isAdult = passenger.passengerType == PassengerType.ADULT
                addOns = buildAddOns(passenger)
            }
            when (passenger.passengerType) {
                // Any type other than CHILD or INFANT falls into the adult map.
                PassengerType.CHILD -> children[(children.size + 1).toString()] = detail
                PassengerType.INFANT -> infants[(infants.size + 1).toString()] = detail
                else -> adults[(adults.size + 1).toString()] = detail
            }
        }
        return BookPassengerRequest(adults, children, infants)
    }

    /**
     * The add-ons the passenger chose on each flight of the order: per segment the baggage option
     * and the seat, and the flight's rapid test on its first segment.
     */
    private fun buildAddOns(passenger: PassengerModelView): MutableList<BookAddOnsRequest> {
        // One entry per flight present; the return flight is skipped when it, or its segment list,
        // is null.
        val journeys = mutableListOf<BookAddOnsRequest>()
        listOf(
            departItem to Triple(passenger.baggageAddOnsDepart, passenger.selectedSeatsDepartBySegment, passenger.flightBuyRapidTestBookingDepart),
            returnItem to Triple(passenger.baggageAddOnsReturn, passenger.selectedSeatsReturnBySegment, passenger.flightBuyRapidTestBookingReturn)
        ).forEach { (flight, choice) ->
            val (baggage, seats, rapidTest) = choice
            // Segments are matched by index: segment i takes the first option of the i-th baggage
            // entry, when there is one.
            val trips = flight?.tripDetailModelViews ?: return@forEach
            journeys.add(BookAddOnsRequest(trips.mapIndexed { index, trip ->
                val from = trip.departAirport?.code.orEmpty()
                val to = trip.arrivalAirport?.code.orEmpty()
                // Seats are looked up by the two airport codes joined through the dashed template
                // resource.
                val seat = seats?.get(AppController.instance.getString(R.string.common_message_2_texts_dashed_tmpl_abrv, from, to))
                BookSegmentAddOnItemRequest(
                    BookSegmentInfoRequest(from, to),
                    baggage?.getOrNull(index)?.baggageOptions?.firstOrNull()?.let {
                        BookBaggageOptionItemRequest(it.id, it.price, it.type, it.quantity, it.weight)
                    },
                    rapidTest?.takeIf { index == 0 }?.let { BookRapidTestOptionItemRequest(it.id, it.price, it.type) },
                    seat?.let { BookSeatOptionsRequest(it.idSeat, it.priceSeat.toString(), it.seatNo) }
                )
            }.toMutableList()))
        }
        // A one-way order yields a list with a single journey.
        return journeys
    }

    /**
     * 1 for Tuan, 2 for Nyonya, 3 for Nona.
     */
    private fun salutationCode(title: String?): Int = when (title) {
        "Nyonya" -> 2
        "Nona" -> 3
        else -> 1
    }

    // endregion

    /**
     * Passenger form results: the edited passenger replaces its slot, or is added.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 115 with RESULT_OK is handled; any other result is ignored.
        if (requestCode != 115 || resultCode != Activity.RESULT_OK) return
        val passenger = data?.getSerializableExtra("ACTIVITY_RESULT_PASSENGER_EXTRA") as? PassengerModelView ?: return
        // A missing index defaults to -1. Any index outside the list appends: with two passengers,
        // index 1 replaces the second, while -1 or 5 adds a third.
        val index = data.getIntExtra("EXTRA_INDEX_PASSENGER", -1)
        val updated = passengers.toMutableList()
        if (index in updated.indices) updated[index] = passenger else updated.add(passenger)
        // Redraws the passengers and reprices with the updated list.
        setPassengersAndRefresh(updated)
    }
}
