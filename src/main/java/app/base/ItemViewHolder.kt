/*
 * RecyclerView holder base: subclasses bind one DATA item, and recycle does nothing by default.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<DATA>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data:DATA)

    open fun recycle() {}
}
