package app.di.injectors

import com.valteria.android.data.flight.list.model.FlightListRequest
import com.valteria.android.data.flight.list.model.FlightListResponse
import jy.r_2

/**
 * Search results are pushed to every observer added through addObserver.
 */
interface FlightListSource {

    fun search(flightListRequest: FlightListRequest)

    fun cancel()

    fun setLocation(locationParams: String)

    fun addObserver(observer: r_2<FlightListResponse>)
}
