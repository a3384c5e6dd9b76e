/*
 * Glide target that shows the train icon bitmap from HomeFragment.showDates in one view of the
 * home binding.
 */
package accommodation.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.databinding.ShimmerPageBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the train icon into image7. Clearing shows the placeholder drawable instead.
 */
class TrainIconTarget(private val binding: ShimmerPageBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.image7.setImageBitmap(resource)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        // Swapping in the placeholder stops the view from drawing a bitmap that Glide may reuse.
        binding.image7.setImageDrawable(drawable)
    }
}
