package insurance

import com.valteria.android.data.insurance.model.InsuranceRequest
import com.valteria.android.data.insurance.model.InsuranceResponse
import jy.r_2

/**
 * requestProduct returns nothing; the response or error goes to observers registered with
 * addObserver.
 */
interface InsuranceProductRepository {
    fun addObserver(observer: r_2<InsuranceResponse>)
    fun clear()

    fun requestProduct(request: InsuranceRequest)
}
