/*
 * Supplies BaseDiffListAdapter's view type for each position and the holder built for each type.
 */
package app.core

import android.view.ViewGroup
import app.base.ItemViewHolder
import util.Identified

interface ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Identified>

    fun getViewType(items: List<Identified>, position: Int): Int
}
