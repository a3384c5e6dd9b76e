/*
 * Holds an icon and three label texts of one layout as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  /**
   * A concrete subclass passes the mapped views in this order, and _root and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  protected ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label1, TextView label2, TextView label3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }
}
