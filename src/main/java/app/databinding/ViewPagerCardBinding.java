/*
 * Abstract data-binding base that holds 29 final view references for a card layout containing a
 * ViewPager2: a card view, a guideline, eight image views, three linear layouts, two constraint
 * layouts, the pager, twelve text views and a divider view. A concrete subclass supplies these
 * through the protected constructor after mapping its layout. The constructor initializes
 * ViewDataBinding with the component, root and observed-field count, then stores each reference as
 * given. No rebinding logic lives in this class.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerCardBinding extends ViewDataBinding {
  /**
   * The parameter order interleaves types: linearLayoutFirst comes before the two constraint
   * layouts, which come before linearLayoutSecond and linearLayoutThird. A subclass must follow
   * this exact sequence, because swaps between views of the same type are not detected.
   */
  protected ViewPagerCardBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardView,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.ImageView imageViewFirst, android.widget.ImageView imageViewSecond,
      android.widget.ImageView imageViewThird, android.widget.ImageView imageViewFourth,
      android.widget.ImageView imageViewFifth, android.widget.ImageView imageViewSixth,
      android.widget.ImageView imageViewSeventh, android.widget.ImageView imageViewEighth,
      android.widget.LinearLayout linearLayoutFirst,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFirst,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSecond,
      android.widget.LinearLayout linearLayoutSecond,
      android.widget.LinearLayout linearLayoutThird,
      androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.TextView textViewFirst,
      android.widget.TextView textViewSecond, android.widget.TextView textViewThird,
      android.widget.TextView textViewFourth, android.widget.TextView textViewFifth,
      android.widget.TextView textViewSixth, android.widget.TextView textViewSeventh,
      android.widget.TextView textViewEighth, android.widget.TextView textViewNinth,
      android.widget.TextView textViewTenth, android.widget.TextView textViewEleventh,
      android.widget.TextView textViewTwelfth, android.view.View dividerView) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // concrete bindings shown here pass 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guideline = guideline;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.imageViewSixth = imageViewSixth;
    this.imageViewSeventh = imageViewSeventh;
    this.imageViewEighth = imageViewEighth;
    this.linearLayoutFirst = linearLayoutFirst;
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    // The pager is stored only as a reference; this class sets up no adapter or page state.
    this.viewPager = viewPager;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.textViewEleventh = textViewEleventh;
    this.textViewTwelfth = textViewTwelfth;
    this.dividerView = dividerView;
  }
  /**
   * Public and final, so callers reach the views directly and no reference can be replaced after
   * construction.
   */
  public final androidx.cardview.widget.CardView cardView;
  public final androidx.constraintlayout.widget.Guideline guideline;
  public final android.widget.ImageView imageViewFirst;
  public final android.widget.ImageView imageViewSecond;
  public final android.widget.ImageView imageViewThird;
  public final android.widget.ImageView imageViewFourth;
  public final android.widget.ImageView imageViewFifth;
  public final android.widget.ImageView imageViewSixth;
  public final android.widget.ImageView imageViewSeventh;
  public final android.widget.ImageView imageViewEighth;
  public final android.widget.LinearLayout linearLayoutFirst;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFirst;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSecond;
  public final android.widget.LinearLayout linearLayoutSecond;
  public final android.widget.LinearLayout linearLayoutThird;
  /**
   * The only ViewPager2 reference; any paging behavior is configured by code that reads this
   * field.
   */
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  public final android.widget.TextView textViewFirst;
  public final android.widget.TextView textViewSecond;
  public final android.widget.TextView textViewThird;
  public final android.widget.TextView textViewFourth;
  public final android.widget.TextView textViewFifth;
  public final android.widget.TextView textViewSixth;
  public final android.widget.TextView textViewSeventh;
  public final android.widget.TextView textViewEighth;
  public final android.widget.TextView textViewNinth;
  public final android.widget.TextView textViewTenth;
  public final android.widget.TextView textViewEleventh;
  public final android.widget.TextView textViewTwelfth;
  /**
   * Declared last, matching its position as the final constructor parameter; it is typed as a
   * plain View, so any view can be passed.
   */
  public final android.view.View dividerView;
}
