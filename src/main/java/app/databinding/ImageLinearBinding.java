/*
 * Keeps one row layout's icon, its LinearLayout container and three text views, for label, value
 * and detail, as final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout row;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView detailText;

  /**
   * Arguments are stored in declaration order with no null checks; the root view goes to the base
   * class first because Java requires the super call to lead.
   */
  protected ImageLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout row, TextView labelText, TextView valueText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row = row;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
  }
}
