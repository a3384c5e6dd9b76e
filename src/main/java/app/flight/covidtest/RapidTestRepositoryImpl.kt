/*
 * Adapts the service imported as CovidTestTncRepo to this package's RapidTestRepository.
 * fetchRapidTest passes the request to loadTnc, and mapResponse turns each emitted response into a
 * list of RapidTestModelView through RapidTestModelView.fromResponse.
 */
package app.flight.covidtest

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestRequest
import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestResponse
import io.reactivex.Observable
import lansarex.modelview.RapidTestModelView
import app.flight.RapidTestRepository as CovidTestTncRepo

class RapidTestRepositoryImpl(
    private val service: CovidTestTncRepo
) : RapidTestRepository {

    private fun mapResponse(response: FlightRapidTestResponse) : List<RapidTestModelView>{
        return RapidTestModelView.fromResponse(response)
    }

    override fun fetchRapidTest(request:FlightRapidTestRequest):Observable<List<RapidTestModelView>> {
        // Each response is converted with RapidTestModelView.from. Nothing is cached or added
        // here.
        return service.loadTnc(request).map { response -> mapResponse(response) }
    }

}
