/*
 * Declares the single call that books a flight and emits the booking response once.
 */
package app.flight.booking

import com.valteria.android.data.flight.booking.model.FlightBookingModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingResponse
import io.reactivex.Single

/**
 * Submits a flight booking.
 */
interface FlightBookingServiceAPI {

    fun bookFlight(request: FlightBookingModelRequest): Single<FlightBookingResponse>
}
