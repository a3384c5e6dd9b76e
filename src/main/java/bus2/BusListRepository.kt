/*
 * Contract for searching bus schedules and the operators on a route, both driven by the same
 * BusListRequest.
 */
package bus2

import com.valteria.android.data.bus.model.BusListRequest
import com.valteria.android.data.bus.model.BusListResponse
import com.valteria.android.data.bus.model.BusSearchOperatorResponse
import io.reactivex.Single

interface BusListRepository {
    fun searchBusList(request: BusListRequest): Single<BusListResponse>
    fun searchOperators(request: BusListRequest): Single<List<BusSearchOperatorResponse>>
}
