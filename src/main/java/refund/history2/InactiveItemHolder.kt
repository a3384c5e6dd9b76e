/*
 * Shared binding for inactive refund history rows on the item_refund_history_inactive layout:
 * fills status/date, time and message texts and enables taps only for entries with a url.
 */
package refund.history2

import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.databinding.ImageCardBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.refund.RefundHistoryModelView

abstract class InactiveItemHolder(
  parent: ViewGroup,
  private val listener: RefundHistoryListener
) : BaseBindingViewHolder<RefundHistoryModelView, ImageCardBinding>(
  parent,
  R.layout.item_refund_history_inactive
) {

  private fun notifyItemSelected(model: RefundHistoryModelView, view: View?) {
    listener.onItemClicked(model)
  }

  override fun bind(item: RefundHistoryModelView) {
    binding.secondTextView.text = binding.root.context
      .getString(R.string.common_message_2_texts_comma_tmpl, item.status, item.date)
    binding.thirdTextView.text = item.time
    binding.firstTextView.text = item.message

    // Both branches reset firstImageView and the rootLayout click listener, because a recycled
    // holder would otherwise keep the previous entry's icon and handler.
    if (!item.url.isNullOrEmpty()) {
      binding.firstImageView.visibility = View.VISIBLE
      binding.rootLayout.setOnClickListener {
        notifyItemSelected(item, it)
      }
    } else {
      binding.firstImageView.visibility = View.INVISIBLE
      binding.rootLayout.setOnClickListener(null)
    }
  }

}
