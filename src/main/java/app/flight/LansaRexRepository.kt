package app.flight

import com.valteria.android.data.flight.lansaRex.model.FlightLansaRexRequest
import com.valteria.android.data.flight.lansaRex.model.FlightLansaRexResponse
import io.reactivex.Observable

interface LansaRexRepository {
    /**
     * Builds the terms request from the flight data and emits the unwrapped response.
     */
    fun loadTnc(request: FlightLansaRexRequest): Observable<FlightLansaRexResponse>
}
