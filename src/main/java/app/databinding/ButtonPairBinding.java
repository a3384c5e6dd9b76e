/*
 * Holds final references to two buttons and two text views of one layout. They are assigned once
 * in a protected constructor, which first hands the root view and the observable field count to
 * the data binding base class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final Button secondaryButton;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, Button secondaryButton, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
