/*
 * Renders one group's images as thumbnails and reports taps as a group index plus an image
 * position. The group index is fixed when the adapter is made, while the image position is read at
 * tap time.
 */
package ui.gallery

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.ShimmerCardBinding
import com.valteria.android.R
import imageload.GlideImageLoader
import model.RoomImage

/**
 * Adapter for displaying gallery images in a grid.
 */
class GalleryImageAdapter(
    private val galleryItems: List<RoomImage>,
    private val groupIndex: Int,
    private val onItemClick: (groupIndex: Int, itemIndex: Int) -> Unit
) : RecyclerView.Adapter<GalleryImageAdapter.GalleryImageViewHolder>() {

    override fun onBindViewHolder(holder: GalleryImageViewHolder, position: Int) {
        holder.bind(galleryItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryImageViewHolder =
        GalleryImageViewHolder(parent, R.layout.item_gallery_overview_image)

    override fun getItemCount(): Int = galleryItems.size

    inner class GalleryImageViewHolder(parent: ViewGroup, layoutRes: Int) :
        BaseBindingViewHolder<RoomImage, ShimmerCardBinding>(parent, layoutRes) {

        override fun bind(item: RoomImage) {
            val imageView: ImageView = binding.cardImage
            val imageUrl = item.urlSmallSize

            // A failed load shows the broken-image drawable instead.
            GlideImageLoader
                .loadWithErrorPlaceholder(imageUrl, imageView.context, needErrorImage = R.drawable.hotel_broken_image_small)
                .into(imageView)

            // A fresh listener is set on every bind, so its click timestamp starts at zero again.
            imageView.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick(view: View) {
                    // Prevent double-click spam
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return
                    }
                    onItemClick(groupIndex, bindingAdapterPosition)
                    // The timestamp is set after the callback, so only accepted taps restart the
                    // window.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }
}
