/*
 * Holds two ConstraintLayouts, two icons and four text views of one layout as final fields,
 * assigned once after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding2 extends ViewDataBinding {

  public final ConstraintLayout cardOne;

  public final ConstraintLayout cardTwo;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  /**
   * Same-typed arguments are matched only by position: cardOne and cardTwo, iconOne and iconTwo,
   * and textOne through textFour can each be swapped without a compile error.
   */
  protected ConstraintCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardOne, ConstraintLayout cardTwo, ImageView iconOne, ImageView iconTwo,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
