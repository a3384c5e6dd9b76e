/*
 * Binds a passenger to a two-line row. The top line joins the expanded salutation and the name
 * through a string template, and the bottom line shows the wording of the passenger type.
 */
package app.passengers2

import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.databinding.ItemTwoLineBinding
import com.valteria.android.R
import com.valteria.android.helpers.expandSalutation
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerViewHolder(parent: ViewGroup) : BaseBindingViewHolder<PassengerModelView, ItemTwoLineBinding>(parent, R.layout.item_history_detail_passenger_list) {
    override fun bind(item: PassengerModelView) = with(binding) {
        // expandSalutation runs only on a non-null title, and a null name becomes "".
        textTop.text = root.context.getString(R.string.common_message_2_texts_space_tmpl, item.title?.expandSalutation(root.context), item.name
                ?: "")
        // The empty fallback overwrites any text left from an earlier passenger when a row is
        // reused.
        textBottom.text = item.passengerType?.wording ?: ""
    }
}
