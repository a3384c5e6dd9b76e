/*
 * Holds the views of a toggle option: an icon, three linear rows, a SwitchCompat and four text
 * views. Each field is public and final, assigned once in the constructor, so the binding carries
 * no state beyond these references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleOptionBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout toggleRow;

  public final LinearLayout contentRow;

  public final LinearLayout containerRow;

  public final SwitchCompat toggleSwitch;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  protected ToggleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout toggleRow, LinearLayout contentRow, LinearLayout containerRow,
      SwitchCompat toggleSwitch, TextView titleText, TextView subtitleText, TextView labelText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    // The three LinearLayout arguments share a type, as do the four TextViews, so a reordered call
    // compiles; each field takes the argument at its own position.
    this.toggleRow = toggleRow;
    this.contentRow = contentRow;
    this.containerRow = containerRow;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
