/*
 * Implements TrainDetailFetcher over TrainDetailService. Only the first item emitted for the
 * schedule id is used, and a stream that ends without an item reaches onError. Each subscription
 * is added to a shared CompositeDisposable, so dispose cancels every pending load.
 */
package train2

import app.trainschedule.TrainDetailService
import train.TrainDetailModelView
import app.util.addTo
import app.util.subscribeWithHandlers
import io.reactivex.disposables.CompositeDisposable

class TrainDetailRepository(private val serviceApi: TrainDetailService) : TrainDetailFetcher {

    private val disposables = CompositeDisposable()

    override fun fetchTrainDetail(scheduleId: String, onSuccess: (TrainDetailModelView) -> Unit, onError: (Throwable) -> Unit) {
        serviceApi.getScheduleItem(scheduleId).firstOrError()
                .subscribeWithHandlers({
                    // The raw schedule item is mapped to TrainDetailModelView before it reaches the
                    // caller.
                    onSuccess(TrainDetailModelView.fromDetailResponse(it))
                }, { throwable ->
                    onError(throwable)
                })
                .addTo(disposables)
    }

    override fun dispose() {
        disposables.dispose()
    }
}
