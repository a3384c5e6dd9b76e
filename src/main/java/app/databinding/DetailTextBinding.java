/*
 * Abstract binding for a detail layout with two constraint layouts, twelve text views and a
 * divider view. A subclass passes all fifteen views to the protected constructor. The constructor
 * assigns each to the public final field of the same name, giving callers typed access without
 * findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding extends ViewDataBinding {

  public final ConstraintLayout layoutOne;
  public final ConstraintLayout layoutTwo;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;
  public final TextView textSix;
  public final TextView textSeven;
  public final TextView textEight;
  public final TextView textNine;
  public final TextView textTen;
  public final TextView textEleven;
  public final TextView textTwelve;
  /**
   * Typed as plain View, so only base View methods are available on the divider without a cast.
   */
  public final View divider;

  /**
   * Twelve TextView parameters sit in a row, so position alone decides which view lands in textOne
   * through textTwelve.
   */
  protected DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, TextView textTwelve, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.divider = divider;
  }
}
