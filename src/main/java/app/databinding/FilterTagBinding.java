/*
 * Casts the two id-tagged views of the layout into ScrollableRowBinding and tracks a single
 * invalidate-all flag, which the runtime reads through hasPendingBindings and clears in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_promo_filter (mapper index 210). Slot 0 is the root; the other views come from their ids.
 */
public class FilterTagBinding extends ScrollableRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_scroll, 1);
    sViewsWithIds.put(R.id.row_container, 2);
  }

  /**
   * Begins as -1L with all bits set, until invalidateAll in the constructor resets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FilterTagBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the two ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FilterTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called once the lock is released; it only schedules the rebind and does not run it.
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
