package train2

import app.train.model.TrainDetailModel

/**
 * Results come back through onSuccess or onError, not as a return value.
 */
interface TrainDetailFetcher {
    fun fetchTrainDetail(scheduleId: String, onSuccess: (TrainDetailModel) -> Unit, onError: (Throwable) -> Unit)
    fun dispose()
}
