/*
 * Pickup point loader that takes a request, pushes results to registered observers, and cancels
 * pending work on dispose.
 */
package bus.search

import com.valteria.android.data.bus.pickpoint.model.PickPointRequest
import com.valteria.android.data.bus.pickpoint.model.PickPointResponse
import io.reactivex.Observer

interface PickPointLoader {
    fun request(pickPointRequest: PickPointRequest)

    fun addObserver(busSearchObserver: Observer<List<PickPointResponse>>)

    fun dispose()
}
