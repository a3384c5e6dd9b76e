/*
 * Declares observer registration, a clear step and a product request built from an insurance
 * request.
 */
package insurance

import com.valteria.android.data.insurance.model.InsuranceRequest
import com.valteria.android.data.insurance.model.InsuranceResponse
import io.reactivex.Observer

interface InsuranceProductRepository {
    fun addObserver(observer: Observer<InsuranceResponse>)
    fun clear()

    fun requestProduct(request: InsuranceRequest)
}
