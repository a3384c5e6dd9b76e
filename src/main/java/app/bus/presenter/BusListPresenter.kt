package app.bus.presenter

import bus2.BusListRepository
import com.valteria.android.data.bus.model.BusListRequest
import com.valteria.android.data.bus.model.BusListResponse
import com.valteria.android.data.bus.model.BusSearchOperatorResponse
import com.valteria.android.presentation.model.bus.BusListModelView
import com.valteria.android.presentation.model.bus.BusOperatorFilterModelView
import my.a_2
import java.util.concurrent.TimeUnit

/**
 * Both fetches register their subscription in the same disposables holder, so one dispose() call
 * covers both.
 */
class BusListPresenter(private val busListServiceApi: BusListRepository) {

    private val disposables = a_2()

    private fun onBusListSuccess(onSuccess: (BusListModelView) -> Unit, it: BusListResponse) {
        onSuccess(BusListModelView.convertFrom(it))
    }

    private fun onBusListError(onError: (Throwable) -> Unit, it: Throwable) {
        onError(it)
    }

    private fun onOperatorsSuccess(onSuccess: (List<BusOperatorFilterModelView>) -> Unit, it: List<BusSearchOperatorResponse>) {
        // compareValues puts a null name before any non-null one. The sort is stable, so equal
        // names keep their response order. The sorted list is handed on as a mutable copy.
        onSuccess(it.map { BusOperatorFilterModelView.convertFrom(it) }.sortedWith(Comparator({ o1, o2 -> compareValues(o1.name, o2.name) })).toMutableList())
    }

    private fun onOperatorsError(onError: (Throwable) -> Unit, it: Throwable) {
        onError(it)
    }

    fun dispose() {
        this.disposables.d()
    }

    /**
     * The raw response never reaches onSuccess; it is converted with BusListModelView.convertFrom
     * first.
     */
    fun fetchBusList(request: BusListRequest, onSuccess: (BusListModelView) -> Unit, onError: (Throwable) -> Unit) {
        disposables.a(busListServiceApi.searchBusList(request)
                .p(ez.a_2.b())
                .r(60, TimeUnit.SECONDS)
                .i(ly.b_2.c())
                .l(2)
                .n({ onBusListSuccess(onSuccess, it) }, { onBusListError(onError, it) }))
    }

    /**
     * Uses the same chain and arguments as fetchBusList, so changes to one usually belong in both.
     */
    fun fetchOperators(request: BusListRequest, onSuccess: (List<BusOperatorFilterModelView>) -> Unit, onError: (Throwable) -> Unit) {
        disposables.a(busListServiceApi.searchOperators(request)
                .p(ez.a_2.b())
                .r(60, TimeUnit.SECONDS)
                .i(ly.b_2.c())
                .l(2)
                .n({ onOperatorsSuccess(onSuccess, it) }, { onOperatorsError(onError, it) }))
    }
}
