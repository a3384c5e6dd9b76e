/*
 * Renders hotel merchant search rows in a RecyclerView while leaving most per-row decisions to a
 * HotelSearchPresenter. After attachPresenter stores the presenter and click listener,
 * onBindViewHolder hands each holder, merchant, the current keyword and the position to
 * presenter.bindItem. The show methods fill a holder's binding either as a clickable merchant row
 * or as an alternate row whose tap clears search history. The merchants list and searchKeyword are
 * shared between binding and these callbacks, and only showResults triggers a redraw.
 */
package app.hotel.search

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import app.booking.view.SearchPresenter
import app.databinding.HotelMerchantSearchItemBinding
import app.hotel.contract.HotelSearchPresenter
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setBackgroundTintFromContext
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import imageload.GlideImageLoader

class MerchantSearchAdapter():
    app.adapters.MerchantSearchAdapter() {
    /**
     * Set to an empty list in init, so getItemCount returns 0 until setMerchants or showResults
     * supplies data.
     */
    private lateinit var merchants: List<MerchantSearchPageModelView>
    private var clickListener: MerchantSearchAdapter.OnMerchantClickListener? = null
    private var presenter: HotelSearchPresenter? = null
    private var filter: Filter? = null
    private var searchKeyword = ""

    init {
        merchants = ArrayList()
    }

    override fun setMerchants(merchants: List<MerchantSearchPageModelView>) {
        this.merchants = merchants
    }

    override fun setSearchQuery(keyword: String?) {
        // A null keyword is stored as an empty string, so binding never receives null; the clear
        // button is toggled only once a presenter is attached.
        this.searchKeyword = keyword ?: ""
        presenter?.toggleClearButton(this.searchKeyword)
    }

    override fun attachPresenter(
        presenter: SearchPresenter,
        onClickListener: app.adapters.MerchantSearchAdapter.OnMerchantClickListener
    ) {
        // Both casts throw if the caller passes base types instead of HotelSearchPresenter and
        // this class's OnMerchantClickListener, so the adapter must be paired with those.
        this.presenter = presenter as HotelSearchPresenter
        this.clickListener = onClickListener as OnMerchantClickListener
    }

    override fun applyFilter(filter: Filter) {
        this.filter = filter
    }

    override fun getFilter(): Filter? {
        // Returns whatever applyFilter last stored, or null if it was never called.
        return filter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        // Registers this adapter as the presenter's listener on every row inflation, so the link
        // is in place before that holder's first bind reaches bindItem.
        presenter?.listener = this
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_hotel_merchant_search_item, parent, false)
        return MerchantViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Same as merchants.size; an empty list gives 0.
        return if (!merchants.isEmpty()) merchants.size else 0
    }

    override fun onBindViewHolder(holder: app.adapters.MerchantSearchAdapter.MerchantViewHolder, position: Int) {
        val merchant = merchants[position]
        // The holder cast throws for any holder not created by this adapter; searchKeyword is the
        // value last set by setSearchQuery.
        presenter?.bindItem(holder as MerchantViewHolder, merchant, searchKeyword, position)
    }

    override fun onMerchantClick(merchant: MerchantSearchPageModelView) {
        // Rows flagged isTitleOnly swallow the click; every other merchant goes to the listener
        // from attachPresenter, if one is set.
        if (!merchant.isTitleOnly.booleanOrFalse()) {
            clickListener?.onMerchantClick(merchant)
        }
    }

    override fun showEmpty(
        holder: app.adapters.MerchantSearchAdapter.MerchantViewHolder?,
        title: String,
        merchantNameWord: Int,
        state: Int
    ) {
        (holder as? MerchantViewHolder)?.let {
            // Switches the row to its alternate form: layoutPrice shows the title, while the main
            // area, rate, image and separator are hidden. merchantNameWord is applied directly as
            // textViewPrice's visibility, and tapping that text clears search history through the
            // presenter.
            it.hotelBinding.layoutPrice.setVisible()
            it.hotelBinding.layoutMain.hide()
            it.hotelBinding.textViewRate.hide()
            it.hotelBinding.imageViewImage.hide()
            it.hotelBinding.textViewReview.text = title
            it.hotelBinding.textViewPrice.visibility = merchantNameWord
            it.hotelBinding.textViewPrice.setOnClickListener { onShowMoreClicked(it) }
            it.hotelBinding.lineSeparate.hide()
        }
    }

    override fun showSelectedMerchant(
        holder: app.adapters.MerchantSearchAdapter.MerchantViewHolder?,
        merchant: MerchantSearchPageModelView,
        area: String,
        placeCode: String,
        placeName: String,
        background: Drawable?,
        searchResultType: String,
        index: Int,
        itemCount: Int,
        value: Int
    ) {
        (holder as? MerchantViewHolder)?.let {
            it.hotelBinding.imageViewImage.setBackgroundTintFromContext(it.hotelBinding.imageViewImage.context, R.color.grey_bg6)
            // Restores the merchant form on a holder that showEmpty may have reshaped; layoutPrice
            // is hidden and value is used as the visibility of the main area and the rate text.
            it.hotelBinding.layoutPrice.hide()
            it.hotelBinding.layoutMain.visibility = value
            it.hotelBinding.textViewRate.visibility = value
            it.hotelBinding.textViewRate.text = searchResultType
            // A new listener is installed on every call, so the 1000 ms window restarts when a row
            // is rebound. Example: a handled click at 5000 ms stores about 5000; a tap at 5600
            // gives 600 and is dropped; a tap at 6100 gives 1100 and is handled.
            it.itemView.setOnClickListener(object : View.OnClickListener {
                private val MIN_CLICK_INTERVAL = 1000L
                private var lastClickTime: Long = 0
                // Ignores clicks that come within MIN_CLICK_INTERVAL of the last handled one
                override fun onClick(v: View) {
                    val currentClickTime = SystemClock.elapsedRealtime()
                    val elapsedTime = currentClickTime - lastClickTime
                    if (elapsedTime < MIN_CLICK_INTERVAL) return
                    onMerchantClick(merchant)
                    // The time is read after onMerchantClick returns, so the window runs from the
                    // end of the handled click.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            it.hotelBinding.textViewMerchant.text = area
            // index is applied as the image's visibility before Glide loads merchant.image into
            // it.
            it.hotelBinding.imageViewImage.visibility = index
            GlideImageLoader.loadDrawable(merchant.image, it.hotelBinding.imageViewImage.context,0.5f).into(it.hotelBinding.imageViewImage)
        }
    }

    override fun showMerchantItem(
        holder: app.adapters.MerchantSearchAdapter.MerchantViewHolder?,
        merchant: MerchantSearchPageModelView,
        area: String,
        placeCode: String,
        placeName: String,
        background: Drawable?,
        searchResultType: String,
        index: Int,
        itemCount: Int,
        value: Int
    ) {
        (holder as? MerchantViewHolder)?.let {
            it.hotelBinding.imageViewImage.setBackgroundTintFromContext(it.hotelBinding.imageViewImage.context, R.color.grey_bg6)
            it.hotelBinding.layoutPrice.hide()
            it.hotelBinding.layoutMain.visibility = value
            it.hotelBinding.textViewRate.visibility = value

            // Unlike showSelectedMerchant, which sets these as plain strings, the rate text and
            // the area are passed through HtmlHelper.fromHtmlSafe before display.
            it.hotelBinding.textViewRate.text = HtmlHelper.fromHtmlSafe(searchResultType)
            it.itemView.setOnClickListener(object : View.OnClickListener {
                private val MIN_CLICK_INTERVAL = 1000L
                private var lastClickTime: Long = 0
                // Ignores clicks that come within MIN_CLICK_INTERVAL of the last handled one
                override fun onClick(v: View) {
                    val currentClickTime = SystemClock.elapsedRealtime()
                    val elapsedTime = currentClickTime - lastClickTime
                    if (elapsedTime < MIN_CLICK_INTERVAL) return
                    onMerchantClick(merchant)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            it.hotelBinding.textViewMerchant.text = HtmlHelper.fromHtmlSafe(area)
            it.hotelBinding.imageViewImage.visibility = index
            GlideImageLoader.loadDrawable(merchant.image, it.hotelBinding.imageViewImage.context,0.5f).into(it.hotelBinding.imageViewImage)
        }
    }

    override fun showResults(merchants: List<MerchantSearchPageModelView>) {
        // Replaces the list and redraws every row; setMerchants swaps the list without notifying,
        // so a redraw after it must come from elsewhere.
        this.merchants = merchants
        notifyDataSetChanged()
    }
    private fun onShowMoreClicked(v: View) {
        // Ignores the tapped view; nothing happens before attachPresenter sets a presenter.
        presenter?.clearSearchHistory()
    }

    interface OnMerchantClickListener {
        fun onMerchantClick(data: MerchantSearchPageModelView)
    }

    class MerchantViewHolder(v: View): app.adapters.MerchantSearchAdapter.MerchantViewHolder(v, "Hotel") {
        /**
         * Binds the row layout once per holder, so later binds reuse these views.
         */
        val hotelBinding: HotelMerchantSearchItemBinding = HotelMerchantSearchItemBinding.bind(v)
    }
}
