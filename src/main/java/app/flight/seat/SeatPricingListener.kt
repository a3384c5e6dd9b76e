/*
 * Callback through which the seat adapter hands a cell's binding, view and pricing group over for
 * drawing.
 */
package app.flight.seat

import android.view.View
import app.databinding.MaterialCardTextBinding
import com.valteria.android.presentation.model.flight.FlightBuySeatPricingGroupModelView

interface SeatPricingListener {
    fun bindPricingGroup(binding: MaterialCardTextBinding, itemView: View, item: FlightBuySeatPricingGroupModelView)
}
