/*
 * Asks FlightPolicyView for a flight's cancellation policy and turns the reply into a
 * FlightCancellationPolicyModelView for registered observers. The request is built from the
 * flight's first trip detail, and the last trip detail supplies the arrival airport. Replies come
 * back through responseObserver, which is attached at construction. A reply whose status is not
 * 200, or that has no data, becomes a MessageException sent to each observer's onError; any other
 * reply goes out through onNext.
 */
package flight.ui

import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.booleanToInt
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import io.reactivex.Observer
import flight.policy.FlightCancellationPolicyRequest
import flight.policy.FlightPolicyResponse
import app.flight.policy.FlightPolicyView
import app.util.toFlagString
import io.reactivex.disposables.Disposable

class FlightCancellationPolicyPresenter(private val service: FlightPolicyView) :
    FlightCancellationPolicySource {

    /**
     * Duplicate registrations are ignored by the set.
     */
    private val observers = mutableSetOf<Observer<FlightCancellationPolicyModelView>>()

    private val responseObserver: Observer<FlightPolicyResponse> = object : Observer<FlightPolicyResponse> {
        override fun onSubscribe(d: Disposable) { }
        override fun onNext(response: FlightPolicyResponse) = this@FlightCancellationPolicyPresenter.handleResponse(response)
        override fun onError(error: Throwable) = notifyError(error)
        override fun onComplete() { }
    }

    override fun addObserver(observer: Observer<FlightCancellationPolicyModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<FlightCancellationPolicyModelView>) {
        observers.remove(observer)
        // The service is disposed on every removal, whether or not other observers are still
        // registered.
        service.dispose()
    }

    private fun buildRequest(flightItem: FlightItemModelView, smartInfo: SmartInfoItemModelView?, isFareRenewed: Boolean): FlightCancellationPolicyRequest {
        val firstTripDetail = flightItem.tripDetailModelViews.firstOrNull()

        // smartFlightKey is used when smartInfo is given; otherwise the first trip's flightId is
        // used, or an empty string when there are no trip details.
        val smartFlightKey = smartInfo?.smartFlightKey
            ?: firstTripDetail?.flightId.orEmpty()

        // Bundling needs both a renewed fare and smart info, so isFareRenewed true with a null
        // smartInfo gives false; the result is sent as isSmart.
        val isBundling = isFareRenewed && smartInfo != null

        val airlineCode = flightItem.airline?.airlineCode.orEmpty()
        val baggage = firstTripDetail?.cabinClassKey.orEmpty()
        // A null isInternational counts as false before it becomes the flag string.
        val internationalFlag = firstTripDetail?.isInternational.booleanOrFalse().toFlagString()
        // Spaces are removed, so "GA 123" becomes "GA123".
        val flightNumber = firstTripDetail?.flightNumber.orEmpty().replace(" ", "")
        val departureCode = firstTripDetail?.departAirport?.code.orEmpty()
        // The arrival airport comes from the last trip detail, so a multi-leg flight reports its
        // final destination; with one leg, the first and last trip details are the same.
        val arrivalCode = flightItem.tripDetailModelViews.lastOrNull()?.arrivalAirport?.code.orEmpty()
        // The same departDate is formatted twice, as a yyyy-MM-dd date here and as a 24-hour HH:mm
        // time on the next line.
        val flightDate = DateHelper.dateParseToString(firstTripDetail?.departDate, "yyyy-MM-dd")
        val flightTime = DateHelper.dateParseToString(firstTripDetail?.departDate, "HH:mm")
        val flightKey = firstTripDetail?.flightKey.orEmpty()
        val isBundlingFlag = isBundling.booleanToInt()

        return FlightCancellationPolicyRequest(
            airlineCode = airlineCode,
            cabinClassKey = baggage,
            isInternational = internationalFlag,
            flightNumber = flightNumber,
            from = departureCode,
            to = arrivalCode,
            departureDate = flightDate,
            departureTime = flightTime,
            flightId = smartFlightKey,
            flightKey = flightKey,
            isSmart = isBundlingFlag
        )
    }

    private fun buildPolicyView(response: FlightPolicyResponse): FlightCancellationPolicyModelView {
        return FlightCancellationPolicyModelView().apply {
            // handleResponse calls this only when data is non-null, so this guard repeats that
            // check.
            if (response.getData().isNotNull()) {
                airline = response.getData()?.getAirline().orEmpty()
                policyBy = response.getData()?.getPolicyBy().orEmpty()
                // policy is copied as given, null included, while airline and policyBy fall back
                // to empty strings.
                policy = response.getData()?.getPolicy()
            }
        }
    }

    private fun buildError(status: String, message: String): Throwable {
        // The server message becomes the exception message, and the status goes into
        // messageDetail.
        val error = MessageException(message)
        error.messageDetail = status
        return error
    }

    private fun handleResponse(response: FlightPolicyResponse) {
        // Status 500 with data becomes an error whose messageDetail is "500"; status 200 with null
        // data is also an error.
        if (response.getStatus() != 200 || response.getData() == null) {
            notifyError(buildError(response.getStatus().toString(), response.getMessage().orEmpty()))
        } else {
            // With no observers registered, the model is never built.
            if (observers.isNotEmpty()) {
                val model = buildPolicyView(response)
                observers.forEach { observer ->
                    observer.onNext(model)
                }
            }
        }
    }

    override fun requestPolicy(flightItemModelView: FlightItemModelView, smartInfo: SmartInfoItemModelView?, isFareRenewed: Boolean) {
        service.requestCancellationPolicy(buildRequest(flightItemModelView, smartInfo, isFareRenewed))
    }

    /**
     * responseObserver.onError also routes through here, so service failures reach observers
     * unchanged.
     */
    fun notifyError(error: Throwable) {
        observers.forEach { observer ->
            observer.onError(error)
        }
    }

    init {
        // The observer is registered once; every later requestPolicy reply comes back through it.
        service.addObserver(responseObserver)
    }
}
