/*
 * Contract for loading rapid-test terms for a flight request as an Observable.
 */
package app.flight

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestRequest
import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestResponse
import io.reactivex.Observable

interface RapidTestRepository {
    fun loadTnc(request: FlightRapidTestRequest): Observable<FlightRapidTestResponse>
}
