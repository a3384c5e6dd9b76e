package app.emergency

import api.base.BaseServiceAPI
import app.history.ExportApi
import com.valteria.android.data.history.model.emergency.EmergencyPhoneResponse
import jy.t_2

class EmergencyPhoneRepositoryImpl(
    private val api: ExportApi
) : BaseServiceAPI(), EmergencyPhoneSource {

    /**
     * The token goes into bearer headers and the order number is passed as is. The call is wrapped
     * by withErrorHandling.
     */
    override fun getEmergencyPhone(
        token: String,
        orderNumber: String
    ): t_2<EmergencyPhoneResponse> = withErrorHandling(
        api.getEmergencyPhone(getBearerJsonHeaders(token), orderNumber)
    )
}
