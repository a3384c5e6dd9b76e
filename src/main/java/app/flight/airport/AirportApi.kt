package app.flight.airport

import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import jy.n_2
import v10.f_2
import v10.y_2

interface AirportApi {

    /**
     * The caller passes the full request URL on every call.
     */
    @f_2
    fun fetchAirports(@y_2 url: String): n_2<List<AirportModelResponse>>
}
