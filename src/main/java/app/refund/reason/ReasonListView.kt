/*
 * Screen callbacks ReasonPresenter uses to show reasons, clear the reason error and report a
 * choice.
 */
package app.refund.reason

import com.valteria.android.presentation.model.refund.ReasonDataModelView

interface ReasonListView {
    fun hideReasonError()
    fun showReasons(reason: List<ReasonDataModelView>)
    fun deliverSelectedReason(reason: ReasonDataModelView, position: Int)
}
