package app.payment.bralerio

import api.base.BaseServiceAPI
import com.valteria.android.data.payment.bralerio.model.PayLaterCheckRequest
import io.reactivex.schedulers.Schedulers

/**
 * Sends the cancellation of an order's pay-later transaction. Nothing waits for the answer: a
 * failure is dropped, as the caller leaves the payment page either way.
 */
class PayLaterCancelService(private val api: PayLaterApi) : BaseServiceAPI(), PayLaterCancelGateway {

    override fun cancelPayLater(request: PayLaterCheckRequest) {
        response(api.cancelPayLater(getDefaultHeaders(), request))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
