/*
 * Child-fragment transaction helpers and the tag that pager adapters assign to their page
 * fragments.
 */
package app.util

import androidx.fragment.app.Fragment

/**
 * Uses replace without a tag, so this fragment cannot be found by class name.
 */
inline fun Fragment.addChildFragment(containerId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

inline fun Fragment.replaceChildFragmentAllowingStateLoss(containerId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment::class.simpleName)
        .commitAllowingStateLoss()
}

/**
 * Example: 7.viewPagerFragmentTag(2) gives "android:switcher:7:2".
 */
fun Int.viewPagerFragmentTag(position: Int): String = "android:switcher:${this}:$position"
