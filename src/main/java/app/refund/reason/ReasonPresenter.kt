/*
 * Passes loaded reasons and the user's choice of reason to a ReasonListView, and drops the cases
 * that should not reach the screen.
 */
package app.refund.reason

import app.core.BaseComponent
import com.valteria.android.presentation.model.refund.ReasonDataModelView

class ReasonPresenter(private val contract: ReasonListView) : BaseComponent() {

    fun onReasonsLoaded(reasonList: List<ReasonDataModelView>?) {
        reasonList?.takeIf { it.isNotEmpty() }?.let {
            contract.showReasons(it)
        }
    }

    fun selectReason(
        selectedReason: ReasonDataModelView,
        position: Int
    ) {
        // A reason whose isShown is false is ignored, so any reason error stays visible and
        // nothing is delivered.
        if (selectedReason.isShown) {
            contract.hideReasonError()
            contract.deliverSelectedReason(selectedReason, position)
        }
    }
}
