/*
 * Holds one icon and one title text view, which a subclass supplies once through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  /**
   * Both views are stored as given, in final fields.
   */
  protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
