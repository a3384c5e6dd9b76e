/*
 * Shows review photo thumbnails. Each row loads its item's photoUrl200 through GlideImageLoader
 * and falls back to a broken-image drawable if loading fails. A tap hands the item to the callback
 * given to the adapter, which passes that callback to every holder it creates.
 */
package hoteldetail

import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.ImageOnlyBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView
import imageload.GlideImageLoader

class HotelPhotoAdapter(private val onPhotoClicked: (HotelReviewPhotoItemModelView) -> Unit) : BaseListAdapter<HotelReviewPhotoItemModelView, HotelPhotoAdapter.PhotoViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): PhotoViewHolder = PhotoViewHolder(parent, onPhotoClicked)

    class PhotoViewHolder(parent: ViewGroup, private val onPhotoClicked: (HotelReviewPhotoItemModelView) -> Unit) : BaseBindingViewHolder<HotelReviewPhotoItemModelView, ImageOnlyBinding>(parent, R.layout.view_review_item_photo_layout) {

        // Only the item is forwarded; the tapped view is ignored.
        private fun onPhotoClick(item: HotelReviewPhotoItemModelView, it: View) {
            onPhotoClicked(item)
        }

        override fun bind(item: HotelReviewPhotoItemModelView) {
            with(binding) {
                val context = root.context
                GlideImageLoader.loadDrawable(item.photoUrl200, context)
                    .error(R.drawable.hotel_broken_image)
                    .into(imageView)
                // The listener is set again on every bind, so a recycled holder reports the item
                // it now shows.
                imageView.setOnClickListener { onPhotoClick(item, it) }
            }
        }
    }
}
