/*
 * Shows gallery thumbnails in a RecyclerView and highlights one as selected. A row draws only
 * after setPresenter has supplied an ErrorImageHelper, which provides the placeholder and is
 * handed the current and tapped positions along with the listener call. Tapping does not change
 * selectedIndex itself; the selection moves only when selectItem is called.
 */
package app.adapters

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.view.ErrorImageHelper
import app.core.BaseBindingViewHolder
import app.databinding.TwoImageLayoutBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrHidden
import imageload.GlideImageLoader
import model.DefaultRoomImage
import model.RoomImage
import model.RoomVideo
import app.ui2.SystemUiHelper

class GalleryThumbnailAdapter(private val items: List<RoomImage>?, private var listener: ThumbnailSelectListener?, private val maxItems: Int) : RecyclerView.Adapter<GalleryThumbnailAdapter.ThumbnailViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted before any selectItem call.
     */
    var selectedIndex = 0
        private set
    /**
     * Until this is set, bind draws nothing and attaches no click handler.
     */
    private var presenter: ErrorImageHelper? = null

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        // getOrNull gives bind a null item for a position past the list instead of throwing.
        holder.bind(items?.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        return ThumbnailViewHolder(parent, R.layout.row_gallery_thumbnail)
    }

    override fun getItemCount(): Int {
        return items?.size.intOrZero()
    }

    /**
     * After this, taps no longer reach any listener.
     */
    fun clearListener() {
        listener = null
    }

    fun setPresenter(galleryPresenter: ErrorImageHelper) {
        presenter = galleryPresenter
    }

    /**
     * Redraws the previously selected row and the given row so their borders match the new selection.
     */
    fun selectItem(position: Int) {
        val previousIndex = selectedIndex
        selectedIndex = position
        notifyItemChanged(previousIndex)
        notifyItemChanged(position)
    }

    inner class ThumbnailViewHolder(private val container: ViewGroup, layoutRes: Int) : BaseBindingViewHolder<RoomImage?, TwoImageLayoutBinding>(container, layoutRes) {
        override fun bind(item: RoomImage?) {
            presenter?.let {
                // maxItems is passed to the presenter to choose the placeholder image.
                val errorImage = it.getErrorImage(maxItems)

                GlideImageLoader
                        .loadDrawable(
                                url = item?.urlSmallSize,
                                context = binding.root.context,
                                image_thumbmail = .5f
                        )
                        .placeholder(SystemUiHelper.getDrawableCompat(errorImage, binding.root.context))
                        .into(binding.imageViewGallery)

                when (item) {
                    is DefaultRoomImage -> {
                        binding.layoutPlay.hide()
                    }
                    is RoomVideo -> {
                        binding.layoutPlay.setVisible()
                    }
                }

                binding.imageViewGallery.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime: Long = 0

                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return

                        // Passes the selected and tapped positions to the presenter; the action
                        // reports the tapped position and the item count to the listener.
                        it.runIfChanged(
                                fromType = selectedIndex,
                                toType = adapterPosition,
                                action = {
                                    listener?.onThumbnailSelected(adapterPosition, items?.size.intOrZero())
                                }
                        )

                        // Every bind creates a new listener, so the one-second window restarts
                        // whenever the row is rebound.
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })

                // Only the row at selectedIndex shows its border.
                binding.imageViewBorder.setVisibleOrHidden(adapterPosition == selectedIndex)
            }
        }
    }

    interface ThumbnailSelectListener {
        fun onThumbnailSelected(position: Int, size: Int)
    }
}
