package app.insurance.multi

import api.base.BaseServiceAPI
import com.valteria.android.data.brarilix.model.BrariLixDetailResponse
import com.valteria.android.data.brarilix.model.BrariLixRequest
import com.valteria.android.data.brarilix.model.BrariLixResponse
import io.reactivex.Single

/**
 * The travel insurance plans of a trip and a plan's detail, from the insurance server.
 */
class BrariLixService(private val api: BrariLixApi) : BaseServiceAPI(), BrariLixRepository {

    override fun getBrariLix(request: BrariLixRequest): Single<BrariLixResponse> = unfold(api.getPlans(request))

    override fun getBrariLixDetail(planId: String): Single<BrariLixDetailResponse> = unfold(api.getPlanDetail(planId))
}
