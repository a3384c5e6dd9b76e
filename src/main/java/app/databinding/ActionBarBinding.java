/*
 * Holds final references to the two buttons, the icon and the two text views of one layout, on top
 * of the data binding base class. A subclass supplies these views and the base arguments through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ImageView icon, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
