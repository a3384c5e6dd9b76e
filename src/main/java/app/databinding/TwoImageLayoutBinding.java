/*
 * Exposes a gallery thumbnail's play overlay, gallery image and border image as final fields, each
 * set once by a subclass constructor; the base class takes the root, component and local-field
 * count so it can manage rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of row_gallery_thumbnail with the views its callers use.
 */
public abstract class TwoImageLayoutBinding extends ViewDataBinding {
  public final FrameLayout layoutPlay;

  public final ImageView imageViewGallery;

  public final ImageView imageViewBorder;

  protected TwoImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutPlay,
      ImageView imageViewGallery,
      ImageView imageViewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlay = layoutPlay;
    this.imageViewGallery = imageViewGallery;
    this.imageViewBorder = imageViewBorder;
  }
}
