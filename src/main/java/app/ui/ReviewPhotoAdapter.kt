/*
 * Binds review photos into RecyclerView rows, loading each photoUrl720 through Glide into a custom
 * bitmap target. Each view holder keeps the target of its last request and clears it before
 * starting the next, so a recycled row does not receive a bitmap still loading for its previous
 * position. The row's ImageView is updated only from the target's callbacks: set when the bitmap
 * is ready and set to the placeholder when the load is cleared.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHorizontalGalleryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView
import imageload.GlideImageLoader

class ReviewPhotoAdapter(
        private val imageUrlList: List<HotelReviewPhotoItemModelView>) : RecyclerView.Adapter<ReviewPhotoAdapter.PhotoViewHolder>() {

    inner class PhotoViewHolder(private val binding: ItemHorizontalGalleryBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; Glide's clear does nothing for a null target.
         */
        private var target: CustomTarget<Bitmap>? = null

        fun loadImage(imageUrl: String) {
            Glide.with(binding.root.context).clear(target)
            target = GlideImageLoader.loadBitmapWithSignature(imageUrl, binding.root.context)
                    .into(object : CustomTarget<Bitmap>() {
                        // When the load is cleared, the view drops the bitmap it last received.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.image.setImageDrawable(placeholder)
                        }

                        // The bitmap is set directly; the transition is not used.
                        override fun onResourceReady(resource: Bitmap,
                                                     transition: Transition<in Bitmap>?) {
                            binding.image.setImageBitmap(resource)
                        }
                    })
        }
    }

    override fun getItemCount(): Int {
        return imageUrlList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(ItemHorizontalGalleryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Only the 720 variant of each photo's url is loaded.
        holder.loadImage(imageUrlList[position].photoUrl720)
    }
}
