/*
 * Contract for booking and cancelling bus orders. Booking results are pushed to the registered
 * observers rather than returned.
 */
package app.bus.booking

import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.data.bus.booking.model.BusBookingResponse
import io.reactivex.Observer

interface BusBookingRepository {

    fun addObserver(observer: Observer<BusBookingResponse>)

    fun book(busBookingRequest: BusBookingRequest)

    fun cancelBooking(orderCode: String)

    fun dispose()

}
