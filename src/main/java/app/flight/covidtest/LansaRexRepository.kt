package app.flight.covidtest

import com.valteria.android.data.flight.lansaRex.model.FlightLansaRexRequest
import io.reactivex.Observable
import lansarex.modelview.LansaRexModelView

/**
 * Emits the model views mapped from one request's response.
 */
interface LansaRexRepository {
    fun fetchLansaRex(request: FlightLansaRexRequest): Observable<List<LansaRexModelView>>
}
