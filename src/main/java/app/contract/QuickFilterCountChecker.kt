/*
 * Reports whether a quick-filter list has more than one item; a null list counts as size 0 and
 * gives false.
 */
package app.contract

import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView

class QuickFilterCountChecker {
    fun hasMultipleQuickFilters(quickFilters: List<HotelQuickFilterItemModelView>?): Boolean {
        return quickFilters?.size.intOrZero() > 1
    }
}
