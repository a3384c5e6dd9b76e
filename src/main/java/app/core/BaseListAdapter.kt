/*
 * ListAdapter base for a single view type, with Identified items and binding holders built by
 * createViewHolder. Diffing matches rows by identifier and compares contents with equals, and an
 * optional payloadCreator supplies change payloads.
 */
package app.core

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import util.Identified

abstract class BaseListAdapter<DATA : Identified, VH : BaseBindingViewHolder<DATA, *>>(
        private val hasLoadMore: Boolean = false,
        private val clearOnRecycle: Boolean = false,
        payloadCreator: (DATA, DATA) -> Any? = NoPayloadCreator
) : ListAdapter<DATA, VH>(PayloadDiffCallbacks.create(payloadCreator)) {
    /**
     * Declared as (Identified, Identified) -> Nothing?, yet it works as the (DATA, DATA) -> Any?
     * default because function parameters are contravariant and return types are covariant.
     */
    private object NoPayloadCreator : (Identified, Identified) -> Nothing? {
        override fun invoke(p1: Identified, p2: Identified): Nothing? = null
    }

    companion object PayloadDiffCallbacks {
        fun <T : Identified> create(
                payloadCreator: (T, T) -> Any?
        ): DiffUtil.ItemCallback<T> =
                PayloadItemCallback(payloadCreator)
    }

    private class PayloadItemCallback<T : Identified>(
            private val payloadCreator: (T, T) -> Any?
    ) : DiffUtil.ItemCallback<T>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
                oldItem == newItem

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
                oldItem.getIdentifier() == newItem.getIdentifier()

        /**
         * DiffUtil asks for this only for same-identifier items whose contents differ. A null
         * result, as from the default, means a full rebind.
         */
        override fun getChangePayload(oldItem: T, newItem: T): Any? =
                payloadCreator(oldItem, newItem)
    }

    /**
     * Ignores payloads, so a subclass must override the payload overload of onBindViewHolder to
     * use them.
     */
    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        viewHolder.bind(currentList[position])
        if (hasLoadMore && position == currentList.size - 1) {
            onLoadMore()
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
            createViewHolder(parent)

    protected open fun onLoadMore() {}

    open override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        if (clearOnRecycle) {
            holder.recycle()
        }
    }

    abstract fun createViewHolder(parent: ViewGroup): VH
    /**
     * Final and left at the default type, so every row shares one type and createViewHolder gets
     * no viewType.
     */
    final override fun getItemViewType(position: Int) = super.getItemViewType(position)
}
