/*
 * Binds one banner row: shows the description, loads the image into the icon through
 * GlideImageLoader, and reports taps on the label or the icon to the shared listener. The label
 * and the icon each have their own one-second tap guard, so a tap on one does not block the other.
 */
package app.banner2

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.databinding.IconLabelBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.common.BannerModelView
import imageload.GlideImageLoader

class BannerViewHolder(parent: ViewGroup, private val listener: BannerClickListener) : BaseBindingViewHolder<BannerModelView, IconLabelBinding>(parent, R.layout.row_promo_list) {
    override fun bind(item: BannerModelView) {
        binding.textViewLabel.text = item.description

        val image = item.image

        val request = GlideImageLoader.loadDrawable(image, binding.root.context)

        request.into(binding.imageViewIcon)

        // A new listener is created on each bind with lastClickTime at 0, so rebinding a recycled
        // row resets the guard.
        binding.textViewLabel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                // Example: a tap at 5000 ms fires and stores 5000; a tap at 5600 is dropped (600 <
                // 1000); a tap at 6000 fires again.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                listener.onBannerClicked(item)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.imageViewIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                listener.onBannerClicked(item)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

}
