/*
 * Backs a pager with fragments and matching titles, and tells each fragment whether to show
 * loading. addTab and clearTabs change both lists together so that their indices match, then
 * notify the pager. setSelectedPosition records the current tab and turns loading on only for it.
 * Every added fragment must implement LoadingListener, because updatePrimaryFragment casts each
 * one.
 */
package refund.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.home2.LoadingListener
import com.valteria.android.helpers.intOrZero

class TabPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var selectedPosition: Int = 0
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    fun clearTabs() {
        fragments.clear()
        titles.clear()
        notifyDataSetChanged()
    }

    /**
     * With three tabs and selected position 1, passing true gives false, true, false; passing
     * false turns all three off.
     */
    fun updatePrimaryFragment(isLoadingActive: Boolean) {
        for (i in fragments.indices) {
            (fragments[i] as LoadingListener).setLoading(
                isLoadingActive && i == selectedPosition
            )
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        updatePrimaryFragment(true)
    }

    override fun getCount(): Int = fragments.size.intOrZero()

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]

    fun addTab(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
        notifyDataSetChanged()
    }
}
