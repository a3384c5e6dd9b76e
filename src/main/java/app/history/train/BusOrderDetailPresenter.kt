/*
 * Loads a bus order's detail through the repository and converts the response into a
 * HistoryFlightEmptyModelView for one registered observer. The caller sets the observer, then
 * calls fetchOrderDetail. That call saves the order code and hands the token to the repository
 * along with responseObserver. On success, buildOrderModel assembles the view model from the
 * payment, contact, trip and passenger builders. Errors are forwarded to the observer, except
 * session expiry, which calls refreshSession; onTokenRefreshed then repeats the request with the
 * saved code. clear detaches the observer.
 */
package app.history.train

import app.booking.state.HistoryFlightEmptyModelView
import app.booking.state.PaymentDraft
import app.orderdetail.BusOrderDetailRepository
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.history.model.bus.BusDetailDateResponse
import com.valteria.android.data.history.model.bus.BusDetailTimeResponse
import com.valteria.android.data.history.model.bus.HistoryBusDateResponse
import com.valteria.android.data.history.model.bus.HistoryBusItemResponse
import com.valteria.android.data.history.model.bus.HistoryBusOrderDetailResponse
import com.valteria.android.data.history.model.bus.HistoryPaymentResponse
import com.valteria.android.data.history.model.bus.HistoryTripDetailResponse
import com.valteria.android.data.history.model.bus.OperatorBusResponse
import com.valteria.android.data.history.model.bus.PassengerBusResponse
import com.valteria.android.data.history.model.bus.TripBusResponse
import com.valteria.android.data.history.model.bus.TripCityBusResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.IdDocumentType
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.integerOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.constant.PaymentMethod
import com.valteria.android.presentation.model.bus.BusModelView
import com.valteria.android.presentation.model.bus.BusOperatorModelView
import com.valteria.android.presentation.model.bus.PickPointCityModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.common.TripDurationModelView
import com.valteria.android.presentation.model.common.TripModelView
import com.valteria.android.presentation.model.payment.GroupPaymentModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Date

class BusOrderDetailPresenter(private val busOrderDetailServiceApi: BusOrderDetailRepository) : BaseMapper(),
    OrderDetailContract {

    /**
     * This is the only receiver of results. It is readable from outside but changed only by
     * setObserver and clear, and every delivery uses a safe call, so a null observer silently
     * drops results and errors.
     */
    var observer: SingleObserver<HistoryFlightEmptyModelView>? = null
        private set
    /**
     * Holds the code from the last fetchOrderDetail so that onTokenRefreshed can repeat the same
     * request. It is null before any fetch, and a retry in that state sends an empty code.
     */
    private var orderCode: String? = null

    /**
     * The map to buildOrderModel is never reached because the source only signals an error, so
     * subscribers get onError with the NullPointerException.
     */
    override fun observeOrderDetail(orderCode : String): Single<HistoryFlightEmptyModelView> {
        // Always emits an error
        return Single.create<HistoryBusOrderDetailResponse> {
            it.onError(NullPointerException())
        }.map {
            buildOrderModel(it)
        }
    }

    /**
     * A response without data gives a default model. Otherwise the fields are filled as the code
     * lists them: firstName holds the order number and insuranceIncluded holds whether a return
     * trip exists. The four count fields take the handling fee, unique amount, discount and
     * payment amount. email and phone take the ticket and invoice URLs, and specialRequest and
     * couponCode take the status message and description.
     */
    private fun buildOrderModel(root: HistoryBusOrderDetailResponse): HistoryFlightEmptyModelView {
        val data = root.data
        if (data == null) {
            return HistoryFlightEmptyModelView()
        } else {
            val model = HistoryFlightEmptyModelView()

            model.firstName = data.orderNumber ?: ""
            model.payment = buildPaymentModel(data)
            model.insuranceIncluded = hasReturnTrip(data)
            model.contact = buildContactModel(data)
            model.trip = buildTripModel(data)
            model.passengers = buildPassengers(data)
            model.seatCount = data.payment?.userPaidHandlingFee.longOrZero()
            model.childCount = data.payment?.uniqueAmount.longOrZero()
            model.infantCount = data.payment?.discountAmount.longOrZero()
            model.adultCount = data.payment?.paymentAmount.longOrZero()
            model.email = data.ticketUrl ?: ""
            model.phone = data.invoiceUrl ?: ""
            model.specialRequest = data.orderStatusMessage
            model.couponCode = data.orderStatusDesc

            return model
        }
    }

    /**
     * A null source still yields a city, with an empty id, name and short name.
     */
    private fun buildCityModel(source: TripCityBusResponse?): PickPointCityModelView {
        val model = PickPointCityModelView(id = source?.id ?: "",
            name = source?.name ?: "",
            shortName = source?.shortName ?: "")
        return model
    }

    /**
     * Returns null for a missing point. Text fields fall back to empty strings, and city is
     * assigned only when the response has one; otherwise the model keeps its default.
     */
    private fun buildPointModel(source: TripBusResponse?): PickPointModelView? {
        if (source != null) {
            val model = PickPointModelView()
            model.id = source.id ?: ""
            model.name = source.name ?: ""
            model.address = source.address ?: ""
            model.lat = source.locationLat ?: ""
            model.long = source.locationLong  ?: ""
            if (source.city != null) {
                model.city = buildCityModel(source.city)
            }
            return model
        }
        return null
    }

    /**
     * The name parts are joined with a space even when missing, so a contact with neither name
     * gives a single space.
     */
    private fun buildContactModel(source: HistoryBusItemResponse): ContactModelView {
        val model = ContactModelView()
        model.fullName = (source.contact?.firstName ?: "") + " " + (source.contact?.lastName ?: "")
        model.email = source.contact?.email ?: ""
        return model
    }

    private fun buildDurationModel(source: BusDetailTimeResponse?): TripDurationModelView {
        val model = TripDurationModelView()
        model.hour = source?.hour.intOrZero()
        model.minute = source?.minute.intOrZero()
        return model
    }

    /**
     * A null payment gives null; otherwise only the description is copied from the payment method
     * name.
     */
    private fun buildGroupPaymentModel(source: HistoryPaymentResponse?) : GroupPaymentModelView? {
        if (source != null) {
            val model = GroupPaymentModelView()
            model.description = source.paymentMethodNameDesc ?: ""
            return model
        }
        return null
    }

    /**
     * Compares the identity type case-insensitively with the ktp, sim and paspor enum names and
     * writes the number to the matching field. A null response, a null type or any other type
     * lands in otherLicenseNumber, because a null receiver here only equals null.
     */
    private fun setIdentityField(passengerModel: PassengerModelView, passengerResponse: PassengerBusResponse?) {
        if (passengerResponse?.identityType.equals(IdDocumentType.ktp.name, true)) {
            passengerModel.identityNumber = passengerResponse?.identityNumber

        } else if (passengerResponse?.identityType.equals(IdDocumentType.sim.name, true)) {
            passengerModel.drivingLicenseNumber = passengerResponse?.identityNumber

        } else if (passengerResponse?.identityType.equals(IdDocumentType.paspor.name, true)) {
            passengerModel.passportNumber = passengerResponse?.identityNumber
        } else {
            passengerModel.otherLicenseNumber = passengerResponse?.identityNumber
        }
    }

    /**
     * Passengers are built only when a first depart trip exists, and the return list stays empty
     * without a first return trip. Passengers are paired by position, and a return seat is copied
     * only when the first names at the same index match, ignoring case. Example: depart Ani, Budi
     * with return Ani, Citra gives Ani both seats and Budi only a depart seat.
     */
    private fun buildPassengers(source: HistoryBusItemResponse?): List<PassengerModelView> {
        val output = ArrayList<PassengerModelView>()
        val firstDepartModel = source?.departTrip?.firstOrNull()

        if (firstDepartModel.isNotNull()) {
            val departPassenger = firstDepartModel?.passengers
            var returnPassenger: List<PassengerBusResponse> = ArrayList()
            val firstReturnModel = source?.returnTrip?.firstOrNull()

            if (firstReturnModel.isNotNull()) {
                returnPassenger = source?.returnTrip?.firstOrNull()?.passengers.listOrEmpty()
            }

            if (departPassenger != null && !departPassenger.isEmpty()) {

                var idx = 0
                for (p in departPassenger) {
                    val model = PassengerModelView()
                    model.title = getSalutationAbbreviation(p.salutation ?: "")
                    model.name = (p.firstName + " " + p.lastName)
                    model.passengerType = toPassengerType(p.type)
                    model.isAdult = toPassengerType(p.type) == SegmentConstants.PassengerType.ADULT
                    setIdentityField(model, p)
                    model.departSeatNumber = p.seatNumber ?: ""

                    // getOrNull keeps the lookup in range for a shorter return list; the direct
                    // index on the next line is used only after a name has matched at that index.
                    val isReturnAvailable = p.firstName?.let {
                        it.equals(returnPassenger.getOrNull(idx)?.firstName, true)
                    }
                    if (isReturnAvailable.booleanOrFalse()) {
                        model.returnSeatNumber = returnPassenger[idx].seatNumber ?: ""
                    }
                    output.add(model)
                    idx++
                }

            }
        }
        return output
    }

    /**
     * issueDate is the booking time and expiryDate is the last modified time, each null when its
     * date or time part is missing. paymentAmount carries timeToLive.
     */
    private fun buildPaymentModel(source: HistoryBusItemResponse?): PaymentDraft {
        val model = PaymentDraft()

        // A missing payment type is mapped as an empty string, which matches no case and yields
        // null.
        model.paymentType = mapPaymentMethod(source?.payment?.paymentType ?: "")
        model.paymentStatus = toPaymentStatus(source?.orderStatus ?: "")
        model.paymentCode = pickPaymentLink(source?.orderStatus, source?.paymentListURI, source?.paymentInstructionURI)
        model.groupPayment = buildGroupPaymentModel(source?.payment)
        model.issueDate = parseBookingDate(source?.bookingDateTime)
        model.expiryDate = parseBookingDate(source?.lastModifiedDate)
        model.paymentReference = source?.payment?.paymentMethodNameDesc ?: ""
        model.paymentAmount = source?.timeToLive

        return model
    }

    /**
     * Dates that cannot be built fall back through dateOrNow, and the fare is read as an integer
     * and widened to Long.
     */
    private fun buildTripDetailModel(source: HistoryTripDetailResponse?): BusTripDetailModelView {
        val model = BusTripDetailModelView()
        model.departDate = parseBookingDate(source?.dateDepart).dateOrNow()
        model.arriveDate = parseBookingDate(source?.dateArrive).dateOrNow()
        model.departPoint = buildPointModel(source?.tripBusFrom)
        model.arrivalPoint = buildPointModel(source?.tripBusTo)
        model.price = source?.fare.integerOrZero().toLong()
        model.pnrCode = source?.pnrCode ?: ""
        model.duration = buildDurationModel(source?.duration)
        // Without an operator, bus keeps its default. The check also proves source is non-null, so
        // no safe calls are needed inside.
        if (source?.operator != null) {
            model.bus = BusModelView(busOperator = buildOperatorModel(source.operator, source), seatClass = source.seatClass.orEmpty())
        }
        return model
    }

    /**
     * Only the first depart trip and the first return trip are mapped, each into a one-element
     * list. A list keeps its default when that trip is absent.
     */
    private fun buildTripModel(source: HistoryBusItemResponse): TripModelView {
        val model = TripModelView()
        if (source.departTrip?.firstOrNull().isNotNull()) {
            model.departs = listOf(buildTripDetailModel(source.departTrip?.firstOrNull()))
        }
        if (hasReturnTrip(source)) {
            model.returns = listOf(buildTripDetailModel(source.returnTrip?.firstOrNull()))
        }
        return model
    }
    /**
     * Operator fields fall back to empty strings and false. The refund and reschedule wording come
     * from the enclosing trip detail, not the operator.
     */
    private fun buildOperatorModel(source: OperatorBusResponse?, parent: HistoryTripDetailResponse?): BusOperatorModelView {
        val model = BusOperatorModelView()
        model.code = source?.operatorCode ?: ""
        model.name = source?.operatorName ?: ""
        model.logo = source?.operatorLogo ?: ""
        model.refundable = source?.operatorIsRefundable.booleanOrFalse()
        model.reschedulable = source?.operatorIsReschedulable.booleanOrFalse()
        model.termsLong = source?.operatorTermsLong ?: ""
        model.termsRefund = source?.operatorTermsRefund ?: ""
        model.termsReschedule = source?.operatorTermsReschedule ?: ""
        model.refundWording = parent?.refundWording ?: ""
        model.rescheduleWording = parent?.rescheduleWording ?: ""
        return model
    }

    override fun clear() {
        observer = null
    }

    override fun setObserver(observer: SingleObserver<HistoryFlightEmptyModelView>) {
        this.observer = observer
    }

    /**
     * The code is stored before the request so that a session-expiry retry can reuse it. Results
     * arrive through responseObserver.
     */
    override fun fetchOrderDetail(token: String, orderCode: String) {
        this.orderCode = orderCode
        busOrderDetailServiceApi.getBusOrderDetail(token, orderCode, responseObserver)
    }

    private val responseObserver = object : io.reactivex.rxjava3.core.SingleObserver<HistoryBusOrderDetailResponse> {

        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {
        }

        override fun onSuccess(response: HistoryBusOrderDetailResponse) {
            observer?.onSuccess(buildOrderModel(response))
        }

        // A SessionExpiredException is not forwarded; refreshSession is called instead. Every
        // other error goes straight to the observer.
        override fun onError(e: Throwable) {
            if (e is SessionExpiredException) {
                refreshSession()
            } else {
                observer?.onError(e)
            }
        }
    }

    /**
     * Unregisters refreshObserver, then repeats the request with the new token and the saved order
     * code. Results again arrive through responseObserver.
     */
    override fun onTokenRefreshed(token: String) {
        serviceApi.removeObserver(refreshObserver)
        busOrderDetailServiceApi.getBusOrderDetail(token, orderCode ?: "", responseObserver)
    }

    /**
     * Unregisters refreshObserver and ends the request by passing the refresh failure to the
     * observer.
     */
    override fun onRefreshError(throwable: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        observer?.onError(throwable)
    }

    /**
     * Matches MR, MRS and MS, ignoring case, to localized abbreviations. Any other title,
     * including the empty string used for a missing salutation, gets the MR abbreviation.
     */
    private fun getSalutationAbbreviation(title: String):String {
        return if(title.equals("MR", true)) {
            AppController.appContext.getString(R.string.user_passenger_salutation_mr_abrv)
        } else if(title.equals("MRS", true)) {
            AppController.appContext.getString(R.string.user_passenger_salutation_mrs_abrv)
        } else if(title.equals("MS", true)) {
            AppController.appContext.getString(R.string.user_passenger_salutation_miss_abrv)
        } else {
            AppController.appContext.getString(R.string.user_passenger_salutation_mr_abrv)
        }
    }

    private fun hasReturnTrip(data: HistoryBusItemResponse): Boolean {
        val returnTrip = data.returnTrip
        return !(returnTrip == null || returnTrip.isEmpty())
    }

    /**
     * Case-insensitive lookup of the payment type text, in which promo maps to PROMO_CREDIT_CARD.
     * Unknown or empty values give null.
     */
    private fun mapPaymentMethod(value: String): PaymentMethod? {
        return when {
            "transfer".equals(value, true) -> PaymentMethod.BANK_TRANSFER
            "atm_transfer".equals(value, true) -> PaymentMethod.ATM_TRANSFER
            "virtual_account".equals(value, true) -> PaymentMethod.VIRTUAL_ACCOUNT
            "credit_card".equals(value, true) -> PaymentMethod.CREDIT_CARD
            "internet_banking".equals(value, true) -> PaymentMethod.INTERNET_BANKING
            "over_the_counter".equals(value, true) -> PaymentMethod.OVER_THE_COUNTER
            "promo".equals(value, true) -> PaymentMethod.PROMO_CREDIT_CARD
            "pay_later".equals(value, true) -> PaymentMethod.PAY_LATER
            else -> null
        }
    }

    /**
     * Builds a date only when both the date and time parts exist, passing each component through
     * integerOrZero. Otherwise it returns null, which trip details replace via dateOrNow and
     * payment dates keep.
     */
    private fun parseBookingDate(source: HistoryBusDateResponse?): Date? {
        if (source?.date != null && source.time != null) {
            val date: BusDetailDateResponse? = source.date
            val time: BusDetailTimeResponse? = source.time
            return DateHelper.parseDateTimeModelWithSecond(
                date?.day.integerOrZero(), date?.month.integerOrZero(), date?.year.integerOrZero(),
                time?.hour.integerOrZero(), time?.minute.integerOrZero(),
                    time?.second.integerOrZero()
            )
        }
        return null
    }

}
