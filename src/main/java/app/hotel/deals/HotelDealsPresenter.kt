/*
 * Holds the deal labels shown to the user and remembers which one is selected. It tells
 * HotelDealsView whether to show labels, a list or an empty state, picks an orange or grey
 * bordered background by selection, and hides the view when a label's text is blank.
 */
package app.hotel.deals

import android.view.View
import com.valteria.android.R
import app.core.BaseComponent
import hotel.deals.view.HotelDealsLabelView

class HotelDealsPresenter(private val contract: HotelDealsView) : BaseComponent() {
    private var selectedLabel: HotelDealsLabelView? = null
    private var items = ArrayList<HotelDealsLabelView>()

    fun onLabelsLoaded(list: List<HotelDealsLabelView>?) {
        if (list.isNullOrEmpty()) contract.showEmpty()
        else {
            // addAll appends, so a second load keeps the labels from the first.
            items.addAll(list)
            // The first label flagged selected becomes the selection; if none is flagged, it is
            // null.
            selectedLabel = items.find { it.selected }
            contract.showLabels(items)
        }
    }

    fun onResultChecked(result: List<HotelDealsLabelView>) {
        if (result.isEmpty()) contract.showEmpty() else contract.showList()
    }

    fun updateBackground(selected: Boolean) {
        val image = if (selected) R.drawable.bg_rounded_white_border_orange_8
        else R.drawable.bg_rounded_white_border_grey_bg5_8

        contract.setBackground(image)
    }

    fun updateVisibility(label: String?) {
        val visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE

        contract.setVisibility(visibility)
    }

    fun selectLabel(item: HotelDealsLabelView) {
        // The view is given the previous selection, possibly null, before the field switches to
        // the new item.
        contract.showSelectedLabel(selectedLabel)
        selectedLabel = item
    }
}
