/*
 * Declares a flight booking repository that keeps sending requests apart from receiving results.
 * fetchRules and book take request models and return nothing, while results arrive as view models
 * at observers registered through the add and remove methods.
 */
package app.flight.booking2

import com.valteria.android.data.flight.booking.model.FlightBookingModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelRequest
import com.valteria.android.presentation.model.flight.FlightBookingModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesModelView
import io.reactivex.Observer

interface FlightBookingRepository {
    /**
     * Returns nothing; rule results are expected through observers added with addRulesObserver, so
     * register one before calling.
     */
    fun fetchRules(flightBookingRulesModelRequest: FlightBookingRulesModelRequest)

    fun book(flightBookingModelRequest: FlightBookingModelRequest)

    fun addRulesObserver(flightBookingRulesResponseObserver: Observer<FlightBookingRulesModelView>)

    fun removeBookObserver(flightBookObserver: Observer<FlightBookingModelView>)

    fun addBookObserver(flightBookObserver: Observer<FlightBookingModelView>)

    fun removeRulesObserver(flightBookingRulesResponseObserver: Observer<FlightBookingRulesModelView>)
}
