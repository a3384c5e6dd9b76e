/*
 * First row of a multi-entry refund history: the shared active card plus a visible iconThree and a
 * 20dp spacer.
 */
package refund.history2

import android.view.ViewGroup
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.refund.RefundHistoryModelView
import com.valteria.android.helpers.DisplayHelper

class ActiveFirstItemHolder(parent: ViewGroup, listener: RefundHistoryListener) :
  ActiveItemHolder(parent, listener) {


  override fun bind(item: RefundHistoryModelView) {
    super.bind(item)
    binding.iconThree.setVisible()
    // Reassigning layoutParams, rather than only mutating them, makes the view request a new
    // layout with the new height.
    binding.spacer.layoutParams = binding.spacer.layoutParams.apply {
      height = DisplayHelper.dpToPx(itemView.context, 20)
    }
  }

}
