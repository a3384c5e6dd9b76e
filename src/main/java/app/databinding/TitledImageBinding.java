/*
 * Holds the views of a layout with an image, a container and two text views, for subclasses that
 * pass them in after mapping. The constructor hands its first three arguments to ViewDataBinding
 * and stores the rest in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledImageBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final LinearLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  protected TitledImageBinding(Object bindingComponent, View view, int i, ImageView imageView,
      LinearLayout container, TextView titleView, TextView subtitleView) {
    super(bindingComponent, view, i);
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
