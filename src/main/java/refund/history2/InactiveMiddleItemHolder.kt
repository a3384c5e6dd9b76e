package refund.history2

import android.view.ViewGroup
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.refund.RefundHistoryModelView
import com.valteria.android.helpers.DisplayHelper

class InactiveMiddleItemHolder(parent: ViewGroup, listener: RefundHistoryListener) :
  InactiveItemHolder(parent, listener) {


  override fun bind(item: RefundHistoryModelView) {
    super.bind(item)
    binding.imageViewLine.setVisible()
    binding.spacer.layoutParams = binding.spacer.layoutParams.apply {
      height = DisplayHelper.dp(itemView.context, 20)
    }
  }

}
