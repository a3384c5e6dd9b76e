/*
 * Binds one seat selection row of a flight order. The row shows the route, airline, summary and an
 * optional departure or return label, plus buttons whose visibility and text colors depend on the
 * item's kind and availability. bind fills the common fields first, then bindSeatButtons sets the
 * buttons and warning for journey and segment items. Only after that does updateMargin read the
 * visibility of the label and the pick button to set the spacing. Both buttons report to
 * SeatSelectionListener with the holder's flag and ignore taps within a second of their last
 * accepted one.
 */
package seatselection

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.BaseBindingViewHolder
import app.databinding.GuidelineButtonBinding
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setTextOrHide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleIf
import flight.seat.JourneySeatSelectionPageModelView
import flight.seat.SeatSelectionItem
import flight.seat.SegmentSeatSelectionPageModelView

class SeatSelectionViewHolder(
    parent: ViewGroup,
    private val isReturnFlight: Boolean,
    private var listener: SeatSelectionListener?
) : BaseBindingViewHolder<SeatSelectionItem, GuidelineButtonBinding>(
    parent, R.layout.item_flight_seat_selection
) {
    override fun bind(item: SeatSelectionItem) {
        // The label is shown only when the item asks for it. Its text depends on the holder's
        // flag, not on the item.
        bindFlightType(isReturnFlight, item.isShowFlightType)

        with(binding) {
            subtitleText.text = itemView.context.getString(R.string.common_message_route_tmpl, item.departureAirport, item.arrivalAirport)
            titleText.text = item.airline
            footerText.setTextOrHide(item.summary)
            priceText.setVisibleIf(item.isSeatSelectionError)
            // This warning visibility is provisional. bindSeatButtons overrides it for
            // JourneySeatSelectionPageModelView and SegmentSeatSelectionPageModelView items.
            totalText.setVisibleIf(item.isSeatSelectionError)
        }

        bindSeatButtons(item)
        // Must follow bindSeatButtons, since the spacing depends on the pick button visibility set
        // there.
        updateMargin()
        // The first row gets no divider.
        binding.divider.setVisibleIf(adapterPosition != 0)
    }

    private fun bindSeatButtons(item: SeatSelectionItem) {
        // Other item kinds keep the warning visibility set in bind and get no button or color
        // changes here.
        when (item) {
            is JourneySeatSelectionPageModelView -> bindAvailableSeats(item)
            is SegmentSeatSelectionPageModelView -> bindSingleSeatState(item)
        }

        with(binding) {
            secondaryButton.setOnClickListener(object : View.OnClickListener {
                // The pick button sends only the direction, while the change button below also
                // sends the item's airports. Each button keeps its own lastClickTime, so a tap on
                // one does not block the other.
                private var lastClickTime: Long = 0

                override fun onClick(view: View?) {
                    // Ignores repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    listener?.onPickSeat(isReturnFlight)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            primaryButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(view: View?) {
                    // Ignores repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    listener?.onChangeSeat(item.departureAirport, item.arrivalAirport, isReturnFlight)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    private fun bindFlightType(isReturnFlight: Boolean, isShowFlightType: Boolean) {
        if (isShowFlightType) {
            val descriptionTextRes = if (isReturnFlight) R.string.return_flight_label else R.string.depart_flight_label
            binding.descriptionText.setVisible()
            binding.descriptionText.text = itemView.context.getString(descriptionTextRes)
        } else {
            binding.descriptionText.hide()
        }
    }

    // Adds spacing only when the flight type label or the pick seat button is shown
    private fun updateMargin() {
        // True when the flight type label or the pick button is visible. The primary button is not
        // counted.
        val isShowFlightType =  binding.descriptionText.visibility == View.VISIBLE || binding.secondaryButton.visibility == View.VISIBLE
        // Eight dp is converted to pixels for the display density. With neither view shown, the
        // barrier gets no margin.
        binding.barrier.setMargin(if (isShowFlightType) DisplayHelper.dpToPx(itemView.context, 8) else 0)
    }

    private fun bindAvailableSeats(item: JourneySeatSelectionPageModelView) {
        with(binding) {
            primaryButton.hide()

            // There are three cases. An unavailable journey with no segment list greys the text
            // and hides the pick button. An unavailable journey with listed segments keeps normal
            // colors and the pick button, and names the segments joined by ", ", so segments A and
            // B give "A, B". Otherwise no warning is shown.
            when {
                item.isSeatSelectionUnavailable && item.unavailableSeatSelectionSegments.isEmpty() -> {
                    setUnavailableColors()
                    secondaryButton.hide()
                    totalText.setVisible()
                    totalText.text = itemView.context.getString(R.string.flight_order_seat_journey_seat_selection_unavailable)
                }

                item.isSeatSelectionUnavailable && item.unavailableSeatSelectionSegments.isNotEmpty() -> {
                    setAvailableColors()
                    secondaryButton.setVisible()
                    totalText.setVisible()
                    totalText.text = itemView.context.getString(
                        R.string.flight_order_seat_segment_seat_selection_unavailable,
                        item.unavailableSeatSelectionSegments.joinToString(", ")
                    )
                }

                else -> {
                    setAvailableColors()
                    secondaryButton.setVisible()
                    totalText.hide()
                }
            }
        }
    }

    private fun bindSingleSeatState(item: SegmentSeatSelectionPageModelView) {
        with(binding) {
            secondaryButton.hide()

            // A segment row offers only the change button. When selection is unavailable, that
            // button is hidden too, the text is greyed and the journey-level unavailable message
            // is reused.
            if (item.isSeatSelectionUnavailable) {
                setUnavailableColors()
                primaryButton.hide()
                totalText.setVisible()
                totalText.text = itemView.context.getString(R.string.flight_order_seat_journey_seat_selection_unavailable)
            } else {
                setAvailableColors()
                primaryButton.setVisible()
                totalText.hide()
            }
        }
    }

    /**
     * Greys the route, airline and summary text. setAvailableColors restores them, with a
     * different color for the summary. One of the two runs for each journey or segment item, so a
     * recycled row does not keep old colors.
     */
    private fun setUnavailableColors() {
        with(binding) {
            subtitleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_400))
            titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_400))
            footerText.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_400))
        }
    }

    private fun setAvailableColors() {
        with(binding) {
            subtitleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.black_dark))
            titleText.setTextColor(ContextCompat.getColor(itemView.context, R.color.black_dark))
            footerText.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_greenish_grey))
        }
    }
}
