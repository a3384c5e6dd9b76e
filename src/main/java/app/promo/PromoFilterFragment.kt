/*
 * Shows promo filter tags as a horizontal row of text views and passes the tapped tag to a
 * listener. BannerTagSelector holds the tag list and is given this fragment as its
 * BannerTagListView, so rows and their styling follow its calls to the overriding methods. Row
 * positions are child indexes of rowContainer in the order the tags were added. onTagsReset
 * empties the row, and onDestroyView detaches the selector.
 */
package app.promo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.banner4.BannerTagListView
import app.banner4.BannerTagSelector
import app.base.BindingFragment
import app.databinding.RowPromoFilterBinding
import app.databinding.ScrollableRowBinding
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.BannerTagModelView

class PromoFilterFragment : BindingFragment<ScrollableRowBinding>(),
  BannerTagListView {
  private val tagAdapter: BannerTagSelector = BannerTagSelector(this)

  /**
   * Defaults to a no-op, so a selection made before setOnFilterChosen is called is dropped.
   */
  private var onFilterChosen: (BannerTagModelView) -> Unit = { }

  override fun getLayoutResId(): Int {
    return R.layout.fragment_promo_filter
  }

  override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {

  }

  override fun addTag(item: BannerTagModelView) {
    runWhenAdded {
      // The row is not attached here; addView below appends it, which fixes its position index.
      val rowBinding =
        RowPromoFilterBinding.inflate(layoutInflater, binding.rowScroll, false)

      rowBinding.titleView.text = item.name
      rowBinding.titleView.setOnClickListener {
        // The selection goes through the selector, not straight to onFilterChosen.
        tagAdapter.selectTag(item)
      }
      binding.rowContainer.addView(rowBinding.root)
    }
  }

  fun setOnFilterChosen(onFilterChosen: (BannerTagModelView) -> Unit) {
    this.onFilterChosen = onFilterChosen
  }

  fun setTags(list: List<BannerTagModelView>) {
    tagAdapter.setTags(list)
  }

  /**
   * Hides the whole scroll container; clearTags makes it visible again.
   */
  override fun showEmptyState() {
    hide(binding.rowScroll)
  }

  /**
   * Applies the grey thin-border style to the tag at this position.
   */
  override fun scrollToPosition(position: Int) {
    styleTag(
      position = position,
      background = R.drawable.rounded_border_grey_thin,
      textColor = R.color.grey_text_dark4
    )
  }


  override fun onTagSelected(itemClicked: BannerTagModelView) {
    onFilterChosen(itemClicked)
  }


  override fun clearTags() {
    setVisible(binding.rowScroll)
  }

  override fun onTagsReset() {
    binding.rowContainer.removeAllViews()

  }

  override fun highlightPosition(position: Int) {
    styleTag(
      position = position,
      background =
      R.drawable.rounded_background_pink,

      textColor = R.color.orange_text_default
    )
  }

  private fun styleTag(
    position: Int,
    @DrawableRes background: Int,
    @ColorRes textColor: Int
  ) {
    // getChildAt returns null for an out-of-range index, and the safe cast skips any child that is
    // not a TextView, so both cases leave the row unchanged.
    val tagView = binding.rowContainer.getChildAt(position) as? TextView
    tagView?.run {
      setBackground(
        SystemUiHelper.getDrawableCompat(
          background,
          context
        )
      )
      setTextColor(
        SystemUiHelper.getColorCompat(textColor)
      )
    }
  }

  override fun onDestroyView() {
    // The selector holds this fragment as its view, so it is detached before the view is
    // destroyed.
    tagAdapter.detachView()
    super.onDestroyView()
  }

}
