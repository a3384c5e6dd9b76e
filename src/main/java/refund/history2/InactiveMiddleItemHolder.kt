/*
 * Row for any entry between the first and last: inactive layout with thirdImageView shown and a
 * 20dp spacer, matching the first row's spacing.
 */
package refund.history2

import android.view.ViewGroup
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.refund.RefundHistoryModelView
import com.valteria.android.helpers.DisplayHelper

class InactiveMiddleItemHolder(parent: ViewGroup, listener: RefundHistoryListener) :
  InactiveItemHolder(parent, listener) {


  override fun bind(item: RefundHistoryModelView) {
    super.bind(item)
    binding.thirdImageView.setVisible()
    binding.spacer.layoutParams = binding.spacer.layoutParams.apply {
      height = DisplayHelper.dpToPx(itemView.context, 20)
    }
  }

}
