/*
 * Displays rooms in a RecyclerView. Each submitted list is diffed off the main thread by
 * AsyncListDiffer, and the resulting inserts, removals, moves and changes reach the adapter
 * through AdapterUpdateCallback. Every row is a RoomViewHolder built with whatever listener the
 * adapter holds when the row is created, and RoomDiffCallback decides item identity.
 */
package app.hotel.room

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.R
import com.valteria.android.presentation.model.hotel.RoomModelView

/**
 * - Memakai AsyncListDiffer (DiffUtil latar belakang) untuk update list.
 * - Item dibandingkan menggunakan ROOM_TYPE_CODE dan daftar plan.
 * - detachListener() melepas referensi listener.
 */

class RoomListAdapter(private var listener: RoomClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = RoomDiffCallback()
    /**
     * The differ owns the displayed list, so item count and binding read differ.currentList, which
     * changes only once a diff has been dispatched.
     */
    private val differ: AsyncListDiffer<RoomModelView> =
        AsyncListDiffer(AdapterUpdateCallback(this), AsyncDifferConfig.Builder(diffCallback).build())

    /**
     * Only clears the adapter's field, so holders created afterwards receive a null listener and
     * their plan clicks do nothing.
     */
    fun detachListener() {
        listener = null // Membuang referensi listener.
    }

    fun submitList(list: List<RoomModelView>) {
        // AsyncListDiffer compares against the previous list before updating currentList, so the
        // submitted list should not be mutated afterwards.
        differ.submitList(list) // Kirim list baru ke AsyncListDiffer.
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RoomViewHolder instances.
        val viewHolder = holder as RoomViewHolder
        val item = differ.currentList[position]
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RoomViewHolder(parent, R.layout.row_room_list_v3, listener)

    interface RoomClickListener {
        fun onBookRoom(room: RoomModelView)
        fun onViewDetails(room: RoomModelView)
        fun onSelectRoom(room: RoomModelView)
    }

    /**
     * Turns each diff operation into the matching range notification, so RecyclerView animates
     * only the affected rows.
     */
    private class AdapterUpdateCallback(
        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            adapter.notifyItemRangeChanged(position, count, payload)
    }

    class RoomDiffCallback : DiffUtil.ItemCallback<RoomModelView>() {

        /**
         * By ROOM TYPE UNIQUE CODE and plans
         */
        override fun areItemsTheSame(oldItem: RoomModelView, newItem: RoomModelView): Boolean {
            // Plans are part of identity, so a room whose plan list changes is treated as a
            // removal plus an insertion rather than an in-place change.
            return oldItem.roomTypeCode == newItem.roomTypeCode && oldItem.plans == newItem.plans
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: RoomModelView, newItem: RoomModelView): Boolean {
            // Reference comparison means a new but equal instance still counts as changed and is
            // rebound.
            return oldItem === newItem
        }

    }

}
