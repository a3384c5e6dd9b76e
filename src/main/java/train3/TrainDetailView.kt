package train3

import app.train.model.TrainDetailModel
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
    mTrain: TrainDetailModel?,
    retTrain: TrainDetailModel?,
    trainSearchMV: TrainSearchModelView?
  )

  fun showOneWayTrip(
    mTrain: TrainDetailModel?,
    trainSearchMV: TrainSearchModelView?
  )

  fun showError(message: String?)
}
