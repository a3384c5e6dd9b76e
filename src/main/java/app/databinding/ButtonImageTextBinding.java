/*
 * Holds typed references to a button, an image view and a text view from one inflated layout, so
 * callers reach them as fields instead of looking each one up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView iconImage;

  public final TextView captionText;

  protected ButtonImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.captionText = captionText;
  }
}
