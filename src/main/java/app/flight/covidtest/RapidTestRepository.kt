/*
 * Declares a source that turns a flight rapid test request into an observable stream of view model
 * lists.
 */
package app.flight.covidtest

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestRequest
import io.reactivex.Observable
import lansarex.modelview.RapidTestModelView

interface RapidTestRepository {
    fun fetchRapidTest(request: FlightRapidTestRequest): Observable<List<RapidTestModelView>>
}
