/*
 * Holds final references to a card's guideline, content ConstraintLayout, image, title and two
 * text views. The protected constructor assigns them once, after ViewDataBinding has been set up
 * with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineCardBinding extends ViewDataBinding {
  /**
   * A Guideline draws nothing; it only serves as a positioning anchor inside a ConstraintLayout.
   */
  public final Guideline guideline;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView textFirst;

  public final TextView textSecond;

  protected GuidelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout contentLayout, ImageView imageView, TextView titleText,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
