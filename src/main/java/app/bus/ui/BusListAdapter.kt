/*
 * Shows bus rows in a RecyclerView between an optional depart header at the top and an optional
 * city-to-city footer at the bottom. Bus items live in an AsyncListDiffer whose update callback
 * shifts each position by one when the header is present, so diff notifications match adapter
 * positions. submitBusList appends a page to the last submitted list, while
 * submitBusListWithRefresh replaces that list and calls onRefreshData once the diff is applied.
 * Binding the last position calls onBottomReached.
 */
package app.bus.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.R
import com.valteria.android.presentation.model.bus.BusItemModelView

class BusListAdapter(
    private val onItemClick: (BusItemModelView) -> Unit,
    private val onCityToCityClick: () -> Unit,
    private val onBottomReached: () -> Unit,
    private val onRefreshData: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private val diffCallback: DiffUtil.ItemCallback<BusItemModelView> = BusItemDiffCallback()
    private val differ = AsyncListDiffer(BusListUpdateCallback(this), AsyncDifferConfig.Builder(diffCallback).build())

    /**
     * Header data for the ChangeDepartViewHolder at position 0. When it is non-null, every list
     * position is shifted down by one.
     */
    private var departData: Triple<String, String, () -> Unit>? = null
    /**
     * Passed to each BusItemViewHolder only when the holder is created, so rows already created
     * keep the value they had.
     */
    private var isLoading: Boolean = false
    // The last list handed to the differ, which it may not have applied yet.
    private var submittedList: List<BusItemModelView> = emptyList()

    fun setDepartData(departData: Triple<String, String, () -> Unit>) {
        this.departData = departData
        // A full refresh is needed because adding the header moves every row down one position.
        notifyDataSetChanged()
    }

    /**
     * New items are appended to the last submitted list, and the differ compares the result with
     * the old list.
     */
    fun submitBusList(newBusList: List<BusItemModelView>) {
        // Appends to submittedList rather than differ.currentList, so two pages sent before the
        // first diff finishes are both kept. For example, with [A, B] submitted but only [A]
        // applied, adding [C] gives [A, B, C].
        val items = submittedList
        val mergedItems = items + newBusList
        submittedList = mergedItems
        differ.submitList(mergedItems)
    }

    fun setLoading(loading: Boolean) {
        this.isLoading = loading
    }

    fun submitBusListWithRefresh(newBusList: List<BusItemModelView>) {
        submittedList = newBusList
        // onRefreshData runs only after the differ has committed the new list.
        differ.submitList(newBusList) { onRefreshData.invoke() }
    }

    private var hasCityToCityFooter = false
    private var cityToCityData: Triple<String, String, () -> Unit>? = null

    /**
     * Clears isLoading and stores the footer data without notifying. The footer appears once the
     * adapter next recounts or rebinds.
     */
    fun setCityToCityData(hasCityToCityFooter: Boolean, from: String, to: String) {
        isLoading = false
        this.hasCityToCityFooter = hasCityToCityFooter
        cityToCityData = Triple(from, to, onCityToCityClick)
    }

    override fun getItemCount(): Int {
        // The count is the items plus one for the header plus one for the footer: five buses with
        // both give 7.
        val busCount = differ.currentList.size + if (departData == null) 0 else 1
        return busCount + if (hasCityToCityFooter) 1 else 0
    }

    /**
     * Type 0 is the depart header, 1 a bus row and 2 the city-to-city footer. With header, footer
     * and five buses, position 0 is type 0, positions 1 to 5 are type 1, and position 6 is type 2.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position == 0 && departData != null -> 0
            position != itemCount - 1 || !hasCityToCityFooter -> 1
            position == itemCount - 1 && hasCityToCityFooter -> 2
            else -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> departData?.let { (holder as? ChangeDepartViewHolder)?.bind(it) }
            2 -> cityToCityData?.let { (holder as? CityToCityViewHolder)?.bind(it) }
            else -> (holder as? BusItemViewHolder)?.bind(differ.currentList[getNormalizedPosition(position)])
        }
        // Fires whenever the last row binds, whatever its type, and fires again each time that row
        // is rebound.
        if (position == itemCount - 1) {
            onBottomReached.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> ChangeDepartViewHolder(parent, R.layout.item_bus_list_depart_panel)
            2 -> CityToCityViewHolder(parent, R.layout.item_bus_city_to_city)
            else -> BusItemViewHolder(parent, R.layout.row_bus_list, onItemClick, isLoading)
        }

    private fun getNormalizedPosition(position: Int): Int {
        return if (departData == null) position else position - 1
    }

    private class BusItemDiffCallback : DiffUtil.ItemCallback<BusItemModelView>() {

        /**
         * Contents match only for the same instance, so any new object with the same id is treated
         * as changed and rebound. The annotation suppresses the lint warning on this comparison.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: BusItemModelView,
            newItem: BusItemModelView,
        ): Boolean = oldItem === newItem

        /**
         * Items with the same id are treated as one item, so the differ reports moves and changes
         * for them rather than a removal and an insertion.
         */
        override fun areItemsTheSame(
            oldItem: BusItemModelView,
            newItem: BusItemModelView,
        ): Boolean = oldItem.id == newItem.id
    }

    /**
     * Declared inner so toAdapterPosition can read departData. It forwards each differ update to
     * the adapter passed in after shifting the positions.
     */
    private inner class BusListUpdateCallback(
        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    ) : ListUpdateCallback {

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(toAdapterPosition(position), count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(toAdapterPosition(position), count)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(toAdapterPosition(position), count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(toAdapterPosition(fromPosition), toAdapterPosition(toPosition))
        }

        // Shifts list positions past the depart header when it is shown
        fun toAdapterPosition(listPosition: Int): Int {
            return if (departData == null) listPosition else listPosition + 1
        }
    }
}
