/*
 * Holder base built from a parent and a layout id. The public constructor inflates the binding,
 * and the private one passes its root to ItemViewHolder.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ItemViewHolder

abstract class BaseBindingViewHolder<DATA, DB : ViewDataBinding> private constructor(
        val binding: DB
) : ItemViewHolder<DATA>(binding.root) {

    constructor(parent: ViewGroup, layoutResId: Int) : this(
            inflateBinding(parent, layoutResId)
    )

    companion object {
        // Uses the parent for layout params but doesn't attach the view, because RecyclerView adds
        // it itself.
        private fun <DB : ViewDataBinding> inflateBinding(
                parent: ViewGroup,
                layoutResId: Int
        ): DB = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutResId,
                parent,
                false
        )
    }
}
