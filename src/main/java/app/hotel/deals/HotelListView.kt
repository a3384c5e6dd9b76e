/*
 * Declares what the hotel deals list must render for HotelListPresenter: loading and list
 * visibility, empty and sold-out states, and errors given as resource ids. It also receives hotel
 * items and the search to open.
 */
package app.hotel.deals

import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.dialog2.GeneralDialogModelView

interface HotelListView {
    fun hideList()

    fun showDateSelector(model: GeneralDialogModelView)

    fun showSoldOutWording(title: String, message: String)

    fun showEmptyState()

    fun showLoading()

    fun hideLoading()

    /**
     * All three ids are resource ids that loadHotels picks according to flashSale.
     */
    fun showError(messageRes: Int, detailRes: Int, colorRes: Int)

    fun showSearchResult(modelView: HotelSearchModelView)

    fun showHotels(list: List<HotelItemPageModelView>)

    fun showHotelSearch(modelView: HotelSearchModelView)
}
