/*
 * Loads one train order's detail from TrainOrderDetailRepository and maps the response into a
 * TrainBookingDraft for a single registered observer. A caller registers the observer with
 * subscribe, then starts the request with saveState. responseCallback receives the result, maps it
 * through buildOrderDetail and the build helpers, and passes the draft or the error to the
 * observer. A session-expired error triggers refreshSession, and onTokenRefreshed repeats the
 * request with the new token and the order code kept by saveState. Only orderCode and observer
 * persist between calls; the mapping helpers read just their arguments and string resources.
 */
package app.history.train

import app.booking.state.PaymentDraft
import app.booking.state.TrainBookingDraft
import app.orderdetail.TrainOrderDetailRepository

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.history.model.train.HistoryTrainDetailHeaderResponse
import com.valteria.android.data.history.model.train.HistoryTrainDetailInsuranceResponse
import com.valteria.android.data.history.model.train.HistoryTrainDetailItemResponse
import com.valteria.android.data.history.model.train.HistoryTrainDetailPassangerResponse
import com.valteria.android.data.history.model.train.HistoryTrainOrderDetailResponse
import com.valteria.android.data.train.detailpolicy.model.response.TrainPolicyResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import com.valteria.android.presentation.model.insurance.InsurancePlanModelView
import com.valteria.android.presentation.model.payment.GroupPaymentModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.StationModelView
import com.valteria.android.presentation.model.train.TrainClassTypeModelView
import com.valteria.android.presentation.model.train.TrainModelView
import com.valteria.android.presentation.model.train.TrainPolicyModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripModelView

import java.util.Date

import io.reactivex.Single
import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

class HistoryTrainDetailPresenter(
    private val historyTrainDetailServiceAPI: TrainOrderDetailRepository,
) : BaseMapper(),
    PaymentGateway {

    /**
     * Kept by saveState so onTokenRefreshed can repeat the same request; if saveState has not run,
     * the retry sends an empty code.
     */
    private var orderCode: String? = null
    /**
     * Sole receiver of results. If it is null when a response arrives, because subscribe has not
     * run or refresh cleared it, the result is dropped silently.
     */
    private var observer: SingleObserver<TrainBookingDraft>? = null

    /**
     * Used by both the first request and the post-refresh retry, so both go through the same
     * mapping and observer. onSubscribe ignores the Disposable, so nothing here can cancel the
     * request.
     */
    private val responseCallback = object : io.reactivex.rxjava3.core.SingleObserver<HistoryTrainOrderDetailResponse> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) = Unit

        override fun onSuccess(response: HistoryTrainOrderDetailResponse) {
            getObserver()?.onSuccess(buildOrderDetail(response))
        }

        override fun onError(error: Throwable) {
            // A session-expired error is not forwarded. The observer later gets either the retried
            // result or the refresh failure through onRefreshError.
            if (error is SessionExpiredException) refreshSession() else getObserver()?.onError(error)
        }
    }

    fun getObserver(): SingleObserver<TrainBookingDraft>? {
        return observer
    }

    private fun buildOrderDetail(data: HistoryTrainOrderDetailResponse): TrainBookingDraft {
        // A status of error in any letter case yields an otherwise empty draft with the server
        // message in lastName. A null status counts as success and goes to full mapping, even when
        // data is null.
        return if (data.status.orEmpty().equals("error", true)) {
            TrainBookingDraft().apply {
                if (data.error != null) lastName = data.error!!.message
            }
        } else {
            buildOrderDetailModel(data.data)
        }
    }

    /**
     * A null header still produces a draft, because every helper accepts null and falls back to
     * empty strings, empty lists or default models.
     */
    private fun buildOrderDetailModel(data: HistoryTrainDetailHeaderResponse?): TrainBookingDraft {
        val bookingDraft = TrainBookingDraft()

        bookingDraft.trip = buildTripModel(data)
        bookingDraft.passengers = buildPassengers(data)
        bookingDraft.firstName = data?.orderNumber.orEmpty()
        bookingDraft.payment = buildOrderInfo(data)
        bookingDraft.email = data?.download.orEmpty()
        bookingDraft.phone = data?.invoice.orEmpty()
        bookingDraft.contact = buildContact(data)
        bookingDraft.insurance = buildInsuranceModel(data)
        bookingDraft.insuranceIncluded = hasMultipleItems(data?.detail)
        // For these four fees, a null field sets the draft value to null. A present one is
        // truncated by toLong, so 2500.9 becomes 2500.
        bookingDraft.seatCount = data?.handlingFee?.let { it.doubleOrZero().toLong() }
        bookingDraft.totalAmount = data?.convenienceFee?.let { it.doubleOrZero().toLong() }
        bookingDraft.childCount = data?.uniqueAmount?.let { it.doubleOrZero().toLong() }
        bookingDraft.infantCount = data?.voucherAmount?.let { it.doubleOrZero().toLong() }
        bookingDraft.specialRequest = data?.bookingMessage
        bookingDraft.couponCode = data?.bookingDescription

        // adultCount takes the paid total when it is positive, otherwise the book balance when
        // that is positive. For example, paid 0 and balance 150000.0 gives 150000. If neither is
        // positive, the draft's default stays.
        if (data?.totalCustomerPaid.doubleOrZero() > 0) {
            bookingDraft.adultCount = data?.totalCustomerPaid.doubleOrZero().toLong()
        } else if (data?.totalBookBalance.doubleOrZero() > 0) {
            bookingDraft.adultCount = data?.totalBookBalance.doubleOrZero().toLong()
        }

        bookingDraft.trainPolicies = buildPolicies(data?.bookingTerms).toMutableList()

        return bookingDraft
    }



    /**
     * The observer receives the refresh failure, not the original session-expired error.
     */
    override fun onRefreshError(error: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        observer?.onError(error)
    }

    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        // The retry reuses responseCallback, so another session expiry would start another
        // refresh.
        historyTrainDetailServiceAPI.getTrainOrderDetail(newToken, orderCode.orEmpty(), responseCallback)
    }

    override fun refresh() {
        // Clears only the observer. A request already in flight still completes, but its result is
        // discarded.
        observer = null
    }

    /**
     * Call subscribe first, since the response goes only to the observer present when it arrives.
     */
    override fun saveState(token: String, orderCode: String) {
        this.orderCode = orderCode
        historyTrainDetailServiceAPI.getTrainOrderDetail(token, orderCode, responseCallback)
    }

    override fun subscribe(observer: SingleObserver<TrainBookingDraft>) {
        this.observer = observer
    }

    // The source never emits a value, so subscribers only receive the error.
    override fun fetchStatus(orderCode: String): Single<TrainBookingDraft> {
        return Single.create<HistoryTrainOrderDetailResponse> { emitter ->
            emitter.onError(NullPointerException())
        }.map { data -> buildOrderDetail(data) }
    }

    /**
     * Returns null when the header or its insurance is missing. Otherwise it copies provider text
     * (null becomes empty) and puts totalPrice, converted with toLong, into a new plan.
     */
    private fun buildInsuranceModel(data: HistoryTrainDetailHeaderResponse?): InsuranceModelView? {
        val insuranceResponse: HistoryTrainDetailInsuranceResponse? =
            data?.insuranceResponse.takeIf {
                it.isNotNull()
            }

        var insuranceModelView: InsuranceModelView? = null
        insuranceResponse?.let { response ->
            insuranceModelView = InsuranceModelView().apply {
                this.providerId = response.providerId.orEmpty()
                this.providerName = response.providerName.orEmpty()
                this.urlDescription = response.urlDescription.orEmpty()
                this.description = response.description.orEmpty()
                this.plan = InsurancePlanModelView().also {
                    it.priceTotal = response.totalPrice?.toLong().longOrZero()
                }
            }
        }

        return insuranceModelView
    }

    private fun buildTripModel(data: HistoryTrainDetailHeaderResponse?): TrainTripModelView {
        val trainTripModel = TrainTripModelView()

        // Round trip means more than one detail item. With two items, index 0 gives the departure
        // and index 1 the return; any items after index 1 are ignored.
        trainTripModel.isRoundTrip = !data?.detail.isNullOrEmpty() && data?.detail?.size.intOrZero() > 1

        // With null or empty detail, neither departs nor returns is set and the trip keeps its
        // defaults.
        if (!data?.detail.isNullOrEmpty()) {
            val departureResponse = data?.detail?.getOrNull(0)
            trainTripModel.bookingDepartCode = departureResponse?.bookCode.orEmpty()
            trainTripModel.departs = buildTripDetails(departureResponse)
            if (trainTripModel.isRoundTrip) {
                val returnResponse = data?.detail?.getOrNull(1)
                trainTripModel.bookingReturnCode = returnResponse?.bookCode.orEmpty()
                trainTripModel.returns = buildTripDetails(returnResponse)
            }
        }

        return trainTripModel
    }

    /**
     * Always returns a one-element list, even for a null detail, whose text fields then become
     * empty strings.
     */
    private fun buildTripDetails(detail: HistoryTrainDetailItemResponse?): MutableList<TrainTripDetailModelView> {
        val trainTripDetails = mutableListOf<TrainTripDetailModelView>()

        val trainTripDetailModel = TrainTripDetailModelView(
            train = buildTrain(detail),
            departStation = buildDepartureStation(detail),
            arrivalStation = buildArrivalStation(detail),
            duration = detail?.durationTrip.orEmpty()
        ).apply {
            // The date and the time come from the same string, parsed as yyyy-MM-dd HH:mm:ss. A
            // value ending 14:05:00 gives a time of 14:05.
            departDate = parseDate(detail?.departureDate).dateOrNow()
            arriveDate = parseDate(detail?.arrivalDate).dateOrNow()
            departTime = formatTime(detail?.departureDate)
            arriveTime = formatTime(detail?.arrivalDate)
        }

        trainTripDetails.add(trainTripDetailModel)

        return trainTripDetails
    }

    private fun buildTrain(detail: HistoryTrainDetailItemResponse?): TrainModelView {
        return TrainModelView().apply {
            this.number = detail?.trainNo.orEmpty()
            this.name = detail?.trainName.orEmpty()
            this.priceAdult = detail?.adultPrice.doubleOrZero().toLong()
            this.priceInfant = detail?.infantPrice.doubleOrZero().toLong()
            this.trainClassType = buildTrainClass(detail)
        }
    }

    private fun buildTrainClass(detail: HistoryTrainDetailItemResponse?): TrainClassTypeModelView {
        return TrainClassTypeModelView().apply {
            this.code = detail?.mainClass
            this.name = detail?.className
            // Adds exactly one subtype to the list, an empty string when subClass is null. The id
            // below reuses the train number.
            this.subTypes.add(detail?.subClass.orEmpty())
            this.id = detail?.trainNo
        }
    }

    /**
     * The departure and arrival builders mirror each other; missing codes, names or areas become
     * empty strings.
     */
    private fun buildDepartureStation(detail: HistoryTrainDetailItemResponse?): StationModelView {
        return StationModelView().apply {
            this.code = detail?.departureStationCode.orEmpty()
            this.name = detail?.departureStationName.orEmpty()
            this.area = detail?.departureArea.orEmpty()
        }
    }

    private fun buildArrivalStation(detail: HistoryTrainDetailItemResponse?): StationModelView {
        return StationModelView().apply {
            this.code = detail?.arrivalStationCode.orEmpty()
            this.name = detail?.arrivalStationName.orEmpty()
            this.area = detail?.arrivalArea.orEmpty()
        }
    }

    private fun buildPassengers(data: HistoryTrainDetailHeaderResponse?): MutableList<PassengerModelView> {
        val passengers = mutableListOf<PassengerModelView>()

        // Passengers come only from the first detail item. The second item supplies only return
        // seats.
        if (!data?.detail.isNullOrEmpty()) {
            val departPassengerDetail: HistoryTrainDetailItemResponse? =
                data?.detail?.firstOrNull()
            val returnPassengerDetail: HistoryTrainDetailItemResponse? =
                data?.detail?.getOrNull(1)

            // Return data is matched by position, so departure passenger i pairs with return
            // passenger i. If the return list is missing or shorter, that passenger gets no return
            // seat; extra return passengers are dropped.
            departPassengerDetail?.passenger?.forEachIndexed { index, departPassenger ->
                passengers.add(
                    buildPassenger(
                        departPassenger,
                        returnPassengerDetail?.passenger.takeIf {
                            !it.isNullOrEmpty()
                        }?.getOrNull(index)
                    )
                )
            }
        }

        return passengers
    }

    private fun buildPassenger(
        departPassenger: HistoryTrainDetailPassangerResponse,
        returnPassenger: HistoryTrainDetailPassangerResponse?,
    ): PassengerModelView {
        return PassengerModelView().apply {
            this.title = mapSalutation(departPassenger.salutation.orEmpty())
            this.name = TextFormatter.toTitleCase(departPassenger.name)
            this.passengerType = toPassengerType(departPassenger.type)
            // True only when toPassengerType yields ADULT for the same type value.
            this.isAdult = toPassengerType(departPassenger.type) == SegmentConstants.PassengerType.ADULT
            this.departSeatNumber = resolveSeatNumber(this.passengerType, departPassenger.seat)
            // Set only when a matching return passenger exists; otherwise returnSeatNumber keeps
            // the model's default.
            returnPassenger?.let {
                this.returnSeatNumber = resolveSeatNumber(this.passengerType, it.seat)
            }
        }
    }

    /**
     * Matching ignores case. Any other value, including an empty salutation, gets the same
     * abbreviation as Tuan.
     */
    private fun mapSalutation(salutation: String): String {
        return when {
            salutation.equals(other = "Tuan", ignoreCase = true) ->
                AppController.instance.getString(R.string.user_passenger_salutation_mr_abrv)

            salutation.equals(other = "Nyonya", ignoreCase = true) ->
                AppController.instance.getString(R.string.user_passenger_salutation_mrs_abrv)

            salutation.equals(other = "Nona", ignoreCase = true) ->
                AppController.instance.getString(R.string.user_passenger_salutation_miss_abrv)

            else -> AppController.instance
                .getString(R.string.user_passenger_salutation_mr_abrv)
        }
    }

    private fun buildContact(data: HistoryTrainDetailHeaderResponse?): ContactModelView {
        return ContactModelView().apply {
            this.fullName = data?.contactFullname
            this.email = data?.contactEmail
        }
    }

    private fun buildOrderInfo(data: HistoryTrainDetailHeaderResponse?): PaymentDraft {
        return PaymentDraft().apply {
            this.paymentType = toPaymentMethod(data?.paymentMethodCode.intOrZero())
            this.paymentStatus = toPaymentStatus(data?.orderStatus.orEmpty())
            this.groupPayment = buildPaymentGroup(data)
            // pickPaymentLink chooses between the page URL and the instruction URL using the order
            // status.
            this.paymentCode = pickPaymentLink(
                status = data?.orderStatus,
                urlStatus = data?.paymentPageUrl,
                urlMt = data?.paymentInstructionUrl
            )
            // issueDate goes through parseDateTime, while expiryDate parses modifiedDate with the
            // fixed pattern and then dateOrNow.
            this.issueDate = parseDateTime(data?.created.orEmpty())
            this.expiryDate = DateHelper.dateParseToDate(
                data?.modifiedDate,
                "yyyy-MM-dd HH:mm:ss"
            ).dateOrNow()
            this.paymentReference = data?.paymentMethodNameDesc
            this.paymentAmount = data?.timeToLive
        }
    }

    private fun buildPaymentGroup(data: HistoryTrainDetailHeaderResponse?): GroupPaymentModelView {
        return GroupPaymentModelView().apply {
            this.cardType = toCardTypeModel(data?.cardType)
            this.description = data?.paymentMethodNameDesc
        }
    }

    private fun buildPolicies(valueContent: TrainPolicyResponse?): List<TrainPolicyModelView> {
        // Null terms or null valueContent gives an empty list. Each entry becomes one policy; a
        // null nested list leaves listContent null, and null item text becomes empty.
        return valueContent?.valueContent?.map { content ->
            TrainPolicyModelView(
                title = content.title,
                body = content.body,
                listContent = content.list?.map { policy -> policy.content.orEmpty() }
            )
        } ?: emptyList()
    }

    private fun parseDate(date: String?): Date? {
        return DateHelper.dateParseToDate(date, "yyyy-MM-dd HH:mm:ss")
    }

    private fun formatTime(date: String?): String {
        return DateHelper.dateParseToString(date, "yyyy-MM-dd HH:mm:ss", "HH:mm")
    }

    private fun hasMultipleItems(items: List<HistoryTrainDetailItemResponse>?): Boolean {
        // True only for two or more items, matching the round-trip rule; null or empty input gives
        // false.
        return items != null && items.isNotEmpty() && items.size > 1
    }

    private fun resolveSeatNumber(type: SegmentConstants.PassengerType?, seat: String?): String {
        // Infants always show "-", whatever seat the server sends. Every other type, including a
        // null type, shows the seat, or an empty string when the seat is null.
        return if (type == SegmentConstants.PassengerType.INFANT) "-"; else seat.orEmpty()
    }

}
