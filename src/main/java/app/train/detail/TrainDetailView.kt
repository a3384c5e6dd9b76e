/*
 * Callbacks TrainDetailFragment implements for the loading shimmer, policy rows and their
 * container, and one-way or round-trip fares.
 */
package app.train.detail

import com.valteria.android.presentation.model.train.TrainPolicyModelView
import trainfare.TrainFare

interface TrainDetailView {
    fun showShimmer()
    fun hideShimmer()
    fun addPolicy(policyModelView: TrainPolicyModelView)
    fun hidePolicy()
    fun showPolicy()
    fun showDeparture(trainDepart: TrainFare)
    fun showRoundTrip(trainDepart: TrainFare, trainReturn: TrainFare)
}
