package app.zenvatec

import api.base.BaseServiceAPI
import com.valteria.android.data.train.detailpolicy.model.response.ZenvaTecResponse
import jy.t_2

class ZenvaTecRepositoryImpl(
    private val api: ZenvaTecApi
) : BaseServiceAPI(), ZenvaTecRepository {

    override fun getZenvaTec(): t_2<ZenvaTecResponse> {
        // Uses plain unwrapResponse, because this response has no SSO wrapper.
        return unwrapResponse(api.fetchBookingTerms(getUserAgentHeaders()))
    }
}
