/*
 * Display operations a hotel list screen implements: loading, error, retry and refresh states,
 * hotel and room lists, search summaries, price range, booking summary, favorite state, footer and
 * connectivity banners. Only signatures are defined here, so what each call shows depends on its
 * implementer.
 */
package app.hotel.roomdetail

import app.hotel.state.HotelDetailState
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView

interface HotelListView {

    fun showListLoading()
    fun hideListLoading()

    fun showListError()
    fun showRetry()
    fun hideRetry()

    fun showRefresh()
    fun hideRefresh()

    fun showEmpty()
    fun showListTitle(title: String)
    fun showListDialog(title: String, message: String)

    fun showHotelItems(items: List<HotelItemPageModelView>)
    fun updateRoom(position: Int, room: RoomModelView)
    fun showRooms(rooms: List<RoomModelView>)
    fun clearRooms()

    fun showSearchResult(search: HotelSearchModelView)
    fun showFilteredSearch(search: HotelSearchModelView)
    fun showSearchDetails(search: HotelSearchModelView)
    /**
     * Start and end are plain Ints, and nothing here checks that start is not above end.
     */
    fun showPriceRange(start: Int, end: Int)
    fun showBookingSummary(summary: HotelDetailState)

    fun setFavoriteState(isFavorite: Boolean)
    fun showRoomRange(pageStart: Int, pageEnd: Int)
    fun showHotelLink(website: String, hotelName: String)
    fun showSorting()

    fun showFooter()
    fun hideFooter()
    fun showNoConnection()
    fun hideNoConnection()
    fun scrollListTop()
}
