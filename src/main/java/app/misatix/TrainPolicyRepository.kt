/*
 * Contract for fetching train policy entries as view models asynchronously.
 */
package app.misatix

import com.valteria.android.presentation.model.train.TrainPolicyModelView

interface TrainPolicyRepository {
    fun getData(): io.reactivex.Single<List<TrainPolicyModelView>>
}
