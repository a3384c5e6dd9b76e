/*
 * Supplies image fragments to a ViewPager2. When there are two or more images, it adds a copy of
 * the last image before the first and a copy of the first after the last.
 */
package app.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.GalleryImageFragment
import model.RoomImage

class GalleryFragmentAdapter(activity: AppCompatActivity, galleryImageList: List<RoomImage>) : FragmentStateAdapter(activity) {
    private val galleryImages: List<RoomImage> = galleryImageList

    override fun createFragment(position: Int): Fragment {
        return GalleryImageFragment.newInstance(
            when (position) {
                // With three images, positions 0 to 4 show images 2, 0, 1, 2, 0.
                0 -> galleryImages[galleryImages.lastIndex]
                galleryImages.size + 1 -> galleryImages[0]
                else -> galleryImages[position - 1]
            }
        )
    }

    override fun getItemCount(): Int {
        return if (galleryImages.size > 1) galleryImages.size + 2 else galleryImages.size
    }
}
