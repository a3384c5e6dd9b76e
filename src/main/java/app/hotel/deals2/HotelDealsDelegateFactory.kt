/*
 * Picks a view holder for each row of the deals list. Every row except the last becomes a plain
 * hotel card, and the last row gets a holder that also shows a secondary card.
 */
package app.hotel.deals2

import android.view.ViewGroup
import app.core.ViewHolderFactory
import app.base.ItemViewHolder
import util.Identified

class HotelDealsDelegateFactory(
    private val listener: HotelDealsListener
) :
    ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Identified> {
        return if (viewType == 1) HotelDealsItemHolder(parent, listener) as ItemViewHolder<Identified>
        else ShowMoreHolder(parent, listener) as ItemViewHolder<Identified>
    }

    override fun getViewType(items: List<Identified>, position: Int): Int {
        // With 5 items, positions 0 to 3 get type 1 and position 4 gets type 2, which
        // createViewHolder maps to ShowMoreHolder.
        return if (position == items.lastIndex) {
            2
        } else {
            1
        }
    }
}
