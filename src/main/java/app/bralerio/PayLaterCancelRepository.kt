package app.bralerio

import app.payment.bralerio.PayLaterCancelGateway
import com.valteria.android.data.payment.bralerio.model.PayLaterCheckRequest
import io.reactivex.Observer

class PayLaterCancelRepository(payLaterCancelServiceAPI: PayLaterCancelGateway)
    : PayLaterCheckFactory {

    private val service: PayLaterCancelGateway = payLaterCancelServiceAPI
    private val observers: MutableSet<Observer<Boolean>> = HashSet()

    /**
     * Cancel reuses the check request type, which carries only the order code.
     */
    private fun createCheckRequest(orderCode: String)
            = PayLaterCheckRequest(orderCode)

    /**
     * The result of cancelPayLater is discarded, so the caller gets no success or failure signal.
     */
    override fun requestCancel(orderCode: String) {
        service.cancelPayLater(createCheckRequest(orderCode))
    }


}
