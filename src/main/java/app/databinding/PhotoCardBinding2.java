/*
 * Binds an image card layout with a card container, an image and a shimmer view, all passed to the
 * superclass after a single mapBindings walk. The root is then retagged with this binding and
 * invalidated. executeBindings only clears the flag, because no view takes its value from a
 * variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_gallery_overview_image (mapper index 266). Slot 0 is the root; the other views come from their ids.
 */
public class PhotoCardBinding2 extends ShimmerCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_container, 1);
    sViewsWithIds.put(R.id.card_image, 2);
    sViewsWithIds.put(R.id.shimmer_view, 3);
  }

  private long mDirtyFlags = -1L;

  public PhotoCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three ids. A cast fails with ClassCastException if, for example,
    // card_image is not an ImageView in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PhotoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.valteria.android.view.shimmer.ValteriaShimmer) bindings[3]);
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
    // Reached only while mDirtyFlags is 0, which holds after executeBindings and until the next
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
