/*
 * Holds two image views and two text views of one layout as final fields, set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleImageBinding extends ViewDataBinding {

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * Both pairs share a type, so the compiler cannot catch iconOne swapped with iconTwo or textOne
   * with textTwo.
   */
  protected DoubleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
