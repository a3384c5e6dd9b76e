/*
 * Callback contract for loading a train schedule's detail, with dispose.
 */
package train2

import train.TrainDetailModelView

interface TrainDetailFetcher {
    fun fetchTrainDetail(scheduleId: String, onSuccess: (TrainDetailModelView) -> Unit, onError: (Throwable) -> Unit)
    fun dispose()
}
