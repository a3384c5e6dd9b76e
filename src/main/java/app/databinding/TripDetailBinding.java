/*
 * Abstract data-binding base that exposes 23 final view references for a trip-detail layout: a
 * root constraint layout, a frame layout, two guidelines, six image views, two constraint layouts,
 * two linear layouts and nine text views. A concrete subclass maps its view tree and passes each
 * view to the protected constructor. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores every view as given. The class has no
 * rebinding logic; that is left to the subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TripDetailBinding extends ViewDataBinding {
  /**
   * Parameters are positional and many share a type, so a subclass that passes views in the wrong
   * order still compiles but exposes the wrong view under a field name.
   */
  protected TripDetailBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.FrameLayout frameLayout,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      android.widget.ImageView imageViewFirst, android.widget.ImageView imageViewSecond,
      android.widget.ImageView imageViewThird, android.widget.ImageView imageViewFourth,
      android.widget.ImageView imageViewFifth, android.widget.ImageView imageViewSixth,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFirst,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSecond,
      android.widget.LinearLayout linearLayoutFirst,
      android.widget.LinearLayout linearLayoutSecond, android.widget.TextView textViewFirst,
      android.widget.TextView textViewSecond, android.widget.TextView textViewThird,
      android.widget.TextView textViewFourth, android.widget.TextView textViewFifth,
      android.widget.TextView textViewSixth, android.widget.TextView textViewSeventh,
      android.widget.TextView textViewEighth, android.widget.TextView textViewNinth) {
    // ViewDataBinding is built first. The assignments after it keep whatever references the
    // subclass supplies, including null, because nothing here checks them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.imageViewSixth = imageViewSixth;
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
  }
  /**
   * Public and final, so callers read the views directly and each reference stays fixed for the
   * binding's lifetime.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.FrameLayout frameLayout;
  public final androidx.constraintlayout.widget.Guideline guidelineStart;
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;
  public final android.widget.ImageView imageViewFirst;
  public final android.widget.ImageView imageViewSecond;
  public final android.widget.ImageView imageViewThird;
  public final android.widget.ImageView imageViewFourth;
  public final android.widget.ImageView imageViewFifth;
  public final android.widget.ImageView imageViewSixth;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFirst;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSecond;
  public final android.widget.LinearLayout linearLayoutFirst;
  public final android.widget.LinearLayout linearLayoutSecond;
  /**
   * The nine text views are assigned in parameter order, so each field gets exactly the argument
   * in its matching position.
   */
  public final android.widget.TextView textViewFirst;
  public final android.widget.TextView textViewSecond;
  public final android.widget.TextView textViewThird;
  public final android.widget.TextView textViewFourth;
  public final android.widget.TextView textViewFifth;
  public final android.widget.TextView textViewSixth;
  public final android.widget.TextView textViewSeventh;
  public final android.widget.TextView textViewEighth;
  public final android.widget.TextView textViewNinth;
}
