package app.misatix

import com.valteria.android.data.train.detailpolicy.model.response.ZenvaTecResponse
import com.valteria.android.presentation.model.train.ZenvaTecModelView
import train.api.TrainDetailPolicyServiceAPI

internal class ZenvaTecRepositoryImpl (trainDetailPolicyServiceAPI: TrainDetailPolicyServiceAPI) : ZenvaTecRepository {
    private val service: TrainDetailPolicyServiceAPI = trainDetailPolicyServiceAPI

    override fun getData(): io.reactivex.Single<List<ZenvaTecModelView>> {
        return service.getData()
                .map { it.toPolicyModels() }
    }

    /**
     * Null valueContent gives an empty list; a null item list stays null, and null entries inside
     * it become empty strings.
     */
    private fun ZenvaTecResponse.toPolicyModels() = valueContent
            ?.map {
                ZenvaTecModelView(it.title, it.body,
                        it.list?.map { it.content.orEmpty() })
            }.orEmpty()
}
