package app.flight.booking

import api.base.BaseServiceAPI
import app.core.LoginSession
import com.valteria.android.data.flight.booking.model.FlightBookingModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingResponse
import io.reactivex.Single

/**
 * Sends a flight booking for the signed-in member, whose bearer token goes with it.
 */
class FlightBookingService(private val api: FlightBookingApi) : BaseServiceAPI(), FlightBookingServiceAPI {

    override fun bookFlight(request: FlightBookingModelRequest): Single<FlightBookingResponse> =
        unfold(api.book(getBearerJsonHeaders(LoginSession.getToken()), request))
}
