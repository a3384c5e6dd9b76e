/*
 * Holds the single image view of a gallery item and can inflate its own layout. Plain inflate
 * fills in DataBindingUtil's default component and calls the deprecated overload. That overload
 * has ViewDataBinding inflate R.layout.item_horizontal_gallery and return this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class ItemHorizontalGalleryBinding extends ViewDataBinding {
  public final ImageView image;

  protected ItemHorizontalGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to a parent itself.
   */
  public static ItemHorizontalGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The only place that names the layout resource; both overloads reach it.
    return ViewDataBinding.<ItemHorizontalGalleryBinding>inflateInternal(inflater, R.layout.item_horizontal_gallery, root, attachToRoot, bindingComponent);
  }
}
