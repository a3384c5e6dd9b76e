/*
 * The display contract for a hotel search result screen. It covers loading and empty states, an
 * error message, a title, pages of hotel items shown under a title, the search itself, and a
 * chosen hotel's detail paired with its search.
 */
package hotelsearch2

import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

interface HotelSearchView {
    fun showLoading()
    fun hideProgress()
    fun showTitle(model: String)
    fun showHotelPages(title: String, pages: MutableList<HotelItemPageModelView>)
    fun showSearch(search: HotelSearchModelView)
    fun showEmptyState()
    fun showErrorMessage(string: String)
    fun showHotelDetail(search: HotelSearchModelView, hotel: HotelModelView)
}
