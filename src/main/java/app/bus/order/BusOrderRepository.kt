/*
 * Turns booking results from BusBookingRepository into order-detail views and passes them to a set
 * of registered observers. The constructor registers a callback with the api. Each response goes
 * to notifySuccess, which builds the view through toOrderView and mapPassengers. It then emits
 * onError when the first depart trip reports a positive error code, and onNext followed by
 * onComplete otherwise. Failures go to notifyError, which parses HTTP error bodies for a code and
 * message. Submit, cancel and reload only delegate to the api, so observers must be added before
 * results arrive to receive them.
 */
package app.bus.order

import android.util.SparseArray
import com.google.gson.Gson
import com.valteria.android.data.base.network.RetrofitException
import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.data.bus.booking.model.BusBookingResponse
import com.valteria.android.data.bus.model.ContactRequest
import com.valteria.android.data.bus.model.PassengerRequest
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.IdDocumentType
import com.valteria.android.helpers.orZero
import com.valteria.android.helpers.stringToDoubleOrZero
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.sso.PhoneNumberModelView
import app.bus.booking.BusBookingRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BusOrderRepository(private val api: BusBookingRepository) : BusOrderService {

    /**
     * Being a set, adding the same observer twice has no effect. Every notification iterates
     * whatever observers are present at that moment.
     */
    private val observers: MutableSet<Observer<BusOrderDetailModelView>> = mutableSetOf()

    /**
     * Bridges the api's raw responses into this class. onSubscribe and onComplete are empty, so
     * completion reaches view observers only from notifySuccess. Each call returns a new callback
     * object.
     */
    fun createCallback(): Observer<BusBookingResponse> = object : Observer<BusBookingResponse> {
        override fun onComplete() {
        }

        override fun onNext(busBookingResponse: BusBookingResponse) {
            notifySuccess(busBookingResponse)
        }

        override fun onError(e: Throwable) {
            notifyError(e)
        }

        override fun onSubscribe(d: Disposable) {
        }
    }

    /**
     * Registration happens once, at construction. A response that arrives while the observer set
     * is empty is dropped, because forEach over an empty set does nothing.
     */
    init {
        api.addObserver(createCallback())
    }

    /**
     * A null contact yields a null view. The phone falls back to empty strings for a missing code
     * or number. birthDate stays unset when there is no birthday.
     */
    private fun toContactView(contact: ContactRequest?): ContactModelView? {
        if (null == contact) return null
        val model = ContactModelView()
        model.fullName = contact.firstName + " " + contact.lastName
        model.phone = PhoneNumberModelView.from(contact.phoneCode ?: "", contact.phoneNumber ?: "")
        model.email = contact.email
        val birthDay = contact.birthDay
        if (birthDay != null) {
            model.birthDate = DateHelper.parseDateModel(birthDay.day, birthDay.month, birthDay.year)
        }
        return model
    }

    /**
     * identityNumber lands in exactly one of four fields, chosen by matching identityType against
     * the IdDocumentType constant names. Any other type leaves all four fields unset. Only the
     * depart seat is filled.
     */
    private fun toPassengerView(passenger: PassengerRequest): PassengerModelView {
        val model = PassengerModelView()
        model.name = passenger.firstName + " " + passenger.lastName
        if (passenger.identityType == IdDocumentType.ktp.name) {
            model.identityNumber = passenger.identityNumber
        } else if (passenger.identityType == IdDocumentType.sim.name) {
            model.drivingLicenseNumber = passenger.identityNumber
        } else if (passenger.identityType == IdDocumentType.paspor.name) {
            model.passportNumber = passenger.identityNumber
        } else if (passenger.identityType == IdDocumentType.other.name) {
            model.otherLicenseNumber = passenger.identityNumber
        }
        model.departSeatNumber = passenger.seatNumber
        return model
    }

    /**
     * Name and identity come only from the outbound entry. The return entry contributes just its
     * seat number.
     */
    private fun toPassengerViewWithReturn(outBound: PassengerRequest, returnBound: PassengerRequest): PassengerModelView {
        val model = PassengerModelView()
        model.name = outBound.firstName + " " + outBound.lastName
        if (outBound.identityType == IdDocumentType.ktp.name) {
            model.identityNumber = outBound.identityNumber
        } else if (outBound.identityType == IdDocumentType.sim.name) {
            model.drivingLicenseNumber = outBound.identityNumber
        } else if (outBound.identityType == IdDocumentType.paspor.name) {
            model.passportNumber = outBound.identityNumber
        } else if (outBound.identityType == IdDocumentType.other.name) {
            model.otherLicenseNumber = outBound.identityNumber
        }
        model.departSeatNumber = outBound.seatNumber
        model.returnSeatNumber = returnBound.seatNumber
        return model
    }

    // Groups passengers by identity number: index 0 holds the depart entry, index 1 the return entry.
    private fun mapPassengers(departPassengers: List<PassengerRequest>?, returnPassengers: List<PassengerRequest>? = null): List<PassengerModelView> {
        // Passengers without an identity number all share the "" key, so they collapse into one
        // entry.
        val passengersMap: MutableMap<String, SparseArray<PassengerRequest>> = mutableMapOf()
        val results: MutableList<PassengerModelView> = mutableListOf()
        departPassengers?.forEach {
            val id = it?.identityNumber ?: ""
            var sparse: SparseArray<PassengerRequest>? = passengersMap[id]
            if (null == sparse) {
                sparse = SparseArray()
                passengersMap[id] = sparse
            }
            // If two depart passengers share an identity number, SparseArray.append replaces slot
            // 0. Only the later passenger survives.
            sparse.append(0, it)
        }

        if (null != returnPassengers && returnPassengers.isNotEmpty()) {
            returnPassengers?.forEach {
                val id = it?.identityNumber ?: ""
                // A return passenger with no matching depart entry gets a map entry with only slot
                // 1. The loop below skips that entry.
                val sparse = passengersMap.getOrPut(id) { SparseArray() }
                sparse.append(1, it)
            }
        }

        // mutableMapOf keeps insertion order, so results follow depart order. For example, depart
        // [A(id1), B(id2)] with return [B'(id2)] gives [A depart-only, B with B's return seat].
        passengersMap.values.forEach {
            val left = it[0]
            if (null != left) {
                val right = it[1]
                if (null != right) {
                    results.add(toPassengerViewWithReturn(left, right))
                } else {
                    results.add(toPassengerView(left))
                }
            }
        }

        return results
    }

    /**
     * A null message becomes an empty exception message. The status is carried in messageDetail.
     */
    private fun buildError(status: String, message: String?): Throwable {
        return with(MessageException(message.orEmpty())) {
            messageDetail = status
            this
        }
    }

    /**
     * The whole view is serialised to JSON as the message, and its errorCode becomes the detail.
     */
    private fun buildErrorFromView(modelView: BusOrderDetailModelView): Throwable {
        val message = Gson().toJson(modelView)
        return with(MessageException(message.orEmpty())) {
            messageDetail = modelView.errorCode.toString()
            this
        }
    }

    private fun toOrderView(bookingResponse: BusBookingResponse): BusOrderDetailModelView {
        val model = BusOrderDetailModelView()
        model.orderNumber = bookingResponse.orderNumber
        model.contact = toContactView(bookingResponse.contact)
        // The count covers only the first depart trip's passengers.
        model.passengerCount = bookingResponse.departTrip?.firstOrNull()?.passengers?.count().orZero()
        val departTrip = bookingResponse.departTrip?.firstOrNull()
        // The depart side uses the first trip, but the return side uses the last.
        val returnTrip = bookingResponse.returnTrip?.lastOrNull()
        val departPassengers = departTrip?.passengers
        // The passenger list is left unassigned when the first depart trip has no passengers.
        if (!departPassengers.isNullOrEmpty()) {
            val returnPassengers = returnTrip?.passengers
            model.passenger = (if (!returnPassengers.isNullOrEmpty()) mapPassengers(departTrip?.passengers.orEmpty(), returnTrip?.passengers.orEmpty()) else mapPassengers(departTrip?.passengers.orEmpty(), null)).toMutableList()
        }
        model.totalPrice = bookingResponse.total.stringToDoubleOrZero()
        val dateModel = bookingResponse.date?.date
        val timeModel = bookingResponse.date?.time
        val timezone = bookingResponse.date?.timezone
        // orderDate is set only when date, time and a non-blank timezone are all present.
        if (dateModel != null && timeModel != null && timezone != null && !timezone.isNullOrBlank()) {
            model.orderDate = DateHelper.parseDateTimeZoneModel(dateModel.day, dateModel.month, dateModel.year, timeModel.hour, timeModel.minute, timezone)
        }
        model.paymentWebViewUrl = bookingResponse.paymentListURI
        // Both errorCode and the error message come from the first depart trip. notifySuccess
        // reads the same field to choose between error and success.
        model.errorCode = (departTrip?.errorCode).orZero()
        model.errorMessage = departTrip?.message ?: ""
        return model
    }

    private fun parseErrorBody(jsonString: String): BusBookingResponse {

        val type = BookingTypeToken().type
        // Any parse exception, such as malformed JSON, yields an empty response. Callers then find
        // no depart trip.
        return try {

            Gson().fromJson(jsonString, type)

        } catch (e: Exception) {
            BusBookingResponse()
        }
    }


    /**
     * Throwables that are not HTTP RetrofitExceptions reach observers unchanged. HTTP failures are
     * replaced by a MessageException built from the error body.
     */
    private fun notifyError(throwable: Throwable) {

        var message = ""
        var code = ""
        var error = throwable

        if (throwable is RetrofitException) {
            if (throwable.kind === RetrofitException.ErrorKind.HTTP) {

                val resp = throwable.response

                // The raw body is kept only long enough to parse it. message is overwritten just
                // below.
                message = resp?.errorBody()?.string() ?: ""

                val errorResponse = parseErrorBody(message)
                // For example, if the first depart trip in the body has errorCode 5 and message
                // "Seat taken", this produces MessageException("Seat taken") with messageDetail
                // "5".
                code = (errorResponse.departTrip?.firstOrNull()?.errorCode).orZero().toString()
                message = errorResponse.departTrip?.firstOrNull()?.message ?: ""
                error = buildError(code, message)
            }
        }

        if (observers.isNotEmpty()) {
            observers.forEach { it.onError(error) }
        }

    }

    /**
     * A response can arrive as success and still be reported as an error.
     */
    private fun notifySuccess(result: BusBookingResponse) {
        val res = toOrderView(result)
        val errorCode = (result.departTrip?.firstOrNull()?.errorCode).orZero()
        // Any positive code, for example 3, sends onError to every observer. A code of 0 or below
        // counts as success.
        if (errorCode > 0) {
            val error = buildErrorFromView(res)
            observers.forEach {
                it.onError(error)

            }
        } else {
            // Each observer receives exactly one onNext, immediately followed by onComplete.
            observers.forEach {
                it.onNext(res)
                it.onComplete()
            }
        }
    }

    override fun cancelOrder(orderCode: String) {
        api.cancelBooking(orderCode)
    }

    override fun addObserver(observer: Observer<BusOrderDetailModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<BusOrderDetailModelView>) {
        // Removing an observer that was never added has no effect.
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun reload() {
        // Only disposes the api. Nothing is requested again here.
        api.dispose()
    }

    override fun submitBooking(request: BusBookingRequest) {
        // The outcome is not returned from this call. It reaches observers through the callback
        // registered in init.
        api.book(request)
    }
}
