/*
 * Declares the plan calls that ApiModule's implementations table maps to MultiInsuranceService;
 * they return bare bodies, while MultiInsuranceApi returns them inside a Response.
 */
package app.insurance.multi

import com.valteria.android.data.brarilix.model.MultiInsuranceDetailResponse
import com.valteria.android.data.brarilix.model.MultiInsuranceRequest
import com.valteria.android.data.brarilix.model.MultiInsuranceResponse
import io.reactivex.Single

/**
 * Remote travel insurance plans and plan details.
 */
interface MultiInsuranceRepository {

    fun getMultiInsurance(request: MultiInsuranceRequest): Single<MultiInsuranceResponse>

    fun getMultiInsuranceDetail(planId: String): Single<MultiInsuranceDetailResponse>
}
