package app.flight.booking

import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelResponse
import io.reactivex.Observer

/**
 * Passenger form rules of a flight booking. fetchRules returns nothing; the rules reach the
 * observers. clear drops the requests in flight.
 */
interface FlightBookingRulesRepository {

    fun addObserver(observer: Observer<FlightBookingRulesModelResponse>)

    fun fetchRules(request: FlightBookingRulesModelRequest)

    fun clear()
}
