/*
 * Serializable holder of a refund's order, bank details and note; the note starts empty, not null.
 */
package app.refund

import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.RefundBankModelView

import java.io.Serializable

class RefundState : Serializable {
    var order: OrderModelView? = null
    var refundBank: RefundBankModelView? = null
    var note: String? = ""
}
