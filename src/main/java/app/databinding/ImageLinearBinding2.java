/*
 * Holds final references to an image and a linear layout container of one layout. Both are set
 * once by the protected constructor, after the data binding base class receives its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding2 extends ViewDataBinding {
  public final ImageView image;

  public final LinearLayout container;

  protected ImageLinearBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }
}
