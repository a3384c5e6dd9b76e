/*
 * Builds the pages of a ViewPager gallery: each page inflates a row layout, loads the item's
 * medium URL through GlideImageLoader, and for RoomVideo items shows a play button that opens a
 * player activity. Each page's own View is its key, and destroyItem clears that image and asks the
 * loader to drop memory on a background scope. release drops the context and inflater and cancels
 * that scope; after that, new pages are blank views.
 */
package app.adapters

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.detail.view.VideoExoplayerActivity
import com.valteria.android.presentation.hotel.detail.view.VideoYoutubePlayerActivity
import imageload.GlideImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.RoomImage
import model.RoomVideo
import app.ui2.SystemUiHelper

class GalleryPagerAdapter(
    context: Context?,
    private val identifier: String?,
    private val name: String?,
    private val images: List<RoomImage>?,
    private val placeholderType: Int
) : PagerAdapter() {
    private var context: Context? = context
    private var inflater: LayoutInflater? = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
    /**
     * Cleanup jobs from destroyItem run here on the IO dispatcher; once release cancels the scope,
     * later launches never run.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun release() {
        this.context = null
        this.inflater = null
        scope.cancel()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // After release the inflater is null, so the image is not cleared, but the view is still
        // removed below.
        val layout =
            if (inflater != null) obj as? View else null
        layout?.let {
            val imageView = it.requireViewById<ImageView>(R.id.image_view_gallery)

            GlideImageLoader
                .clearImage(container.context, imageView)

            scope.launch {
                GlideImageLoader.clearMemory(container.context)
            }
        }
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return images?.size.intOrZero()
    }

    /**
     * instantiateItem returns the page View itself as its key, so a match needs the same object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout =
            inflater?.inflate(R.layout.row_gallery_view, container, false)

        // Any exception while filling the page is swallowed, and the page is still returned.
        try {
            layout?.let {
                val url = images?.get(position)?.urlMediumSize

                val imageViewBlur =
                    it.requireViewById<ImageView>(R.id.image_view_blur_gallery)
                val imageView =
                    it.requireViewById<ImageView>(R.id.image_view_gallery)
                val imageViewPlay =
                    it.requireViewById<ImageView>(R.id.img_play)
                // The view is added before loading starts, so it stays in the container even if a
                // later step throws.
                container.addView(it)

                val errorImage = getPlaceholderRes(placeholderType)

                GlideImageLoader
                    .loadBitmapWithSignature(
                        url,
                        container.context
                    )
                    .dontAnimate()
                    .placeholder(SystemUiHelper.getDrawableCompat(errorImage, container.context))
                    .into(imageView)

                // RoomVideo pages hide the blur layer and show the play button; every other item
                // does the reverse.
                when (images?.get(position)) {
                    is RoomVideo -> {
                        imageViewBlur.hide()
                        imageViewPlay.setVisible()

                        container.context?.let { ctx ->
                            val video = images?.get(position) as RoomVideo

                            imageViewPlay.setOnClickListener(
                                    object : View.OnClickListener {
                                        private var lastClickTime: Long = 0

                                        override fun onClick(view: View) {
                                            // Taps within one second of the last handled tap are
                                            // ignored; lastClickTime starts at 0, so the first tap
                                            // goes through.
                                            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return

                                            // M3U8 videos open the ExoPlayer activity; any other
                                            // provider opens the YouTube player activity with this
                                            // gallery's identifier and name.
                                            if (video.provider == HotelConstants.MediaSource.M3U8) {
                                                VideoExoplayerActivity.start(ctx, video)
                                            } else {
                                                VideoYoutubePlayerActivity.start(ctx, identifier, name, video)
                                            }

                                            lastClickTime = SystemClock.elapsedRealtime()
                                        }
                                    }
                            )
                        }
                    }
                    else -> {
                        imageViewBlur.setVisible()
                        imageViewPlay.hide()
                    }
                }
            }
        } catch (ex: Exception) {
            // ignore
        }
        // Without an inflater, such as after release, an empty View is returned instead of the
        // inflated page.
        return layout ?: View(container.context)
    }

    private fun getPlaceholderRes(type: Int): Int {
        // A placeholderType of 3 picks the bus error image; any other value picks the broken hotel
        // image.
        return if (type == 3) R.drawable.bg_error_bus_image else R.drawable.hotel_broken_image
    }
}
