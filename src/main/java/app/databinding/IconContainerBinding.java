/*
 * Holds typed references to an icon, a LinearLayout container and a text view; the constructor
 * stores what a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  protected IconContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      LinearLayout container, TextView text) {
    // The local field count goes to ViewDataBinding; the views are stored without further checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.text = text;
  }
}
