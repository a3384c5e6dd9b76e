package app.payment.bralerio

import api.base.BaseServiceAPI
import com.valteria.android.data.payment.bralerio.model.BralerioCheckRequest
import io.reactivex.schedulers.Schedulers

/**
 * Sends the cancellation of an order's pay-later transaction. Nothing waits for the answer: a
 * failure is dropped, as the caller leaves the payment page either way.
 */
class BralerioCancelService(private val api: BralerioApi) : BaseServiceAPI(), BralerioCancelGateway {

    override fun cancelBralerio(request: BralerioCheckRequest) {
        response(api.cancelBralerio(getDefaultHeaders(), request))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
