/*
 * Callback contract for loading travel inspiration routes and group lists, with results passed to
 * onSuccess and failures to onError. clear() is the hook for releasing held work.
 */
package app.wellevex

import com.valteria.android.data.flight.welleVex.model.request.TravelInspirationRouteRequest
import com.valteria.android.presentation.model.flight.TravelInspirationRouteModel
import com.valteria.android.presentation.model.flight.wellevex.TravelInspirationGroupItemModel

interface TravelInspirationDataSource {
    fun getRoute(
        request: TravelInspirationRouteRequest,
        onSuccess: (TravelInspirationRouteModel) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun getGroups(
        onSuccess: (List<TravelInspirationGroupItemModel>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun clear()
}
