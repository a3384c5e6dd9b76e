/*
 * Maps list positions to row holders, giving first, middle and last entries their own icon and
 * spacing, with one shared listener.
 */
package refund.history2

import android.view.ViewGroup
import app.base.ItemViewHolder
import app.core.ViewHolderFactory
import util.Identified

class RefundHistoryTypeFactory(private val listener: RefundHistoryListener) :
  ViewHolderFactory {

  override fun createViewHolder(parent: ViewGroup, type: Int): ItemViewHolder<Identified> {
    // ACTIVE_ONLY falls to else, so a single entry gets ActiveLastItemHolder.
    return when (type) {
      ACTIVE_FIRST -> ActiveFirstItemHolder(parent, listener)
      INACTIVE_MIDDLE -> InactiveMiddleItemHolder(parent, listener)
      INACTIVE_LAST -> InactiveLastItemHolder(parent, listener)
      else -> ActiveLastItemHolder(parent, listener)
    } as ItemViewHolder<Identified>
  }

  override fun getViewType(list: List<Identified>, position: Int): Int {
    return when {
      // Checked first so one item yields ACTIVE_ONLY; three items map positions 0, 1, 2 to
      // ACTIVE_FIRST, INACTIVE_MIDDLE, INACTIVE_LAST.
      list.lastIndex == 0 -> ACTIVE_ONLY
      position == 0 -> ACTIVE_FIRST
      position == list.lastIndex -> INACTIVE_LAST
      else -> INACTIVE_MIDDLE
    }
  }

  companion object {
    const val ACTIVE_FIRST = 0
    const val INACTIVE_MIDDLE = 1
    const val INACTIVE_LAST = 2
    const val ACTIVE_ONLY = 3
  }
}
