/*
 * Renders expandable hygiene sections in a list. Each row shows the item's title and a chevron.
 * bind attaches a debounced click on the right container, wipes views left from a previous item,
 * then adds one image badge per badge URL to the chip group and one bullet row per content string
 * to the left container. Clicking toggles the left container and the chip group together and swaps
 * the chevron between down and up.
 */
package app.hotel.hygiene

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.ChipGroupBinding3
import app.databinding.HotelHygieneChipBinding
import app.databinding.RowSymbolTextBodyStyleBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isVisible
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.HotelHygieneAdditionalModelView
import imageload.GlideImageLoader

class HotelHygieneAdditionalAdapter : BaseListAdapter<HotelHygieneAdditionalModelView, HotelHygieneAdditionalAdapter.HygieneAdditionalViewHolder>() {
    override fun createViewHolder(parent: ViewGroup): HygieneAdditionalViewHolder = HygieneAdditionalViewHolder(parent)

    class HygieneAdditionalViewHolder(val parent: ViewGroup) :
        BaseBindingViewHolder<HotelHygieneAdditionalModelView, ChipGroupBinding3>(parent, R.layout.item_hotel_hygiene_additional) {

        // Each content row gets a new wrap-content params object whose only margin is a bottom one
        // from R.dimen.dimens_8dp, spacing the bullet rows apart.
        private fun createContentLayoutParams(): LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, parent.context.resources.getDimensionPixelOffset(R.dimen.dimens_8dp))
        }

        // Holders are reused, so without clearing, a new item's badges and bullet rows would be
        // appended after the previous item's.
        private fun resetContent() {
            with(binding) {
                chipGroup.removeAllViews()
                leftContainer.removeAllViews()
                icon.setImageResource(R.drawable.chevron_down)
            }
        }

        private fun toggleContent() {
            with(binding) {
                // The left container's visibility alone decides the direction, and the chip group
                // is forced to match it.
                if (leftContainer.isVisible()) {
                    leftContainer.hide()
                    chipGroup.hide()
                    icon.setImageResource(R.drawable.chevron_down)
                } else {
                    leftContainer.setVisible()
                    chipGroup.setVisible()
                    icon.setImageResource(R.drawable.chevron_up)
                }
            }
        }

        override fun bind(item: HotelHygieneAdditionalModelView) {
            with(binding) {
                rightContainer.setOnClickListener(object : View.OnClickListener {
                    // A new listener is made on every bind, so the timestamp restarts at 0.
                    // Example: a click at 5000 ms is handled, one at 5600 ms is dropped (600 <
                    // 1000), and one at 6200 ms is handled.
                    private var lastClickTime: Long = 0L

                    // Ignores clicks that come within one second of the previous handled click.
                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
                        toggleContent()
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
                label.text = item.title
                resetContent()
                bindContent(item)
            }
        }

        // Inflated without attaching, because bindContent adds it. Glide shows the placeholder
        // while loading and the broken-image drawable if the URL fails.
        private fun createBadgeView(imageAsset: String): View {
            val view = HotelHygieneChipBinding.inflate(LayoutInflater.from(parent.context), binding.chipGroup, false)
            GlideImageLoader.loadDrawable(imageAsset, parent.context)
                .placeholder(R.drawable.ic_placeholder_rounded)
                .error(R.drawable.ic_broken_image)
                .into(view.imageView)
            return view.root
        }

        private fun createContentView(bodyText: String, root: ViewGroup): View {
            val view = RowSymbolTextBodyStyleBinding.inflate(LayoutInflater.from(parent.context), root, false)
            view.symbol.text = "•"
            view.body.text = bodyText
            return view.root
        }

        private fun bindContent(hotelHygieneAdditionalModelView: HotelHygieneAdditionalModelView) {
            with(binding) {
                // Overrides the down chevron set by resetContent, so every bound row starts with
                // the up chevron, even when both lists are empty.
                icon.setImageResource(R.drawable.chevron_up)

                hotelHygieneAdditionalModelView.badgeIconUrlList.forEach {
                    chipGroup.addView(createBadgeView(it))
                }

                hotelHygieneAdditionalModelView.contentList.forEach {
                    leftContainer.addView(createContentView(it, leftContainer), createContentLayoutParams())
                }
            }
        }
    }
}
