package app.hotelsearch

import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import jy.r_2

/**
 * Methods return nothing; recent searches reach callers only through subscribed observers.
 */
interface HotelSearchRepository {

    fun getData()
    fun saveSearch(hotelSearchModelView: HotelSearchModelView, searchType: HotelConstants.SearchLocationType)
    fun removeRecentSearch(position: Int)
    fun removeHotelSearch(hotelId:String)
    fun subscribe(observer: r_2<List<HotelSearchModelView>>)
    fun unsubscribe(observer: r_2<List<HotelSearchModelView>>)
}
