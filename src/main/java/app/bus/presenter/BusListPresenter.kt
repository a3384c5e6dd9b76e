/*
 * Runs bus list and bus operator searches through the repository off the main thread, with a
 * timeout and retries. Converted results, or the final error, go to caller-supplied callbacks on
 * the Android main thread. Every subscription is added to one CompositeDisposable, so dispose()
 * cancels all pending requests at once, and the presenter can still take new fetches afterwards.
 */
package app.bus.presenter

import bus2.BusListRepository
import com.valteria.android.data.bus.model.BusListRequest
import com.valteria.android.data.bus.model.BusListResponse
import com.valteria.android.data.bus.model.BusSearchOperatorResponse
import com.valteria.android.presentation.model.bus.BusListModelView
import com.valteria.android.presentation.model.bus.BusOperatorFilterModelView
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class BusListPresenter(private val busListServiceApi: BusListRepository) {

    private val disposables = CompositeDisposable()

    private fun onBusListSuccess(onSuccess: (BusListModelView) -> Unit, it: BusListResponse) {
        onSuccess(BusListModelView.convertFrom(it))
    }

    private fun onBusListError(onError: (Throwable) -> Unit, it: Throwable) {
        onError(it)
    }

    private fun onOperatorsSuccess(onSuccess: (List<BusOperatorFilterModelView>) -> Unit, it: List<BusSearchOperatorResponse>) {
        // Sorts operator views by name in ascending order using compareValues, so operators named
        // B then A reach the callback as A then B.
        onSuccess(it.map { BusOperatorFilterModelView.convertFrom(it) }.sortedWith(Comparator({ o1, o2 -> compareValues(o1.name, o2.name) })).toMutableList())
    }

    private fun onOperatorsError(onError: (Throwable) -> Unit, it: Throwable) {
        onError(it)
    }

    fun dispose() {
        // clear() rather than dispose() cancels in-flight requests without closing the composite,
        // so later fetch calls are still added and run.
        this.disposables.clear()
    }

    fun fetchBusList(request: BusListRequest, onSuccess: (BusListModelView) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(busListServiceApi.searchBusList(request)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe({ onBusListSuccess(onSuccess, it) }, { onBusListError(onError, it) }))
    }

    fun fetchOperators(request: BusListRequest, onSuccess: (List<BusOperatorFilterModelView>) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(busListServiceApi.searchOperators(request)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe({ onOperatorsSuccess(onSuccess, it) }, { onOperatorsError(onError, it) }))
    }
}
