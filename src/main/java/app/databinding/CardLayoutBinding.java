/*
 * Holds typed references to the views of a card layout, a ConstraintLayout with two images and two
 * texts, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * The root field is a view of the layout and is separate from _root, which goes to
   * ViewDataBinding.
   */
  protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView imageOne, ImageView imageTwo, TextView textOne,
      TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
