/*
 * Keeps a list of flight filters and the filters the user has selected, and pushes both to a
 * FlightQuickFilterView. setItems stores the list and rebuilds the chips: a null or empty list
 * hides the quick filter, otherwise old chips are cleared and one chip is added per item in list
 * order. toggleSelection adds or removes one item and reports the whole selection plus that item.
 * clearSelection empties the selection without telling the view. After detachView every view call
 * is skipped.
 */
package app.flightfilter

import android.view.View
import app.core.BaseComponent
import com.valteria.android.presentation.model.flight.FlightFilterModelView
import flight.quickfilter.FlightQuickFilterView

class FlightFilterPresenter(private var view: FlightQuickFilterView?) :
    BaseComponent() {
    private var items: List<FlightFilterModelView>? = null
    /**
     * Order of selection is kept; membership uses the items' equals, so equal items count as the
     * same filter.
     */
    private val selectedItems: MutableList<FlightFilterModelView> =
        ArrayList()

    //====================================================================================
    // Data
    //====================================================================================
    fun setItems(list: List<FlightFilterModelView>?) {
        items = list
        updateVisibility()
    }

    fun clearSelection() {
        selectedItems.clear()
    }

    fun toggleSelection(item: FlightFilterModelView) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            view?.onFilterSelected(selectedItems, item)
            return
        }
        selectedItems.add(item)
        view?.onFilterSelected(selectedItems, item)
    }

    //====================================================================================
    // View actions
    //====================================================================================
    private fun updateVisibility() {
        val filters: List<FlightFilterModelView>? = items
        if (filters.isNullOrEmpty()) {
            view?.setQuickFilterVisibility(View.GONE)
            return
        }
        view?.setQuickFilterVisibility(View.VISIBLE)
        // Clearing first keeps a repeated setItems from stacking duplicate chips.
        view?.clearFilterChips()
        for (flightFilter in filters) {
            view?.addFilterChip(flightFilter)
        }
    }

    fun detachView() {
        view = null
    }
}
