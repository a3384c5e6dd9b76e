/*
 * Holds typed references to an icon, a title and a subtitle view, each stored by the constructor
 * from what a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleSubtitleBinding3 extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;

  protected IconTitleSubtitleBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView title, TextView subtitle) {
    // ViewDataBinding receives the component, root and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
