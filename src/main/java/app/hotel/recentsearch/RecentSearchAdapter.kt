/*
 * Lists recent hotel searches in a RecyclerView and passes row taps and delete taps to the two
 * lambdas given to the constructor. Each bind first hands the row and its item to
 * RecentSearchPresenter, which gets this adapter as its RecentSearchContract, where setKeywordText
 * writes a row's title. The holder then fills the date line and attaches two click listeners. Each
 * listener drops repeat taps within one second. The list is swapped whole through setItems.
 */
package app.hotel.recentsearch

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.IconTextBinding
import app.hotel.contract.RecentSearchContract
import app.hotel.contract.RecentSearchPresenter
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class RecentSearchAdapter(
    items: List<HotelSearchModelView>,
    private val onItemClick: (HotelSearchModelView) -> Unit,
    private val onRemoveRecentClick: (Int) -> Unit
) : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>(), RecentSearchContract {

    /**
     * Replaced as a whole by setItems; rows only read it by position.
     */
    private var items : List<HotelSearchModelView> = items
    private val itemHelper = RecentSearchPresenter(this)

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        // The presenter runs before holder.bind, so the title it sets through setKeywordText and
        // the dates set in bind share the same row.
        itemHelper.bindSearchItem(holder, items[position])
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        return RecentSearchViewHolder(parent, R.layout.row_hotel_recent_search)
    }

    fun setItems(newItems: List<HotelSearchModelView>) {
        items = newItems
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun setKeywordText(holder: RecentSearchViewHolder, text: String) {
        holder.setText(text)
    }

    override fun getItemCount() = items.size


    inner class RecentSearchViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : BaseBindingViewHolder<HotelSearchModelView, IconTextBinding>(parent, layoutId) {

        override fun bind(item: HotelSearchModelView) {
            binding.firstText.apply {
                // Both dates are formatted with the "dd MMM yyyy" pattern and joined by a
                // two-argument string template into the row's first text.
                binding.root.context.getString(
                    R.string.common_message_2_texts_dashed_tmpl,
                    DateHelper.dateParseToString(item.checkInDate, "dd MMM yyyy"),
                    DateHelper.dateParseToString(item.checkOutDate, "dd MMM yyyy")
                ).also { text = it }
            }

            // A fresh listener is made on every bind, so the debounce window starts over whenever
            // the row is rebound.
            binding.root.setOnClickListener(ItemClickListener(1000L, this@RecentSearchAdapter, item))
            binding.iconView.setOnClickListener(
                DeleteClickListener(
                    1000L,
                    this@RecentSearchAdapter,
                    this@RecentSearchViewHolder
                )
            )

        }

        fun setText(text: String) {
            binding.titleText.text = text
        }

    }

    // Ignores clicks that come within [delay] ms of the last handled one
    class ItemClickListener(
        private val delay: Long,
        private val adapter: RecentSearchAdapter,
        private val item : HotelSearchModelView
    ): View.OnClickListener {

        /**
         * Starting at 0 lets the first tap through once the device has been up for longer than
         * delay.
         */
        private var lastClickTime : Long = 0

        override fun onClick(view: View) {
            // With delay 1000, a tap handled at 5000 ms makes a tap at 5600 return here (600 <
            // 1000), while a tap at 6200 goes through.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            adapter.onItemClick(item)
            lastClickTime = SystemClock.elapsedRealtime()
        }

    }

    // Ignores clicks that come within [delay] ms of the last handled one
    class DeleteClickListener(
        private val delay: Long,
        private val adapter: RecentSearchAdapter,
        private val holder : RecentSearchViewHolder
    ): View.OnClickListener {

        private var lastClickTime : Long = 0

        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            // The position is read at tap time, so it follows moves since bind; it is
            // RecyclerView.NO_POSITION (-1) while the row has no adapter position.
            adapter.onRemoveRecentClick(holder.bindingAdapterPosition)
            lastClickTime = SystemClock.elapsedRealtime()
        }

    }
}
