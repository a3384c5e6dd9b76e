/*
 * Holds the title, subtitle and description text views of a toolbar as public final fields, so
 * callers reach them without lookups; a concrete subclass finds the views in the inflated tree and
 * passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of toolbar_two_row_white with the views its callers use.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView subtitleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }
}
