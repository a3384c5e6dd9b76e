/*
 * Binds a StringId into a single-text row. The text view gets its value, and a holder bound at
 * adapter position 0 first has its root margins set to zero.
 */
package app.hotel.hygiene

import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.databinding.SingleTextBinding2
import com.valteria.android.R
import util.StringId

class HotelHygieneBasicViewHolder(parent: ViewGroup) : BaseBindingViewHolder<StringId, SingleTextBinding2>(
    parent,
    R.layout.item_hotel_hygiene_basic
) {

    override fun bind(item: StringId) {
        applyFirstItemMargin()
        binding.textView.text = item.value
    }

    /**
     * Only zeroes the margins for the first item; otherwise the margins are left untouched.
     */
    private fun applyFirstItemMargin() {
        if (bindingAdapterPosition == 0) {
            // Reassigning layoutParams rather than only mutating them makes the view request a new
            // layout.
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }
        }
    }
}
