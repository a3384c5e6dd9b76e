/*
 * Shows room images in a full-screen pager with a horizontal thumbnail strip, an "n/total" counter
 * and a caption subtitle, all fed by the extras that start writes. init reads those extras, builds
 * both adapters, hooks page changes and then selects the starting index. selectImage is the shared
 * path for swipes, thumbnail taps and startup: it moves the pager, reports the photo to the
 * GalleryPresenter, moves the thumbnail highlight, updates the counter and centres the thumbnail.
 * openGalleryImage and showNoImage set the subtitle, and onDestroy releases both adapters.
 */
package com.valteria.android.presentation.hotel.room.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapters.GalleryPagerAdapter
import app.adapters.GalleryThumbnailAdapter
import app.core.BindingActivity
import app.databinding.IconPagerBinding
import app.hotel.roomdetail.GalleryContract
import app.hotel.roomdetail.GalleryPresenter
import com.valteria.android.R
import com.valteria.android.helpers.intOrZero
import model.RoomImage
import java.io.Serializable

class RoomGalleryActivity : BindingActivity<IconPagerBinding>(),
    GalleryContract, GalleryThumbnailAdapter.ThumbnailSelectListener {

    override fun getLayoutId(): Int = R.layout.activity_gallery

    private var thumbnailAdapter: GalleryThumbnailAdapter? = null
    private var pagerAdapter: GalleryPagerAdapter? = null
    private var galleryGroupName: String? = null
    private var captions: List<String>? = null
    private val tracker = GalleryPresenter(this)
    /**
     * Becomes null when the extra is missing or is not a List; the counter then shows "null" as
     * the total.
     */
    private var images: List<RoomImage>? = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setupCloseButton()
    }

    private fun init() {
        // These keys must match the ones written in start.
        images = intent.getSerializableExtra("EXTRA_HOTEL_MODEL") as? List<RoomImage>
        galleryGroupName = intent.getStringExtra("EXTRA_GALLERY_GROUP_NAME")
        captions = intent.getSerializableExtra("EXTRA_GALLERY_CAPTION")
                as? List<String>
        // Falls back to the first image when no index was passed.
        val initialIndex = intent.getIntExtra("EXTRA_GALLERY_INDEX", 0)

        setupPagerAdapter(
            intent.getStringExtra("HOTEL_ID"),
            intent.getStringExtra("HOTEL_NAME"),
            images
        )
        setupThumbnails(images)
        addPageChangeListener()
        selectImage(initialIndex)
        updateCounter(initialIndex)
        tracker.openPhoto(galleryGroupName, captions, initialIndex)
        tracker.trackGalleryScreen()
    }

    private fun addPageChangeListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
            // Swipes go through the same selectImage path as thumbnail taps.
            override fun onPageSelected(position: Int) {
                selectImage(position)
            }
        })
    }

    private fun selectImage(index: Int) {
        binding.viewPager.setCurrentItem(index)
        tracker.openPhoto(galleryGroupName, captions, index)

        // The row at the old selectedIndex is refreshed before selectItem changes it, so its
        // previous highlight can be redrawn.
        thumbnailAdapter?.notifyItemChanged(thumbnailAdapter?.selectedIndex.intOrZero())
        thumbnailAdapter?.selectItem(index)

        updateCounter(index)
        scrollThumbnailsTo(index)
    }

    private fun updateCounter(index: Int) {
        // Index is zero-based; for index 2 with 5 images the text is "3/5".
        val counterText =
            "${(index + 1)}/${images?.size}"
        binding.textViewTitle.text = counterText
    }

    private fun scrollThumbnailsTo(selectedItemPosition: Int) {
        with(binding.recyclerView) {
            // The plain scroll first brings the item into layout so findViewByPosition can find
            // its view; if the view is still not laid out, only this scroll happens.
            scrollToPosition(selectedItemPosition)
            (layoutManager as LinearLayoutManager).run {
                findViewByPosition(selectedItemPosition)?.let { v ->
                    scrollToPositionWithOffset(
                        this@with.getChildAdapterPosition(v),
                        (this@with.width / 2) - (v.width / 2)
                    )
                }
            }
        }
    }

    /**
     * The elevation argument is not used here.
     */
    override fun onThumbnailSelected(selectedItemPosition: Int, thumbnailElevation: Int) {
        selectImage(selectedItemPosition)
    }

    private fun setupThumbnails(data: List<RoomImage>?) {
        thumbnailAdapter = GalleryThumbnailAdapter(data, this, 0).apply {
            setPresenter(tracker)
        }

        val layout = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.apply {
            layoutManager = layout
            adapter = thumbnailAdapter
        }
    }

    private fun setupCloseButton() {
        binding.iconText.setOnClickListener(
            DebouncedClickListener(1000L, this)
        )
    }

    private fun setupPagerAdapter(hotelId: String?, hotelName: String?, data: List<RoomImage>?) {
        pagerAdapter = GalleryPagerAdapter(this, hotelId, hotelName, data, 0)
        binding.viewPager.adapter = pagerAdapter
    }

    override fun openGalleryImage(groupName: String, caption: String) {
        binding.textViewSubtitle.text =
            getString(R.string.gallery_caption, groupName, caption)
    }

    override fun showNoImage() {
        binding.textViewSubtitle.text = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter?.release()
        thumbnailAdapter?.clearListener()
        // Detaching the adapters from both views follows releasing them.
        binding.recyclerView.adapter = null
        binding.viewPager.adapter = null
    }

    companion object {

        fun start(
            context: Context,
            images: List<RoomImage>?,
            galleryGroupName: String?,
            captions: List<String>?,
            index: Int,
            hotelId: String?,
            hotelName: String?
        ) {
            val intent = Intent(context, RoomGalleryActivity::class.java)
            // The list is sent as a Serializable and read back in init with getSerializableExtra
            // under the same key.
            intent.putExtra("EXTRA_HOTEL_MODEL", images as Serializable)
            intent.putExtra("EXTRA_GALLERY_GROUP_NAME", galleryGroupName)
            intent.putExtra("EXTRA_GALLERY_CAPTION", captions as Serializable)
            intent.putExtra("EXTRA_GALLERY_INDEX", index)
            intent.putExtra("HOTEL_ID", hotelId)
            intent.putExtra("HOTEL_NAME", hotelName)
            context.startActivity(intent)
        }
    }
}
