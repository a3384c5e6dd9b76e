package bus.search

import com.valteria.android.data.bus.pickpoint.model.BelmeTecRequest
import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse
import io.reactivex.Observer

/**
 * Results reach only observers added before they arrive. Add observers before calling request.
 */
interface PickPointLoader {
    fun request(belmeTecRequest: BelmeTecRequest)

    fun addObserver(busSearchObserver: Observer<List<BelmeTecResponse>>)

    fun dispose()
}
