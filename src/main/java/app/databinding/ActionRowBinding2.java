/*
 * Holds direct references to a button and the linear layout around it for one row layout, so
 * callers reach both views through these fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding2 extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout container;

  protected ActionRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
  }
}
