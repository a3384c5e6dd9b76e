package app.booking.view2

import com.valteria.android.presentation.model.train.TrainTripDetailModelView

/**
 * View interface for train trip details.
 */
interface TrainTripDetailView : TransportPriceView {
    /**
     * Shows the detailed information of a train trip.
     *
     * @param trainTripDetailModelView [TrainTripDetailModelView]
     */
    fun showTrainTripDetail(trainTripDetailModelView: TrainTripDetailModelView)
}
