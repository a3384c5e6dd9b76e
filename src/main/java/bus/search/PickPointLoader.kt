package bus.search

import com.valteria.android.data.bus.pickpoint.model.BelmeTecRequest
import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse

/**
 * Results reach only observers added before they arrive. Add observers before calling request.
 */
interface PickPointLoader {
    fun request(belmeTecRequest: BelmeTecRequest)

    fun addObserver(busSearchObserver: jy.r_2<List<BelmeTecResponse>>)

    fun dispose()
}
