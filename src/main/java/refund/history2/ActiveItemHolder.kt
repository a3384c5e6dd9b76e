/*
 * Shared binding for active refund history cards: fills the status/date, time and message texts,
 * and makes the card tappable only when the entry has a url.
 */
package refund.history2

import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.databinding.CardSpaceBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.refund.RefundHistoryModelView

abstract class ActiveItemHolder(
  parent: ViewGroup,
  private val listener: RefundHistoryListener
) : BaseBindingViewHolder<RefundHistoryModelView, CardSpaceBinding>(
  parent,
  R.layout.item_refund_history_active
) {

  private fun notifyItemSelected(model: RefundHistoryModelView, view: View?) {
    listener.onItemClicked(model)
  }

  override fun bind(item: RefundHistoryModelView) {
    binding.textTwo.text = binding.root.context
      .getString(R.string.common_message_2_texts_comma_tmpl, item.status, item.date)
    binding.textThree.text = item.time
    binding.textOne.text = item.message

    // Holders are recycled, so both branches must reset iconOne and the click listener; otherwise
    // a row without a url would keep the previous item's icon and handler.
    if (!item.url.isNullOrEmpty()) {
      binding.iconOne.visibility = View.VISIBLE
      binding.card.setOnClickListener {
        notifyItemSelected(item, it)
      }
    } else {
      binding.iconOne.visibility = View.INVISIBLE
      binding.card.setOnClickListener(null)
    }
  }

}
