/*
 * Shows merchant search results in a RecyclerView, with row content written by a SearchPresenter.
 * attachPresenter has to run before rows are created or bound. onCreateViewHolder registers the
 * adapter as the presenter's listener, and onBindViewHolder hands each item, the current query and
 * its position to presenter.bindItem. With no presenter, rows are inflated but left unfilled. The
 * MerchantSearchCallback methods fill a holder's binding as a result row, a selected row or an
 * empty-state row, and the debounced click listeners they install lead back to onMerchantClick and
 * the registered OnMerchantClickListener.
 */
package app.adapters

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.booking.view.MerchantSearchCallback
import app.booking.view.SearchPresenter
import app.databinding.MerchantSearchItemBinding
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setBackgroundTintFromContext
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView

open class MerchantSearchAdapter :
    RecyclerView.Adapter<MerchantSearchAdapter.MerchantViewHolder>(),
    MerchantSearchCallback,
    Filterable {
    private var clickListener: OnMerchantClickListener? = null
    /**
     * Supplied through applyFilter; getFilter returns null until then.
     */
    private var filter: Filter? = null
    private var merchants: List<MerchantSearchPageModelView> = emptyList()
    private var presenter: SearchPresenter? = null
    private var searchQuery: String? = null

    /**
     * binding is null only for type "Hotel", and every show method then does nothing for that
     * holder. onCreateViewHolder uses the default type, so its holders always have a binding.
     */
    open class MerchantViewHolder(view: View, type: String = "Transport") :
        RecyclerView.ViewHolder(view) {
        val binding: MerchantSearchItemBinding? =
            if (type == "Hotel") {
                null
            } else {
                MerchantSearchItemBinding.bind(view)
            }
    }

    private fun onTitleActionClick(view: View) {
        presenter?.onTitleAction()
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        val merchant = merchants[position]
        presenter?.bindItem(holder, merchant, searchQuery.orEmpty(), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        presenter?.listener = this
        return MerchantViewHolder(
            view =
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.row_merchant_search_item, parent, false)
        )
    }

    /**
     * Title-only rows are ignored, so tapping them never reaches clickListener.
     */
    open fun onMerchantClick(merchant: MerchantSearchPageModelView) {
        if (!merchant.isTitleOnly) {
            clickListener?.onMerchantSelected(merchant)
        }
    }

    open fun setSearchQuery(searchQuery: String?) {
        this.searchQuery = searchQuery ?: ""
    }

    open fun attachPresenter(presenter: SearchPresenter, onClickListener: OnMerchantClickListener) {
        this.presenter = presenter
        clickListener = onClickListener
    }

    /**
     * Replaces the list without notifyDataSetChanged, unlike showResults, so the caller has to
     * refresh the view itself.
     */
    open fun setMerchants(data: List<MerchantSearchPageModelView>) {
        merchants = data
    }

    override fun showResults(result: List<MerchantSearchPageModelView>) {
        merchants = result
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter? {
        return filter
    }

    override fun getItemCount(): Int {
        return if (merchants.isNotEmpty()) merchants.size else 0
    }

    override fun applyFilter(filter: Filter) {
        this.filter = filter
    }

    /**
     * Shows the header layout and hides the body and mainView. area, placeCode and placeName are
     * passed through HtmlHelper.fromHtmlSafe, unlike showSelectedMerchant, which sets them as
     * plain strings.
     */
    override fun showMerchantItem(
        holder: MerchantViewHolder?,
        merchant: MerchantSearchPageModelView,
        area: String,
        placeCode: String,
        placeName: String,
        imageId: Drawable?,
        searchResultType: String,
        titleVisibility: Int,
        subtitleVisibility: Int,
        footerVisibility: Int,
    ) {
        holder?.binding?.let { binding ->
            binding.leftContainer.setBackgroundTintFromContext(
                binding.leftContainer.context,
                R.color.grey_bg6
            )
            binding.titleView.visibility = titleVisibility
            binding.subtitleView.visibility = subtitleVisibility

            // Header and body containers are set both ways because holders are recycled: a row
            // that last showed the empty state would otherwise keep its body visible.
            binding.mainView.hide()
            binding.bodyContainer.hide()
            binding.headerContainer.setVisible()

            binding.footerContainer.visibility = footerVisibility

            binding.counterView.setVisible()
            // A new listener on each bind gives every bound row its own debounce state.
            holder.itemView.setOnClickListener(
                MerchantItemClickListener(1000L, this, merchant)
            )
            binding.priceView.text = HtmlHelper.fromHtmlSafe(area)
            binding.titleView.text = HtmlHelper.fromHtmlSafe(placeCode)
            binding.counterView.text = HtmlHelper.fromHtmlSafe(placeName)
            binding.rightActionView.text = searchResultType
            binding.imageView.setImageDrawable(imageId)
        }
    }

    /**
     * Turns the row into the empty state: body shown, header and counter hidden. A tap on
     * discountView goes to presenter.onTitleAction through onTitleActionClick.
     */
    override fun showEmpty(
        holder: MerchantViewHolder?,
        title: String,
        noResultViewVisibility: Int,
        titleViewVisibility: Int,
    ) {
        holder?.binding?.let { binding ->
            binding.bodyContainer.setVisible()
            binding.headerContainer.hide()
            binding.counterView.hide()

            binding.ratingView.text = title
            binding.discountView.visibility = noResultViewVisibility
            binding.mainView.visibility = titleViewVisibility
            binding.discountView.setOnClickListener {
                onTitleActionClick(it)
            }
        }
    }

    /**
     * Same layout as showMerchantItem, but the texts are set as given, and clicks go through
     * SearchResultClickListener, which debounces the same way.
     */
    override fun showSelectedMerchant(
        holder: MerchantViewHolder?,
        merchant: MerchantSearchPageModelView,
        area: String,
        placeCode: String,
        placeName: String,
        imageId: Drawable?,
        searchResultType: String,
        titleVisibility: Int,
        subtitleVisibility: Int,
        footerVisibility: Int,
    ) {
        holder?.binding?.let { binding ->
            binding.leftContainer.setBackgroundTintFromContext(
                binding.leftContainer.context,
                R.color.grey_bg6
            )
            binding.titleView.visibility = titleVisibility
            binding.subtitleView.visibility = subtitleVisibility

            binding.mainView.hide()
            binding.bodyContainer.hide()
            binding.headerContainer.setVisible()

            binding.footerContainer.visibility = footerVisibility

            binding.counterView.setVisible()
            holder.itemView.setOnClickListener(
                SearchResultClickListener(1000L, this, merchant)
            )
            binding.priceView.text = area
            binding.titleView.text = placeCode
            binding.counterView.text = placeName
            binding.rightActionView.text = searchResultType
            binding.imageView.setImageDrawable(imageId)
        }
    }

    interface OnMerchantClickListener {
        fun onMerchantSelected(merchant: MerchantSearchPageModelView)
    }

    /**
     * Drops a click that comes less than intervalMillis after the last accepted one. lastClickTime
     * starts at 0, so the first click passes once the device has been up longer than the interval.
     * Example with 1000 ms: clicks at 5000 and 5600 ms of elapsed realtime run onMerchantClick
     * once, and a click at 6100 runs it again.
     */
    class SearchResultClickListener(
        private val intervalMillis: Long,
        private val adapter: MerchantSearchAdapter,
        private val merchant: MerchantSearchPageModelView,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime < intervalMillis) {
                return
            }
            // lastClickTime is taken after the callback, so time spent inside onMerchantClick also
            // counts toward the window.
            adapter.onMerchantClick(merchant)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce as SearchResultClickListener; showMerchantItem installs this one.
     */
    class MerchantItemClickListener(
        private val intervalMillis: Long,
        private val adapter: MerchantSearchAdapter,
        private val merchant: MerchantSearchPageModelView,
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime < intervalMillis) {
                return
            }
            adapter.onMerchantClick(merchant)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
