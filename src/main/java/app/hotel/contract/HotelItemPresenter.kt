/*
 * Turns one HotelDealsDataView into calls on HotelItemContract in a fixed order: card background,
 * title, label items, hotel detail, and then, for flash sales only, the count or empty state. A
 * null data argument makes no calls at all. firstLoad is stored before bindHotelInfo reads it.
 */
package app.hotel.contract

import app.core.BaseComponent
import com.valteria.android.R
import com.valteria.android.presentation.model.hotel.HotelModelView
import hotel.deals.view.HotelDealsDataView

class HotelItemPresenter(
        private val contract: HotelItemContract
) : BaseComponent() {

    private var firstLoad = true

    /**
     * A count of 3 calls showResultCount(3); a count of 0 or less shows the empty state instead.
     */
    private fun handleResultCount(count: Long) {
        if (count > 0L) {
            contract.showResultCount(count)
        } else {
            contract.showEmptyState()
        }
    }

    private fun bindHotelInfo(data: HotelDealsDataView, hotel: HotelModelView?) {
        val quickFilterId = data.quickFilterId
        // This is the first label's code, or an empty string when labels is null or empty.
        val labelCd = data.labels?.firstOrNull()?.labelCd.orEmpty()
        val isFlashSale = data.isFlashSale
        contract.showHotelDetail(quickFilterId, labelCd, isFlashSale, hotel, firstLoad)
    }

    fun bind(data: HotelDealsDataView?, hotel: HotelModelView?, firstLoad: Boolean) {
        data?.let {
            this.firstLoad = firstLoad
            contract.setCardBackground(data.isFlashSale, if (it.isFlashSale) R.color.yellow_candle_300 else R.color.white)
            contract.showTitle(data.quickFilterName)
            contract.showSearchItems(data.isFlashSale, data.labels, data.quickFilterId, data.limit)
            bindHotelInfo(data, hotel)
            if (data.isFlashSale) {
                // ttl is the value checked as the result count here.
                handleResultCount(data.ttl)
            }
        }
    }
}
