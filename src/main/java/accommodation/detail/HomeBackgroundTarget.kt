package accommodation.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.databinding.ShimmerPageBinding
import com.valteria.android.helpers.hide
import imagetarget.ImageTarget
import imagetransition.ImageTransition

/**
 * Hides the loading placeholder and shows the downloaded home background in image5. Clearing
 * leaves the last bitmap in place.
 */
class HomeBackgroundTarget(private val binding: ShimmerPageBinding) : ImageTarget<Bitmap>() {
    override fun onImageReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
        binding.linearLayoutBackgroundPlaceholder.hide()
        binding.image5.setImageBitmap(resource)
    }

    override fun onImageCleared(drawable: Drawable?) {

    }
}
