/*
 * Loads rapid-test terms by building a full query URL from the request and passing the Retrofit
 * response to the inherited unwrapResponse helper.
 */
package app.flight

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestRequest
import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestResponse
import api.base.BaseServiceAPI
import io.reactivex.Observable

class RapidTestRepositoryImpl(private val api: RapidTestApi) :
    BaseServiceAPI(),
    RapidTestRepository {

    private var baseUrl: String = "https://apix.travelapp.example/flight-addons/flight/v2/tnc?"

    private fun buildReturnParam(isRoundTrip: Boolean, returnCode: String): String {
        return when {
            // The return airport is added only for round trips with a non-empty code; otherwise
            // nothing is added.
            isRoundTrip && returnCode.isNotEmpty() -> "airportCodeReturn=$returnCode&"
            else -> ""
        }
    }

    /**
     * Example: depart code AAA, a round trip, return code BBB gives
     * "...tnc?airportCode=AAA&airportCodeReturn=BBB&type=rapidTest". A one-way trip gives
     * "...tnc?airportCode=AAA&type=rapidTest". The codes are inserted without URL encoding.
     */
    private fun buildUrl(request: FlightRapidTestRequest): String =
        "$baseUrl" +
            "airportCode=${request.airportDepartCode}&" +
            buildReturnParam(request.isRoundTrip, request.airportArrivalCode) +
            "type=rapidTest"

    override fun loadTnc(request: FlightRapidTestRequest): Observable<FlightRapidTestResponse> {
        return api.fetchTnc(buildUrl(request)).unwrapResponse()
    }
}
