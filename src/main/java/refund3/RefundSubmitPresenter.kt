/*
 * Builds a refund request from a RefundState, sends it through RefundSubmitGateway and passes the
 * outcome to registered RefundSubmitModelView observers. The gateway callback is subscribed once,
 * at construction, so every gateway response goes through handleSubmitResponse. Selected
 * passengers are grouped by leg in a nested map, with the depart leg under "0" and the return leg
 * under "1". A session-expired error code calls refreshSession from TokenRefreshBase instead of
 * reporting an error. onTokenRefreshed then resends the RefundState saved by the last submitRefund
 * call, which is why submitRefund stores that state before it builds the request.
 */
package refund3

import com.valteria.android.data.refund.submit.model.PassengerSubmitRequest
import com.valteria.android.data.refund.submit.model.RefundSubmitRequest
import com.valteria.android.data.refund.submit.model.RefundSubmitResponse
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.refund.RefundSubmitModelView
import app.error.ErrorFactory
import io.reactivex.observers.DisposableObserver
import io.reactivex.Observer
import app.refund.RefundReasonModel
import app.refund.RefundState
import refund.submit.RefundSubmitGateway
import auth.session.TokenRefreshBase

class RefundSubmitPresenter(private val refundApi: RefundSubmitGateway) : TokenRefreshBase(), RefundSubmitContract {
    /**
     * Observers are kept in a HashSet, so adding the same observer twice registers it once, and
     * notifications follow no fixed order.
     */
    private val observers: MutableSet<Observer<RefundSubmitModelView>> = HashSet()
    /**
     * The last submitted state, kept so that a token refresh can resend it; it starts as an empty
     * RefundState.
     */
    private var refundOrder: RefundState = RefundState()

    init {
        refundApi.subscribe(createCallback())
    }

    /**
     * Detaches the refresh observer first, then resends the saved refundOrder with the new token,
     * which submitRefund also stores in token.
     */
    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        submitRefund(refundOrder, newToken)
    }

    /**
     * A failed refresh reaches every observer as an error, and nothing is resent.
     */
    override fun onRefreshError(error: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        notifyObserversError(error)
    }

    override fun addObserver(observer: Observer<RefundSubmitModelView>) {
        observers.add(observer)
    }

    override fun submitRefund(refundOrderModelView: RefundState, token: String) {
        refundOrder = refundOrderModelView
        this.token = token

        val request = RefundSubmitRequest()
        request.clientType = "android"
        // Outer keys are leg indexes, "0" for depart and "1" for return. A leg with no selected
        // refundable passenger gets no key, so an order with no selections sends an empty map.
        val refund = mutableMapOf<String, MutableMap<String, PassengerSubmitRequest>>()
        val order = refundOrderModelView.order
        var departPassengerCol = buildDepartPassengerRequests(order ?: OrderModelView())
        if (departPassengerCol.isNotEmpty()) {
            refund["0"] = buildDepartPassengerRequests(order ?: OrderModelView())
        }

        departPassengerCol = buildReturnPassengerRequests(order ?: OrderModelView())
        if (departPassengerCol.isNotEmpty()) {
            refund["1"] = buildReturnPassengerRequests(order ?: OrderModelView())
        }

        val trip = order?.orderDetail?.trip?.departs
        // The safe cast leaves ticket null when the first depart entry is not a
        // FlightTripDetailModelView; otherwise isInternational reflects only that first entry.
        val ticket = trip?.get(0) as? FlightTripDetailModelView
        request.refund = refund
        val bank = refundOrderModelView.refundBank
        request.bankId = bank?.id?.toString()
        request.accountHolderName = bank?.bankAccountHolderName
        request.accountNumber = bank?.bankAccountNumber
        request.bankName = bank?.name
        request.contactName = order?.orderDetail?.contact?.fullName
        request.contactPhone = refundOrderModelView.note
        request.isInternational = ticket?.isInternational.booleanOrFalse()
        request.orderCode = order?.orderCode
        // With no order, the order code argument is an empty string.
        refundApi.submit(request, token, order?.orderCode ?: "")
    }

    /**
     * Removing any observer also calls dispose on the gateway, whatever observers remain.
     */
    override fun removeObserver(observer: Observer<RefundSubmitModelView>) {
        observers.remove(observer)
        refundApi.dispose()
    }

    private fun notifyObserversError(error: Throwable) {
        for (observer in observers) {
            observer.onError(error)
        }
    }

    private fun createCallback(): Observer<RefundSubmitResponse> {
        return object : DisposableObserver<RefundSubmitResponse>() {
            override fun onNext(reasonResponseModel: RefundSubmitResponse) {
                handleSubmitResponse(reasonResponseModel)
            }

            override fun onError(error: Throwable) {
                notifyObserversError(error)
            }

            override fun onComplete() {}
        }
    }

    /**
     * An error with a session-expired code is not shown to observers and starts a session refresh
     * instead. Other errors become ErrorFactory errors built from the code and message. A response
     * with no error is mapped and sent to each observer as onNext.
     */
    private fun handleSubmitResponse(response: RefundSubmitResponse) {
        if (response.error != null) {
            if (isSessionExpiredCode(response.error?.code)) {
                refreshSession()
            } else {
                notifyObserversError(ErrorFactory.createError(response.error?.code, response.error?.message))
            }
        } else {
            val addpassResponseModel = toRefundSubmitModelView(response)
            for (observer in observers) {
                observer.onNext(addpassResponseModel)
            }
        }
    }

    /**
     * Collects passengers marked both isRefundable and isSelected, with their primaryReason. Keys
     * count only the passengers included, so for A (selected), B (unselected) and C (selected) the
     * map is {"0": A, "1": C}.
     */
    private fun buildDepartPassengerRequests(order: OrderModelView): MutableMap<String, PassengerSubmitRequest> {
        val passengerRequests = mutableMapOf<String, PassengerSubmitRequest>()
        var i = 0
        val passenger = order.orderDetail?.passenger ?: ArrayList()
        for (passengerView in passenger) {
            val refundState = passengerView as RefundReasonModel
            if (!refundState.isRefundable || !refundState.isSelected) {
                continue
            }
            val request = PassengerSubmitRequest()
            request.id = refundState.id
            request.note = refundState.primaryReason?.note
            request.reason = refundState.primaryReason?.code
            passengerRequests[i++.toString()] = request
        }
        return passengerRequests
    }

    /**
     * Does the same as the depart builder for the return leg, but uses returnId and
     * secondaryReason in place of id and primaryReason, with the same gap-free string keys.
     */
    private fun buildReturnPassengerRequests(order: OrderModelView): MutableMap<String, PassengerSubmitRequest> {
        val passengerRequests = mutableMapOf<String, PassengerSubmitRequest>()
        var i = 0
        val passenger = order.orderDetail?.passenger ?: ArrayList()
        for (passengerView in passenger) {
            val refundReason = passengerView as RefundReasonModel
            // Return entries are filtered on isReturnRefundable and isReturnSelected; isSelected is
            // not consulted here.
            if (!refundReason.isReturnRefundable || !refundReason.isReturnSelected) {
                continue
            }
            val request = PassengerSubmitRequest()
            request.id = refundReason.returnId
            request.note = refundReason.secondaryReason?.note
            request.reason = refundReason.secondaryReason?.code
            passengerRequests[i++.toString()] = request
        }
        return passengerRequests
    }

    /**
     * isSuccess is true only when status equals "OK" exactly; any other value, null included,
     * gives false.
     */
    private fun toRefundSubmitModelView(response: RefundSubmitResponse): RefundSubmitModelView {
        return RefundSubmitModelView().apply {
            isSuccess = response.status == "OK"
        }
    }
}
