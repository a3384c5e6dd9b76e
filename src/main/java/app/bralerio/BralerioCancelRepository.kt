package app.bralerio

import app.payment.bralerio.BralerioCancelGateway
import com.valteria.android.data.payment.bralerio.model.BralerioCheckRequest
import io.reactivex.Observer

class BralerioCancelRepository(bralerioCancelServiceAPI: BralerioCancelGateway)
    : BralerioCheckFactory {

    private val service: BralerioCancelGateway = bralerioCancelServiceAPI
    private val observers: MutableSet<Observer<Boolean>> = HashSet()

    /**
     * Cancel reuses the check request type, which carries only the order code.
     */
    private fun createCheckRequest(orderCode: String)
            = BralerioCheckRequest(orderCode)

    /**
     * The result of cancelBralerio is discarded, so the caller gets no success or failure signal.
     */
    override fun requestCancel(orderCode: String) {
        service.cancelBralerio(createCheckRequest(orderCode))
    }


}
