package app.payment.bralerio

import com.valteria.android.data.payment.bralerio.model.BralerioCheckRequest

/**
 * Cancels the pay-later (Bralerio) transaction of the order named in the request.
 */
interface BralerioCancelGateway {
    fun cancelBralerio(request: BralerioCheckRequest)
}
