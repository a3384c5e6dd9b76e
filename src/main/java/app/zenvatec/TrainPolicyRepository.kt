/*
 * Fetches the train policy as one RxJava Single, without parameters.
 */
package app.zenvatec

import com.valteria.android.data.train.detailpolicy.model.response.TrainPolicyResponse
import io.reactivex.Single

interface TrainPolicyRepository {
    fun getTrainPolicy(): Single<TrainPolicyResponse>
}
