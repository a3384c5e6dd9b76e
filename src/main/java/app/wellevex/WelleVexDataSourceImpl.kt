package app.wellevex

import app.util.subscribeWithHandlers
import com.valteria.android.data.flight.welleVex.model.request.WelleVexRouteRequest
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.flight.WelleVexRouteModel
import com.valteria.android.presentation.model.flight.wellevex.WelleVexGroupItemModel
import io.reactivex.disposables.CompositeDisposable
import dorridex.WelleVexRepository

class WelleVexDataSourceImpl(
    private val serviceApi: WelleVexRepository
) : WelleVexDataSource {

    /**
     * One container holds the subscriptions from both getRoute and getGroups, so clear acts on
     * both.
     */
    private val disposables = CompositeDisposable()

    override fun clear() {
        disposables.clear()
    }

    /**
     * Starting a new request does not cancel an earlier one; only clear acts on them.
     */
    override fun getRoute(
        request: WelleVexRouteRequest,
        onSuccess: (WelleVexRouteModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            serviceApi.searchRoutes(request).subscribeWithHandlers(
                {
                    // The response is mapped to the view model here, so callers never see the
                    // repository's response type.
                    onSuccess(WelleVexRouteModel.from(it))
                },
                {
                    onError(it)
                }
            )
        }
    }

    override fun getGroups(
        onSuccess: (List<WelleVexGroupItemModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            serviceApi.fetchGroups().subscribeWithHandlers(
                {
                    onSuccess(WelleVexGroupItemModel.from(it))
                },
                {
                    onError(it)
                }
            )
        }
    }
}
