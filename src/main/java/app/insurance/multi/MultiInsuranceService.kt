package app.insurance.multi

import api.base.BaseServiceAPI
import com.valteria.android.data.brarilix.model.MultiInsuranceDetailResponse
import com.valteria.android.data.brarilix.model.MultiInsuranceRequest
import com.valteria.android.data.brarilix.model.MultiInsuranceResponse
import io.reactivex.Single

/**
 * The travel insurance plans of a trip and a plan's detail, from the insurance server.
 */
class MultiInsuranceService(private val api: MultiInsuranceApi) : BaseServiceAPI(), MultiInsuranceRepository {

    override fun getMultiInsurance(request: MultiInsuranceRequest): Single<MultiInsuranceResponse> = unfold(api.getPlans(request))

    override fun getMultiInsuranceDetail(planId: String): Single<MultiInsuranceDetailResponse> = unfold(api.getPlanDetail(planId))
}
