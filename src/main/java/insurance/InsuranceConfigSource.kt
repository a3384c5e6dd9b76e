/*
 * Declares registration of observers for insurance config responses.
 */
package insurance

import com.valteria.android.data.insurance.model.InsuranceConfigResponse
import io.reactivex.Observer

interface InsuranceConfigSource {
    fun addObserver(observer: Observer<InsuranceConfigResponse>)
}
