/*
 * Builds a refund reason request from an order's first departing flight segment and, for round
 * trips, its first returning segment. The request goes through the repository, and parsed reason
 * lists or errors are published to observers. Responses arrive through the callback registered at
 * construction. An expired-session error code calls refreshSession instead of reporting the error.
 * onTokenRefreshed then resubmits the stored order with the new token, and onRefreshError reports
 * the failure. Other error codes are turned into errors by ErrorFactory.
 */
package refund.reason3

import auth.session.TokenRefreshBase
import com.valteria.android.data.refund.reason.model.ReasonItemDataResponse
import com.valteria.android.data.refund.reason.model.ReasonRequest
import com.valteria.android.data.refund.reason.model.ReasonResponse
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripModelView
import com.valteria.android.presentation.model.refund.ReasonDataModelView
import com.valteria.android.presentation.model.refund.ReasonModelView
import io.reactivex.observers.DisposableObserver
import app.error.ErrorFactory
import io.reactivex.Observer
import refundreason.RefundReasonRepository

class RefundReasonPresenterImpl(reasonServiceAPI: RefundReasonRepository):
    TokenRefreshBase(), RefundReasonPresenter {

    private var reasonService = reasonServiceAPI

    private var order = OrderModelView()

    init {
        // This runs before the observers property below is initialised; creating the callback does
        // not touch observers, and the set is only read when a response arrives.
        reasonService.addObserver(createCallback())
    }

    private val observers = hashSetOf<Observer<ReasonModelView>>()

    private fun createCallback(): Observer<ReasonResponse> {
        return object: DisposableObserver<ReasonResponse>() {
            override fun onError(error: Throwable) {
                notifyError(error)
            }

            override fun onNext(reasonResponseModel: ReasonResponse) {
                processResponse(reasonResponseModel)
            }

            override fun onComplete() = Unit
        }
    }

    private fun toReasonModelView(response: ReasonResponse): ReasonModelView {
        val data = ReasonModelView()
        val departList = response.data?.away?.reasons
        // Away reasons fill the departing flight and home reasons fill the returning flight; a
        // missing level gives an empty list.
        data.departFlight = toReasonDataList(departList)
        val returnList = response.data?.home?.reasons
        data.returnFlight = toReasonDataList(returnList)

        return data
    }

    private fun toReasonDataList(
        list: List<ReasonItemDataResponse>?
    ): MutableList<ReasonDataModelView> {
        val data = arrayListOf<ReasonDataModelView>()
        if (!list.isNullOrEmpty()) {
            list.forEach {
                val code = it.code
                val status = it.status
                val name = it.name
                data.add(ReasonDataModelView(code, name.orEmpty(), status))
            }
        }
        return data
    }

    private fun buildReasonRequest(order: OrderModelView, token: String): ReasonRequest {
        return ReasonRequest().apply {
            val flightDetail = order.orderDetail?.trip as? FlightTripModelView
            val trip = flightDetail?.departs?.firstOrNull() as? FlightTripDetailModelView
            // Missing segment fields default to empty strings. A trip that is not a
            // FlightTripModelView therefore still builds a request, with blank depart fields.
            departClass = trip?.flightClass ?: ""
            departSubClass = trip?.subClass ?: ""
            departCode = trip?.airline?.airlineCode ?: ""
            isInternational = trip?.isInternational.booleanOrFalse()
            if (flightDetail?.isRoundTrip.booleanOrFalse()) {
                val returnTrip = flightDetail?.returns?.firstOrNull() as? FlightTripDetailModelView
                returnClass = returnTrip?.flightClass ?: ""
                returnSubClass = returnTrip?.subClass ?: ""
                returnCode = returnTrip?.airline?.airlineCode ?: ""
                // For round trips, the return segment's flag overwrites the departing one, and a
                // missing return segment sets it to false.
                isInternational = returnTrip?.isInternational.booleanOrFalse()
            }
            this.token = token
            orderCode = order.orderCode ?: ""
        }
    }

    private fun notifyError(error: Throwable) {
        for (observer in observers) {
            observer.onError(error)
        }
    }

    private fun processResponse(response: ReasonResponse) {
        if (response.error != null) {
            // an expired session is refreshed instead of reported
            if (isSessionExpiredCode(response.error?.code)) {
                // Observers are not notified on this path; onTokenRefreshed below resubmits the
                // stored order once a new token is supplied.
                refreshSession()
            } else {
                notifyError(ErrorFactory.createError(response.error?.code, response.error?.message))
            }
        } else {
            val result = toReasonModelView(response)
            for (observer in observers) {
                observer.onNext(result)
            }
        }
    }

    override fun submitReasonRequest(order: OrderModelView, token: String) {
        // Order and token are kept so that onTokenRefreshed can rebuild the same request with a
        // fresh token.
        this.order = order
        this.token = token
        val reasonRequest = buildReasonRequest(order, token)
        reasonService.requestReasons(reasonRequest)
    }

    override fun addObserver(observer: Observer<ReasonModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<ReasonModelView>) {
        observers.remove(observer)
        // Removing any one observer also calls dispose on the repository, even if other observers
        // remain in the set.
        reasonService.dispose()
    }

    override fun onRefreshError(error: Throwable) {
        // The refresh observer is detached before the error is passed to every observer.
        serviceApi.removeObserver(refreshObserver)
        notifyError(error)
    }

    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        // Resubmits the order saved by the last submitReasonRequest; that call also replaces the
        // stored token with the new one.
        submitReasonRequest(order, newToken)
    }
}
