package dorridex

import com.valteria.android.data.flight.welleVex.model.WelleVexGroupItemResponse
import com.valteria.android.data.flight.welleVex.model.request.WelleVexRouteRequest
import com.valteria.android.data.flight.welleVex.model.response.WelleVexRouteResponse
import jy.t_2

interface WelleVexRepository {
    /**
     * The request fields become query parameters, built by buildRouteQuery in the implementation.
     */
    fun searchRoutes(request: WelleVexRouteRequest): t_2<WelleVexRouteResponse>
    fun fetchGroups(): t_2<List<WelleVexGroupItemResponse>>
}
