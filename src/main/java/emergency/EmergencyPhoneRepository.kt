/*
 * Contract for fetching an order's emergency phone contact with a token.
 */
package emergency

import promo.PhoneContact
import io.reactivex.Single

interface EmergencyPhoneRepository {
  fun fetchEmergencyPhone(token: String, orderNumber: String): Single<PhoneContact>
}
