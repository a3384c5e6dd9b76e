/*
 * Abstract binding that holds an image, a text view and a ViewFlipper, all set by the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class FlipperImageTextBinding extends ViewDataBinding {

  public final ImageView image;
  public final TextView text;

  protected FlipperImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text, ViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.flipper = flipper;
  }

  /**
   * Declared after the constructor but still final and assigned there; Java allows a field to be
   * declared after the code that sets it.
   */
  public final ViewFlipper flipper;

}
