package bus.search

import com.valteria.android.data.bus.pickpoint.model.BelmeTecResponse
import v10.y_2

interface PickPointApi {

    /**
     * Takes the whole address, so callers build the path and query themselves.
     */
    @v10.f_2
    fun getPickPoints(@y_2 url: String): jy.n_2<s10.t_2<List<BelmeTecResponse>>>
}
