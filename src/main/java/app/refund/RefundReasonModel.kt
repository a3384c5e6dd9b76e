/*
 * Extends a passenger view model with selection flags and two optional refund reasons, all
 * starting unselected or null.
 */
package app.refund

import com.valteria.android.presentation.model.refund.ReasonDataModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class RefundReasonModel : PassengerModelView() {
    var isSelected: Boolean = false
    var isReturnSelected: Boolean = false
    var primaryReason: ReasonDataModelView? = null
    var secondaryReason: ReasonDataModelView? = null
}
