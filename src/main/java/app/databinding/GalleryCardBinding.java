/*
 * Wraps a gallery thumbnail row, exposing a play overlay frame and two image views as typed
 * fields. mapBindings fills four slots from the id table, and the private constructor casts slots
 * 1 to 3 into the superclass. The overrides keep only a single dirty flag because nothing is bound
 * from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds row_gallery_thumbnail (mapper index 430). Slot 0 is the root; the other views come from their ids.
 */
public class GalleryCardBinding extends TwoImageLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_play, 1);
    sViewsWithIds.put(R.id.image_view_gallery, 2);
    sViewsWithIds.put(R.id.image_view_border, 3);
  }

  private long mDirtyFlags = -1L;

  public GalleryCardBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: slot 0 for the root and slots 1 to 3 for layout_play, image_view_gallery and
    // image_view_border.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GalleryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
