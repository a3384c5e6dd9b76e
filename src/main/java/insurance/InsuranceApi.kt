package insurance

import com.valteria.android.data.insurance.model.InsuranceResponse
import jy.n_2
import v10.f_2
import v10.u_2
import v10.y_2

/**
 * The URL and headers are passed on every call, so this interface does not fix a host or path.
 */
interface InsuranceApi {
    @f_2
    fun fetchProduct(
        @y_2 url: String,
        @u_2 headers: Map<String, String>
    ): n_2<InsuranceResponse>

}
