/*
 * Draws one passenger row with a selected or dimmed style, the order number, name, seat and a
 * short wagon label for the outbound or return leg. The adapter uses the five-argument bind, and
 * the single-argument override does nothing. A selected row gets an orange-yellow border with dark
 * text, and any other row gets a cool-grey border with grey text.
 */
package app.passenger4

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.core.BaseBindingViewHolder
import app.databinding.PassengerOrderBaseBinding
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int, private val listener: PassengerAdapter.PassengerSelectListener): BaseBindingViewHolder<PassengerModelView, PassengerOrderBaseBinding>(parent, layoutRes) {

    override fun bind(item: PassengerModelView) {

    }

    fun bind(
        item: PassengerModelView,
        selectedIndex: Int,
        position: Int,
        isDeparture: Boolean,
        onItemClickCallback: (Int) -> Unit
    ) {
        // Only adult passengers get highlight state, wagon text and a click listener. For any
        // other item this bind clears the row, dims it and removes the click listener.
        if (item.isAdult) {
            // Selection follows adapter position, so only the row at selectedIndex is highlighted.
            if (selectedIndex == position) {
                highlightSelected()
            } else {
                dimUnselected()
            }

            if (isDeparture) {
                bindDepartWagon(item)
            } else {
                bindReturnWagon(item)
            }

            bindNameAndClick(item, position, onItemClickCallback)
        } else {
            // Rows are recycled, so every field an adult row sets is reset here; otherwise an
            // earlier passenger's text and click handler would remain.
            dimUnselected()
            binding.textViewPassengerOrderNumber.text = ""
            binding.textViewPassengerName.text = ""
            binding.textViewPassengerSeat.text = ""
            binding.textViewPassengerWagon.text = ""
            binding.root.setOnClickListener(null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindNameAndClick(item: PassengerModelView, position: Int, onItemClickCallback: (Int) -> Unit) {
        // The order number is one-based, so position 0 shows 1.
        binding.textViewPassengerOrderNumber.text = (position + 1).toString()
        binding.textViewPassengerName.text = item.name

        // The outside listener is called before the adapter's callback moves the selection and
        // redraws.
        binding.root.setOnClickListener {
            listener.onPassengerSelected(item, position)
            onItemClickCallback.invoke(position)
        }
    }

    private fun bindReturnWagon(item: PassengerModelView) {
        // The label is the normalized wagon name cut to three characters, a hyphen, then the wagon
        // number, and a null name becomes an empty string first. Example: a normalized name ABCDEF
        // with number 2 gives ABC-2.
        val wagon = Helper.normalizeWagonName(item.returnWagonName ?: "").take(3)
        val wagonInfo = "$wagon-${item.returnWagonNo}"
        binding.textViewPassengerSeat.text = item.returnSeatNumber
        binding.textViewPassengerWagon.text = wagonInfo
    }

    private fun bindDepartWagon(item: PassengerModelView) {
        // Builds the label the same way as the return label, from the departure fields.
        val wagon = Helper.normalizeWagonName(item.departWagonName ?: "").take(3)
        val wagonInfo = "$wagon-${item.departWagonNo}"
        binding.textViewPassengerSeat.text = item.departSeatNumber
        binding.textViewPassengerWagon.text = wagonInfo
    }

    /**
     * Also used for non-adult rows, which are always shown dimmed.
     */
    fun dimUnselected() {
        binding.rootLayout.background = Helper.getDrawableCompat(binding.root.context, R.drawable.bg_rounded_border_coolgrey)
        binding.textViewPassengerName.setTextColor(SystemUiHelper.getColorCompat(R.color.cool_grey, binding.root.context))
        binding.textViewPassengerWagon.setTextColor(SystemUiHelper.getColorCompat(R.color.cool_grey, binding.root.context))
        binding.textViewPassengerSeat.setTextColor(SystemUiHelper.getColorCompat(R.color.cool_grey, binding.root.context))
    }

    /**
     * Called only for an adult row at the selected index.
     */
    fun highlightSelected() {
        binding.rootLayout.background = Helper.getDrawableCompat(binding.root.context, R.drawable.bg_rounded_border_orange_yellow)
        binding.textViewPassengerName.setTextColor(Helper.getColorSafe(binding.root.context, R.color.dark_grey_text_default))
        binding.textViewPassengerWagon.setTextColor(Helper.getColorSafe(binding.root.context, R.color.dark_grey_text_default))
        binding.textViewPassengerSeat.setTextColor(Helper.getColorSafe(binding.root.context, R.color.dark_grey_text_default))
    }
}
