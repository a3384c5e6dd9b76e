/*
 * Holds final references to a title text view and an icon image of one layout. Both are assigned
 * once by the protected constructor, after the data binding base class is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView icon;

  protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
  }
}
