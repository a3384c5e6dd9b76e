/*
 * Shows one page per layout resource in the array, inflating a page when the pager asks for it and
 * removing it when the pager destroys it. The inflated view itself is the page key, so
 * isViewFromObject compares by identity.
 */
package app.locationpermission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class TabPagerAdapter(private val context: Context,
    private val layouts: IntArray) : PagerAdapter() {
  
  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }
  
  override fun getCount(): Int {
    return layouts.size
  }
  
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val layout = layouts[position]
    // Inflated with attachToRoot false so the container's layout params apply, then added to the
    // container explicitly.
    val view = inflater.inflate(layout, container, false)
    container.addView(view)
    return view
  }
  
  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view === obj
  }
}
