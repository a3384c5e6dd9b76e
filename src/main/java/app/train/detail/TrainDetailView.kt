package app.train.detail

import com.valteria.android.presentation.model.train.ZenvaTecModelView
import trainfare.TrainFare

/**
 * Implemented by TrainDetailFragment. showRoundTrip fills both trip views, and showDeparture fills
 * only the first.
 */
interface TrainDetailView {
    fun showShimmer()
    fun hideShimmer()
    fun addPolicy(policyModelView: ZenvaTecModelView)
    fun hidePolicy()
    fun showPolicy()
    fun showDeparture(trainDepart: TrainFare)
    fun showRoundTrip(trainDepart: TrainFare, trainReturn: TrainFare)
}
