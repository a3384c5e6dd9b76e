/*
 * Fetches an emergency phone response for a token and order number and maps it to a PhoneContact,
 * turning an error payload into a stream error.
 */
package emergency

import app.emergency.EmergencyPhoneSource
import promo.PhoneContact
import com.valteria.android.data.history.model.emergency.EmergencyPhoneResponse
import io.reactivex.Single

class EmergencyPhoneRepositoryImpl(private val service: EmergencyPhoneSource) : EmergencyPhoneRepository {
  override fun fetchEmergencyPhone(token: String, orderNumber: String): Single<PhoneContact> =
      service.getEmergencyPhone(
          token,
          orderNumber
      ).map(::mapPhoneResponse)

  private fun mapPhoneResponse(phoneResponse: EmergencyPhoneResponse): PhoneContact = phoneResponse.toPhoneModel()

  private fun EmergencyPhoneResponse.toPhoneModel(): PhoneContact =
      if (data != null && this.error == null) {
        PhoneContact(
            isEnabled = data.isEligible,
            phoneNumber = data.phoneNumber ?: ""
        )
      } else {
        // Throwing inside map makes the Single emit this error. The message is null when the error
        // field is absent.
        throw Throwable(error?.message)
      }
}
