/*
 * Contract for a flight list search: callers add observers, set a location, then start a search or
 * cancel it.
 */
package app.di.injectors

import com.valteria.android.data.flight.list.model.FlightListRequest
import com.valteria.android.data.flight.list.model.FlightListResponse
import io.reactivex.Observer

interface FlightListSource {

    fun search(flightListRequest: FlightListRequest)

    fun cancel()

    fun setLocation(locationParams: String)

    fun addObserver(observer: Observer<FlightListResponse>)
}
