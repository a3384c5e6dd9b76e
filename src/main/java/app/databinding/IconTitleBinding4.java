/*
 * Holds typed references to an icon and a title view, stored by the constructor from arguments a
 * subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding4 extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  protected IconTitleBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView title) {
    // The binding component, root and local field count go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
