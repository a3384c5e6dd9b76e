/*
 * Holds the views of a layout with a button, an image and two text views, a title and a subtitle,
 * so code can fill and wire them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTwoTextBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Sends the base arguments to ViewDataBinding, then stores the four views unchanged.
   */
  protected ButtonImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView image, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
