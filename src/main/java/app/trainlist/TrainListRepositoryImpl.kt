/*
 * Runs train searches. searchTrains unpacks a TrainListRequest into TrainListApi's query
 * parameters and passes the call through unwrapResponse. The result or error is then handed, on
 * the main thread, to a copy of the observer set. Each subscription is kept in disposables.
 */
package app.trainlist

import api.base.BaseServiceAPI
import com.valteria.android.data.train.list.model.request.TrainListRequest
import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Sends each search to TrainListApi and hands the answer, or the failure, to every observer.
 */
class TrainListRepositoryImpl(private val api: TrainListApi) : BaseServiceAPI(), TrainListRepository {

    /**
     * A HashSet, so an observer added twice is notified once, in no fixed order.
     */
    private val observers = hashSetOf<Observer<TrainListHeaderResponse>>()
    private val disposables = CompositeDisposable()

    override fun addObserver(observer: Observer<TrainListHeaderResponse>) {
        observers.add(observer)
    }

    override fun searchTrains(request: TrainListRequest) {
        disposables.add(
            unwrapResponse(
                with(request) {
                    // The fields are passed by position, so this order must match
                    // TrainListApi.searchTrains parameter for parameter.
                    api.searchTrains(fromCityId, toCityId, departDate, departStations, destinationStations, trainsName,
                        trainClasses, passenger, infantPassenger, departTime, arrivalTime, priceFrom, priceTo)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> observers.toList().forEach { it.onNext(response) } },
                    { error -> observers.toList().forEach { it.onError(error) } }
                )
        )
    }
}
