/*
 * Shows a list of HomeState rows, each titled with its lastQuery and given an icon that Glide
 * loads from its region, and sends every tap to one AlternativeAccommodationListener. Rows appear
 * only after setItems supplies a list and rebinds everything. setContract and clear manage an
 * InfoView and a presenter built from it, separately from the row data.
 */
package ui.adapters

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.IconTitleBinding4
import app.home.model.HomeState
import app.home2.AlternativeAccommodationPresenter
import app.home2.InfoView
import com.valteria.android.R
import imageload.GlideImageLoader

class AlternativeAccommodationAdapter(private var listener: AlternativeAccommodationListener?) :
    RecyclerView.Adapter<AlternativeAccommodationAdapter.AlternativeAccommodationViewHolder>() {

    /**
     * Null until setItems runs; getItemCount and onBindViewHolder both treat null as an empty
     * list.
     */
    private var items: List<HomeState>? = null
    private var contract: InfoView? = null
    private var contractPresenter: AlternativeAccommodationPresenter? = null

    fun setContract(contract: InfoView) {
        this.contract = contract
        // Each call builds a fresh presenter around the given view, replacing any earlier one.
        this.contractPresenter = AlternativeAccommodationPresenter(contract)
    }

    class AlternativeAccommodationViewHolder(
        parent: ViewGroup,
        layoutRes: Int,
        private val listener: AlternativeAccommodationListener?
    ) :
        BaseBindingViewHolder<HomeState, IconTitleBinding4>(parent, layoutRes) {

        override fun bind(item: HomeState) {
            // A new listener is made on each bind, so the one-second window restarts whenever the
            // row is rebound.
            binding.root.setOnClickListener(AlternativeAccommodationClickListener(1000, this))

            binding.title.text = item.lastQuery

            GlideImageLoader.loadDrawable(
                item.region,
                binding.root.context
            ).centerCrop().into(binding.icon)
        }

        class AlternativeAccommodationClickListener(
            private val interval: Long,
            private val holder: AlternativeAccommodationViewHolder
        ) :
            View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // lastClickTime starts at 0, so the first tap passes. A tap at 5000 ms sets it to
                // 5000, a tap at 5600 ms is dropped (600 < 1000), and a tap at 6100 ms goes
                // through.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }

                // The callback carries no item or position, so every row reports the same event.
                holder.listener?.onAlternativeSelected()

                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    interface AlternativeAccommodationListener {
        fun onAlternativeSelected()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): AlternativeAccommodationViewHolder {
        return AlternativeAccommodationViewHolder(viewGroup, R.layout.row_accom_alternative, listener)
    }

    override fun onBindViewHolder(viewHolder: AlternativeAccommodationViewHolder, position: Int) {
        items?.let {
            // getOrNull skips the bind instead of throwing when position lies beyond the current
            // list.
            it.getOrNull(position)?.let {
                viewHolder.bind(it)
            }
        }
    }

    fun clear() {
        contract = null
        contractPresenter = null
    }

    fun setItems(dataAlternativeAccommodation: List<HomeState>) {
        items = dataAlternativeAccommodation
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
