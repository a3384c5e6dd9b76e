package api

import com.valteria.android.data.hotel.list.model.ZalvoLiaListRequest
import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaListResponse
import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaResponse
import io.reactivex.Single

/**
 * Hotel deals source used by hotel.deals.ZalvoLiaRepositoryImpl: deal hotel lists for the homepage
 * and the search result, and the quick filters.
 */
interface ServiceAPI {

    fun getHotelListHomepageDeals(request: ZalvoLiaListRequest): Single<ZalvoLiaListResponse>

    fun getHotelListHotelSearchDeals(request: ZalvoLiaListRequest): Single<ZalvoLiaListResponse>

    fun getZalvoLiaQuickFilters(): Single<ZalvoLiaResponse>

    fun getZalvoLiaPromoQuickFilters(): Single<ZalvoLiaResponse>
}
