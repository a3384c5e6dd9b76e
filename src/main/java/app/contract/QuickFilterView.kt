/*
 * Operations the quick-filter presenter drives on its chip strip: adding and clearing chips, a
 * loading state, highlighting and scrolling to a position, and reporting a click back.
 */
package app.contract

import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView

interface QuickFilterView {
    fun addQuickFilterChip(item: HotelQuickFilterItemModelView)
    fun showQuickFilterLoading()
    fun clearQuickFilters()
    fun highlightFilterIndex(index: Int)
    fun scrollToFilterIndex(index: Int)
    fun showSelectedFilter(index: Int, selectedId: String)
    fun onQuickFilterClicked(item: HotelQuickFilterItemModelView, index: Int)
}
