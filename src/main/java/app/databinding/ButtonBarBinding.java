/*
 * Holds final references to a button and a linear layout container of one layout. This abstract
 * class can only be instantiated by a subclass calling its protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout container;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
  }
}
