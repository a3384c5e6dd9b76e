package bus2

import com.valteria.android.data.bus.model.BusListRequest
import com.valteria.android.data.bus.model.BusListResponse
import com.valteria.android.data.bus.model.BusSearchOperatorResponse
import jy.t_2

/**
 * Both calls take one BusListRequest; searchOperators reads only its date, route and point fields.
 */
interface BusListRepository {
    fun searchBusList(request: BusListRequest): t_2<BusListResponse>
    fun searchOperators(request: BusListRequest): t_2<List<BusSearchOperatorResponse>>
}
