/*
 * Serves ViewPager2 pages from a fixed fragment list supplied at construction: the count is the
 * list size, and position i returns fragmentList[i].
 */
package hoteldetail

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HotelFragmentStateAdapter(
        private val fragmentList: List<Fragment>,
        activity: AppCompatActivity
    ) : FragmentStateAdapter(activity) {
    override fun getItemCount() = fragmentList.size
    override fun createFragment(position: Int) = fragmentList[position]
}
