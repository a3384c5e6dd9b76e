package app.emergency

import com.valteria.android.data.history.model.emergency.EmergencyPhoneResponse
import jy.t_2

/**
 * Source of the emergency contact number for one order.
 */
interface EmergencyPhoneSource {

    fun getEmergencyPhone(token: String, orderNumber: String): t_2<EmergencyPhoneResponse>
}
