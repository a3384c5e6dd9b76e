package app.di.injectors

import com.valteria.android.data.flight.list.model.FlightListResponse
import com.valteria.android.data.flight.list.model.FlightSmartReturnListResponse
import jy.n_2
import v10.f_2
import v10.y_2

/**
 * Each call takes the complete request URL, including its query.
 */
interface FlightApi {

    @f_2
    fun getSmartReturnList(@y_2 url: String): n_2<FlightSmartReturnListResponse>

    @f_2
    fun getFlightList(@y_2 url: String): n_2<FlightListResponse>
}
