/*
 * Mutable, serializable state for a booking in progress: counts and amounts start at 0 and text at
 * empty strings, while payment and contact stay null until they are set.
 */
package app.booking.state

import com.valteria.android.presentation.model.sso.ContactModelView
import java.io.Serializable

open class BookingDraft: Serializable {

    var orderId: Long? = 0
    var adultCount: Long? = 0
    var childCount: Long? = 0
    var infantCount: Long? = 0
    var seatCount: Long? = 0
    var totalAmount: Long? = 0
    var specialRequest: String? = ""
    var couponCode: String? = ""
    var voucherCode: String? = ""

    var payment: PaymentDraft? = null
    /**
     * firstName is the only non-nullable text field here, so it can be reset to a string but never
     * to null.
     */
    var firstName: String = ""
    var lastName: String? = ""
    var contact: ContactModelView? = null
    var phone: String? = ""
    var email: String? = ""
}
