package accommodation.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.databinding.ShimmerPageBinding
import com.valteria.android.helpers.hide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Hides the loading placeholder and shows the downloaded home background in image5. Clearing
 * shows the placeholder drawable instead.
 */
class HomeBackgroundTarget(private val binding: ShimmerPageBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.linear2.hide()
        binding.image5.setImageBitmap(resource)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        binding.image5.setImageDrawable(drawable)
    }
}
