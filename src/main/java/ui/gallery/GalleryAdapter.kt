/*
 * Shows one row per HotelRoomDetail, and each row hosts its own GalleryImageAdapter in a
 * four-column grid. The row index is passed down, so image clicks report both the group and the
 * image index. Nested adapters are created on bind and detached on recycle.
 */
package ui.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.RecyclerSectionBinding2
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisibleIf
import model.HotelRoomDetail

/**
 * Adapter for displaying grouped gallery items in RecyclerView.
 * Each group shows its images in a four-column grid.
 */
class GalleryAdapter(
    private val galleryItems: List<HotelRoomDetail>,
    private val onItemClick: (groupIndex: Int, itemIndex: Int) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.GalleryGroupViewHolder>() {

    fun getGalleryTitle(position: Int): String =
        galleryItems.getOrNull(position)?.title.orEmpty()

    override fun onBindViewHolder(holder: GalleryGroupViewHolder, position: Int) {
        holder.bind(galleryItems[position])
        // Only the last row shows progressView.
        holder.setDummyVisible(position == galleryItems.lastIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryGroupViewHolder =
        GalleryGroupViewHolder(parent, R.layout.item_gallery_overview_group)

    override fun getItemCount(): Int = galleryItems.size

    override fun onViewRecycled(holder: GalleryGroupViewHolder) {
        super.onViewRecycled(holder)
        // Drops the nested adapter so a recycled row holds no images from its previous group.
        holder.clearAdapter()
    }

    inner class GalleryGroupViewHolder(parent: ViewGroup, layoutRes: Int) :
        BaseBindingViewHolder<HotelRoomDetail, RecyclerSectionBinding2>(parent, layoutRes) {

        override fun bind(item: HotelRoomDetail) {
            binding.emptyText.text = item.title
            bindGalleryItems(item)
        }

        private fun bindGalleryItems(item: HotelRoomDetail) {
            // When images is null nothing here runs, so the grid keeps whatever visibility it had
            // from an earlier bind.
            item.images?.let { images ->
                if (images.isNotEmpty()) {
                    binding.recyclerView.setVisibleIf(true)
                    binding.recyclerView.apply {
                        layoutManager = GridLayoutManager(context, 4)
                        // The group index is read once at bind time and fixed into the nested
                        // adapter.
                        adapter = GalleryImageAdapter(images, bindingAdapterPosition, onItemClick)
                    }
                } else {
                    binding.recyclerView.hide()
                }
            }
        }

        fun clearAdapter() {
            binding.recyclerView.adapter = null
        }

        fun setDummyVisible(visible: Boolean) {
            binding.progressView.setVisibleIf(visible)
        }
    }
}
