package app.payment.bralerio

import com.valteria.android.data.payment.bralerio.model.PayLaterCheckRequest

/**
 * Cancels the pay-later transaction of the order named in the request.
 */
interface PayLaterCancelGateway {
    fun cancelPayLater(request: PayLaterCheckRequest)
}
