/*
 * Fetches train routes through TrainServiceApi and reports either the mapped view model or the
 * error to the caller's callbacks. fetchRoutes builds the request inside disposables.testWith,
 * runs it on the IO scheduler, then maps the result and delivers it on the main thread. cancel
 * clears that same CompositeDisposable, so fetching and cancelling share one container.
 */
package trainsearch

import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.train.TrainAndClassModelView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TrainRoutesRepositoryImpl(private val serviceAPI: TrainServiceApi) : TrainRoutesRepository {

    /**
     * cancel uses clear rather than dispose, which leaves this container usable, so fetchRoutes
     * still works after cancel.
     */
    private val disposables = CompositeDisposable()

    override fun fetchRoutes(
        from: String,
        to: String,
        date: String,
        departStation: String?,
        arrivalStation: String?,
        onSuccess: (TrainAndClassModelView) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            // Null stations become "" because TrainServiceApi takes non-null strings. For example,
            // departStation null sends an empty originStations value.
            val depart: String = departStation ?: ""
            val arrival: String = arrivalStation ?: ""
            // The TrainAndClassModelView.from mapping comes after observeOn, so it runs on the
            // main thread together with onSuccess.
            serviceAPI.getData(from, to, date, depart, arrival)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        onSuccess((TrainAndClassModelView.from(response)))
                    },
                    { e -> onError((e)) }
                )
        }
    }

    /**
     * CompositeDisposable.clear disposes every disposable it currently holds and keeps accepting
     * new ones.
     */
    override fun cancel() {
        disposables.clear()
    }
}
