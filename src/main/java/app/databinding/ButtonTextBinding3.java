/*
 * Holds final references to three text views, a button and an image from one inflated layout, so
 * callers reach them directly. The constructor sets each field once and nothing reassigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding3 extends ViewDataBinding {
  public final TextView firstText;

  public final Button actionButton;

  public final ImageView iconImage;

  public final TextView secondText;

  public final TextView thirdText;

  protected ButtonTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, Button actionButton, ImageView iconImage, TextView secondText,
      TextView thirdText) {
    // Passes the component, root view and count of observable variables to ViewDataBinding; Java
    // requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
