/*
 * Holds what a seat grid needs to size and price its cells: seat number to list position, pricing
 * groups keyed by groupId, the column count and the available width. All of these start empty or
 * zero, so the owner has to push them in through the update and set methods before using the
 * lookup and width helpers. When a seat is bound, its groupPrice selects a pricing group and the
 * listener draws it; a seat whose group is not in the map is left as it is.
 */
package app.flight.seat

import android.content.Context
import android.view.View
import app.core.BaseComponent
import app.databinding.MaterialCardTextBinding
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatPricingGroupModelView

class SeatPriceAdapter(val listener: SeatPricingListener?) : BaseComponent() {

    private var seatIndexMap: Map<String, Int> = hashMapOf()
    private var pricingGroupMap: Map<Int, FlightBuySeatPricingGroupModelView> = hashMapOf()
    private var columnCount = 0
    private var totalWidth = 0
    var segmentIndex = 0

    /**
     * Returns null when the seat number is not in the map, so callers can tell a missing seat
     * apart from a seat at position 0.
     */
    fun findSeatPosition(seatNo: String): Int? {
        return if (seatIndexMap.isNotEmpty() && seatIndexMap.containsKey(seatNo)) {
            seatIndexMap[seatNo].intOrZero()
        } else {
            null
        }
    }

    // Width of one seat cell: the available width minus 64dp of padding, split across the columns.
    fun computeItemWidth(context: Context): Int = (totalWidth - DisplayHelper.dpToPx(context, 64)).div(columnCount)

    fun hasManyColumns(): Boolean {
        return columnCount > 8
    }

    fun updateSeatIndexMap(map: Map<String, Int>) {
        seatIndexMap = map
    }

    fun setPricingGroups(list: List<FlightBuySeatPricingGroupModelView>) {
        pricingGroupMap = list.associateBy { it.groupId }
    }

    fun updateTotalWidth(width: Int) {
        totalWidth = width
    }

    fun bindSeatItem(item: FlightBuySeatOptionsModelView, binding: MaterialCardTextBinding, view: View) {
        val pricingGroup = pricingGroupMap[item.groupPrice] ?: return
        listener?.bindPricingGroup(binding, view, pricingGroup)
    }

    fun updateColumnCount(count: Int) {
        columnCount = count
    }

}
