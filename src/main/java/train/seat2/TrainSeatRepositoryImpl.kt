/*
 * Bridges a TrainSeatGateway to two sets of registered Observers. At construction one internal
 * observer is attached to the gateway's seat-map stream and another to its seat-change stream.
 * requestSeatMap and requestSeatChange only forward a call to the gateway, and each response comes
 * back through those internal observers. A response whose status is "NOK" in any letter case
 * becomes onError for every registered observer. Any other response is mapped to a TrainSeatMap or
 * TrainOrderDetailModelView and pushed with onNext, then onComplete.
 */
package train.seat2

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.common.model.response.CommonTrainResponse
import com.valteria.android.data.train.booking.model.TrainSeat
import com.valteria.android.data.train.seat.change.model.TrainSeatChangeRequest
import com.valteria.android.data.train.seat.change.model.TrainSeatChangeResponse
import com.valteria.android.data.train.seat.change.model.TrainSeatMapResponse
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import train.seat.TrainSeatMap
import app.train.seat.TrainSeatGateway

class TrainSeatRepositoryImpl(private val trainSeatServiceAPI: TrainSeatGateway) : TrainSeatRepositoryApi {
    /**
     * HashSets, so registering the same observer instance twice keeps one entry and it is notified
     * once per response.
     */
    private val seatMapObservers = HashSet<Observer<TrainSeatMap>>()
    private val orderDetailObservers = HashSet<Observer<TrainOrderDetailModelView>>()

    /**
     * Receives raw seat-map responses from the gateway, sends them to handleSeatMapResponse, and
     * fans stream errors out to the seat-map observers; subscribe and complete events are ignored.
     */
    private val seatMapFetchObserver = object : Observer<TrainSeatMapResponse> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(trainSeatMapResponse: TrainSeatMapResponse) {
            handleSeatMapResponse(trainSeatMapResponse)
        }

        override fun onError(e: Throwable) {
            notifySeatMapError(e)
        }

        override fun onComplete() {
        }
    }

    /**
     * Counterpart for seat-change responses; stream errors reach the order-detail observers, not
     * the seat-map ones.
     */
    private val seatChangeObserver = object : Observer<TrainSeatChangeResponse> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(trainSeatChangeResponse: TrainSeatChangeResponse) {
            handleSeatChangeResponse(trainSeatChangeResponse)
        }

        override fun onError(e: Throwable) {
            notifyOrderDetailError(e)
        }

        override fun onComplete() {
        }
    }

    /**
     * Both internal observers are handed to the gateway here, before any request method can be
     * called on this instance.
     */
    init {
        trainSeatServiceAPI.observeSeatMap(seatMapFetchObserver)
        trainSeatServiceAPI.observeSeatChange(seatChangeObserver)
    }

    /**
     * Fills only departure fields. departWagonDetails is wagon code followed by wagon number, e.g.
     * code "EKS" and number "2" give "EKS2".
     */
    private fun TrainSeat.toPassengerView(): PassengerModelView {
        return PassengerModelView().apply {
            if (this@toPassengerView.isNotNull()) {
                name = adultName
                departSeatNumber = seat
                departWagonNo = wagonNo
                departWagonName = wagonCode
                departWagonDetails = (wagonCode + wagonNo)
            }
        }
    }

    /**
     * Turns the selected passengers into a seat-change request. numPaxAdult is the passenger
     * count, isRoundTrip is the text "1" or "0", and each passenger at index 0 to 3 gets a
     * departure seat string and, on round trips, a return seat string.
     */
    private fun buildSeatChangeRequest(
        passengers: List<PassengerModelView>,
        roundTrip: Boolean,
        orderDetail: TrainOrderDetailModelView
    ): TrainSeatChangeRequest {
        return TrainSeatChangeRequest().apply {
            // With no passengers the request is returned with every field at its default.
            if (passengers.isEmpty()) return@apply

            val isRoundTripOrder = roundTrip
            this.orderCode = orderDetail.orderNumber
            this.returnScheduleId = orderDetail.returnScheduleId
            this.departScheduleId = orderDetail.departScheduleId
            this.numPaxAdult = passengers.size
            this.isRoundTrip = if (isRoundTripOrder) "1" else "0"
            // seats
            for ((i, passenger) in passengers.withIndex()) {
                val departSeat: String
                val returnSeat: String

                // A non-empty departStamFormSeatId selects the localised format resource with five
                // arguments. Otherwise the parts are joined by hyphens, e.g. name "P1", wagon
                // "EKS", number "2" and seat "12A" give "P1-EKS-2-12A"; a null part shows as the
                // text null.
                if (passenger.departStamFormSeatId?.isNotEmpty().isTrue()) {
                    departSeat = AppController.appContext.getString(R.string.train_request_change_seat_format,
                        passenger.name, passenger.departWagonName, passenger.departWagonNo, passenger.departSeatNumber,
                        passenger.departStamFormSeatId)
                } else {
                    departSeat = "${passenger.name}-${passenger.departWagonName}-${passenger.departWagonNo}-${passenger.departSeatNumber}"
                }
                // The return string is built even for one-way orders, but the when block below
                // stores it only when isRoundTripOrder is true.
                if (passenger.returnStamFormSeatId?.isNotEmpty().isTrue()) {
                    returnSeat = AppController.appContext.getString(R.string.train_request_change_seat_format,
                        passenger.name, passenger.returnWagonName, passenger.returnWagonNo, passenger.returnSeatNumber,
                        passenger.returnStamFormSeatId)
                } else {
                    returnSeat = "${passenger.name}-${passenger.returnWagonName}-${passenger.returnWagonNo}-${passenger.returnSeatNumber}"
                }

                // Index picks the slot: passenger i fills adultSeat(i+1) and, on round trips,
                // roundAdultSeat(i+1). Indices above 3 match no branch, so such passengers count
                // in numPaxAdult but get no seat string.
                when (i) {
                    0 -> {
                        this.adultSeat1 = departSeat
                        if (isRoundTripOrder) {
                            this.roundAdultSeat1 = returnSeat
                        }
                    }
                    1 -> {
                        this.adultSeat2 = departSeat
                        if (isRoundTripOrder) {
                            this.roundAdultSeat2 = returnSeat
                        }
                    }
                    2 -> {
                        this.adultSeat3 = departSeat
                        if (isRoundTripOrder) {
                            this.roundAdultSeat3 = returnSeat
                        }
                    }
                    3 -> {
                        this.adultSeat4 = departSeat
                        if (isRoundTripOrder) {
                            this.roundAdultSeat4 = returnSeat
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty message becomes a MessageException whose messageDetail is the errorCode, or
     * empty text when errorCode is null. A null or empty message yields a bare Throwable with no
     * message.
     */
    private fun CommonTrainResponse.toException(): Throwable {
        return when (message.isNullOrEmpty()) {
            false -> {
                MessageException(message ?: "").apply {
                    messageDetail = this@toException.errorCode ?: ""
                }
            }
            true -> Throwable()
        }
    }

    /**
     * Prefers orderDetail: each departure seat becomes a passenger. When the round-trip seat list
     * is non-empty, the seat at the same index supplies the return fields. Without orderDetail it
     * falls back to the top-level seat list with departure fields only; with neither, passenger is
     * left unset.
     */
    private fun TrainSeatChangeResponse.toOrderDetailView(): TrainOrderDetailModelView {
        return TrainOrderDetailModelView().apply {
            if (this@toOrderDetailView.orderDetail.isNotNull()) {
                val passengers = ArrayList<PassengerModelView>()

                orderDetail
                    ?.departure
                    ?.seat
                    ?.forEachIndexed { index, trainSeat ->
                        val passenger = trainSeat.toPassengerView()
                        if (orderDetail?.roundTrip?.seat.isNullOrEmpty().not()) {
                            // Seats are paired by position, so departure seat 0 and round-trip
                            // seat 0 describe the same passenger.
                            val returnSeat = orderDetail?.roundTrip?.seat?.get(index)
                            passenger.returnSeatNumber = returnSeat?.seat
                            passenger.returnWagonNo = returnSeat?.wagonNo
                            passenger.returnWagonName = returnSeat?.wagonCode
                            passenger.returnWagonDetails = returnSeat?.wagonCode + returnSeat?.wagonNo
                        }

                        passengers.add(passenger)
                    }

                this.passenger = passengers
            } else if (this@toOrderDetailView.seat.isNullOrEmpty().not()) {
                val passengers = ArrayList<PassengerModelView>()
                this@toOrderDetailView.seat?.forEach {
                    passengers.add(it.toPassengerView())
                }

                this.passenger = passengers
            }
        }
    }

    private fun handleSeatChangeResponse(seatChangeResponse: TrainSeatChangeResponse) {
        // The comparison ignores case, so "nok" also counts as failure; every other status value
        // takes the success path.
        if (seatChangeResponse.status.equals("NOK", ignoreCase = true)) {
            notifyOrderDetailError(seatChangeResponse.toException())
        } else {
            val orderDetail = seatChangeResponse.toOrderDetailView()
            // Each observer receives the same mapped object and then onComplete. Observers stay in
            // the set afterwards; only removeOrderDetailObserver takes them out.
            for (observer in orderDetailObservers) {
                observer.onNext(orderDetail)
                observer.onComplete()
            }
        }
    }

    /**
     * Shared by gateway stream errors and "NOK" responses, so observers cannot tell the two apart
     * except by the Throwable type.
     */
    private fun notifyOrderDetailError(exception: Throwable) {
        orderDetailObservers.forEach { it.onError(exception) }
    }

    private fun handleSeatMapResponse(seatMapResponse: TrainSeatMapResponse) {
        // Same "NOK" rule as seat changes; mapping of a successful response is left to
        // TrainSeatMap.toSeatMap.
        if (seatMapResponse.status.equals("NOK", ignoreCase = true)) {
            notifySeatMapError(seatMapResponse.toException())
        } else {
            val seatMap = TrainSeatMap.toSeatMap(seatMapResponse)
            for (observer in seatMapObservers) {
                observer.onNext(seatMap)
                observer.onComplete()
            }
        }
    }

    private fun notifySeatMapError(error: Throwable) {
        seatMapObservers.forEach { it.onError(error) }
    }

    override fun addOrderDetailObserver(observer: Observer<TrainOrderDetailModelView>) {
        orderDetailObservers.add(observer)
    }

    override fun requestSeatChange(
        listPassenger: List<PassengerModelView>,
        roundTrip: Boolean,
        trainOrderDetailModel: TrainOrderDetailModelView
    ) {
        // Fire-and-forget: the outcome returns later through seatChangeObserver to the registered
        // order-detail observers.
        val seatChangeRequest = buildSeatChangeRequest(listPassenger, roundTrip, trainOrderDetailModel)
        trainSeatServiceAPI.changeSeat(seatChangeRequest)
    }

    override fun removeSeatMapObserver(observer: Observer<TrainSeatMap>) {
        // Removing an observer that was never added does nothing, with or without the emptiness
        // check.
        if (seatMapObservers.isNotEmpty()) {
            seatMapObservers.remove(observer)
        }
    }

    override fun removeOrderDetailObserver(observer: Observer<TrainOrderDetailModelView>) {
        if (orderDetailObservers.isNotEmpty()) {
            orderDetailObservers.remove(observer)
        }
    }

    override fun requestSeatMap(scheduleId: String) {
        // The response arrives through seatMapFetchObserver, so seat-map observers added before
        // this call receive it.
        trainSeatServiceAPI.fetchSeatMap(scheduleId)
    }

    override fun addSeatMapObserver(observer: Observer<TrainSeatMap>) {
        seatMapObservers.add(observer)
    }
}
