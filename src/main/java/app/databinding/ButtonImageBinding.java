/*
 * Keeps final references to a button, an image, and a title and subtitle pair for one layout, set
 * once through the protected constructor after the base class has taken the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, TextView titleText, TextView subtitleText) {
    // The base constructor must run first; it records _root, which getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
