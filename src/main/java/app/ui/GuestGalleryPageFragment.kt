/*
 * Shows one review's photos in a horizontal ViewPager2 along with the reviewer's details. The
 * photo list and start position are read from the arguments and handed to a ReviewPhotosPresenter
 * built with this fragment as its ReviewContract. showPhotos attaches a ReviewPhotoAdapter, moves
 * the pager to the start index and keeps a "page of total" subtitle in step through a page
 * callback. A tap on the image finishes the host activity, debounced to once a second, and the
 * pager's adapter is cleared when the view is destroyed.
 */
package app.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base.BindingFragment
import app.booking.view.ReviewContract
import app.booking.view.ReviewPhotosPresenter
import app.databinding.ReadMoreBinding
import com.valteria.android.R
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setBackgroundTint
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

class GuestGalleryPageFragment : BindingFragment<ReadMoreBinding>(), ReviewContract {

    private var photoAdapter: ReviewPhotoAdapter? = null
    private val presenter = ReviewPhotosPresenter(this)

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // The cast checks only that the value is a List; its element type is not checked at run
        // time, and a missing argument passes null on.
        val singleList = arguments?.getSerializable("EXTRA_REVIEW_ITEMS")
                as? List<HotelReviewPhotoItemModelView>

        presenter.showPhotoList(singleList, arguments?.getInt("EXTRA_POSITION", 0).intOrZero())
        bindCloseButton()
    }

    private fun bindCloseButton() {
        binding.image.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                // Ignores clicks within a second of the last handled one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return
                }
                // This closes the whole host activity, not just this page.
                activity?.finish()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter lets the pager drop its reference to the ReviewPhotoAdapter and its
        // view holders with the view.
        binding.pager.adapter = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_guest_gallery
    }

    companion object Factory {

        fun newInstance(listItem: List<HotelReviewPhotoItemModelView>, position: Int): GuestGalleryPageFragment {
            val args = Bundle()
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value.
            args.putSerializable("EXTRA_REVIEW_ITEMS", ArrayList(listItem))
            args.putInt("EXTRA_POSITION", position)
            return GuestGalleryPageFragment().also {
                it.arguments = args
            }
        }
    }

    private fun showPageIndex(itemCount: Int, index: Int) {
        // The zero-based index is shown one-based, e.g. index 2 of 5 photos gives 3 and 5 to
        // gallery_page_index.
        binding.subtitleText.text = getString(
                R.string.gallery_page_index, index + 1, itemCount)
    }

    override fun showPhotos(list: List<HotelReviewPhotoItemModelView>, index: Int) {
        showPageIndex(list.size, index)
        photoAdapter = ReviewPhotoAdapter(list)

        binding.pager.run {
            adapter = photoAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The current item is set after the adapter is attached so that the index refers to
            // the list just loaded.
            currentItem = index

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The callback keeps the list from this call, so the total shown stays that
                    // list's size.
                    showPageIndex(list.size, position)
                }
            })
        }
    }

    override fun showReviewer(backgroundColor: Int, textColor: Int,
                              username: String, purpose: String, rating: Double, userReview: String) {
        binding.frame.setBackgroundTint(backgroundColor)
        // The rating is shown through toString, e.g. 4.5 appears as "4.5".
        binding.infoOne.text = rating.toString()
        binding.infoOne.setTextColor(textColor)
        binding.infoTwo.text = purpose
        binding.infoThree.text = username
        binding.descriptionText.text = userReview
    }
}
