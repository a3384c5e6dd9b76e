/*
 * Lists the screen actions HotelSearchPresenter drives, from error and warning display to
 * navigation targets.
 */
package app.hotel.search2

import com.valteria.android.presentation.model.hotel.HotelSearchModelView

interface HotelSearchView {

    fun showErrorMessage(messageId: Int)

    fun showMultiRoomWarning()

    fun hideWarning()

    fun showSearchType(searchType: Int)

    fun showHotelDetail(hotelSearch: HotelSearchModelView)
}
