/*
 * Keeps a set of insurance config observers, and adding an observer is its only operation.
 */
package insurance

import com.valteria.android.data.insurance.model.InsuranceConfigResponse
import io.reactivex.Observer

class InsuranceConfigRepository : InsuranceConfigSource {
    private var observers: MutableSet<Observer<InsuranceConfigResponse>> = hashSetOf()

    override fun addObserver(observer: Observer<InsuranceConfigResponse>) {
        observers.add(observer)
    }
}
