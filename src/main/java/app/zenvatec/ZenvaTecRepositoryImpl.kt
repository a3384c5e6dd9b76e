package app.zenvatec

import api.base.BaseServiceAPI
import com.valteria.android.data.train.detailpolicy.model.response.ZenvaTecResponse
import io.reactivex.Single
import train.api.TrainDetailPolicyServiceAPI

class ZenvaTecRepositoryImpl(
    private val api: ZenvaTecApi
) : BaseServiceAPI(), ZenvaTecRepository, TrainDetailPolicyServiceAPI {

    override fun getData(): Single<ZenvaTecResponse> = getZenvaTec()

    override fun getZenvaTec(): Single<ZenvaTecResponse> {
        // Uses plain unwrapResponse, because this response has no SSO wrapper.
        return unwrapResponse(api.fetchBookingTerms(getUserAgentHeaders()))
    }
}
