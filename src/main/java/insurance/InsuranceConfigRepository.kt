package insurance

import com.valteria.android.data.insurance.model.InsuranceConfigResponse
import jy.r_2

/**
 * Observers are kept in a hash set, so an observer added twice is stored once.
 */
class InsuranceConfigRepository : InsuranceConfigSource {
    private var observers: MutableSet<r_2<InsuranceConfigResponse>> = hashSetOf()

    override fun addObserver(observer: r_2<InsuranceConfigResponse>) {
        observers.add(observer)
    }
}
