/*
 * Row for the final refund history entry, also used for a single-entry list: active card with
 * iconThree hidden and a shorter 16dp spacer.
 */
package refund.history2

import android.view.ViewGroup
import com.valteria.android.helpers.hide
import com.valteria.android.presentation.model.refund.RefundHistoryModelView
import com.valteria.android.helpers.DisplayHelper

class ActiveLastItemHolder(parent: ViewGroup, listener: RefundHistoryListener) :
  ActiveItemHolder(parent, listener) {

  override fun bind(item: RefundHistoryModelView) {
    super.bind(item)
    binding.iconThree.hide()
    binding.spacer.layoutParams = binding.spacer.layoutParams.apply {
      height = DisplayHelper.dpToPx(itemView.context, 16)
    }
  }
}
