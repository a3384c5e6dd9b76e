/*
 * Fetches an order's emergency phone through ExportApi with bearer JSON headers built from the
 * token, then runs the resulting Single through the inherited withErrorHandling.
 */
package app.emergency

import api.base.BaseServiceAPI
import app.history.ExportApi
import com.valteria.android.data.history.model.emergency.EmergencyPhoneResponse
import io.reactivex.Single

class EmergencyPhoneRepositoryImpl(
    private val api: ExportApi
) : BaseServiceAPI(), EmergencyPhoneSource {

    override fun getEmergencyPhone(
        token: String,
        orderNumber: String
    ): Single<EmergencyPhoneResponse> = withErrorHandling(
        api.getEmergencyPhone(getBearerJsonHeaders(token), orderNumber)
    )
}
