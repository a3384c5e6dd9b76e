/*
 * Binds a list of hotel cards into a RecyclerView in which every row inflates the same layout. The
 * source page (fromPage) and the row's view type decide which extra sections of that layout are
 * shown or hidden. onBindViewHolder hands each HotelModelView to HotelViewHolder.bind, which first
 * runs a HotelItemPresenter that is given the holder as its HotelSearchFormView. It then toggles
 * the banner, cross-sale, login, limited-result, shimmer and photo sections from the adapter's
 * shared state. Only setItems, setShimmerVisible and setWhitespaceVisible ask for a rebind, so the
 * other setters take effect at the next bind. Photos come from a nested ImageAdapter that loops
 * its images in a pager, and clicks and impressions go out through HotelListListener.
 */
package hotellist

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.IconOnlyBinding
import app.databinding.BackDateBannerBinding2
import app.hotel.list.HotelItemPresenter
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.dp
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.loadImage
import com.valteria.android.helpers.playLottieFromUrl
import com.valteria.android.helpers.removeDrawables
import com.valteria.android.helpers.setBackgroundColorFromString
import com.valteria.android.helpers.setBackgroundTintFromColorString
import com.valteria.android.helpers.setColorFilterFromRes
import com.valteria.android.helpers.setDrawableFromUrl
import com.valteria.android.helpers.setOptionalText
import com.valteria.android.helpers.setTextColorFromString
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibilityOr
import com.valteria.android.helpers.strikeThrough
import com.valteria.android.helpers.throttleClick
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.hotel.list.component.model.HotelLimitedResultModelView
import com.valteria.android.presentation.model.hotel.HotelBarometerModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterBannerModelView
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import hotelsearch2.HotelSearchFormView
import imageload.GlideImageLoader
import app.ui2.SystemUiHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.appcompat.content.res.AppCompatResources

/**
 * fromPage is fixed for the adapter's life and every layout decision branches on it. items and
 * hideBanners can be replaced later through setItems and setHideBanners. trackImpressions is read
 * each time a row is attached.
 */
class HotelListAdapter(
    private val fromPage: HotelConstants.HotelListSource,
    private var items: List<HotelItemPageModelView>,
    private var hideBanners: Boolean,
    private val trackImpressions: Boolean,
    val listener: HotelListListener
) : RecyclerView.Adapter<HotelListAdapter.HotelViewHolder>() {
    /**
     * Optional content for the first row of the activity list; null means nothing to show. When
     * both this and quickFilterBanner are set, the quick filter banner wins in bindBanners.
     */
    private var barometer: HotelBarometerModelView? = null
    private var quickFilterBanner: HotelQuickFilterBannerModelView? = null
    /**
     * Only CROSS_SALE turns on the cross-sale panel in bindCrossSale; the default NONE keeps it
     * hidden.
     */
    private var bannerType: HotelConstants.CrossSaleType = HotelConstants.CrossSaleType.NONE
    /**
     * Starts as a default-built model so bindLimitedResult can read it before setLimitedResult is
     * called. The adapter keeps the reference it is given, so hideLimitedResult changes that same
     * object.
     */
    private var limitedResult: HotelLimitedResultModelView = HotelLimitedResultModelView()
    /**
     * Read only by bindShimmer, on the LOGIN_VIEW row of the activity list.
     */
    private var shimmerVisible: Boolean = false
    /**
     * Controls the divider on the first activity row; true by default.
     */
    private var whitespaceVisible: Boolean = true

    fun getItems(): List<HotelItemPageModelView> = items

    /**
     * Changes only the stored model and does not notify, so the limited result row keeps its
     * current look until it is bound again.
     */
    fun hideLimitedResult() {
        limitedResult.layoutVisibility = View.GONE
    }

    fun isHideBanners() = hideBanners

    /**
     * getItemCount never exceeds items.size, so position always indexes inside the list, even when
     * the fragment source caps the count at 5.
     */
    override fun onBindViewHolder(holder: HotelViewHolder, position: Int) {
        holder.bind(items[position].hotel)
    }

    /**
     * Each attach reports an impression, including a row that scrolls back into view. The listener
     * can therefore get the same position more than once.
     */
    override fun onViewAttachedToWindow(holder: HotelViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (trackImpressions) {
            listener.onImpression(holder.bindingAdapterPosition)
        }
    }

    /**
     * Releases the back date banner view of every recycled holder, whether or not
     * bindBackDateBanner showed it on that row.
     */
    override fun onViewRecycled(holder: HotelViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.bannerView.release()
    }

    /**
     * Like clearBarometer, it does not notify; the first row drops the banner the next time it is
     * bound.
     */
    fun clearQuickFilterBanner() {
        this.quickFilterBanner = null
    }

    fun clearBarometer() {
        this.barometer = null
    }

    /**
     * Replaces the whole list and rebinds every row, since no per-item diff is done.
     */
    fun setItems(newData: List<HotelItemPageModelView>) {
        items = newData
        notifyDataSetChanged()
    }

    /**
     * Stores the value without notifying; bindCrossSale reads it at the next bind.
     */
    fun setBannerType(bannerType: HotelConstants.CrossSaleType) {
        this.bannerType = bannerType
    }

    fun setHideBanners(hideBanners: Boolean) {
        this.hideBanners = hideBanners
    }

    /**
     * The fragment source shows at most five cards, so 8 hotels give 5 rows and 3 hotels give 3.
     * Every other source shows the whole list.
     */
    override fun getItemCount(): Int {
        return if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_FRAGMENT) {
            if (items.size < 5) items.size
            else 5
        } else {
            items.size
        }
    }

    // The view type tells each row which extra section (banner, cross sale, login, shimmer) it carries
    override fun getItemViewType(position: Int): Int {
        // Branches are tried top to bottom, so fixed positions win over lastIndex. With 6 items
        // the types are: 0 header, 1 cross sale, 2 default, 3 login section, 4 default, 5 login
        // view. With 4 items, position 3 is the last row yet gets DEFAULT_VIEW. With 2 items,
        // position 1 stays CROSS_SALE_VIEW. So LOGIN_VIEW appears only with 3 items or with 5 or
        // more.
        return if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY) {
            when (position) {
                0 -> BINDER_AND_HEADER_VIEW
                1 -> CROSS_SALE_VIEW
                3 -> {
                    if (items.size >= 5) LOGIN_SECTION_VIEW
                    else DEFAULT_VIEW
                }
                items.lastIndex -> LOGIN_VIEW
                else -> DEFAULT_VIEW
            }
        } else {
            // Other sources fall back to RecyclerView's default of 0 for every row. The bind steps
            // check fromPage first, so that 0 does not switch on the header or back date banner
            // there.
            super.getItemViewType(position)
        }
    }

    fun setQuickFilterBanner(hotelQuickFilterBannerModelView: HotelQuickFilterBannerModelView) {
        this.quickFilterBanner = hotelQuickFilterBannerModelView
    }

    fun setBarometer(barometerModelView: HotelBarometerModelView) {
        this.barometer = barometerModelView
    }

    /**
     * bindLimitedResult reads layoutVisibility and the message string resource from this model on
     * the last activity row.
     */
    fun setLimitedResult(modelView: HotelLimitedResultModelView) {
        this.limitedResult = modelView
    }

    /**
     * Only the last row hosts the shimmer, so only that position is rebound.
     */
    fun setShimmerVisible(shimmerVisible: Boolean) {
        this.shimmerVisible = shimmerVisible
        notifyItemChanged(items.lastIndex)
    }

    /**
     * Rebinds every row, although only the first row's divider depends on this flag.
     */
    fun setWhitespaceVisible(whitespaceVisible: Boolean) {
        this.whitespaceVisible = whitespaceVisible
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored: every row inflates row_hotel_list_component, and the bind steps show or
     * hide its sections.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelViewHolder {
        return HotelViewHolder(parent, R.layout.row_hotel_list_component)
    }

    /**
     * Only onItemClick must be implemented; onImpression and onBannerClick have empty default
     * bodies.
     */
    interface HotelListListener {
        fun onItemClick(item: HotelModelView, position: Int)
        fun onImpression(position: Int) {}
        fun onBannerClick(url: String) {}
    }

    /**
     * Holds one card. Holders are reused across positions, so most bind steps below set their
     * views in both the shown and the hidden branch.
     */
    inner class HotelViewHolder(parent: ViewGroup, layoutId: Int)
        : BaseBindingViewHolder<HotelModelView, BackDateBannerBinding2>(parent, layoutId), HotelSearchFormView {

        /**
         * One presenter per holder, so anything it keeps, such as the closed flag set in
         * bindCrossSaleClose, belongs to the holder rather than to a hotel item.
         */
        private val presenter = HotelItemPresenter(this)

        /**
         * Both the footer title and the footer root open LoginActivity for a result. The cast
         * requires the row to sit in an Activity context; any other context throws
         * ClassCastException.
         */
        private fun bindLoginButtons() = with(binding.footerBinding) {
            titleText.throttleClick {
                LoginActivity.startForResult(root.context as Activity)
            }
            root.throttleClick {
                LoginActivity.startForResult(root.context as Activity)
            }
        }

        private fun bindLoginBanner() = with(binding) {
            // Shown only on the LOGIN_SECTION_VIEW row of the activity list, and only when
            // presenter.isFeatureEnabled is false. The else branch matters because holders are
            // reused.
            if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY
                && itemViewType == LOGIN_SECTION_VIEW &&
                !presenter.isFeatureEnabled)
                footerBinding.root.setVisible()
            else
                footerBinding.root.hide()
        }

        /**
         * Closing hides the panel at once and calls presenter.setActive(true). bindCrossSale shows
         * the panel only while presenter.isActive() is false.
         */
        private fun bindCrossSaleClose() = with(binding.priceBinding) {
            imageSecond.throttleClick {
                root.hide()
                presenter.setActive(true)
            }
        }

        /**
         * Builds the caption as section one, an inline cross-sale icon, then section two. The icon
         * is squared to the caption's text size in pixels.
         */
        private fun bindCrossSaleText() = with(binding) {
            val drawable = root.context.getDrawable(R.drawable.ic_cross_sale)
            val size = priceBinding.textCaption.textSize.toInt()
            drawable?.apply {
                // An ImageSpan draws the drawable within its bounds, so the size must be set
                // before the span is made.
                setBounds(0, 0, size, size)
            }
            val strBuilder = SpannableStringBuilder()
            // The last of the two trailing spaces is replaced by the icon span
            strBuilder.append("${root.context.getString(R.string.cross_sale_desc_section_one)}  ")
            drawable?.apply {
                val image = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
                // For a section one of "Save", the builder holds "Save  " (length 6), so the span
                // covers index 5 to 6. If the drawable is null, both spaces stay as plain text.
                strBuilder.setSpan(image, strBuilder.length - 1, strBuilder.length, 0)
            }
            // The leading space keeps section two apart from the icon.
            strBuilder.append(" ${root.context.getString(R.string.cross_sale_desc_section_two)}")
            priceBinding.textCaption.text = strBuilder
        }

        private fun bindCrossSale() = with(binding) {
            // A one-item list has no position 1, so its only row, the header row at position 0,
            // carries the cross-sale panel instead.
            val isCrossSaleShow = itemViewType == CROSS_SALE_VIEW ||
                    items.size == ONE_ITEM
            // All five must hold: activity list, eligible row, feature flag on, banner type
            // CROSS_SALE, and presenter.isActive() false.
            if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY && isCrossSaleShow &&
                presenter.isFeatureEnabled && bannerType == HotelConstants.CrossSaleType.CROSS_SALE &&
                !presenter.isActive()) {
                priceBinding.root.setVisible()
                bindCrossSaleText()
            } else
                priceBinding.root.hide()
        }

        /**
         * Only the first activity row carries the quick filter banner or barometer; every other
         * row hides the content group, divider and date header.
         */
        private fun bindBanners() = with(binding) {
            if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY && itemViewType == BINDER_AND_HEADER_VIEW) {
                // setHideBanners(true) makes both flags false, so the row takes the hide branch.
                val isQuickFilterResult = quickFilterBanner != null && !isHideBanners()
                val isHasBarometer = barometer != null && !isHideBanners()

                // The quick filter banner takes priority, and the barometer is bound only when no
                // quick filter banner applies. With neither, the content group is hidden.
                if (isQuickFilterResult) quickFilterBanner?.let { presenter.bindQuickFilterBanner(it) }
                else if (isHasBarometer) barometer?.let { presenter.bindBarometer(it) }
                else contentGroup.hide()

                // Follows setWhitespaceVisible, which rebinds all rows when it changes.
                dividerView.visibility = if (whitespaceVisible) View.VISIBLE else View.GONE
            } else {
                contentGroup.hide()
                dividerView.hide()
                dateHeaderView.hide()
            }
        }

        /**
         * BACK_DATE_BANNER has the same value, 0, as BINDER_AND_HEADER_VIEW. On the activity list
         * the banner is therefore shown and initialized on the first row, and onViewRecycled
         * releases it again.
         */
        private fun bindBackDateBanner() = with(binding) {
            if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY) {
                if (itemViewType == BACK_DATE_BANNER) {
                    bannerView.setVisible()
                    bannerView.initialize()
                } else bannerView.hide()
            } else bannerView.hide()
        }

        /**
         * The activity list only adds a 6 dp top margin to its first card. Every other source gets
         * a fixed-size card with horizontal margins.
         */
        private fun applyItemMargins() = with(binding) {
            if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY && bindingAdapterPosition == 0) {
                (dateBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = 6.dp
                }.also {
                    dateBinding.root.layoutParams = it
                }
            }
            if (fromPage != HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY) {
                // The 312 goes through DisplayHelper.dpToPx, and the 20 is added to that result
                // unconverted.
                rootLayout.layoutParams.width = DisplayHelper.dpToPx(
                    rootLayout.context, HOTEL_ITEM_WIDTH_DP
                ) + DISCOUNT_WIDTH_DP
                dateBinding.root.layoutParams = (dateBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Edge cards get 12 dp on their outer side and 6 dp elsewhere. With 3 items,
                    // position 0 has start 12 and end 6, position 1 has 6 and 6, and position 2
                    // has 6 and 12.
                    marginStart = if (bindingAdapterPosition == 0) dateBinding.root.resources.getDimensionPixelOffset(R.dimen.dimens_12dp)
                    else dateBinding.root.resources.getDimensionPixelOffset(R.dimen.dimens_6dp)
                    marginEnd = if (bindingAdapterPosition == items.size - 1) dateBinding.root.resources.getDimensionPixelOffset(R.dimen.dimens_12dp)
                    else dateBinding.root.resources.getDimensionPixelOffset(R.dimen.dimens_6dp)
                }
                // HOTEL_ITEM_HEIGHT is converted like the width and fixes the upper card section
                // at 176 dp.
                dateBinding.constraintLayoutFirst.layoutParams.height = DisplayHelper.dpToPx(
                    dateBinding.root.context, HOTEL_ITEM_HEIGHT
                )
            }
        }

        /**
         * Shifts each page against its offset. If the 80 dp dimen resolves to 240 px, the page at
         * offset 1 moves 240 px left, one at 0.5 moves 120 px left, and the centred page at 0
         * stays put.
         */
        private fun applyPageTransform(pageMarginPx: Float, page: View, offset: Float) {
            val translation = -pageMarginPx * offset
            page.translationX = translation
        }

        private fun bindImagePager(modelView: HotelModelView, position: Int) = with(binding) {
            // The reverse of bindSingleImage: the pager is shown and the single image hidden.
            dateBinding.imageViewThird.hide()
            dateBinding.viewPager.setVisible()
            // With no image list, the adapter is cleared so the pager keeps nothing from an
            // earlier hotel.
            modelView.images?.let {
                // A new ImageAdapter is set on each bind. Tapping any photo reports the row
                // position captured now, not the photo index.
                dateBinding.viewPager.adapter = ImageAdapter(it) {
                    listener.onItemClick(modelView, position)
                }
                // Keeps one page on each side laid out, so the shifted neighbours are drawn.
                dateBinding.viewPager.offscreenPageLimit = 1
                val pageMarginPx = root.context.resources.getDimension(R.dimen.dimens_80dp)
                // Here position is the page offset passed by the pager; it shadows the row
                // position of bindImagePager.
                dateBinding.viewPager.setPageTransformer { page, position ->
                    applyPageTransform(pageMarginPx, page, position)
                }
            } ?: run { dateBinding.viewPager.adapter = null }
        }

        /**
         * Used only by the map activity; a failed load shows hotel_broken_image.
         */
        private fun bindSingleImage(modelView: HotelModelView) = with(binding) {
            dateBinding.imageViewThird.setVisible()
            dateBinding.viewPager.hide()
            GlideImageLoader.loadWithErrorPlaceholder(modelView.image, root.context, 0.5f, R.drawable.hotel_broken_image)
                .centerCrop()
                .into(dateBinding.imageViewThird)
        }

        /**
         * The map activity shows one image; every other source shows the swipeable pager.
         */
        private fun bindPhotos(modelView: HotelModelView, position: Int) = with(binding) {
            if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_MAP_ACTIVITY) {
                bindSingleImage(modelView)
            } else {
                bindImagePager(modelView, position)
            }
        }

        private fun bindName(modelView: HotelModelView) = with(binding) {
            dateBinding.textViewSeventh.text = modelView.name
        }

        /**
         * Only the last item of the activity list shows the limited result box, with visibility
         * and message taken from limitedResult; every other row hides it.
         */
        private fun bindLimitedResult(position: Int) = with(binding) {
            val isShowLimitedResult = items.size - 1 == position &&
                    fromPage == HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY
            calendarBinding.apply {
                if (isShowLimitedResult) {
                    root.visibility = limitedResult.layoutVisibility
                    textView.text = root.context.getString(limitedResult.message)
                } else {
                    root.hide()
                }
            }
        }

        /**
         * The click reports the position captured at bind time; setItems rebinds every row, which
         * refreshes it.
         */
        private fun bindItemClick(modelView: HotelModelView, position: Int) = with(binding.dateBinding) {
            constraintLayoutSecond.throttleClick {
                listener.onItemClick(modelView, position)
            }
        }

        /**
         * Feeds the card's pager; onItemClicked is the row click passed in by bindImagePager.
         */
        inner class ImageAdapter(private val images: List<String>, private val onItemClicked: () -> Unit) :
            RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

            override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
                // Maps the virtual position back onto the list: with 3 images, position 7 shows
                // image 7 % 3 = 1.
                holder.bind(images[position % images.size])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
                return ImageViewHolder(parent, R.layout.layout_item_hotel_list_image)
            }

            // Loops over the images so the pager can be swiped endlessly
            override fun getItemCount(): Int {
                // An empty list returns 0, so onBindViewHolder never takes a modulo by a size of
                // 0.
                return if (images.isEmpty()) 0 else Int.MAX_VALUE
            }

            inner class ImageViewHolder(itemView: ViewGroup, layoutId: Int) : BaseBindingViewHolder<String, IconOnlyBinding>(
                itemView, layoutId) {
                override fun bind(item: String) {
                    // AUTOMATIC lets Glide choose what to keep on disk; failed loads fall back to
                    // hotel_broken_image.
                    GlideImageLoader.loadWithErrorPlaceholder(item, itemView.context, 0.5f, R.drawable.hotel_broken_image)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .into(binding.iconView)
                    // Each photo tap forwards to the row click, so taps on the pager still open
                    // the hotel.
                    binding.iconView.throttleClick {
                        onItemClicked()
                    }
                }
            }
        }

        /**
         * showSearchForm, showDatePicker, showNoResults, dismissDialog and showGuestPicker differ
         * only in how many of the five icons, imageViewFourth to imageViewEighth in order, stay
         * visible: 5, 4, 3, 2 and 1. clearResults hides their container.
         */
        override fun showSearchForm() = with(binding.dateBinding) {
            linearLayoutThird.setVisible()
            imageViewFourth.setVisible()
            imageViewFifth.setVisible()
            imageViewSixth.setVisible()
            imageViewSeventh.setVisible()
            imageViewEighth.setVisible()
        }

        /**
         * Hides textViewSecond, the view that openSearchResult fills and shows.
         */
        override fun hideKeyboard() = with(binding.dateBinding){
            textViewSecond.hide()
        }

        override fun showDestination(text: String) = with(binding.dateBinding) {
            textViewThird.setOptionalText(text)
        }

        override fun showDatePicker() = with(binding.dateBinding) {
            linearLayoutThird.setVisible()
            imageViewFourth.setVisible()
            imageViewFifth.setVisible()
            imageViewSixth.setVisible()
            imageViewSeventh.setVisible()
            imageViewEighth.hide()
        }

        override fun showGuestPicker() = with(binding.dateBinding) {
            linearLayoutThird.setVisible()
            imageViewFourth.setVisible()
            imageViewFifth.hide()
            imageViewSixth.hide()
            imageViewSeventh.hide()
            imageViewEighth.hide()
        }

        override fun showError(price: String) = with(binding.dateBinding){
            textViewEleventh.text = price
        }

        override fun showMessage(location: String) = with(binding.dateBinding){
            textViewNinth.text = location
        }

        override fun clearResults() = with(binding.dateBinding){
            linearLayoutThird.hide()
        }

        /**
         * Sets the visibility first, then fills textViewFourth with the crossed price and strikes
         * it through.
         */
        override fun showRoomCount(visibility: Int, crossedPrice: String) {
            with(binding.dateBinding){
                textViewFourth.apply {
                    setVisibility(visibility)
                    text = crossedPrice
                    strikeThrough()
                }
            }
        }

        /**
         * Shows or hides the whole toolbar section with the given View visibility constant.
         */
        override fun showAdultCount(visibility: Int) = with(binding.toolbarBinding){
            root.setVisibility(visibility)
        }

        /**
         * Hides textViewFirst, the view that openHotelDetail fills and shows.
         */
        override fun submitSearch() = with(binding.dateBinding){
            textViewFirst.hide()
        }

        /**
         * Shows textViewSecond with the text, a color parsed from textColor and a background tint
         * from background; removeDrawables runs before the tint.
         */
        override fun openSearchResult(text: String, textColor: String, iconUrl: String, background: String?) {
            with(binding.dateBinding){
                textViewSecond.apply {
                    setVisible()
                    this.text = text
                    setTextColorFromString(textColor)
                    removeDrawables()
                    setBackgroundTintFromColorString(background)
                }
            }
        }

        /**
         * Fills the toolbar banner. The title argument goes to subtitleText and the subtitle
         * argument to titleText. backgroundColorId and toolTipIconColorId are passed to setTint
         * and setColorFilter, which take color values rather than resource ids.
         */
        override fun openFilteredSearch(title: String, subtitle: String, imageUrlOneRow: String, imageUrlTwoRow: String, textIcon1: Boolean, textIcon2: Boolean, textTitleColor: Int, textSubtitleColor: Int, backgroundColorId: Int, toolTipIconColorId: Int) = with(binding.toolbarBinding){
            animationView.hide()
            iconSecond.loadImage(imageUrlTwoRow)
            // Visibility follows textIcon2; the tint with textTitleColor is applied either way.
            iconFourth.setVisibilityOr(textIcon2).also {
                iconFourth.setColorFilter(textTitleColor)
            }

            iconFirst.loadImage(imageUrlOneRow)
            iconThird.setVisibilityOr(textIcon1).also {
                iconThird.setColorFilter(textTitleColor)
            }
            // Tints the background drawable of rootLayout in place, replacing any tint from
            // showSuggestion.
            rootLayout.background.setTint(backgroundColorId)
            iconFifth.setColorFilter(toolTipIconColorId)
            subtitleText.setOptionalText(title)
                .also {
                    subtitleText.setTextColor(textTitleColor)
                }
            titleText.text = subtitle
            titleText.setTextColor(textSubtitleColor)
        }

        override fun resetFilters() {
            binding.dateBinding.textViewTenth.hide()
        }

        /**
         * Suggestion style for the same toolbar: fixed colors, iconFirst and the Lottie animation
         * as the only images, and the HTML text parsed into titleText.
         */
        override fun showSuggestion(text: String, imageUrl: String, lottieImageUrl: String) = with(binding.toolbarBinding){
            rootLayout.background.setTint(SystemUiHelper.getColorCompat(R.color.calendar_bg_2, root.context))
            iconFifth.setColorFilterFromRes(R.color.yellow_dark)
            iconSecond.hide()
            iconFourth.hide()
            iconThird.hide()
            subtitleText.hide()
            titleText.apply {
                this.text = text.fromHtmlSafe()
                setTextColor(SystemUiHelper.getColorCompat(R.color.black_dark, root.context))
            }
            animationView.playLottieFromUrl(lottieImageUrl)
            iconFirst.loadImage(imageUrl)
        }

        override fun showNoResults() = with(binding.dateBinding){
            linearLayoutThird.setVisible()
            imageViewFourth.setVisible()
            imageViewFifth.setVisible()
            imageViewSixth.setVisible()
            imageViewSeventh.hide()
            imageViewEighth.hide()
        }

        override fun showSortOption(visibility: Int, discount: String) {
            with(binding.dateBinding){
                textViewSixth.apply {
                    setVisibility(visibility)
                    text = discount
                }
            }
        }

        /**
         * Shows textViewFirst with a remote icon and colored text. For a special price, the
         * rounded bottom-left background is set before the tint so the tint lands on that new
         * drawable. Otherwise the color string becomes the plain background.
         */
        override fun openHotelDetail(text: String, textColor: String, iconUrl: String, background: String?, priceSection: Int, isSpecialPrice: Boolean) {
            with(binding.dateBinding){
                textViewFirst.apply {
                    setVisible()
                    setDrawableFromUrl(iconUrl)
                    this.text = text
                    setTextColorFromString(textColor)
                    if (isSpecialPrice) {
                        this.background = AppCompatResources.getDrawable(context, R.drawable.bg_rounded_bottom_left)
                        setBackgroundTintFromColorString(background)
                    } else {
                        setBackgroundColorFromString(background)
                    }
                }
            }
        }

        /**
         * Only installs the click; each tap on the toolbar root then reports url to onBannerClick.
         */
        override fun showPromo(url: String) = with(binding.toolbarBinding){
            root.throttleClick {
                listener.onBannerClick(url)
            }
        }

        /**
         * totalReview is formatted through the hotel_detail_review_total_review_tmpl string.
         */
        override fun showCityList(visibility: Int, rating: String, totalReview: String) = with(binding.dateBinding){
            linearLayoutSecond.visibility = visibility
            textViewTwelfth.text = rating
            textViewEighth.text = root.context.getString(R.string.hotel_detail_review_total_review_tmpl, totalReview)
        }

        override fun dismissDialog() = with(binding.dateBinding) {
            linearLayoutThird.setVisible()
            imageViewFourth.setVisible()
            imageViewFifth.setVisible()
            imageViewSixth.hide()
            imageViewSeventh.hide()
            imageViewEighth.hide()
        }

        /**
         * Presenter steps run first, then the holder's own steps. The presenter receives fromPage
         * and the hide flag where its output differs by source. bindingAdapterPosition serves as
         * the row position for the click, the limited result and the margins.
         */
        override fun bind(item: HotelModelView) {
            presenter.bindSpecialPromo(item, fromPage)
            presenter.bindGrade(item)
            presenter.bindArea(item, fromPage)
            presenter.bindDistance(item, isHideBanners(), fromPage)
            presenter.bindRating(item, fromPage)
            presenter.bindDiscount(item)
            presenter.bindCrossedPrice(item)
            presenter.bindDiscountedPrice(item)
            presenter.bindBadge(item, fromPage)
            presenter.bindDiscountedPriceText(item)
            presenter.hideFooter(fromPage)
            bindShimmer()
            bindBackDateBanner()
            bindBanners()
            bindCrossSale()
            bindCrossSaleClose()
            bindLoginBanner()
            bindLoginButtons()
            bindItemClick(item, bindingAdapterPosition)
            bindName(item)
            bindLimitedResult(bindingAdapterPosition)
            applyItemMargins()
            // Photos are bound last, after applyItemMargins has sized the card.
            bindPhotos(item, bindingAdapterPosition)
        }

        /**
         * Only the LOGIN_VIEW row of the activity list sets shadowView from shimmerVisible; other
         * rows leave it unchanged.
         */
        private fun bindShimmer() = with(binding) {
            if (fromPage == HotelConstants.HotelListSource.HOTEL_LIST_ACTIVITY && itemViewType == LOGIN_VIEW) {
                shadowView.setVisibilityOr(shimmerVisible)
            }
        }
    }

    /**
     * View types: BACK_DATE_BANNER and BINDER_AND_HEADER_VIEW share 0, DEFAULT_VIEW is 1,
     * LOGIN_VIEW 2, CROSS_SALE_VIEW 3 and LOGIN_SECTION_VIEW 4. The three private sizes are used
     * only in applyItemMargins.
     */
    companion object {
        private const val DISCOUNT_WIDTH_DP = 20
        private const val HOTEL_ITEM_HEIGHT = 176
        private const val HOTEL_ITEM_WIDTH_DP = 312
        const val BACK_DATE_BANNER = 0
        const val LOGIN_VIEW = 2
        const val DEFAULT_VIEW = 1
        const val BINDER_AND_HEADER_VIEW = 0
        const val LOGIN_SECTION_VIEW = 4
        /**
         * Compared against items.size in bindCrossSale; it is not a view type.
         */
        const val ONE_ITEM = 1
        const val CROSS_SALE_VIEW = 3
    }
}
