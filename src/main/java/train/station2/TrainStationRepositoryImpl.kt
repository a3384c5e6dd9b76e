/*
 * Loads boarding stations through TrainStationService on the IO scheduler and hands the mapped
 * TrainStationFromToItemModelView to the caller's onSuccess on the Android main thread, with
 * failures going to onError there as well. Each subscription is passed to testWith on one shared
 * CompositeDisposable, so a single dispose call covers every pending load.
 */
package train.station2

import app.train.TrainStationFromToItemModelView
import com.valteria.android.helpers.testWith
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TrainStationRepositoryImpl(
        private val service: TrainStationService
) : TrainStationRepository {

    private val disposables = CompositeDisposable()

    override fun loadBoardingStations(
            fromCityId: String,
            toCityId: String,
            onSuccess: ((TrainStationFromToItemModelView) -> Unit),
            onError: ((Throwable) -> Unit)
    ) {
        disposables.testWith {
            service.getBoardingStations(fromCityId, toCityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onSuccess(TrainStationFromToItemModelView.fromResponse(it.data)) },
                            onError
                    )
        }
    }

    override fun dispose() {
        // clear disposes the current subscriptions but leaves the composite usable, so
        // loadBoardingStations can still be called after dispose.
        disposables.clear()
    }
}
