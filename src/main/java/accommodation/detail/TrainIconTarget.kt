package accommodation.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.databinding.ShimmerPageBinding
import imagetarget.ImageTarget
import imagetransition.ImageTransition

/**
 * Puts the train icon into image7. Clearing leaves the previous bitmap shown.
 */
class TrainIconTarget(private val binding: ShimmerPageBinding) : ImageTarget<Bitmap>() {
    override fun onImageReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
        binding.image7.setImageBitmap(resource)
    }

    override fun onImageCleared(drawable: Drawable?) {

    }
}
