/*
 * Contract for submitting, cancelling and reloading bus bookings, whose outcomes are pushed to
 * registered BusOrderDetailModelView observers instead of being returned.
 */
package app.bus.order

import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import io.reactivex.Observer

interface BusOrderService {
    fun addObserver(observer: Observer<BusOrderDetailModelView>)
    fun removeObserver(observer: Observer<BusOrderDetailModelView>)
    fun cancelOrder(orderCode: String)
    fun reload()

    fun submitBooking(request: BusBookingRequest)
}
