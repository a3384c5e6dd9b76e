/*
 * Holds quick-filter chip state for a QuickFilterView: the current list, the selected index and
 * id, and whether the first bind has happened. bindQuickFilters fills the view with chips. Its
 * first call only records the index, and later calls ask the view to show the stored id at the
 * given index. onItemSelected maps a tapped item to its position and, if that differs from the
 * current selection, calls selectFilter and then notifies the view. After detachView, every view
 * call is skipped through the null view.
 */
package app.contract

import android.view.View
import android.widget.HorizontalScrollView
import com.google.android.material.chip.ChipGroup
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import app.core.BaseComponent

class QuickFilterPresenter(view: QuickFilterView?) : BaseComponent() {

    private val countChecker = QuickFilterCountChecker()

    private var view: QuickFilterView? = view
    private var quickFilters: List<HotelQuickFilterItemModelView>? = null
    private var selectedIndex: Int = 0
    /**
     * "1" is the starting selected id, passed to showSelectedFilter until selectFilter changes it.
     */
    private var selectedId: String = "1"
    private var initialized: Boolean = false

    private fun setQuickFilters(quickFilters: List<HotelQuickFilterItemModelView>?) {
        if (!quickFilters.isNullOrEmpty()) {
            // Old chips are cleared only if an earlier list was non-empty. A null or empty new
            // list leaves both the chips and the stored list unchanged.
            if (!this.quickFilters.isNullOrEmpty()) view?.clearQuickFilters()
            this.quickFilters = quickFilters
            view?.showQuickFilterLoading()
            for (item in quickFilters) {
                view?.addQuickFilterChip(item)
            }
        }
    }

    // Sums the widths of the chips that come before the given one.
    fun getChipOffset(horizontalScrollView: HorizontalScrollView, view: View?): Int {
        // A first child that is not a ChipGroup gives 0. A view not found among the chips gives
        // the total width of all of them.
        val layout = horizontalScrollView.getChildAt(0) as? ChipGroup
        val childCount = layout?.childCount.intOrZero()
        var offset = 0
        for (i in 0 until childCount) {
            val currentView = layout?.getChildAt(i)
            if (currentView == view) break
            offset += currentView?.width.intOrZero()
        }
        return offset
    }

    fun bindQuickFilters(quickFilters: List<HotelQuickFilterItemModelView>?, index: Int) {
        setQuickFilters(quickFilters)
        if (!initialized) {
            selectedIndex = index
            initialized = true
        } else {
            view?.showSelectedFilter(index, selectedId)
        }
    }

    fun onItemSelected(item: HotelQuickFilterItemModelView) {
        if (countChecker.hasMultipleQuickFilters(quickFilters)) {
            // Position of the first stored item with the same id.
            val index = quickFilters?.firstOrNull { it.id == item.id }.let { quickFilters?.indexOf(it) }.intOrZero()
            // Tapping the already selected position does nothing, and with fewer than two filters
            // the whole method does nothing.
            if (!quickFilters.isNullOrEmpty() && selectedIndex != index) {
                selectFilter(index, item.id)
                view?.onQuickFilterClicked(item, index)
            }
        }
    }

    fun detachView() {
        this.view = null
    }

    /**
     * Updates only the selection and view highlight and scroll; unlike onItemSelected, it does not
     * call onQuickFilterClicked.
     */
    fun selectFilter(index: Int, id: String) {
        selectedIndex = index
        selectedId = id
        view?.highlightFilterIndex(index)
        view?.scrollToFilterIndex(index)
    }
}
