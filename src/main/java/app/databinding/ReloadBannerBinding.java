/*
 * Finds three text views in a banner-error layout by id and passes them to ThreeTextCardBinding in
 * slot order. No expressions or observable fields are bound, which is why 0 is passed as the local
 * field count and executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_home_banner_promo_error (mapper index 352). Slot 0 is the root; the other views come from their ids.
 */
public class ReloadBannerBinding extends ThreeTextCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_text_view, 1);
    sViewsWithIds.put(R.id.second_text_view, 2);
    // first_text_view to third_text_view occupy slots 1, 2 and 3, the same order as the
    // constructor's casts.
    sViewsWithIds.put(R.id.third_text_view, 3);
  }

  private long mDirtyFlags = -1L;

  public ReloadBannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReloadBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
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
    // Reads the flag under the same lock that invalidateAll and executeBindings take, so the
    // answer reflects a completed write.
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
