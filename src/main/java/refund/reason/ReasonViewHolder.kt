/*
 * Binds one refund reason as a radio row: the title, the checked state for the preselected index,
 * and an enabled or greyed-out style taken from the item's isShown flag. Taps on the row or on the
 * radio both report the item and its adapter position to the listener.
 */
package refund.reason

import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.databinding.RadioOptionBinding
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.presentation.model.refund.ReasonDataModelView

class ReasonViewHolder(
    private val parent: ViewGroup,
    private val listener: ReasonSelectListener,
    private val selectedPosition: Int
) : BaseBindingViewHolder<ReasonDataModelView, RadioOptionBinding>(
    parent,
    R.layout.item_refund_reason
) {

    /**
     * Captured once at construction, so a recycled row that was greyed out can get its original
     * colors back.
     */
    private val defaultTitleColors = binding.titleText.textColors

    override fun bind(item: ReasonDataModelView) {
        binding.titleText.text = item.name
        binding.container.setOnClickListener { onItemLayoutClick(item, it) }
        binding.radioButton.setOnClickListener { onRadioClick(item, it) }
        // restoreSelection sets checked only for the selected row and clears it for the others.
        restoreSelection()
        applyDisabledStyle(item)
    }

    private fun onItemLayoutClick(item: ReasonDataModelView, view: View) {
        this.listener.onReasonSelected(item, adapterPosition)
    }

    private fun onRadioClick(item: ReasonDataModelView, view: View) {
        this.listener.onReasonSelected(item, adapterPosition)
    }

    private fun applyDisabledStyle(item: ReasonDataModelView) {
        // Both branches set both the enabled flag and the text color, so a recycled row never
        // keeps the previous item's style.
        if (!item.isShown) {
            binding.radioButton.isEnabled = false
            binding.titleText.setTextColor(
                Helper.getColorSafe(
                    parent.context,
                    R.color.disabled_text_color
                )
            )
        } else {
            binding.radioButton.isEnabled = true
            binding.titleText.setTextColor(defaultTitleColors)
        }
    }

    private fun restoreSelection() {
        binding.radioButton.isChecked = adapterPosition == selectedPosition

    }
}
