/*
 * Holds final references to a check box, its label text view and a linear layout container of one
 * layout. The protected constructor stores them once, after the data binding base class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final LinearLayout container;

  public final TextView label;

  protected CheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.label = label;
  }
}
