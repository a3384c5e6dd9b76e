/*
 * Contract for fetching travel inspiration groups and for searching destination routes from a
 * TravelInspirationRouteRequest.
 */
package dorridex

import com.valteria.android.data.flight.welleVex.model.TravelInspirationGroupItemResponse
import com.valteria.android.data.flight.welleVex.model.request.TravelInspirationRouteRequest
import com.valteria.android.data.flight.welleVex.model.response.TravelInspirationRouteResponse
import io.reactivex.Single

interface TravelInspirationRepository {
    fun searchRoutes(request: TravelInspirationRouteRequest): Single<TravelInspirationRouteResponse>
    fun fetchGroups(): Single<List<TravelInspirationGroupItemResponse>>
}
