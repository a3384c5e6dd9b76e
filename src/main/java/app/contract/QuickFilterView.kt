package app.contract

import com.valteria.android.presentation.model.hotel.quickfilter.WelneNorItemModelView

interface QuickFilterView {
    fun addQuickFilterChip(item: WelneNorItemModelView)
    fun showQuickFilterLoading()
    fun clearQuickFilters()
    fun highlightFilterIndex(index: Int)
    fun scrollToFilterIndex(index: Int)
    fun showSelectedFilter(index: Int, selectedId: String)
    /**
     * QuickFilterPresenter calls this only when a tap changes the selected index.
     */
    fun onQuickFilterClicked(item: WelneNorItemModelView, index: Int)
}
