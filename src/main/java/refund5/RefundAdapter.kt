/*
 * Lists refund entries. The adapter builds one RefundViewHolder per row from the item_refund
 * layout and passes it the optional click listener. bind fills the card's texts and status
 * drawable from a RefundModelView and reports row taps back through that listener.
 */
package refund5

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.ImageThreeTextCardBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.refund.RefundModelView

class RefundAdapter(private val listener: RefundClickListener?) : BaseListAdapter<RefundModelView, RefundAdapter.RefundViewHolder>() {
    interface RefundClickListener {
        fun onRefundClick(item: RefundModelView)
    }

    override fun createViewHolder(parent: ViewGroup): RefundViewHolder {
        return RefundViewHolder(parent, R.layout.item_refund, listener)
    }

    class RefundViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int, private var listener: RefundClickListener?) :
            BaseBindingViewHolder<RefundModelView, ImageThreeTextCardBinding>(parent, layoutId) {
        private fun onItemClick(item: RefundModelView, view: View) {
            listener?.onRefundClick(item)
        }

        override fun bind(item: RefundModelView) {
            // statusIndicator is a drawable resource id drawn at the start of the price text; 0 on
            // the other three sides means no drawable there.
            binding.priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(item.statusIndicator, 0, 0, 0)
            // Status, date and time are joined into one line through a three-placeholder string
            // template.
            binding.priceText.text = binding.root.context.getString(R.string.common_message_3_texts_dashed_tmpl,
                    item.status, item.date, item.time)
            binding.titleText.text = item.passengerNames
            binding.subtitleText.text = item.route
            // The lambda captures the item of this bind call, so a recycled holder reports the
            // item it was last bound to.
            binding.root.setOnClickListener { view -> onItemClick(item, view) }
        }
    }
}
