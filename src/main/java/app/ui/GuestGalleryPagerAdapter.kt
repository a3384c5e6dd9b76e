/*
 * Pages a GuestGalleryActivity through lists of review photos, one GuestGalleryPageFragment per
 * inner list, with a start index limited to each list's own range.
 */
package app.ui

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valteria.android.presentation.common.view.GuestGalleryActivity
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

class GuestGalleryPagerAdapter(
        private val activity: GuestGalleryActivity,
        private val listItem: List<List<HotelReviewPhotoItemModelView>>,
        private val startPosition: Int) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun createFragment(position: Int): GuestGalleryPageFragment {
        // Every page gets the same start position, limited to the last index of its own list.
        val pageStart = startPosition.coerceAtMost(listItem[position].lastIndex).coerceAtLeast(0)
        // E.g. startPosition 4 on a three-photo list gives 2, and an empty list's lastIndex of -1
        // is raised to 0.
        return GuestGalleryPageFragment.newInstance(listItem[position], pageStart)
    }
}
