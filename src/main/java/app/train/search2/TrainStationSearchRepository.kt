/*
 * Runs station searches off the main thread. Each call subscribes to
 * StationRepository.searchStations on the io scheduler and maps every result to
 * TrainSearchStationModelView. It then hands the list or the error to the callbacks on the Android
 * main thread. Each search runs inside disposables.testWith, and dispose clears that shared
 * CompositeDisposable.
 */
package app.train.search2

import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.train.TrainSearchStationModelView
import train.station.StationRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TrainStationSearchRepository(
    private val service: StationRepository,
) : TrainStationSearcher {
    private val disposables = CompositeDisposable()
    override fun searchStations(
        stationName: String,
        onSuccess: (List<TrainSearchStationModelView>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.testWith {
            service.searchStations(stationName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val mappedList = it.map { TrainSearchStationModelView.from(it) }
                    onSuccess(mappedList)
                }, {
                    onError(it)
                })
        }
    }

    override fun dispose() {
        // clear disposes current subscriptions but keeps the container usable, so searches can
        // still start after dispose.
        disposables.clear()
    }
}
