/*
 * Shows review photos in a vertical ViewPager2 whose pages are groups of photos. Callers launch it
 * through Launcher.start, which packs a hash code, the photo list as an ArrayList and a 720 image
 * URL into the intent. onCreate reads these back and hands them to ReviewPhotoGroupPresenter, and
 * showGroupedPhotos, the ReviewPhotosView callback, builds the pager from the grouped list. The
 * adapter is detached in onDestroy.
 */
package com.valteria.android.presentation.common.view

import app.ui.GuestGalleryPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.valteria.android.R
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView
import app.core.BindingActivity
import app.databinding.PagerBinding
import app.booking.view.ReviewPhotoGroupPresenter
import app.booking.view.ReviewPhotosView
import app.ui2.SystemUiHelper

class GuestGalleryActivity : BindingActivity<PagerBinding>(), ReviewPhotosView {

  /**
   * Created with the activity itself as its view, before onCreate runs.
   */
  private val presenter = ReviewPhotoGroupPresenter(this)
  private var adapter: GuestGalleryPagerAdapter? = null

  override fun getLayoutId(): Int {
    return R.layout.activity_guest_gallery
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super<BindingActivity>.onCreate(savedInstanceState)
    setupToolbar()
    // The as? cast checks only that the extra is a List, not its element type; a missing extra
    // gives null, which is passed on as it is.
    val extra =
        intent.getSerializableExtra(GuestGalleryActivity.EXTRA_GUEST_GALLERY_MODEL)
            as? List<HotelReviewPhotoItemModelView>
    presenter.showGroups(
        extra,
        intent.getStringExtra(GuestGalleryActivity.EXTRA_HASHCD),
        intent.getStringExtra(GuestGalleryActivity.EXTRA_IMAGE_720_URL))
  }

  private fun setupToolbar() {
    val toolbarActionBar = supportActionBar
    toolbarActionBar?.run {
      title = getString(R.string.hotel_detail_from_guest)
      setHomeAsUpIndicator(getDrawable(R.drawable.ic_close))
    }

    // The navigation icon, replaced above with a close drawable, closes the screen instead of
    // navigating up.
    getToolbar()?.setNavigationOnClickListener { finish() }

    SystemUiHelper.applyStatusBarColor(R.color.black_real, R.color.black_real, window)
  }

  override fun showGroupedPhotos(
      groupedPhotos: List<List<HotelReviewPhotoItemModelView>>,
      currentGroup: Int,
      currentPosition: Int,
  ) {
    // currentPosition goes to the adapter, while currentGroup picks the pager page, so
    // currentGroup 2 opens the third vertical page.
    adapter = GuestGalleryPagerAdapter(this, groupedPhotos, currentPosition)
    binding.pager.adapter = adapter
    binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
    binding.pager.setCurrentItem(currentGroup)
  }

  companion object Launcher {

    private const val EXTRA_HASHCD = "EXTRA_HASHCD"
    private const val EXTRA_GUEST_GALLERY_MODEL = "EXTRA_GUEST_GALLERY_MODEL"
    private const val EXTRA_IMAGE_720_URL = "EXTRA_IMAGE_720_URL"

    fun start(
        context: Context?,
        hashCd: String,
        listItem: List<HotelReviewPhotoItemModelView>,
        photoUrl720: String
    ) {
      val intent =
          Intent(context, GuestGalleryActivity::class.java).apply {
            putExtra(EXTRA_HASHCD, hashCd)
            // The list is copied into an ArrayList so that it is passed through the Serializable
            // overload of putExtra.
            putExtra(EXTRA_GUEST_GALLERY_MODEL, ArrayList(listItem))
            putExtra(EXTRA_IMAGE_720_URL, photoUrl720)
          }
      // With a null context no screen is started and nothing else happens.
      context?.startActivity(intent)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the pager's reference to the adapter once the activity is destroyed.
    binding.pager.adapter = null
  }
}
