/*
 * Holds the refund reason choices for one trip direction and records the choice in a
 * RefundReasonModel. DEPART writes to primaryReason, and any other direction, including null,
 * writes to secondaryReason, in both selectReason and setNote.
 */
package app.refund.reason

import app.core.BaseComponent
import app.core.TripDirection
import app.refund.RefundReasonModel
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.presentation.model.refund.ReasonDataModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class RefundReasonPresenter(private val contract: RefundErrorView) : BaseComponent() {
  private var reasonHolder: RefundReasonModel? = null

  fun getReasonHolder(): RefundReasonModel {
    // When unset, returns a new empty model that is not stored, so changes made to it are not
    // kept.
    return reasonHolder ?: RefundReasonModel()
  }

  private var reasons: List<ReasonDataModelView> = ArrayList()
  /**
   * Stays -1 until selectReason is called.
   */
  private var selectedIndex: Int = -1

  private var tripType: TripDirection? = null
  fun setup(
    reasonHolder: RefundReasonModel?,
    reasons: List<ReasonDataModelView>?,
    tripType: TripDirection?
  ) {
    this.reasonHolder = reasonHolder
    this.reasons = reasons.listOrEmpty()
    this.tripType = tripType
    // Title and name are used only if the holder is also a PassengerModelView; otherwise both are
    // empty strings.
    contract.showDepartError(TextFormatter.formatPassengerName((reasonHolder as? PassengerModelView)?.title
        ?: "", (reasonHolder as? PassengerModelView)?.name ?: ""))
  }

  fun getSelectedIndex(): Int {
    return selectedIndex
  }

  fun setNote(note: String) {
    val reason = if (tripType == TripDirection.DEPART) reasonHolder?.primaryReason else reasonHolder?.secondaryReason
    // Nothing is written when no reason is set for the current direction.
    reason?.note = note
  }

  fun getReasons(): List<ReasonDataModelView> {
    return reasons
  }

  fun selectReason(reason: ReasonDataModelView, index: Int) {
    if (tripType == TripDirection.DEPART) {
      this.reasonHolder?.primaryReason = reason
    } else {
      this.reasonHolder?.secondaryReason = reason
    }
    selectedIndex = index
    contract.showReturnError(reason.name)
  }
}
