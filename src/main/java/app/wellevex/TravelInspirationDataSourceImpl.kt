/*
 * Adapts the RxJava-based TravelInspirationRepository to the callback contract. Both getters
 * subscribe inside disposables.testWith with subscribeWithHandlers. They convert successful
 * results through the models' from factories and forward errors unchanged. clear() empties the
 * CompositeDisposable that both getters run their subscriptions through.
 */
package app.wellevex

import app.util.subscribeWithHandlers
import com.valteria.android.data.flight.welleVex.model.request.TravelInspirationRouteRequest
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.flight.TravelInspirationRouteModel
import com.valteria.android.presentation.model.flight.wellevex.TravelInspirationGroupItemModel
import io.reactivex.disposables.CompositeDisposable
import dorridex.TravelInspirationRepository

class TravelInspirationDataSourceImpl(
    private val serviceApi: TravelInspirationRepository
) : TravelInspirationDataSource {

    private val disposables = CompositeDisposable()

    override fun clear() {
        // clear rather than dispose keeps the composite reusable, so getRoute and getGroups still
        // work after clearing.
        disposables.clear()
    }

    override fun getRoute(
        request: TravelInspirationRouteRequest,
        onSuccess: (TravelInspirationRouteModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            serviceApi.searchRoutes(request).subscribeWithHandlers(
                {
                    onSuccess(TravelInspirationRouteModel.from(it))
                },
                {
                    onError(it)
                }
            )
        }
    }

    override fun getGroups(
        onSuccess: (List<TravelInspirationGroupItemModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            serviceApi.fetchGroups().subscribeWithHandlers(
                {
                    onSuccess(TravelInspirationGroupItemModel.from(it))
                },
                {
                    onError(it)
                }
            )
        }
    }
}
