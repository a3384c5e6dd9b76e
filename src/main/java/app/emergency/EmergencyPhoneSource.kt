/*
 * Contract for looking up the emergency phone of an order using a token.
 */
package app.emergency

import com.valteria.android.data.history.model.emergency.EmergencyPhoneResponse
import io.reactivex.Single

interface EmergencyPhoneSource {

    fun getEmergencyPhone(token: String, orderNumber: String): Single<EmergencyPhoneResponse>
}
