package app.flight.covidtest

import com.valteria.android.data.flight.lansaRex.model.FlightLansaRexRequest
import com.valteria.android.data.flight.lansaRex.model.FlightLansaRexResponse
import io.reactivex.Observable
import lansarex.modelview.LansaRexModelView
import app.flight.LansaRexRepository as CovidTestTncRepo

class LansaRexRepositoryImpl(
    private val service: CovidTestTncRepo
) : LansaRexRepository {

    private fun mapResponse(response: FlightLansaRexResponse) : List<LansaRexModelView>{
        return LansaRexModelView.fromResponse(response)
    }

    override fun fetchLansaRex(request:FlightLansaRexRequest):Observable<List<LansaRexModelView>> {
        // Each response is converted with LansaRexModelView.from. Nothing is cached or added
        // here.
        return service.loadTnc(request).map { response -> mapResponse(response) }
    }

}
