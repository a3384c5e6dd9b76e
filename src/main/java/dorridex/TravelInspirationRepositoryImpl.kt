/*
 * Adapts TravelInspirationApi to the repository contract. Route searches first flatten the request
 * into a query map. Both calls pass through the inherited wrapCall, which turns a Single of
 * Response into a Single of the body type.
 */
package dorridex

import api.base.BaseServiceAPI
import com.valteria.android.data.flight.welleVex.model.TravelInspirationGroupItemResponse
import com.valteria.android.data.flight.welleVex.model.request.TravelInspirationRouteRequest
import com.valteria.android.data.flight.welleVex.model.response.TravelInspirationRouteResponse
import io.reactivex.Single

class TravelInspirationRepositoryImpl(private val api: TravelInspirationApi) : BaseServiceAPI(), TravelInspirationRepository {

    override fun searchRoutes(request: TravelInspirationRouteRequest): Single<TravelInspirationRouteResponse> {
        return wrapCall(api.fetchDestinationRoute(buildRouteQuery(request)))
    }

    override fun fetchGroups(): Single<List<TravelInspirationGroupItemResponse>> {
        return wrapCall(api.fetchGroups())
    }

    /**
     * Sends five fixed keys; sortBy contributes its param value rather than the object itself.
     */
    private fun buildRouteQuery(request: TravelInspirationRouteRequest): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["from"] = request.from
        params["to"] = request.to
        params["departureDate"] = request.departureDate
        params["sortBy"] = request.sortBy.param
        params["flightClass"] = request.flightClass
        return params
    }

}
