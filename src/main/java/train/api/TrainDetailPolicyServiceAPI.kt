package train.api

import com.valteria.android.data.train.detailpolicy.model.response.TrainPolicyResponse
import io.reactivex.Single

/**
 * Train booking policy content, read by app.misatix.TrainPolicyRepositoryImpl.
 */
interface TrainDetailPolicyServiceAPI {

    fun getData(): Single<TrainPolicyResponse>
}
