/*
 * Finds a chip group and its horizontal scroll container in a quick-filter layout and hands both
 * to ChipFilterBinding; no other view is referenced. The dirty flag is the only state, so
 * invalidateAll followed by one executeBindings brings hasPendingBindings back to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_hotel_quick_filter (mapper index 197). Slot 0 is the root; the other views come from their ids.
 */
public class QuickFilterBinding extends ChipFilterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chip_group, 1);
    sViewsWithIds.put(R.id.chip_scroll, 2);
  }

  private long mDirtyFlags = -1L;

  public QuickFilterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QuickFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to ChipGroup and slot 2 to HorizontalScrollView, in the order
    // ChipFilterBinding's constructor takes them.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[2]);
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
    // Nonzero means any bit is set; here only 0x1 or the initial all-ones value can occur.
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
