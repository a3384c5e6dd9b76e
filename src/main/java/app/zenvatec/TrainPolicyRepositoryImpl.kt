/*
 * Fetches the train booking terms: getData and getTrainPolicy send the user-agent headers to
 * TrainPolicyApi, and BaseServiceAPI's unwrapResponse turns the reply into the returned Single.
 */
package app.zenvatec

import api.base.BaseServiceAPI
import com.valteria.android.data.train.detailpolicy.model.response.TrainPolicyResponse
import io.reactivex.Single
import train.api.TrainDetailPolicyServiceAPI

class TrainPolicyRepositoryImpl(
    private val api: TrainPolicyApi
) : BaseServiceAPI(), TrainPolicyRepository, TrainDetailPolicyServiceAPI {

    /**
     * Delegates to getTrainPolicy, so both interfaces issue the same request.
     */
    override fun getData(): Single<TrainPolicyResponse> = getTrainPolicy()

    override fun getTrainPolicy(): Single<TrainPolicyResponse> {
        // Uses plain unwrapResponse, because this response has no SSO wrapper.
        return unwrapResponse(api.fetchBookingTerms(getUserAgentHeaders()))
    }
}
