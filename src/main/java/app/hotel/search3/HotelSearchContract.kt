/*
 * Declares what a hotel search presenter offers: observer registration for HotelModelView results,
 * three kinds of search, sort settings, a destination and clearing. All three search methods take
 * the same search model, position, filter state, location type, region id, facility and class
 * filter strings, and a nullable Date session value. The filtered search also takes a price range
 * as strings and an isSwipeRefresh flag given as an Int.
 */
package app.hotel.search3

import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.filter.HotelFilterState
import io.reactivex.Observer
import java.util.Date

interface HotelSearchContract {
    fun addObserver(observer: Observer<HotelModelView>)
    fun removeObserver(observer: Observer<HotelModelView>)

    fun searchHotels(
        searchModel: HotelSearchModelView,
        position: Int,
        filter: HotelFilterState,
        locationType: String,
        regionId: Int,
        hotelFacilityFilter: String,
        hotelClassFilter: String,
        searchSessionId: Date?
    )

    fun searchHotelsWithFilters(
        searchModel: HotelSearchModelView,
        position: Int,
        filter: HotelFilterState,
        locationType: String,
        regionId: Int,
        hotelFacilityFilter: String,
        hotelClassFilter: String,
        priceMin: String,
        priceMax: String,
        isSwipeRefresh: Int,
        searchSessionId: Date?
    )

    fun refreshHotels(
        searchModelView: HotelSearchModelView,
        position: Int,
        hotelFilter: HotelFilterState,
        locationType: String,
        regionId: Int,
        hotelFacilityFilter: String,
        hotelClassFilter: String,
        searchSessionId: Date?
    )

    fun setSearchParams(
        sortBy: String,
        orderBy: String,
        isFilterSearch: Boolean
    )

    fun setDestination(destination: String)

    fun clearSearch()
}
