/*
 * Holds the three views of a small layout with a button, an image and a label, for direct access
 * without findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding3 extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView image;

  public final TextView label;

  /**
   * Passes the shared arguments to ViewDataBinding and keeps each view in its final field.
   */
  protected ButtonImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.image = image;
    this.label = label;
  }
}
