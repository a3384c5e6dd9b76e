/*
 * Mutable, serializable payment details held by BookingDraft.payment. Status, method, group
 * payment and dates start null, codes and amount start empty or 0, and only paymentNote is
 * non-nullable.
 */
package app.booking.state

import com.valteria.android.presentation.constant.PaymentMethod
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.model.payment.GroupPaymentModelView
import java.io.Serializable
import java.util.Date

class PaymentDraft: Serializable {
    var paymentStatus: PaymentStatus? = null
    var paymentType: PaymentMethod? = null
    var groupPayment: GroupPaymentModelView? = null

    var issueDate: Date? = null
    var expiryDate: Date? = null
    var paymentCode: String? = ""
    var paymentReference: String? = ""
    var paymentNote: String = ""
    var paymentAmount: Long? = 0
}
