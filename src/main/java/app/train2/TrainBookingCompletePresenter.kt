/*
 * Drives the train booking screen where the user completes passenger and contact data.
 * loadBookingData reads the current search and the chosen train legs, builds orderDetail with
 * empty passengers and a price total, and pushes display data to the TrainOrderView. After
 * passengers are validated and onUserChanged runs, a booking request is filled from the legs,
 * contact and insurance, then sent to the booking repository. Results come back through three
 * observers that onStart registers and onStop removes. The booking result is merged into
 * orderDetail and leads to a covid dialog, the seat page or a payment options request, and the
 * payment observer then opens payment.
 */
package app.train2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.auth.FirebaseUser
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DeviceInfo
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.numberOrZero
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.presentation.constant.PageSource
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainCovidModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripModelView
import com.valteria.android.presentation.train.model.TrainBookingDetailModelView
import app.base.TrainSearchState
import app.core.AppIdentityStore
import app.core.AuthActivity
import app.core.ContactStore
import app.core.DialogButton
import app.core.LoginSession
import train.TrainDetailModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import train.booking.repository.TrainBookingRepository
import train.payment.TrainPaymentOptions
import javax.inject.Inject

/**
 * Works as the presenter for the view it is given, but extends AuthActivity, so login, logout,
 * profile fetching and subscribe/unsubscribe come from that base. The view is nullable and every
 * call to it is skipped when it is null.
 */
class TrainBookingCompletePresenter(private var view: TrainOrderView?) : AuthActivity() {

    @Inject
    lateinit var trainBookingFactory: TrainBookingRepository
    @Inject
    lateinit var trainPassengerFactory: app.passenger2.PassengerRepository

    /**
     * Public and replaceable through restoreOrderDetail. The same object is put into the seat page
     * bundle, handed to openPayment and read by analytics, so changes here reach all of them.
     */
    var orderDetail = TrainOrderDetailModelView()
    /**
     * First leg of a round trip, read from the "departed_train" extra. In a one-way trip it is
     * paired with nothing in buildTripModel or applyBookingResult.
     */
    private var departedTrain: TrainDetailModelView? = null
    private var insured = false
    /**
     * Set by loadBookingData from trainType. It picks update versus save in onUserChanged and sets
     * isRoundTrip when the booking result is applied.
     */
    private var oneWay = true
    /**
     * The only leg of a one-way trip and the return leg of a round trip. buildTripModel,
     * applyBookingResult, fillBookingRequest and openSearchResult all depend on this pairing.
     */
    private var selectedTrain: TrainDetailModelView? = null
    private var trainSearch: TrainSearchModelView? = null
    private val bookingDetail = TrainBookingDetailModelView()
    /**
     * After loadBookingData this same list instance is also orderDetail.passenger. Edits made
     * through updatePassengerFromResult are therefore visible there until restoreOrderDetail
     * replaces orderDetail.
     */
    private val passengers: MutableList<PassengerModelView> = ArrayList()
    private var insurance: InsuranceModelView? = null

    /**
     * Replaced by buildBookingKey once the search is known, and sent as the page value in
     * sendBookingAnalytics.
     */
    var pageKey = "TrainBookingCompleteData"
        private set

    /**
     * Set only by setCovidAndRefresh and cleared only on the non-restricted path of
     * checkPassengersAndProceed. While it is true, onUserChanged recomputes the infant count in
     * the request.
     */
    private var needsRefresh = false
    /**
     * Set in checkPassengersAndProceed. When true, applyBookingResult merges server seat data into
     * the adult passengers only.
     */
    private var adultsOnly = false
    private var covidRequired = false

    /**
     * Passed to showPriceBreakdown so the summary knows whether editing is allowed.
     */
    private var allowEdit = true

    @Inject
    lateinit var paymentMethodOption: TrainPaymentOptions

    @Inject
    lateinit var trainCompleteDataLogic: TrainOrderHelper

    /**
     * Bundle.getInt returns 0 for a missing key, so an edit without an index replaces the first
     * passenger. The index must lie inside passengers, because ArrayList.set throws otherwise.
     * Validation runs silently (shouldNotify false) only when every passenger has a non-empty
     * name. The view is refreshed in every case.
     */
    private fun updatePassengerFromResult(bundle: Bundle?) {
        if (bundle == null) return
        val index = bundle.getInt("EXTRA_INDEX_PASSENGER").intOrZero()
        val passenger = bundle.getSerializable("EXTRA_PASSENGER_MODEL") as? PassengerModelView
        // A bundle without a PassengerModelView leaves the list as it was, but the name check and
        // refresh below still run.
        if (passenger != null) passengers[index] = passenger
        var allFilled = true
        for (p in passengers) {
            val n = p.name
            if (n.isNullOrEmpty()) { allFilled = false; break }
        }
        if (allFilled) validatePassengers(false)
        view?.showPassengerChoices(passengers)
    }

    /**
     * Adults are appended first and infants after them, so indices 0 until adultNumber are adults.
     * For example, 2 adults and 1 infant give [ADULT, ADULT, INFANT]. The list is appended to and
     * never cleared, so each call adds another full set.
     */
    private fun createPassengers() {
        val adultCount = trainSearch?.adultNumber.intOrZero()
        for (i in 0 until adultCount) {
            val p = PassengerModelView()
            p.isAdult = true
            p.passengerType = SegmentConstants.PassengerType.ADULT
            passengers.add(p)
        }
        if (trainSearch?.infantNumber.intOrZero() > 0) {
            val infantCount = trainSearch?.infantNumber.intOrZero()
            for (i in 0 until infantCount) {
                val p = PassengerModelView()
                p.isAdult = false
                p.passengerType = SegmentConstants.PassengerType.INFANT
                passengers.add(p)
            }
        }
        view?.showPassengerChoices(passengers)
    }

    /**
     * Builds the analytics page key from the route, dates and counts. A round trip adds one more
     * segment, "/" plus the return date. A one-way search for 2 adults and 1 infant ends in
     * "/2/1". With a null search, the counts become the text "null" through toString on a nullable
     * value.
     */
    private fun buildBookingKey() {
        val depart = trainSearch?.depart ?: ""
        val arrival = trainSearch?.arrival ?: ""
        val departDate = DateHelper.dateParseToString(trainSearch?.dateDepart, "dd-MM-yyyy")
        val adult = trainSearch?.adultNumber.toString()
        val infant = trainSearch?.infantNumber.toString()
        var returnDate = ""
        // Reads orderDetail.isRoundTrip, so this must run after loadBookingData has set that flag.
        if (orderDetail.isRoundTrip.booleanOrFalse()) {
            returnDate = "/" + DateHelper.dateParseToString(trainSearch?.dateReturn, "dd-MM-yyyy")
        }
        pageKey = "TrainBookingCompleteData/$depart/$arrival/$departDate$returnDate/$adult/$infant"
    }

    /**
     * Displays orderDetail.totalPrice plus amount without storing the sum. Each call therefore
     * replaces the shown price instead of accumulating. With totalPrice 300000 and an insurance
     * price of 15000 it shows 315000, and a later call with 0 shows 300000 again.
     */
    private fun addPriceToTotal(amount: Double) {
        val total = orderDetail.totalPrice + amount
        view?.showTotalPrice(CurrencyFormatter.formatRupiah(total))
    }

    /**
     * Ticket-only total: for each leg, adult price times adultNumber plus infant price times
     * infantNumber, taken from the first trip detail of that leg. With adult 100000, infant 20000,
     * 2 adults and 1 infant, a one-way trip gives 220000. A round trip with the same return prices
     * gives 440000. Insurance is never added here.
     */
    private fun computeTotalPrice() {
        val departTd = orderDetail.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
        val priceAdult = departTd?.train?.priceAdult?.toLong().longOrZero() * trainSearch?.adultNumber.intOrZero()
        val priceInfant = departTd?.train?.priceInfant?.toLong().longOrZero() * trainSearch?.infantNumber.intOrZero()
        var total = (priceAdult + priceInfant).toDouble()
        if (orderDetail.isRoundTrip.booleanOrFalse()) {
            val returnTd = orderDetail.trip?.returns?.firstOrNull() as? TrainTripDetailModelView
            val rAdult = returnTd?.train?.priceAdult?.toLong().longOrZero() * trainSearch?.adultNumber.intOrZero()
            val rInfant = returnTd?.train?.priceInfant?.toLong().longOrZero() * trainSearch?.infantNumber.intOrZero()
            total += (rAdult + rInfant).toDouble()
        }
        orderDetail.totalPrice = total
    }

    /**
     * There are three outcomes. If wallstreet is true and covid is required, the order is handed
     * to the seat page through openSeatPage. If wallstreet is true and covid is not required,
     * payment options are requested after the wording is acknowledged. Otherwise the booking is
     * cancelled by order number. Loading is hidden before the dialog except on the payment path,
     * where paymentObserver hides it.
     */
    private fun showCovidWarning(trainCovid: TrainCovidModelView, totalPrice: Double) {
        if (trainCovid.wallstreet == true) {
            if (covidRequired) {
                hideLoading()
                view?.showVaccinationStatusDialog(trainCovid.wording) {
                    val data = Bundle()
                    data.putSerializable("trainOrderDetailModelView", orderDetail)
                    view?.openSeatPage(data)
                }
            } else {
                view?.showVaccinationStatusDialog(trainCovid.wording) {
                    paymentMethodOption!!.requestPaymentOptions(totalPrice.toInt())
                }
            }
        } else {
            hideLoading()
            view?.showVaccinationStatusDialog(trainCovid.wording) {
                // orderNumber was copied from the booking result by applyBookingResult just before
                // this dialog, so the cancel targets the booking that was just created.
                trainBookingFactory!!.cancelBooking(orderDetail.orderNumber, PageSource.COMPLETE_DATA.source)
                view?.showError(R.string.order_is_cancelled)
            }
        }
    }

    /**
     * Round trip: departedTrain fills departs and selectedTrain fills returns. One-way:
     * selectedTrain fills departs. The branch reads orderDetail.isRoundTrip, which loadBookingData
     * sets before calling this.
     */
    private fun buildTripModel() {
        val trip = TrainTripModelView()
        if (orderDetail.isRoundTrip) {
            trip.departs = trainCompleteDataLogic!!.createTrainTripDetails(departedTrain)
            trip.returns = trainCompleteDataLogic!!.createTrainTripDetails(selectedTrain)
        } else {
            trip.departs = trainCompleteDataLogic!!.createTrainTripDetails(selectedTrain)
        }
        orderDetail.trip = trip
        orderDetail.tripSearch = trainSearch
    }

    /**
     * The arrival date is shown next to the arrival time only when the arrival date is after the
     * departure date, as in an overnight trip. Otherwise only the arrival time is shown, for
     * example "05:30".
     */
    private fun showDepartInfo(isRoundTrip: Boolean, trainDetailModel: TrainDetailModelView?) {
        val dateString = DateHelper.dateParseToString(trainDetailModel?.departureDate, "dd-MM-yyyy", "EEE, d MMM yyyy")
        val subClassInfo = trainCompleteDataLogic!!.buildSeatClassInfo(trainDetailModel)
        val departDate = DateHelper.dateParseToDate(trainDetailModel?.departureDate, "dd-MM-yyyy")
        val arrivalDate = DateHelper.dateParseToDate(trainDetailModel?.arrivalDate, "dd-MM-yyyy")
        // With a null model nothing is shown, and the values computed above are discarded.
        if (trainDetailModel == null) return
        if (arrivalDate != null && departDate != null && arrivalDate.after(departDate)) {
            val arrival = DateHelper.dateParseToString(trainDetailModel.arrivalDate, "dd-MM-yyyy", "EEE, d MMM yyyy") + ", " + trainDetailModel.arrivalTime
            view?.showDepartTrip(isRoundTrip, dateString ?: "", trainDetailModel, subClassInfo, arrival)
        } else {
            view?.showDepartTrip(isRoundTrip, dateString ?: "", trainDetailModel, subClassInfo, trainDetailModel.arrivalTime ?: "")
        }
    }

    /**
     * Shown only when a search exists. A null message becomes empty text.
     */
    private fun showTrainSearchError(errorMessage: String?) {
        trainSearch?.let { view?.showSeatFullDialog(it, errorMessage ?: "") }
    }

    private fun showLoading() {
        view?.showLoading()
    }

    /**
     * Applies the same overnight-arrival rule as showDepartInfo to selectedTrain, which is the
     * return leg here. loadBookingData calls it only for round trips.
     */
    private fun showReturnDepartInfo() {
        val returnTrain = selectedTrain
        val date = DateHelper.dateParseToString(returnTrain?.departureDate, "dd-MM-yyyy", "EEE, d MMM yyyy")
        val seatClass = trainCompleteDataLogic!!.buildSeatClassInfo(returnTrain)
        val depDate = DateHelper.dateParseToDate(returnTrain?.departureDate, "dd-MM-yyyy")
        val arrDate = DateHelper.dateParseToDate(returnTrain?.arrivalDate, "dd-MM-yyyy")
        if (returnTrain == null) return
        if (arrDate != null && depDate != null && arrDate.after(depDate)) {
            val arrival = DateHelper.dateParseToString(returnTrain.arrivalDate, "dd-MM-yyyy", "EEE, d MMM yyyy") + ", " + returnTrain.arrivalTime
            view?.showReturnTrip(date ?: "", returnTrain, seatClass, arrival)
        } else {
            view?.showReturnTrip(date ?: "", returnTrain, seatClass, returnTrain.arrivalTime ?: "")
        }
    }

    /**
     * Runs after the login result (request 1504) and rebuilds orderDetail.contact from the session
     * that now exists.
     */
    private fun handleLoginSuccess() {
        view?.showLoginSuccess()
        fillContactFromSession()
    }

    /**
     * The flag is stored before the form submission is requested, so any step that runs from that
     * submission already sees the new value.
     */
    fun setCovidRequired(required: Boolean) {
        covidRequired = required
        view?.submitContactForm()
    }

    /**
     * Zeroes the infant count in the request for the Sukabumi–Bogor route in either direction. On
     * any other route it restores the count from the search. Station names are compared exactly
     * and case-sensitively. It only runs from onUserChanged, after fillBookingRequest has already
     * written the count.
     */
    private fun updateInfantCount() {
        val isSukabumiToBogor = trainSearch?.departStation == "Sukabumi" && trainSearch?.arrivalStation == "Bogor"
        val isBogorToSukabumi = trainSearch?.arrivalStation == "Sukabumi" && trainSearch?.departStation == "Bogor"
        if (isSukabumiToBogor || isBogorToSukabumi) {
            bookingDetail.numPaxInfant = 0
        } else {
            bookingDetail.numPaxInfant = trainSearch?.infantNumber
        }
    }

    /**
     * Checks run in a fixed order and the first failure returns false. First, an empty or null
     * order passenger list marks everyone unverified and shows the error even when shouldNotify is
     * false. Then come empty names, duplicate names and duplicate documents, whose errors appear
     * only when shouldNotify is true. Only when all checks pass is every passenger marked
     * verified. A search with 0 adults and 0 infants always fails the first check, because
     * orderDetail.passenger is the same empty list.
     */
    private fun validatePassengers(shouldNotify: Boolean): Boolean {
        val existingOrder = orderDetail.passenger
        if (existingOrder == null || existingOrder.isEmpty()) {
            for (p in passengers) p.isDataVerified = false
            view?.showPassengerDataError()
            view?.showPassengers(passengers)
            return false
        }

        val duplicateSeatIndices = ArrayList<Int>()

        if (trainCompleteDataLogic!!.flagEmptyNames(passengers)) {
            if (shouldNotify) view?.showPassengerDataError()
            return false
        }
        if (trainCompleteDataLogic!!.flagDuplicateNames(passengers)) {
            if (shouldNotify) view?.showDuplicatePassengerError(duplicateSeatIndices, true)
            return false
        }
        if (trainCompleteDataLogic!!.flagDuplicateDocuments(passengers)) {
            if (shouldNotify) view?.showDuplicatePassengerError(duplicateSeatIndices, false)
            return false
        }

        // Failing checks after the first one leave each passenger's isDataVerified as it was. Only
        // this full pass sets it.
        for (p in passengers) p.isDataVerified = true
        view?.showPassengers(passengers)
        return true
    }

    /**
     * Copies seat and wagon data from the server's passengers onto the local ones by position. It
     * returns without changes when the order is null, either list is empty, or the two sizes
     * differ. A position is copied only when both names are non-empty, the names match ignoring
     * case, and the isAdult flags match.
     */
    private fun mergePassengerDetails(list: List<PassengerModelView>, orderDetail: TrainOrderDetailModelView?) {
        if (orderDetail == null) return
        if (list.isEmpty()) return
        val existingPassengers = orderDetail.passenger ?: return
        if (existingPassengers.isEmpty()) return
        if (list.size != orderDetail.passenger?.size) return

        for (i2 in list.indices) {
            val existingPassenger = orderDetail.passenger?.getOrNull(i2) ?: continue
            // Only the local name is trimmed of characters up to the space code. A local "A B "
            // matches a server "a b", but a server " A B" would not match "A B".
            if (!list[i2].name.isNullOrEmpty() && !existingPassenger.name.isNullOrEmpty() &&
                existingPassenger.name.equals(list[i2].name?.trim { it <= ' ' }, ignoreCase = true) &&
                list[i2].isAdult == existingPassenger.isAdult) {
                    list[i2].departSeatNumber = existingPassenger.departSeatNumber
                    list[i2].departWagonDetails = existingPassenger.departWagonDetails
                    list[i2].returnSeatNumber = existingPassenger.returnSeatNumber
                    list[i2].returnWagonDetails = existingPassenger.returnWagonDetails
                    list[i2].departWagonNo = existingPassenger.departWagonNo
                    list[i2].departWagonName = existingPassenger.departWagonName
                    list[i2].returnWagonName = existingPassenger.returnWagonName
                    list[i2].returnWagonNo = existingPassenger.returnWagonNo
                }
            }
    }

    /**
     * Copies the server's booking result into orderDetail. Prices from the response overwrite both
     * the TrainDetailModelView legs and the trip details already in orderDetail, so later totals and
     * analytics use server prices. In a one-way trip selectedTrain is paired with the departs
     * list.
     */
    private fun applyBookingResult(bookingResult: TrainOrderDetailModelView?) {
        if (bookingResult == null) return
        val departTrain = departedTrain
        val returnTrain = selectedTrain

        // In a round trip, departedTrain is paired with the departs list and selectedTrain with
        // the returns list, so each leg gets its own server price.
        if (trainCompleteDataLogic!!.isRoundTrip(departTrain, returnTrain, bookingResult)) {
            val responseDepart = bookingResult.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
            val orderDepart = orderDetail.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
            applyPriceToSchedule(departTrain, responseDepart, orderDepart)

            val responseReturn = bookingResult.trip?.returns?.firstOrNull() as? TrainTripDetailModelView
            val orderReturn = orderDetail.trip?.returns?.firstOrNull() as? TrainTripDetailModelView
            applyPriceToSchedule(returnTrain, responseReturn, orderReturn)
        } else if (trainCompleteDataLogic!!.hasDepartSchedule(returnTrain, bookingResult)) {
            val responseDepart = bookingResult.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
            val orderDepart = orderDetail.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
            applyPriceToSchedule(returnTrain, responseDepart, orderDepart)
        }

        (orderDetail.trip as? TrainTripModelView)?.isRoundTrip = !oneWay
        // The server's order number and id become the order's identity. The cancel path in
        // showCovidWarning and the analytics event both read orderNumber.
        orderDetail.orderNumber = bookingResult.orderNumber
        orderDetail.orderId = bookingResult.orderId
        // The server total replaces the locally computed ticket total. Payment options are then
        // requested with this value, not with the figure shown earlier.
        orderDetail.totalPrice = bookingResult.totalPrice

        // The Sukabumi–Bogor route drops infants from the request, so only the adult sublist can
        // have the same size as the server's passenger list. mergePassengerDetails skips any size
        // mismatch.
        if (adultsOnly) {
            val mapAdults = ArrayList<PassengerModelView>()
            for (p in passengers) {
                if (p.isAdult) mapAdults.add(p)
            }
            mergePassengerDetails(mapAdults, bookingResult)
        } else {
            mergePassengerDetails(passengers, bookingResult)
        }

        orderDetail.adultCount = trainSearch?.adultNumber.intOrZero()
        orderDetail.infantCount = trainSearch?.infantNumber.intOrZero()
        orderDetail.isRoundTrip = !oneWay
        // The local list, now carrying merged seat data, replaces the server's passenger list on
        // the order.
        orderDetail.passenger = passengers
        orderDetail.serverTime = bookingResult.serverTime
        orderDetail.bookingExpiredDate = bookingResult.bookingExpiredDate
        orderDetail.convenienceFee = bookingResult.convenienceFee
        orderDetail.discountFee = bookingResult.discountFee
        orderDetail.paymentWebViewUrl = bookingResult.paymentWebViewUrl

        // Schedule ids follow the same leg pairing: in a one-way order selectedTrain supplies the
        // departure id.
        if (orderDetail.isRoundTrip) {
            orderDetail.departScheduleId = departTrain?.id
            orderDetail.returnScheduleId = returnTrain?.id
        } else {
            orderDetail.departScheduleId = returnTrain?.id
        }
    }

    /**
     * Message details are compared ignoring case. The first group opens the main screen with the
     * cancel message, one opens the main screen with the message, one sends the user back to the train search
     * with the message, and anything else, including non-MessageException errors, goes to the
     * generic message.
     */
    private var bookingObserver: Observer<TrainOrderDetailModelView> = object : Observer<TrainOrderDetailModelView> {
        // Loading is hidden first, so every error branch below leaves the screen interactive.
        override fun onError(e: Throwable) {
            hideLoading()
            if (e is MessageException) {
                val messageDetail = e.messageDetail
                when {
                    "611".equals(messageDetail, ignoreCase = true) ||
                    "610".equals(messageDetail, ignoreCase = true) ||
                    "640".equals(messageDetail, ignoreCase = true) ||
                    "001000".equals(messageDetail, ignoreCase = true) ->
                        view?.openMainWithCancelMessage(e.message ?: "")
                    "20180321".equals(messageDetail, ignoreCase = true) ->
                        view?.openMainWithMessage(e.message ?: "")
                    "510407".equals(messageDetail, ignoreCase = true) ->
                        showTrainSearchError(e.message)
                    else ->
                        view?.showBookingError(e.message ?: "")
                }
            } else {
                view?.showBookingError(e.message ?: "")
            }
        }

        // Counts totalIssued from orderDetail as a completed booking event.
        override fun onComplete() {
            trackBookingCompleted()
        }

        // orderDate is set before applyBookingResult, and the guest contact is persisted before
        // payment is requested. A covid validation in the response takes priority. If covid is
        // required but no validation came back, the seat page is opened without payment.
        // Otherwise payment options are requested with the total truncated by toInt, so 150000.75
        // becomes 150000.
        override fun onNext(bookingResult: TrainOrderDetailModelView) {
            orderDetail.orderDate = trainSearch?.dateDepart
            applyBookingResult(bookingResult)

            if (LoginSession.getLoginInfo() == null) {
                ContactStore.saveContact(orderDetail.contact)
                setOrderContact(orderDetail.contact)
            }

            val totalPrice = orderDetail.totalPrice
            val trainCovid = bookingResult.covidValidation
            when {
                trainCovid != null -> showCovidWarning(trainCovid, totalPrice)
                covidRequired && bookingResult.covidValidation == null -> {
                    hideLoading()
                    val data = Bundle()
                    data.putSerializable("trainOrderDetailModelView", orderDetail)
                    view?.openSeatPage(data)
                }
                else -> paymentMethodOption!!.requestPaymentOptions(totalPrice.toInt())
            }
        }

        override fun onSubscribe(disposable: Disposable) {}
    }
    /**
     * Only errors matter here. A SessionRevokedException logs the user out, and any other error is
     * ignored without feedback.
     */
    private val passengerObserver: Observer<List<PassengerModelView>> = object : Observer<List<PassengerModelView>> {
        override fun onNext(passengerModelViews: List<PassengerModelView>) {
            // Ignore passenger list update
        }

        override fun onError(throwable: Throwable) {
            if (throwable is SessionRevokedException) logout(throwable.message ?: "")
        }

        override fun onComplete() {
            // Ignore complete
        }

        override fun onSubscribe(disposable: Disposable) {}
    }
    /**
     * Any payment options result opens payment with orderDetail; the options value itself is not
     * read. This observer ends the loading that onUserChanged started, on the path where payment
     * is requested.
     */
    private var paymentObserver: Observer<GroupPaymentMethodModelView> = object : Observer<GroupPaymentMethodModelView> {
        override fun onNext(o: GroupPaymentMethodModelView) {
            hideLoading()
            view?.openPayment(orderDetail)
        }

        override fun onError(e: Throwable) {
            hideLoading()
            view?.showBookingError(e.message ?: "")
        }

        override fun onComplete() {}
        override fun onSubscribe(disposable: Disposable) {}
    }

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Sends nothing unless the order has at least one departure. The price is the adult price
     * times passengerCount, and passengerCount includes infants. With adult 100000 and 3
     * passengers the price field is "300000". itemListName is adults/infants, for example "2/1". A
     * round trip with a non-empty returns list joins the ids and names with "-" and adds the
     * return route, price and date.
     */
    private fun sendBookingAnalytics() {
        if (!(orderDetail.trip?.departs?.isEmpty() ?: true)) {
            val departTrain = orderDetail.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
            var itemId = departTrain?.train?.id
            var itemName = departTrain?.train?.name
            val itemPrice = departTrain?.train?.priceAdult?.toLong().longOrZero() * orderDetail.passengerCount.intOrZero()
            var returnPrice = 0L

            val itemBrand = departTrain?.departStation?.code + "-" + departTrain?.arrivalStation?.code
            val itemVariant = DateHelper.dateParseToString(departTrain?.departDate, "yyyy-MM-dd HH:mm:ss")
            val adultNo = orderDetail.tripSearch?.adultNumber.intOrZero()
            val infantNo = orderDetail.tripSearch?.infantNumber.intOrZero()
            val itemListName = "$adultNo/$infantNo"
            var returnBrand = ""
            var returnVariant: String = ""

            if (orderDetail.isRoundTrip.booleanOrFalse() && !(orderDetail.trip?.returns?.isEmpty() ?: true)) {
                val returnTrain = orderDetail.trip?.returns?.firstOrNull() as? TrainTripDetailModelView
                itemId += "-" + (returnTrain?.train?.id ?: "")
                itemName += "-" + (returnTrain?.train?.name ?: "")
                returnBrand = (returnTrain?.departStation?.code ?: "") + "-" + (returnTrain?.arrivalStation?.code ?: "")
                returnPrice = returnTrain?.train?.priceAdult?.toLong().longOrZero() * orderDetail.passengerCount.intOrZero()
                returnVariant = DateHelper.dateParseToString(returnTrain?.departDate, "yyyy-MM-dd HH:mm:ss")
            }

            // Sixteen positional fields: the empty strings fill slots this screen has no value
            // for, and the order number goes last.
            AnalyticsTracker.logSixteenFieldEvent(
                "Train", pageKey, itemId, itemName, itemBrand, returnBrand,
                itemPrice.toString(), returnPrice.toString(), itemVariant, returnVariant,
                "", "", itemListName, "", "", orderDetail.orderNumber
            )
        }
    }

    /**
     * Receives the departure leg in one call and the return leg in another. It copies the
     * response's adult and infant prices onto that leg and onto the order's trip detail. A null
     * response changes nothing.
     */
    private fun applyPriceToSchedule(
        returnTrain: TrainDetailModelView?,
        responseDeparture: TrainTripDetailModelView?,
        originalDeparture: TrainTripDetailModelView?
    ) {
        if (responseDeparture != null) {
            returnTrain?.adultPrice = responseDeparture.train.priceAdult
            returnTrain?.infantPrice = responseDeparture.train.priceInfant
            originalDeparture?.train?.priceAdult = responseDeparture.train.priceAdult
            originalDeparture?.train?.priceInfant = responseDeparture.train.priceInfant
        }
    }

    /**
     * Fills the contact only when peekLoginInfo returns a session. The session name is split into
     * first and last name through the TextFormatter helpers.
     */
    private fun fillContactFromSession() {
        if (LoginSession.peekLoginInfo() != null) {
            val contact = ContactModelView()
            contact.id = LoginSession.getSafeId()
            contact.fullName = LoginSession.getName()
            val firstName = TextFormatter.dropLastWord(LoginSession.getName())
            val lastName = TextFormatter.lastWord(LoginSession.getName())
            contact.firstName = firstName
            contact.lastName = lastName
            contact.birthDate = LoginSession.getBirthdate()
            contact.phone = LoginSession.getPhone()
            contact.email = LoginSession.getEmail()
            orderDetail.contact = contact
        }
    }

    /**
     * The passengers are sent with the session token only when a session name exists; otherwise an
     * empty token is sent.
     */
    private fun loadPassengers() {
        if (LoginSession.getName().isNotEmpty()) {
            trainPassengerFactory!!.insertPassengers(passengers, LoginSession.getToken())
        } else {
            trainPassengerFactory!!.insertPassengers(passengers, "")
        }
    }

    /**
     * Reached from the positive dialog button and delegates to the base class session check.
     */
    private fun navigateBack() { checkSession() }

    private fun trackBookingCompleted() {
        AnalyticsTracker.logStringCountEventE("train_booking_no_cum", orderDetail.totalIssued)
    }

    /**
     * Fills the first-leg fields and reformats the date from dd-MM-yyyy to yyyyMMdd. Wagon and
     * seat are left blank. The infant count is reset from the search on every call, which is why
     * onUserChanged runs updateInfantCount after this method.
     */
    private fun fillBookingDetail(detail: TrainDetailModelView?) {
        if (LoginSession.getName().isNotEmpty()) bookingDetail.memberId = LoginSession.getId()
        bookingDetail.org = detail?.fromStation
        bookingDetail.des = detail?.destinationStation
        bookingDetail.depDate = DateHelper.dateParseToString(detail?.departureDate, "dd-MM-yyyy", "yyyyMMdd")
        bookingDetail.mainClass = detail?.mainClass
        bookingDetail.subClass = detail?.subClass
        bookingDetail.trainNo = detail?.trainId
        bookingDetail.trainName = detail?.trainName
        bookingDetail.wagonNo = ""
        bookingDetail.seat = ""
        bookingDetail.numPaxAdult = trainSearch?.adultNumber.intOrZero()
        bookingDetail.numPaxInfant = trainSearch?.infantNumber.intOrZero()
        bookingDetail.departScheduleId = detail?.id ?: ""
    }

    /**
     * Sets memberId only when credentials are complete and a name exists, but fillBookingDetail
     * then sets it again on its own name-only check. The insurance count, product and plan come
     * from the helper using the current insured flag. A null second leg sets roundTrip to 0 and
     * clears the round-trip text fields.
     */
    private fun fillBookingRequest(firstleg: TrainDetailModelView?, secondleg: TrainDetailModelView?) {
        val isLoggedIn = LoginSession.isCredentialsComplete()
        if (isLoggedIn && LoginSession.getName().isNotEmpty()) bookingDetail.memberId = LoginSession.getId()
        bookingDetail.paymentWebView = 1
        bookingDetail.deviceId = AdvertisingHelper.getAdsId()
        bookingDetail.appsflyerId = AppIdentityStore.getAppsFlyerId() ?: ""
        bookingDetail.appVersion = AppIdentityStore.getVersionApps().name ?: ""
        bookingDetail.os = DeviceInfo.getOsVersion()
        bookingDetail.isInsured = trainCompleteDataLogic!!.getInsuranceCount(insurance, isInsured())
        bookingDetail.productId = trainCompleteDataLogic!!.getInsuranceId(insurance, isInsured())
        bookingDetail.planId = trainCompleteDataLogic!!.getInsurancePlanId(insurance, isInsured())
        bookingDetail.pushToken = AppIdentityStore.getFirebaseId()
        fillBookingDetail(firstleg)

        if (secondleg != null) {
            bookingDetail.roundTrip = 1
            bookingDetail.roundOrg = secondleg.fromStation
            bookingDetail.roundDes = secondleg.destinationStation
            bookingDetail.roundDate = DateHelper.dateParseToString(secondleg.departureDate, "dd-MM-yyyy", "yyyyMMdd")
            bookingDetail.roundClass = secondleg.mainClass
            bookingDetail.roundSubclass = secondleg.subClass
            bookingDetail.roundTrainNo = secondleg.trainId
            bookingDetail.roundTrainName = secondleg.trainName
            bookingDetail.returnScheduleId = secondleg.id
        } else {
            bookingDetail.roundTrip = 0
            bookingDetail.roundOrg = ""
            bookingDetail.roundDes = ""
            bookingDetail.roundDate = ""
            bookingDetail.roundClass = ""
            bookingDetail.roundSubclass = ""
            bookingDetail.roundTrainNo = ""
            bookingDetail.roundTrainName = ""
        }

        bookingDetail.roundWagonNo = ""
        bookingDetail.roundSeat = ""
    }

    /**
     * The contact's full name fills both the first-name and full-name fields, and the last name is
     * always blank. The caller value is the country code followed by the number. With no contact,
     * only the last name is written and the other fields keep their earlier values.
     */
    private fun fillContactDetails() {
        val contact = orderDetail.contact
        if (contact != null) {
            bookingDetail.conFirstName = contact.fullName
            bookingDetail.conFullName = contact.fullName
            bookingDetail.conEmail = contact.email
            bookingDetail.conSalutation = "Tuan"
            val phoneCode = contact.phone?.countryCode
            val phoneNum = contact.phone?.phoneNumber
            bookingDetail.caller = phoneCode.plus(phoneNum)
        }
        bookingDetail.conLastName = ""
    }

    /**
     * Stores the choice and refreshes the displayed total with the insurance price. The stored
     * total is not changed; see addPriceToTotal.
     */
    fun setInsurance(enabled: Boolean, selected: InsuranceModelView?) {
        insured = enabled
        insurance = selected
        addPriceToTotal(trainCompleteDataLogic!!.getInsurancePrice(selected, enabled))
    }

    fun setAllowEdit(allowEdit: Boolean) {
        this.allowEdit = allowEdit
    }

    /**
     * Integer division truncates. Example: screenHeight 5, viewHeight 1, scrollY 1, viewTop 2 gives
     * 1 + 2 − 4/2 = 1. With screenHeight 4 the result is 1 + 2 − 3/2 = 2.
     */
    fun calculateScrollOffset(screenHeight: Int, scrollY: Int, viewTop: Int, viewHeight: Int): Int {
        // This is the scroll position that places the view's centre at the screen's centre. The
        // view's top ends up (screenHeight − viewHeight)/2 from the screen's top.
        return scrollY + viewTop - (screenHeight - viewHeight) / 2
    }

    /**
     * With a session name, this replaces the contact with a new one built from the session, titled
     * "Tuan", with no id or first/last split. Without one, it returns the current contact, which
     * may be null.
     */
    fun ensureContact(): ContactModelView? {
        val fullName = LoginSession.getName()
        if (fullName.isNotEmpty()) {
            val contact = ContactModelView()
            contact.title = "Tuan"
            contact.fullName = fullName
            contact.email = LoginSession.getEmail()
            contact.phone = LoginSession.getPhone()
            orderDetail.contact = contact
        }
        return orderDetail.contact
    }

    fun isInsured(): Boolean = insured

    /**
     * Builds the breakdown from orderDetail and the selected insurance and passes the edit
     * permission along.
     */
    fun showSummary() {
        view?.showPriceBreakdown(trainCompleteDataLogic!!.createPriceBreakdown(orderDetail, insurance), allowEdit)
    }

    /**
     * One entry per passenger, in list order, with null names as empty strings. There are no
     * passengers, the result is an empty list.
     */
    val passengerNames: ArrayList<String>
        get() {
            val names = ArrayList<String>()
            if (passengers.isNotEmpty()) {
                for (i in passengers.indices) {
                    names.add(passengers[i].name ?: "")
                }
            }
            return names
        }

    fun loadDefaultSearch(): TrainSearchModelView? = TrainSearchState.trainSearch

    fun hideLoading() { view?.hideLoading() }

    /**
     * Must run before the other methods. It sets trainSearch, the legs, passengers, trip, totals,
     * page key and contact in a fixed order: isRoundTrip before buildTripModel, which reads it,
     * and the passengers before the total and the key. A missing intent or search shows a system
     * error and sets nothing else.
     */
    fun loadBookingData(intent: Intent?) {
        trainSearch = TrainSearchState.trainSearch
        val search = trainSearch
        if (intent != null && search != null) {
            selectedTrain = intent.getSerializableExtra("selected_train") as? TrainDetailModelView
            departedTrain = intent.getSerializableExtra("departed_train") as? TrainDetailModelView
            // Any trainType other than "oneway" (ignoring case), including null, is handled as a
            // round trip.
            if (trainSearch?.trainType.equals("oneway", ignoreCase = true)) {
                showDepartInfo(false, selectedTrain)
                oneWay = true
            } else {
                oneWay = false
                showDepartInfo(true, departedTrain)
                showReturnDepartInfo()
            }
            orderDetail.isRoundTrip = !oneWay
            val isOneWay = trainSearch?.trainType.equals("oneway", ignoreCase = true)
            view?.showTripTypeLabel(isOneWay)
            // toString on a null station yields the text "null".
            view?.showRoute(isOneWay, trainSearch?.departStation.toString(), trainSearch?.arrivalStation.toString())
            buildTripModel()
            createPassengers()
            orderDetail.passenger = passengers
            computeTotalPrice()
            addPriceToTotal(trainCompleteDataLogic!!.getInsurancePrice(insurance, insured))
            buildBookingKey()
            // With no passengers, passengerCount keeps its previous value.
            if (passengers.isNotEmpty()) {
                orderDetail.passengerCount = passengers.size
            }
            val fullName = LoginSession.getName()
            // Logged-in users get a contact built from the session. Guests get the saved contact,
            // and a null saved contact leaves the current one in place.
            if (fullName.isNotEmpty()) {
                val contact = ContactModelView()
                contact.fullName = fullName
                contact.email = LoginSession.getEmail()
                contact.phone = LoginSession.getPhone()
                contact.title = "Tuan"
                orderDetail.contact = contact
            } else {
                setOrderContact(ContactStore.getSavedContact())
            }
        } else {
            view?.showSystemError()
        }
    }

    /**
     * Submits the booking. The request is filled first, then the infant count is adjusted, because
     * fillBookingDetail resets it. Contact fields are then copied, loading is shown, and the
     * passengers are stored. Finally the booking goes out: update for one-way, save for round
     * trip. The result arrives through bookingObserver, so onStart must already have run.
     */
    override fun onUserChanged(user: FirebaseUser?) {
        super.onUserChanged(user)
        updateProfile(user, orderDetail.contact?.email ?: "", orderDetail.contact?.firstName ?: "", orderDetail.contact?.lastName ?: "")
        val firstLeg = departedTrain
        // When a departed leg exists it is leg one and selectedTrain is leg two; otherwise
        // selectedTrain is sent alone.
        if (firstLeg != null) fillBookingRequest(firstLeg, selectedTrain) else fillBookingRequest(selectedTrain, null)
        if (needsRefresh) updateInfantCount()
        fillContactDetails()
        showLoading()
        loadPassengers()
        if (oneWay) {
            orderDetail.isRoundTrip = false
            trainBookingFactory!!.updateBookingDetail(bookingDetail, passengers)
        } else {
            orderDetail.isRoundTrip = true
            trainBookingFactory!!.saveBookingDetail(bookingDetail, passengers)
        }
    }

    /**
     * Validates with error messages shown. A Sukabumi–Bogor route shows the alert with the covid
     * flag instead of the summary. Any other route clears needsRefresh and shows the summary.
     */
    fun checkPassengersAndProceed() {
        if (validatePassengers(true)) {
            adultsOnly = trainCompleteDataLogic!!.isSukabumiBogorRoute(trainSearch)
            if (adultsOnly) {
                view?.showBogorSukabumiAlert(covidRequired)
            } else {
                needsRefresh = false
                view?.showOrderDetailSummary(orderDetail)
            }
        }
    }

    /**
     * The value is read under the class name as key, and anything that is not an order is ignored.
     * Replacing orderDetail separates it from the local passengers list until applyBookingResult
     * reassigns it.
     */
    fun restoreOrderDetail(savedInstanceState: Bundle) {
        val restoredOrder = savedInstanceState.getSerializable(TrainOrderDetailModelView::class.java.name)
        if (restoredOrder is TrainOrderDetailModelView) orderDetail = restoredOrder
    }

    /**
     * The screen event is logged every time; the booking event is skipped when the order has no
     * departure.
     */
    fun trackBookingView() {
        AnalyticsTracker.logScreenOnlyEvent("TrainBookingCompleteData")
        sendBookingAnalytics()
    }

    /**
     * ProfileSession has no way to stop a profile refresh that is already running, so there is
     * nothing to cancel here.
     */
    fun cancelRequests() { }

    /**
     * Does nothing for guests. When the profile fetch fails, its message is used to log out.
     */
    fun verifyLogin() {
        val loginInfo = LoginSession.getLoginInfo()
        if (loginInfo != null) {
            fetchProfile(loginInfo) { message -> logout(message) }
        }
    }

    /**
     * A null contact changes nothing. Otherwise it is set on the order and persisted for later
     * guest sessions.
     */
    fun saveContact(ordererInfo: ContactModelView?) {
        if (ordererInfo != null) {
            setOrderContact(ordererInfo)
            ContactStore.saveContact(ordererInfo)
        }
    }

    /**
     * Logs an add-to-cart value from adult prices truncated by toInt, summing both legs for a
     * round trip, for example 150000 + 120000 = 270000. The route text always uses selectedTrain's
     * stations, which in a round trip are the return leg's.
     */
    fun scheduleReminder() {
        if (selectedTrain != null) {
            val totalPrice = if (orderDetail.isRoundTrip && departedTrain != null) {
                departedTrain!!.adultPrice.numberOrZero().toInt() + selectedTrain!!.adultPrice.numberOrZero().toInt()
            } else {
                selectedTrain!!.adultPrice.numberOrZero().toInt()
            }
            FacebookEvents.logAddToCart(AppController.appContext, totalPrice, FacebookEvents.formatRoute("TRN_", selectedTrain!!.fromStation ?: "", selectedTrain!!.destinationStation ?: ""))
        }
    }

    /**
     * Cancelled results for 33 and 34 show the returned data string only when it is non-empty. A
     * successful 115 carries a passenger edit; a successful 1504 is a login.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                if (requestCode == 33 || requestCode == 34) {
                    if (intent != null && intent.dataString != null && !intent.dataString!!.isEmpty()) {
                        view?.showError(intent.dataString ?: "")
                    }
                }
            }
            Activity.RESULT_OK -> {
                if (requestCode == 115) {
                    if (intent?.extras != null) updatePassengerFromResult(intent.extras)
                } else if (requestCode == 1504) {
                    handleLoginSuccess()
                }
            }
        }
    }

    /**
     * Registers the three observers. onStop removes the same instances, so the calls stay paired.
     */
    override fun onStart() {
        subscribe()
        trainBookingFactory!!.addOrderDetailObserver(bookingObserver)
        paymentMethodOption!!.addObserver(paymentObserver)
        trainPassengerFactory!!.observePassengerSelection(passengerObserver)
    }

    /**
     * Only the positive button runs the session check. Any other button, including null, runs the
     * caller's callback.
     */
    fun onDialogButtonClick(which: DialogButton?, onNegativeButton: Function0<Unit>) {
        when (which) {
            DialogButton.POSITIVE_BUTTON -> navigateBack()
            else -> onNegativeButton()
        }
    }

    /**
     * After the base logout, loading is hidden so a pending booking spinner does not stay on
     * screen, and the message is shown.
     */
    override fun logout(message: String) {
        super.logout(message)
        hideLoading()
        view?.showLoggedOut(message)
    }

    override fun onStop() {
        unsubscribe()
        trainBookingFactory!!.removeOrderDetailObserver(bookingObserver)
        trainPassengerFactory!!.removePassengerObserver(passengerObserver)
        paymentMethodOption!!.removeObserver(paymentObserver)
    }

    /**
     * Passes the legs in travel order: for one-way, selectedTrain comes first; for a round trip,
     * departedTrain comes first.
     */
    fun openSearchResult() {
        if (oneWay) view?.showRouteChoice(selectedTrain, departedTrain, trainSearch)
        else view?.showRouteChoice(departedTrain, selectedTrain, trainSearch)
    }

    /**
     * Unlike setCovidRequired, this also sets needsRefresh, so the next onUserChanged recomputes
     * the infant count, and it shows the summary directly instead of submitting the form.
     */
    fun setCovidAndRefresh(required: Boolean) {
        covidRequired = required
        needsRefresh = true
        view?.showOrderDetailSummary(orderDetail)
    }

    /**
     * A null contact leaves the current one unchanged.
     */
    fun setOrderContact(newContact: ContactModelView?) {
        if (newContact != null) {
            orderDetail.contact = newContact
        }
    }

}
