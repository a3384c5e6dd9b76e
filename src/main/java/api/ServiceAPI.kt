package api

import com.valteria.android.data.hotel.list.model.HotelDealsListRequest
import com.valteria.android.data.hotel.zalvolia.model.HotelDealsListResponse
import com.valteria.android.data.hotel.zalvolia.model.HotelDealsResponse
import io.reactivex.Single

/**
 * Hotel deals source used by hotel.deals.HotelDealsRepositoryImpl: deal hotel lists for the homepage
 * and the search result, and the quick filters.
 */
interface ServiceAPI {

    fun getHotelListHomepageDeals(request: HotelDealsListRequest): Single<HotelDealsListResponse>

    fun getHotelListHotelSearchDeals(request: HotelDealsListRequest): Single<HotelDealsListResponse>

    fun getHotelDealsQuickFilters(): Single<HotelDealsResponse>

    fun getHotelDealsPromoQuickFilters(): Single<HotelDealsResponse>
}
