/*
 * Shows recent train searches in a RecyclerView, creating each row holder with the shared click
 * listener and binding the item at its position. Clicks and deletions return to the listener as
 * adapter positions only, so the listener has to resolve them against the same list last passed to
 * setItems.
 */
package app.train.recent

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.R
import com.valteria.android.presentation.model.train.TrainRecentSearchModelView

class TrainRecentSearchAdapter(onItemClickListener: OnRecentSearchClickListener) : RecyclerView.Adapter<TrainRecentSearchViewHolder>() {
    private val onItemClickListener: OnRecentSearchClickListener = onItemClickListener
    private var items: List<TrainRecentSearchModelView> = ArrayList()

    override fun onBindViewHolder(holder: TrainRecentSearchViewHolder, position: Int) {
        holder.bind(items[position])
        holder.bindClickListeners(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainRecentSearchViewHolder {
        return TrainRecentSearchViewHolder(parent, R.layout.row_train_recent_search_list, onItemClickListener)
    }

    fun setItems(searchModelViews: List<TrainRecentSearchModelView>) {
        // Keeps the caller's list reference and redraws all rows without computing a diff.
        items = searchModelViews
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnRecentSearchClickListener {
        fun onItemClick(position: Int)
        fun onItemDelete(position: Int)
    }
}
