/*
 * Lists hotel review photos together with shimmer placeholder entries that stand for rows still
 * loading. Callers add a placeholder with showShimmer, then either replace all placeholders with
 * real items through appendPhotos or drop them with removeShimmerItems. Each change submits a new
 * list built from currentList. Taps send the photo's hash, its large URL and the whole current
 * list to the callback.
 */
package ui.gallery

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.ShimmerCardBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView
import imageload.GlideImageLoader

class HotelReviewPhotoAdapter(
    private val onItemClicked: (hashCd: String, photoUrl720: String, allPhotos: List<HotelReviewPhotoItemModelView>) -> Unit
) : BaseListAdapter<HotelReviewPhotoItemModelView, HotelReviewPhotoAdapter.PhotoViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): PhotoViewHolder = PhotoViewHolder(parent)

    fun removeShimmerItems() {
        // currentList is copied into a mutable list because the edited list is submitted as a
        // whole.
        val current = currentList.toMutableList()
        current.removeAll { it.isShimmerItem }
        submitList(current)
    }

    fun showShimmer() {
        // Each call appends one more placeholder at the end, so repeated calls stack them.
        submitList(currentList + HotelReviewPhotoItemModelView.createShimmerItem())
    }

    fun appendPhotos(photos: List<HotelReviewPhotoItemModelView>) {
        val current = currentList.toMutableList()
        // Shimmer entries are dropped before the photos are appended.
        current.removeAll { it.isShimmerItem }
        submitList(current + photos)
    }

    inner class PhotoViewHolder(parent: ViewGroup) :
        BaseBindingViewHolder<HotelReviewPhotoItemModelView, ShimmerCardBinding>(parent, R.layout.item_gallery_overview_image) {

        override fun bind(item: HotelReviewPhotoItemModelView) {
            // Placeholders show only the shimmer view and get no image load and no new click
            // listener.
            if (item.isShimmerItem) {
                binding.shimmerView.setVisible()
                binding.cardContainer.hide()
            } else {
                binding.shimmerView.hide()
                binding.cardContainer.setVisible()

                GlideImageLoader
                    .loadWithErrorPlaceholder(item.photoUrl200, binding.root.context, needErrorImage = R.drawable.hotel_broken_image_small)
                    .into(binding.cardImage)

                binding.cardContainer.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime: Long = 0
                    override fun onClick(view: View) {
                        // Prevent double-click spam
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                            return
                        }
                        // currentList is read at tap time, so it includes any placeholders present
                        // at that moment.
                        onItemClicked(item.hashCd, item.photoUrl720, currentList)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
            }
        }
    }
}
