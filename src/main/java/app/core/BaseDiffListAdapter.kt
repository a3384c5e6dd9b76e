/*
 * ListAdapter base for mixed Identified items, where a ViewHolderFactory supplies both the view
 * type of each position and the holder for that type. Lists pass through toItems before diffing,
 * and binding the last row can request more data.
 */
package app.core

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.ItemViewHolder
import util.Identified

abstract class BaseDiffListAdapter(
        private val viewHolderFactory: ViewHolderFactory,
        private val hasLoadMore: Boolean = false,
        private val clearOnRecycle: Boolean = false
) : ListAdapter<Identified, ItemViewHolder<Identified>>(DefaultDiffCallbacks.create()) {
    companion object DefaultDiffCallbacks {
        private fun create(): DiffUtil.ItemCallback<Identified> = DefaultItemCallback()
    }

    /**
     * Rows match when their getIdentifier() values are equal, and they need no rebind when the
     * items are equal by equals().
     */
    private class DefaultItemCallback : DiffUtil.ItemCallback<Identified>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Identified, newItem: Identified): Boolean =
                oldItem == newItem

        override fun areItemsTheSame(oldItem: Identified, newItem: Identified): Boolean =
                oldItem.getIdentifier() == newItem.getIdentifier()
    }

    /**
     * Final so that every submission goes through toItems, where an override can reshape the list.
     * The default passes null through, which clears the list.
     */
    final override fun submitList(list: List<Identified>?) {
        super.submitList(toItems(list))
    }

    protected open fun toItems(list: List<Identified>?): List<Identified>? {
        return list
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder<Identified>, position: Int) {
        viewHolder.bind(currentList[position])
        // Fires on every bind of the last position. With 20 items, each bind of position 19 calls
        // onLoadMore, and an empty list never calls it.
        if (hasLoadMore && position == currentList.size - 1) {
            onLoadMore()
        }
    }

    protected open fun onLoadMore() {}

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Identified> =
            viewHolderFactory.createViewHolder(parent, viewType)

    open override fun onViewRecycled(holder: ItemViewHolder<Identified>) {
        super.onViewRecycled(holder)
        if (clearOnRecycle) {
            holder.recycle()
        }
    }

    override fun getItemViewType(position: Int): Int =
            viewHolderFactory.getViewType(currentList, position)

}
