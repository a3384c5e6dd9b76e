/*
 * Screen contract for train details: loading and error states, a summary line, and either a
 * round-trip or one-way display with the search model.
 */
package train3

import train.TrainDetailModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView

interface TrainDetailView {
  fun showLoading()

  fun showTrainInfo(
    trainName: String,
    departureTime: String,
    durationTrain: String,
    destinationTrain: String
  )

  fun hideLoading()

  fun showRoundTrip(
    mTrain: TrainDetailModelView?,
    retTrain: TrainDetailModelView?,
    trainSearchMV: TrainSearchModelView?
  )

  fun showOneWayTrip(
    mTrain: TrainDetailModelView,
    trainSearchMV: TrainSearchModelView?
  )

  fun showError(message: String?)
}
