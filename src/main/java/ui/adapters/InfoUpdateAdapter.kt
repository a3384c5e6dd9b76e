/*
 * Shows info updates in a RecyclerView whose list is diffed in the background by an
 * AsyncListDiffer keyed on item id. When the list holds exactly one item, its row is stretched to
 * full width with fixed margins; otherwise rows keep their inflated layout. onBindViewHolder picks
 * the mode from the current list size, and submitItems forces a rebind when the size crosses one.
 * Taps, held to one per second, send the item's url and title to the listener given to the
 * constructor.
 */
package ui.adapters

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.ImageLabelBinding
import app.home.model.InfoUpdateModelView
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import imageload.GlideImageLoader

class InfoUpdateAdapter(private var listener: InfoUpdateListener?) :
    RecyclerView.Adapter<InfoUpdateAdapter.InfoUpdateViewHolder>() {

    private val diffCallback = InfoUpdateDiffCallback()
    /**
     * The differ owns the current list and posts its updates to this adapter, so every read of the
     * items goes through differ.currentList.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    class InfoUpdateDiffCallback : DiffUtil.ItemCallback<InfoUpdateModelView>() {
        override fun areContentsTheSame(
            oldItem: InfoUpdateModelView,
            newItem: InfoUpdateModelView
        ): Boolean {
            // Rows with the same id are redrawn only when this equality check reports a change.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: InfoUpdateModelView,
            newItem: InfoUpdateModelView
        ): Boolean {
            // Identity is the id alone, so an item that keeps its id but changes its fields is
            // treated as an update of the same row, not as a removal and an insert.
            return oldItem.id == newItem.id
        }
    }

    class InfoUpdateViewHolder(
        parent: ViewGroup,
        layoutRes: Int,
        private val listener: InfoUpdateListener?
    ) :
        BaseBindingViewHolder<InfoUpdateModelView, ImageLabelBinding>(parent, layoutRes) {

        // The row's layout params as inflated, which bind() puts back after bindSingleItem replaced them
        private val rowParams = itemView.layoutParams

        override fun bind(item: InfoUpdateModelView) {
            itemView.apply {
                layoutParams = rowParams
                binding.labelText.text = item.title
                setOnClickListener(InfoUpdateClickListener(1000, this@InfoUpdateViewHolder, item))

                GlideImageLoader.loadDrawable(item.imageUrl, context)
                    .centerCrop().into(binding.icon)
            }
        }

        fun bindSingleItem(item: InfoUpdateModelView) = with(itemView) {
            // Fixed margins of 4 dp at the sides and 8 dp top and bottom, converted to pixels for
            // the current display.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                DisplayHelper.dpToPx(context, 4),
                DisplayHelper.dpToPx(context, 8),
                DisplayHelper.dpToPx(context, 4),
                DisplayHelper.dpToPx(context, 8)
            )
            binding.root.layoutParams = params

            binding.labelText.text = item.title
            // This does the same as the listener set by bind(): both send the item's url and
            // title.
            setOnClickListener(
                InfoUpdateImageClickListener(
                    1000,
                    this@InfoUpdateViewHolder,
                    item
                )
            )
            GlideImageLoader.loadDrawable(item.imageUrl, context).centerCrop().into(binding.icon)

        }

        class InfoUpdateImageClickListener(
            private val interval: Long,
            private val holder: InfoUpdateViewHolder,
            private val item: InfoUpdateModelView
        ) :
            View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // A tap less than interval ms after the last forwarded one is dropped, and
                // lastClickTime is written only after the listener call.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }

                holder.listener?.onInfoUpdateSelected(item.url, item.title)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }

        class InfoUpdateClickListener(
            private val interval: Long,
            private val holder: InfoUpdateViewHolder,
            private val item: InfoUpdateModelView
        ) :
            View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // The same throttling as InfoUpdateImageClickListener, with a new instance made on
                // each bind().
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }

                holder.listener?.onInfoUpdateSelected(item.url, item.title)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    interface InfoUpdateListener {
        fun onInfoUpdateSelected(url: String, title: String)
    }

    override fun onBindViewHolder(holder: InfoUpdateViewHolder, position: Int) {
        // A lone item is laid out full width with its own margins
        if (differ.currentList.size == 1) {
            // The size check runs at bind time, so rows already bound keep their layout until they
            // are rebound; submitItems rebinds them when the list goes to or from one item.
            holder.bindSingleItem(differ.currentList[position])
        } else {
            holder.bind(differ.currentList[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): InfoUpdateViewHolder {
        return InfoUpdateViewHolder(viewGroup, R.layout.row_info_update_list, listener)
    }

    fun submitItems(list: List<InfoUpdateModelView>) {
        // Captured before submitList, because the differ replaces currentList once its background
        // diff completes.
        val wasSingle = differ.currentList.size == 1
        differ.submitList(list) {
            // This callback runs after the new list is in place. Going from 1 to 3 items gives
            // wasSingle true and itemCount 3, so rows 0 to 2 are rebound. Going from 2 to 3 leaves
            // both sides false, and only the differ's own updates apply.
            if (wasSingle != (itemCount == 1)) notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
