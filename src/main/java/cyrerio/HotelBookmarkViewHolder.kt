/*
 * Fills one bookmarked-hotel list row from a HotelBookmark and forwards taps to the holder's
 * listener. bind runs each helper in turn, and each helper sets both the text and the visibility
 * of its views, so a recycled row shows no leftovers from an earlier hotel. The price text, the
 * whole card and the bookmark icon each get a new debounced listener on every bind. Those
 * listeners reach the nullable listener through the holder, so a null listener turns taps into
 * no-ops.
 */
package cyrerio

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.bookmark.HotelBookmark
import app.core.BaseBindingViewHolder
import app.databinding.BookingReviewBinding
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.setBackgroundColorFromString
import com.valteria.android.helpers.setDrawableFromUrl
import com.valteria.android.helpers.setTextColorFromString
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleIf
import com.valteria.android.helpers.strikeThrough
import com.valteria.android.presentation.model.hotel.SpecialPromoInfoModelView
import imageload.GlideImageLoader

class HotelBookmarkViewHolder(
    parent: ViewGroup,
    private var listener: HotelBookmarkListener?
) : BaseBindingViewHolder<HotelBookmark, BookingReviewBinding>(
    parent,
    R.layout.layout_item_hotel_bookmark
) {

    /**
     * The image loader is handed a 0.5f value and a broken-image drawable for when the hotel image
     * fails to load.
     */
    override fun bind(item: HotelBookmark) {
        GlideImageLoader
            .loadWithErrorPlaceholder(item.hotelImage, itemView.context, 0.5f, R.drawable.hotel_broken_image)
            .centerCrop()
            .into(binding.ratingIcon3)
        binding.addressText.text = item.hotelName
        bindStarRating(item.hotelStar)
        bindLocation(item.areaName, item.cityName)
        bindReviewScore(item.reviewScore, item.reviewTotal)
        bindSpecialPromo(item.specialPromoInfo)
        bindLabel(item.discount, item.isShowDiscountedPrice)
        bindSubtitle(item.discountAdditionalWording, item.isShowDiscountedPrice)
        bindPriceDiscount(item.rackPrice, item.isShowDiscountedPrice)
        bindPrice(item.netPrice)
        bindSelectClick(item)
        bindRoomAvailability(item)
        applyTopMargin()

        // A new listener is built on each bind, so the one-second debounce starts fresh for every
        // item bound to this row.
        binding.labelText.setOnClickListener(PriceClickListener(1_000, this, item))
        binding.root.setOnClickListener(ItemClickListener(1_000, this, item))
    }

    /**
     * For example, hotelStar 3 shows the first three icons and hides the other two. A value above
     * 5 shows all five, and 0 or less hides the whole star row.
     */
    private fun bindStarRating(hotelStar: Int) {
        binding.secondRowLayout.setVisibleIf(hotelStar > 0)
        starViews.forEachIndexed { index, view ->
            view.setVisibleIf(index + 1 <= hotelStar)
        }
    }

    /**
     * This is initialized while the holder is constructed, before bind can run, so bindStarRating
     * always has all five icons.
     */
    private val starViews: List<ImageView> = listOf(
        binding.ratingIcon4,
        binding.ratingIcon5,
        binding.ratingIcon6,
        binding.ratingIcon7,
        binding.ratingIcon8
    )

    private fun bindLocation(area: String?, city: String?) {
        // Without a city the area is shown alone, and it may be null. Otherwise both go through a
        // two-part comma template.
        val finalString = if (city.isNullOrEmpty()) {
            area
        } else {
            itemView.context.getString(R.string.common_message_2_texts_comma_tmpl, area, city)
        }
        binding.emailText.text = finalString
    }

    private fun bindReviewScore(reviewScore: Double, reviewCount: Int) {
        // Any score whose integer part is 10 shows as "10", including 10.7. Other scores get one
        // decimal, so 8.46 shows as "8.5", with the decimal separator of the default locale.
        val finalScore = if (reviewScore.toInt() == 10) "10" else String.format("%.1f", reviewScore)
        // A count of 0 or less leaves the review text empty rather than hidden.
        val finalReview = if (reviewCount > 0) itemView.context.getString(
            R.string.hotel_detail_review_total_review_tmpl,
            reviewCount.toString()
        ) else ""
        binding.footerText.text = finalScore
        binding.phoneText.text = finalReview
        // The whole score row is hidden when the score is 0 or negative, whatever the count.
        binding.firstRowLayout.setVisibleIf(reviewScore > 0.0)
    }

    private fun bindSpecialPromo(specialPromoInfo: SpecialPromoInfoModelView?) {
        // Null or inactive promo info hides the badge. When active, every badge field is set
        // again, so a recycled row carries no old colors.
        if (specialPromoInfo == null || !specialPromoInfo.isActive) binding.subtitleText.hide()
        else {
            binding.subtitleText.setVisible()
            binding.subtitleText.setDrawableFromUrl(specialPromoInfo.imageUrl)
            binding.subtitleText.text = specialPromoInfo.title
            binding.subtitleText.setTextColorFromString(specialPromoInfo.textColor)
            binding.subtitleText.setBackgroundColorFromString(specialPromoInfo.badgeColor)
        }
    }

    private fun bindLabel(label: String?, isShowLabel: Boolean) {
        // The text is set even while hidden, and null becomes an empty string.
        binding.nameText.setVisibleIf(!label.isNullOrEmpty() && isShowLabel)
        binding.nameText.text = label ?: ""
    }

    private fun bindSubtitle(subtitle: String?, isShowSubtitle: Boolean) {
        binding.priceText.setVisibleIf(!subtitle.isNullOrEmpty() && isShowSubtitle)
        binding.priceText.text = subtitle ?: ""
    }

    private fun bindPriceDiscount(discount: Long?, isShowDiscount: Boolean) {
        // The rack price shows only when it is non-null and the flag is set. It is still formatted
        // and struck through while hidden.
        binding.dateText.setVisibleIf((discount != null && isShowDiscount))
        binding.dateText.text = CurrencyFormatter.formatRupiahLong(discount.longOrZero())
        binding.dateText.strikeThrough()
    }

    private fun bindPrice(price: Long?) {
        binding.labelText.text = CurrencyFormatter.formatRupiahLong(price.longOrZero())
    }

    private fun bindSelectClick(item: HotelBookmark) {
        // Inside with, this is the icon view, so the holder must be named explicitly for the
        // listener.
        with(binding.ratingIcon1) {
            setVisible(this)
            setOnClickListener(BookmarkClickListener(1_000, this@HotelBookmarkViewHolder, item))
        }
    }

    private fun bindRoomAvailability(item: HotelBookmark) {
        // A null or zero net price counts as unavailable. The "unavailable" text then shows and
        // the price views hide, which also removes the price tap target.
        val isAvailable = (item.netPrice ?: 0L) > 0L
        binding.timeText.setVisibleIf(!isAvailable)
        binding.labelText.setVisibleIf(isAvailable)
        binding.photoLayout.setVisibleIf(isAvailable)
        binding.noteText.setVisibleIf(isAvailable)
    }

    private fun applyTopMargin() {
        // Only the row bound at adapter position 0 gets the top margin. Other positions leave the
        // margin as it already is.
        if (bindingAdapterPosition == 0) {
            with(binding.reviewCard) {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = resources.getDimensionPixelOffset(R.dimen.dimens_12dp)
                    // Assigning the params back to the view is what makes the changed margin take
                    // effect.
                    layoutParams = this
                }
            }
        }
    }

    class PriceClickListener(
        internal val interval: Long,
        internal val holder: HotelBookmarkViewHolder,
        internal val item: HotelBookmark
    ) : View.OnClickListener {
        /**
         * This starts at 0, so the first tap passes, because elapsed realtime counts from boot. It
         * is set after the callback, so taps within interval ms of the last handled one are
         * dropped.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            with(holder) {
                // A null listener makes this a no-op, but the tap still restarts the debounce
                // window.
                listener?.onPriceClick(item)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class ItemClickListener(
        internal val interval: Long,
        internal val holder: HotelBookmarkViewHolder,
        internal val item: HotelBookmark
    ) : View.OnClickListener {
        /**
         * Same debounce as PriceClickListener, but it reports a tap on the whole card.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            with(holder) {
                listener?.onItemClick(item)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class BookmarkClickListener(
        internal val interval: Long,
        internal val holder: HotelBookmarkViewHolder,
        internal val item: HotelBookmark
    ) : View.OnClickListener {
        /**
         * Same debounce, for the bookmark icon, which bindSelectClick makes visible on every bind.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
            with(holder) {
                listener?.onBookmarkToggled(item)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
