/*
 * Callback for a chosen quick-filter chip, giving the item and its position.
 */
package app.contract

import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView

interface QuickFilterClickListener {
    fun onQuickFilterSelected(item: HotelQuickFilterItemModelView, index: Int)
}
