package app.bus.booking

import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.data.bus.booking.model.BusBookingResponse
import jy.r_2

/**
 * Booking results reach the observers added here and are not returned from book().
 */
internal interface BusBookingRepository {

    fun addObserver(observer: r_2<BusBookingResponse>)

    fun book(busBookingRequest: BusBookingRequest)

    fun cancelBooking(orderCode: String)

    fun dispose()

}
