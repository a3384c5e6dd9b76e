package app.refund.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.home2.LoadingListener

/**
 * Custom pager adapter
 * contain List of Fragment and List of Title
 */
// 1: only the current fragment is resumed
class RefundTabsAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    /**
     * Add Fragment and Title
     *
     * @param fragment fragment
     * @param title    title
     */
    fun addFragment(fragment: Fragment?, title: String) {
        // Null fragments are skipped with their titles, so both lists keep the same length and
        // share positions.
        if (fragment == null) {
            return
        }
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Get Page Title
     *
     * @param position position
     */
    override fun getPageTitle(position: Int): String {
        // A position outside the added pages throws IndexOutOfBoundsException, as in getItem().
        return titles.get(position)
    }

    /**
     * Tell each loading listener whether its position is the loading position
     *
     * @param loadingPosition loading position
     */
    fun setLoadingPosition(loadingPosition: Int) {
        // Only LoadingListener pages are told. Every other one gets false, and all get false when
        // loadingPosition matches no page.
        for ((position, fragment) in fragments.withIndex()) {
            if (fragment is LoadingListener) {
                fragment.setLoading(position == loadingPosition)
            }
        }
    }

    /**
     * Get Count
     */
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Get Item
     */
    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

}
