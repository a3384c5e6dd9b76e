/*
 * Holds a LinearLayout container, a radio button and its title text, which a subclass passes once
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RadioButton radioButton;

  public final TextView titleText;

  /**
   * The views are stored in final fields and the local field count goes straight to
   * ViewDataBinding.
   */
  protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RadioButton radioButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }
}
