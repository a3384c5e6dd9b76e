package zalvolia

import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaListResponse
import com.valteria.android.data.hotel.zalvolia.model.ZalvoLiaResponse
import com.valteria.android.data.hotel.list.model.ZalvoLiaListRequest

import jy.t_2

interface ZalvoLiaRepository {
    fun getHomepageDeals(request: ZalvoLiaListRequest): t_2<ZalvoLiaListResponse>

    /**
     * Takes the same request as getHomepageDeals but also sends its pricing coordinates.
     */
    fun getSearchResultDeals(request: ZalvoLiaListRequest): t_2<ZalvoLiaListResponse>

    fun getQuickFilters(): t_2<ZalvoLiaResponse>

    fun getPromoQuickFilters(): t_2<ZalvoLiaResponse>
}
