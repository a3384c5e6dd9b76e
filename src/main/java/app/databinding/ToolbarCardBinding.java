/*
 * A base class that holds an image, a toolbar and a card view for a layout binding. Subclasses
 * supply the views, and the first three constructor arguments go unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarCardBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final Toolbar toolbar;

  public final CardView cardView;

  protected ToolbarCardBinding(Object bindingComponent, View view, int i, ImageView imageView,
      Toolbar toolbar, CardView cardView) {
    super(bindingComponent, view, i);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.cardView = cardView;
  }
}
