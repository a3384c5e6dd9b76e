/*
 * Holds an ImageView and a LinearLayout of one layout as final fields, set once after the
 * ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding4 extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout row;

  protected IconRowBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row = row;
  }
}
