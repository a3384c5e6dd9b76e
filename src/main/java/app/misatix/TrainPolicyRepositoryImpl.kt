/*
 * Fetches train policy data from the service and converts it to view models inside the same
 * Single. Errors from the service therefore reach subscribers unchanged.
 */
package app.misatix

import com.valteria.android.data.train.detailpolicy.model.response.TrainPolicyResponse
import com.valteria.android.presentation.model.train.TrainPolicyModelView
import train.api.TrainDetailPolicyServiceAPI

internal class TrainPolicyRepositoryImpl (trainDetailPolicyServiceAPI: TrainDetailPolicyServiceAPI) : TrainPolicyRepository {
    private val service: TrainDetailPolicyServiceAPI = trainDetailPolicyServiceAPI

    override fun getData(): io.reactivex.Single<List<TrainPolicyModelView>> {
        return service.getData()
                .map { it.toPolicyModels() }
    }

    /**
     * A null valueContent gives an empty list. A null inner list stays null, while a null item
     * content becomes an empty string.
     */
    private fun TrainPolicyResponse.toPolicyModels() = valueContent
            ?.map {
                TrainPolicyModelView(it.title, it.body,
                        it.list?.map { it.content.orEmpty() })
            }.orEmpty()
}
