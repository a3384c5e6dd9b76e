/*
 * Declares hotel deals reads as RxJava Singles: two list queries built from a
 * HotelDealsListRequest and two quick filter queries that take no input.
 */
package zalvolia

import com.valteria.android.data.hotel.zalvolia.model.HotelDealsListResponse
import com.valteria.android.data.hotel.zalvolia.model.HotelDealsResponse
import com.valteria.android.data.hotel.list.model.HotelDealsListRequest

import io.reactivex.Single

interface HotelDealsRepository {
    fun getHomepageDeals(request: HotelDealsListRequest): Single<HotelDealsListResponse>

    /**
     * Takes the same request as getHomepageDeals but also sends its pricing coordinates.
     */
    fun getSearchResultDeals(request: HotelDealsListRequest): Single<HotelDealsListResponse>

    /**
     * Takes no arguments because the implementation fixes the path and the device origin.
     */
    fun getQuickFilters(): Single<HotelDealsResponse>

    fun getPromoQuickFilters(): Single<HotelDealsResponse>
}
