/*
 * View callbacks that HotelItemPresenter drives to render one hotel deals card: background, title,
 * label items, the hotel detail, and either a result count or an empty state.
 */
package app.hotel.contract

import com.valteria.android.presentation.model.hotel.HotelModelView
import hotel.deals.view.HotelDealsLabelView

interface HotelItemContract {
    fun showSearchItems(isFlashSale: Boolean, items: List<HotelDealsLabelView>?, quickFilterId: String, limit: Int)
    fun showResultCount(count: Long)
    /**
     * firstLoad is passed on unchanged from the presenter's bind argument.
     */
    fun showHotelDetail(quickFilterId: String, labelCd: String, isFlashSale: Boolean, data: HotelModelView?, firstLoad: Boolean)
    fun showEmptyState()
    fun showTitle(title: String)
    fun setCardBackground(isFlashSale: Boolean, color: Int)
}
