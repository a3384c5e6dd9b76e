package train2

import app.trainschedule.TrainDetailService
import app.train.model.TrainDetailModel
import app.util.addTo
import app.util.subscribeWithHandlers
import disposable.CompositeDisposable

class TrainDetailRepository(private val serviceApi: TrainDetailService) : TrainDetailFetcher {

    /**
     * Holds each request's subscription so dispose() cancels all of them at once.
     */
    private val disposables = CompositeDisposable()

    override fun fetchTrainDetail(scheduleId: String, onSuccess: (TrainDetailModel) -> Unit, onError: (Throwable) -> Unit) {
        serviceApi.getScheduleItem(scheduleId)
                .subscribeWithHandlers({
                    // The raw schedule item is mapped to TrainDetailModel before it reaches the
                    // caller.
                    onSuccess(TrainDetailModel.from(it))
                }, { throwable ->
                    onError(throwable)
                })
                .addTo(disposables)
    }

    override fun dispose() {
        disposables.dispose()
    }
}
