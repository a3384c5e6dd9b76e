package dorridex

import com.valteria.android.data.flight.welleVex.model.WelleVexGroupItemResponse
import com.valteria.android.data.flight.welleVex.model.request.WelleVexRouteRequest
import com.valteria.android.data.flight.welleVex.model.response.WelleVexRouteResponse
import io.reactivex.Single

interface WelleVexRepository {
    /**
     * The request fields become query parameters, built by buildRouteQuery in the implementation.
     */
    fun searchRoutes(request: WelleVexRouteRequest): Single<WelleVexRouteResponse>
    fun fetchGroups(): Single<List<WelleVexGroupItemResponse>>
}
