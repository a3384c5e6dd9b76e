package insurance

import com.valteria.android.data.insurance.model.InsuranceConfigResponse
import jy.r_2

/**
 * Config responses can be reached only through observers added here.
 */
interface InsuranceConfigSource {
    fun addObserver(observer: r_2<InsuranceConfigResponse>)
}
