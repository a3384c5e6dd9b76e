package app.booking.view2

import com.valteria.android.presentation.model.bus.BusTripDetailModelView

/**
 * View for a bus order detail screen: the shared transport price and passenger calls plus the bus
 * trip detail.
 */
interface BusDetailView : TransportPriceView {
    fun showBusTripDetail(trip: BusTripDetailModelView)
}
