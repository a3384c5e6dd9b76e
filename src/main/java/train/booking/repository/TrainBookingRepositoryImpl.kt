/*
 * Connects a booking service API to in-app observers. At construction it subscribes three internal
 * observers to the service's booking, two-way and cancel streams. Each incoming response is
 * checked for a "NOK" status in any letter case: failures become a Throwable sent through onError,
 * and successes are mapped (cancel responses pass through unchanged) and sent as onNext followed
 * by onComplete. One-way and two-way results share one observer set, and nothing is cached, so
 * only observers registered when a response arrives receive it.
 */
package train.booking.repository

import com.valteria.android.data.train.booking.model.TrainBookingCancelRequest
import com.valteria.android.data.train.booking.model.TrainBookingCancelResponse
import com.valteria.android.data.train.booking.model.TrainBookingCovidResponse
import com.valteria.android.data.train.booking.model.TrainBookingResponse
import com.valteria.android.data.train.booking.model.TrainBookingTwoWayResponse
import com.valteria.android.data.train.booking.model.TrainBookingWordingResponse
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.orZero
import com.valteria.android.presentation.model.common.TripModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainCovidModelView
import com.valteria.android.presentation.model.train.TrainModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import com.valteria.android.presentation.model.train.TrainWordingModelView
import com.valteria.android.presentation.train.model.TrainBookingDetailModelView
import com.valteria.android.presentation.train.model.TrainBookingPassengersDetailModelView
import com.valteria.android.presentation.train.model.TrainBookingPassengersModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import train.booking.TrainBookingRepository as TrainBookingServiceAPI

class TrainBookingRepositoryImpl(
    private val trainBookingServiceAPI: TrainBookingServiceAPI
) : TrainBookingRepository {
    /**
     * Receives mapped results and errors from both the one-way and two-way streams. As a HashSet
     * it registers an observer added twice only once. Observers stay registered after onComplete,
     * so the same observer also gets every later result.
     */
    private val orderDetailObservers = hashSetOf<Observer<TrainOrderDetailModelView>>()
    /**
     * Holds cancel-only observers, which are likewise not cleared after a response.
     */
    private val cancelObservers = hashSetOf<Observer<TrainBookingCancelResponse>>()

    private val bookingObserver = object : Observer<TrainBookingResponse> {
        // The Disposable is not kept, so this class never disposes its subscription to the
        // service.
        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        // One-way responses arrive here from the subscription made in init. Stream errors are
        // forwarded unchanged to the order-detail observers.
        override fun onNext(response: TrainBookingResponse) {
            handleBookingResponse(response)
        }

        override fun onError(throwable: Throwable) {
            notifyOrderDetailErrors(throwable)
        }
    }

    private val twoWayObserver = object : Observer<TrainBookingTwoWayResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onComplete() {}

         // Two-way results go to the same order-detail observers as one-way ones. The isRoundTrip
         // flag on the result is how the two kinds differ.
         override fun onNext(response: TrainBookingTwoWayResponse) {
            handleTwoWayResponse(response)
        }

        override fun onError(throwable: Throwable) {
            notifyTwoWayErrors(throwable)
        }
    }

    private val cancelObserver = object : Observer<TrainBookingCancelResponse> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onComplete() { }

        override fun onNext(response: TrainBookingCancelResponse) { handleCancelResponse(response) }

        override fun onError(throwable: Throwable) {
            notifyCancelErrors(throwable)
        }

    }

    init {
        trainBookingServiceAPI.subscribeBooking(bookingObserver)
        trainBookingServiceAPI.subscribeCancel(cancelObserver)
        trainBookingServiceAPI.subscribeTwoWay(twoWayObserver)
    }

    private fun notifyCancelErrors(throwable: Throwable) {
        for (observer in cancelObservers) {
            observer.onError(throwable)
        }
    }

    private fun notifyOrderDetailErrors(throwable: Throwable) {
        for (observer in orderDetailObservers) {
            observer.onError(throwable)
        }
    }

    private fun handleTwoWayResponse(response: TrainBookingTwoWayResponse) {
        // A null status is compared as the empty string, so it takes the success branch; "nok" or
        // "NOK" takes the error branch.
        if ("NOK".equals(response.status ?: "", true)) {
            notifyTwoWayErrors(twoWayResponseError(response))
        } else {
            val orderDetail = toTwoWayOrderDetail(response)
            // Every observer receives the same orderDetail instance, so a change one observer
            // makes to it is visible to the next.
            orderDetailObservers.forEach({ observers ->
                observers.onNext(orderDetail)
                observers.onComplete()
            })
        }
    }

    private fun notifyTwoWayErrors(throwable: Throwable) {
        for (orderDetailObserver in orderDetailObservers) {
            orderDetailObserver.onError(throwable)
        }
    }


    /**
     * Builds one TrainModelView of per-passenger prices and stores it, in a single-element list,
     * as the trip's departs when pergi is true and as returns otherwise. It then puts the trip
     * back on orderDetail. The divisors come from orderDetail.passenger, so passengers must be
     * filled before this runs.
     */
    private fun fillTripDetails(
        bookingResponse: TrainBookingResponse?,
        orderDetail: TrainOrderDetailModelView,
        trip: TripModelView?,
        pergi: Boolean
    ) {
        val trainDetail = TrainModelView().apply {
            // For example, totalPriceAdult 300000 with two adult passengers gives a priceAdult of
            // 150000.
            priceAdult = divideByCount(
                bookingResponse?.totalPriceAdult.orZero().toLong(),
                orderDetail.passenger?.count { it.isAdult }.orZero()
            )
            // Every passenger not flagged isAdult counts here, children included. With 2 adults, 1
            // child and 1 infant, totalPriceInfant is divided by 2.
            priceInfant = divideByCount(
                bookingResponse?.totalPriceInfant.orZero().toLong(),
                orderDetail.passenger?.count { !it.isAdult }.orZero()
            )
            discountPrice = bookingResponse?.discount.orZero().toLong()
            extraFee = bookingResponse?.extraFee.orZero().toDouble()
            bookBalanced = bookingResponse?.bookBalance.orZero().toDouble()
        }

        listOf(
            TrainTripDetailModelView(
                trainDetail,
            )
        ).also {
            if (pergi)
                trip?.departs = it
            else
                trip?.returns = it
            orderDetail.trip = trip
        }
    }

    /**
     * Returns null when there is no covid block. Otherwise it copies vaccine and wallstreet as
     * they stand and maps the nested wording, which may itself become null.
     */
    private fun toCovidModel(response: TrainBookingCovidResponse?): TrainCovidModelView? =
        if (response.isNotNull())
            TrainCovidModelView(response?.vaccine, response?.wallstreet, toWordingModel(response?.wording))
        else
            null

    private fun toWordingModel(wording: TrainBookingWordingResponse?): TrainWordingModelView? =
        if (wording.isNotNull())
            TrainWordingModelView(
                wording?.icon, wording?.title, wording?.body, wording?.cta
            )
        else
            null

    /**
     * Creates numOfPax passengers in index order, taking name i from paxName. The first numOfAdult
     * passengers are adults and also take seat i; the rest are non-adults with no seat fields. For
     * 2 adults, 1 child and 1 infant, indices 0 and 1 are seated adults and indices 2 and 3 are
     * non-adults.
     */
    private fun buildPassengers(numOfPax: Int, numOfAdult: Int, bookingResponse: TrainBookingResponse): List<PassengerModelView> = ArrayList<PassengerModelView>().apply {
        for (i in 0 until numOfPax) {
            PassengerModelView().apply {
                name = bookingResponse.paxName?.get(i) ?: ""
                if (i < numOfAdult) {
                    isAdult = true
                    val seat = bookingResponse.seat?.get(i)
                    departSeatNumber = seat?.seat ?: ""
                    // Joins wagon code and wagon number with no separator, so "A" and "3" give
                    // "A3", and a missing part adds nothing.
                    departWagonDetails =
                        ((seat?.wagonCode.orEmpty()) + (seat?.wagonNo.orEmpty()))
                    departWagonName = seat?.wagonCode ?: ""
                    departWagonNo = seat?.wagonNo ?: ""
                } else {
                    isAdult = false
                }
            }.also { add(it) }

        }
    }

    /**
     * Splits passengers by isAdult into adult and infant detail lists, keeping the input order
     * within each list. Each entry fills only the adult fields or only the infant fields.
     */
    private fun buildBookingPassengers(passengers: List<PassengerModelView>) = TrainBookingPassengersModelView().apply {
        val adults = mutableListOf<TrainBookingPassengersDetailModelView>()
        val infants = mutableListOf<TrainBookingPassengersDetailModelView>()
        for (pax in passengers) {
            TrainBookingPassengersDetailModelView().apply {
                if (pax.isAdult) {
                    adultName = pax.name.orEmpty()
                    adultSalutation = pax.title.orEmpty()
                    adultIdType = pax.selectedIdValue
                    // Takes the ID number from the field that matches selectedIdValue. For any
                    // other value the ID type is still copied, but no ID number is assigned.
                    when (pax.selectedIdValue) {
                        "paspor" -> adultIdNo = pax.passportNumber
                        "lainnya" -> adultIdNo = pax.otherLicenseNumber
                        "nik" -> adultIdNo = pax.identityNumber
                        "sim" -> adultIdNo = pax.drivingLicenseNumber
                    }
                    adults.add(this)
                } else {
                    infantName = pax.name.orEmpty()
                    infantSalutation = pax.title.orEmpty()
                    infantIdType = pax.selectedIdValue
                    when (pax.selectedIdValue) {
                        "paspor" -> infantIdNo = pax.passportNumber
                        "lainnya" -> infantIdNo = pax.otherLicenseNumber
                        "nik" -> infantIdNo = pax.identityNumber
                        "sim" -> infantIdNo = pax.drivingLicenseNumber
                    }
                    infants.add(this)
                }
            }
        }
        adult = adults
        infant = infants
    }

    // Per-passenger share of a total; the total is kept when there is nobody to divide by.
    private fun divideByCount(total: Long, count: Int): Long {
        // 300000 shared by 2 gives 150000. With a count of 0, the full 300000 is returned.
        return if (count > 0) total / count else total
    }

    /**
     * A null or empty message yields a bare Throwable and discards errorCode. Otherwise the
     * message becomes a MessageException with errorCode in messageDetail. The booking and two-way
     * variants below follow the same rule.
     */
    private fun cancelResponseError(response: TrainBookingCancelResponse): Throwable {
        return if (response.message.isNullOrEmpty())
            Throwable()
        else
            MessageException(response.message.orEmpty()).apply {
                messageDetail = response.errorCode.orEmpty()
            }
    }

    private fun bookingResponseError(response: TrainBookingResponse): Throwable {
        return if (response.message.isNullOrEmpty())
            Throwable()
        else
            MessageException(response.message.orEmpty()).apply {
                messageDetail = response.errorCode.orEmpty()
            }
    }

    private fun twoWayResponseError(response: TrainBookingTwoWayResponse): Throwable {
        return if (response.message.isNullOrEmpty())
            Throwable()
        else
            MessageException(response.message.orEmpty()).apply {
                messageDetail = response.errorCode.orEmpty()
            }
    }

    /**
     * Builds a round-trip detail from up to two legs. Element 0 supplies the passengers and the
     * departs entry, and element 1 supplies the return seats and the returns entry. Both
     * fillTripDetails calls share one TripModelView, because the second call reads back the
     * orderDetail.trip that the first one set. When the leg list is null or empty, only the
     * top-level fields below are filled, and there are no passengers or trip.
     */
    private fun toTwoWayOrderDetail(response: TrainBookingTwoWayResponse): TrainOrderDetailModelView {
        var orderDetail = TrainOrderDetailModelView()
        orderDetail.totalIssued = response.totalIssued.orZero()
        if (!response.orderDetail.isNullOrEmpty()) {
            // The outbound leg supplies the base detail; the return leg adds its seats and trip.
            orderDetail = toOneWayOrderDetail(response.orderDetail.orEmpty()[0])
            orderDetail.passenger?.let { passengers ->
                fillReturnSeats(
                    response.orderDetail?.get(1),
                    passengers
                )
            }
            fillTripDetails(
                response.orderDetail.orEmpty()[0],
                orderDetail,
                orderDetail.trip ?: TripModelView(),
                true
            )
            // The return leg's prices are divided by passenger counts taken from element 0,
            // because orderDetail.passenger came from that leg.
            fillTripDetails(
                response.orderDetail.orEmpty()[1],
                orderDetail,
                orderDetail.trip ?: TripModelView(),
                false
            )
        }
        // Replaces element 0's orderId, orderNumber, price, fees, link and covid data with the
        // two-way totals. passengerCount and passenger keep element 0's values.
        return orderDetail.apply {
            orderId = response.orderId.orZero()
            orderNumber = response.orderNumber.orEmpty()
            isRoundTrip = true
            totalIssued = response.totalIssued.orZero()
            totalPrice = response.totalNormalSales.orZero().toDouble()
            serverTime = DateHelper.dateParseToDate(
                response.serverTime,
                "dd/MM/yyyy HH:mm:ss"
            )
            bookingExpiredDate = DateHelper.dateParseToDate(
                response.bookingExpiredDate,
                "dd/MM/yyyy HH:mm:ss"
            ).dateOrNow()
            convenienceFee = response.totalExtraFee.orZero()
            discountFee = response.totalDiscount.orZero()
            paymentWebViewUrl = response.tokenUrl.orEmpty()

            covidValidation = toCovidModel(response.covid)
        }
    }

    /**
     * Maps one booking response into a detail that is not a round trip. paxNum positions 0, 1 and
     * 2 are summed into passengerCount, but only position 0 is passed to buildPassengers as the
     * adult count. Trip prices are not set here; callers run fillTripDetails afterwards.
     */
    private fun toOneWayOrderDetail(response: TrainBookingResponse) =
        TrainOrderDetailModelView().apply {
            totalIssued = response.totalIssued.orZero()
            orderId = response.orderId.orZero()
            orderNumber = response.orderNumber.orEmpty()
            isRoundTrip = false
            totalPrice = response.normalSales.orZero().toDouble()

            val adultPax = response.paxNum?.get(0).orZero()
            val childPax = response.paxNum?.get(1).orZero()
            val infantPax = response.paxNum?.get(2).orZero()
            passengerCount = adultPax + childPax + infantPax
            passenger = buildPassengers(passengerCount, adultPax, response)

            serverTime = DateHelper.dateParseToDate(
                response.serverTime,
                "dd/MM/yyyy HH:mm:ss"
            )
            bookingExpiredDate = DateHelper.dateParseToDate(
                response.bookingExpireDate,
                "dd/MM/yyyy HH:mm:ss"
            ).dateOrNow()
            discountFee = response.discount.orZero()
            convenienceFee = response.extraFee.orZero()
            paymentWebViewUrl = response.tokenUrl.orEmpty()

            covidValidation = toCovidModel(response.covid)

        }

    /**
     * Uses the return leg's own paxNum total. For each index within that leg's adult count, it
     * copies return seat i onto passenger i if that passenger is an adult, and leaves all other
     * passengers unchanged. Because seats are matched by position, both legs must list passengers
     * in the same order.
     */
    private fun fillReturnSeats(response: TrainBookingResponse?, passengers: List<PassengerModelView>) {
        val adultPax = response?.paxNum?.get(0).orZero()
        val childPax = response?.paxNum?.get(1).orZero()
        val infantPax = response?.paxNum?.get(2).orZero()
        val totalPax = adultPax + childPax + infantPax

        for (i in 0 until totalPax) {
            val item = passengers[i]

            // Only adult passengers are given a seat.
            if (i < adultPax && item.isAdult) {
                val seat = response?.seat?.get(i)
                item.returnSeatNumber = seat?.seat.orEmpty()
                item.returnWagonDetails = ((seat?.wagonCode.orEmpty()) + (seat?.wagonNo.orEmpty()))
                item.returnWagonName = (seat?.wagonCode.orEmpty())
                item.returnWagonNo = (seat?.wagonNo.orEmpty())
            }
        }
    }

    /**
     * On success it maps the response, adds the departs entry with pergi set to true, and then
     * sends onNext and onComplete to each order-detail observer.
     */
    private fun handleBookingResponse(response: TrainBookingResponse) {
        if ("NOK".equals(response.status ?: "", true)) {
            notifyOrderDetailErrors(bookingResponseError(response))
        } else {
            val orderDetail = toOneWayOrderDetail(response)
            val trip = orderDetail.trip ?: TripModelView()
            fillTripDetails(response, orderDetail, trip, true)
            orderDetailObservers.forEach({ observer ->
                observer.onNext(orderDetail)
                observer.onComplete()
            })
        }
    }

    private fun handleCancelResponse(response: TrainBookingCancelResponse) {
        if ("NOK".equals(response.status ?: "", true)) {
            notifyCancelErrors(cancelResponseError(response))
        } else {
            cancelObservers.forEach { observer ->
                observer.onNext(response)
                observer.onComplete()
            }
        }
    }

    /**
     * Add the observer before calling saveBookingDetail or updateBookingDetail, because responses
     * are not replayed.
     */
    override fun addOrderDetailObserver(observer: Observer<TrainOrderDetailModelView>) {
        orderDetailObservers.add(observer)
    }

    /**
     * Without removal, the observer keeps receiving every later result and stays referenced by
     * this repository.
     */
    override fun removeOrderDetailObserver(observer: Observer<TrainOrderDetailModelView>) {
        if(orderDetailObservers.isNotEmpty()) {
            orderDetailObservers.remove(observer)
        }
    }

    /**
     * Only sends the request. Any outcome reaches callers through cancelObservers.
     */
    override fun cancelBooking(orderCode: String, pageSource: String) {
        TrainBookingCancelRequest(orderCode, pageSource).run {
            trainBookingServiceAPI.cancelBooking(this)
        }
    }

    override fun addCancelObserver(observer: Observer<TrainBookingCancelResponse>) {
        cancelObservers.add(observer)
    }

    override fun removeCancelObserver(observer: Observer<TrainBookingCancelResponse>) {
        if(cancelObservers.isNotEmpty()) {
            cancelObservers.remove(observer)
        }
    }

    /**
     * Sends the booking with passengers split into adult and infant lists. Nothing is returned, so
     * results can reach callers only through the registered observers.
     */
    override fun saveBookingDetail(params: TrainBookingDetailModelView, passengers: List<PassengerModelView>) {
        trainBookingServiceAPI.bookTrain(params, buildBookingPassengers(passengers))
    }

    /**
     * Behaves like saveBookingDetail but calls bookTrainTwoWay with the same passenger split.
     */
    override fun updateBookingDetail(params: TrainBookingDetailModelView, passengers: List<PassengerModelView>) {
        trainBookingServiceAPI.bookTrainTwoWay(params, buildBookingPassengers(passengers))
    }
}
