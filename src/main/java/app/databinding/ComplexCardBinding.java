/*
 * Exposes the views of a card laid out with ConstraintLayout: a barrier, two guidelines, an outer
 * and a content ConstraintLayout, one icon, nine text views and a divider. A subclass resolves
 * these views and passes them, in the constructor's parameter order, to the protected constructor.
 * That constructor first sets up ViewDataBinding with the binding component, root and local field
 * count, then stores each reference in a final field. Nothing here changes the views; callers read
 * the fields and update the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ComplexCardBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are positioning helpers that draw nothing. They are exposed like the
   * other views.
   */
  public final Barrier barrier;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final ImageView imageIcon;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public final TextView textSixth;

  public final TextView textSeventh;

  public final TextView textEighth;

  public final TextView textNinth;

  public final View divider;

  protected ComplexCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView imageIcon, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
      TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageIcon = imageIcon;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.divider = divider;
  }
}
