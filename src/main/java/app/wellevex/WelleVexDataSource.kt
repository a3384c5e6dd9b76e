package app.wellevex

import com.valteria.android.data.flight.welleVex.model.request.WelleVexRouteRequest
import com.valteria.android.presentation.model.flight.WelleVexRouteModel
import com.valteria.android.presentation.model.flight.wellevex.WelleVexGroupItemModel

interface WelleVexDataSource {
    /**
     * Results come back through the callbacks, not through a return value.
     */
    fun getRoute(
        request: WelleVexRouteRequest,
        onSuccess: (WelleVexRouteModel) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getGroups(
        onSuccess: (List<WelleVexGroupItemModel>) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * This is the only teardown hook for requests started by getRoute and getGroups.
     */
    fun clear()
}
