/*
 * Binds one capacity row: it shows the item's text and styles the row bold black when its position
 * equals the shared active index, and grey otherwise. The index holder is the same object
 * CapacityAdapter owns, so a row restyles only when it is rebound after the index changes.
 */
package app.adapters

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.BaseBindingViewHolder
import app.databinding.RoomNumberBaseBinding
import com.valteria.android.R
import util.StringId
import util.ValueHolder

class CapacityViewHolder(
        parent: ViewGroup,
        private val activeIndex: ValueHolder<Int>
) : BaseBindingViewHolder<StringId, RoomNumberBaseBinding>(parent, R.layout.row_capacity) {

    private fun applyTextStyle(typeface: Typeface?, style: Int, color: Int) {
        binding.textViewNumber.setTextColor(color)
        binding.textViewNumber.setTypeface(typeface, style)
    }

    override fun bind(item: StringId) {
        binding.textViewNumber.text = item.value

        if (adapterPosition == activeIndex.value) {
            applyTextStyle(
                    typeface = binding.textViewNumber.typeface,
                    style = Typeface.BOLD,
                    color = ContextCompat.getColor(
                            binding.root.context,
                            R.color.black_real
                    )
            )
        } else {
            // A null typeface falls back to the default font, which clears bold left over from a
            // recycled active row.
            applyTextStyle(
                    typeface = null,
                    style = Typeface.NORMAL,
                    color = ContextCompat.getColor(
                            binding.root.context,
                            R.color.grey_text
                    )
            )
        }
    }
}
