package zalvolia

import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaListResponse
import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaResponse
import com.valteria.android.data.hotel.list.model.ZalvoLiaListRequest

import io.reactivex.Single

interface ZalvoLiaRepository {
    fun getHomepageDeals(request: ZalvoLiaListRequest): Single<ZalvoLiaListResponse>

    /**
     * Takes the same request as getHomepageDeals but also sends its pricing coordinates.
     */
    fun getSearchResultDeals(request: ZalvoLiaListRequest): Single<ZalvoLiaListResponse>

    fun getQuickFilters(): Single<ZalvoLiaResponse>

    fun getPromoQuickFilters(): Single<ZalvoLiaResponse>
}
