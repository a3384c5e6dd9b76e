/*
 * Binds one passenger row of a refund screen: a formatted name, plus a checkbox shown only when
 * the presenter reports the passenger as refundable for this trip direction. The presenter decides
 * refundability, selection and name format. The holder only reflects these and forwards checkbox
 * taps to toggleItem with the item, its position and tripType.
 */
package app.passenger.refund

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.core.BaseBindingViewHolder
import app.core.TripDirection
import app.databinding.CheckableRowBinding
import app.refund.RefundReasonModel
import com.valteria.android.R
import com.valteria.android.helpers.setInvisible
import com.valteria.android.helpers.setVisible

import refund.option.FlightOptionPresenter

class PassengerViewHolder(parent: ViewGroup, private val presenter: FlightOptionPresenter, private val tripType: TripDirection) :
        BaseBindingViewHolder<RefundReasonModel, CheckableRowBinding>(parent, R.layout.item_passenger_refund) {

    /**
     * A fresh listener is built on each bind, capturing that bind's item and position.
     */
    private val clickListenerFactory = { element: RefundReasonModel, position: Int ->
        View.OnClickListener {
            presenter.toggleItem(element, position, tripType)
        }
    }

    private fun showUnavailableState() {
        binding.labelText.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_text_light))
        binding.checkBox.setInvisible()
    }

    private fun showAvailableState() {
        binding.labelText.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_text_dark))
        binding.checkBox.setVisible()
    }

    override fun bind(item: RefundReasonModel) {
        binding.labelText.text = presenter.formatPassengerName(item.title.orEmpty(), item.name.orEmpty())

        if (presenter.isItemRefundable(item, tripType)) {
            // The checked state is set on every bind because a recycled holder still shows the
            // previous row's state.
            binding.checkBox.isChecked = presenter.isItemSelected(tripType, item)
            showAvailableState()
        } else {
            showUnavailableState()
        }

        // The position is read at bind time, so the listener reports where the row was when last
        // bound.
        binding.checkBox.setOnClickListener(clickListenerFactory(item, adapterPosition))
    }
}
