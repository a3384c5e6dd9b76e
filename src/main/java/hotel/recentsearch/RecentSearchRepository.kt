/*
 * Declares the operations for storing, listing and removing recent hotel searches, whose results
 * reach callers through subscribed RxJava observers rather than return values.
 */
package hotel.recentsearch

import com.valteria.android.presentation.constant.HotelConstants.SearchLocationType
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import io.reactivex.Observer

interface RecentSearchRepository {
    fun subscribe(observer: Observer<List<HotelSearchModelView>>)
    fun loadRecentSearches()
    fun removeRecentSearch(index: Int)
    fun saveRecentSearch(hotelSearchModelView: HotelSearchModelView, searchType: SearchLocationType)
    fun deleteByHotelId(hotelId: String)
}
