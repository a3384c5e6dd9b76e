/*
 * Holds five text views and a divider of one info layout, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoGridBinding2 extends ViewDataBinding {
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final View divider;

  protected InfoGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The five TextView parameters share a type, so the compiler cannot catch arguments passed in
    // another order; each lands in the field at the same position.
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.divider = divider;
  }
}
