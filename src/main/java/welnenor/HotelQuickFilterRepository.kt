/*
 * Declares fetching an area's (largeCd) quick-filter items as a single-emission list.
 */
package welnenor

import com.valteria.android.data.hotel.quickfilter.model.HotelQuickFilterItemResponse
import io.reactivex.Single

interface HotelQuickFilterRepository {
    fun fetchQuickFilters(largeCd: String): Single<List<HotelQuickFilterItemResponse>>
}
