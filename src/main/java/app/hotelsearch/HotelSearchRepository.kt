/*
 * Declares recent hotel search operations whose results are pushed to registered observers instead
 * of being returned: loading, saving with a location type, and removing by list position or hotel
 * id.
 */
package app.hotelsearch

import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import io.reactivex.Observer

interface HotelSearchRepository {

    fun getData()
    fun saveSearch(hotelSearchModelView: HotelSearchModelView, searchType: HotelConstants.SearchLocationType)
    fun removeRecentSearch(position: Int)
    fun removeHotelSearch(hotelId:String)
    fun subscribe(observer: Observer<List<HotelSearchModelView>>)
    fun unsubscribe(observer: Observer<List<HotelSearchModelView>>)
}
