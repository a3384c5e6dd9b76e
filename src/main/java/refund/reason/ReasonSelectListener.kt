/*
 * Callback receiving the chosen refund reason and its adapter position.
 */
package refund.reason

import com.valteria.android.presentation.model.refund.ReasonDataModelView

interface ReasonSelectListener {
    fun onReasonSelected(reason: ReasonDataModelView, position: Int)
}
