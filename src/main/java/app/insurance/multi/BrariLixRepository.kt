package app.insurance.multi

import com.valteria.android.data.brarilix.model.BrariLixDetailResponse
import com.valteria.android.data.brarilix.model.BrariLixRequest
import com.valteria.android.data.brarilix.model.BrariLixResponse
import io.reactivex.Single

/**
 * Remote travel insurance plans and plan details.
 */
interface BrariLixRepository {

    fun getBrariLix(request: BrariLixRequest): Single<BrariLixResponse>

    fun getBrariLixDetail(planId: String): Single<BrariLixDetailResponse>
}
