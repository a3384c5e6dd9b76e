/*
 * Inflated row is split into slots by mapBindings, the chip slot is handed to QuickFilterBinding3,
 * and the binding then clears its root tag, registers itself on the root and schedules one rebind.
 * With no variables, each rebind only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds row_quick_filter_medium_gareth (mapper index 453). Slot 0 is the root; the other views come from their ids.
 */
public class ChipBinding2 extends QuickFilterBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match bindings[1] in the constructor and must stay below the array size 2 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.chip, 1);
  }

  /**
   * All bits are set until invalidateAll runs, so hasPendingBindings reports true from the start.
   */
  private long mDirtyFlags = -1L;

  public ChipBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ChipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valteria.android.view.chip.ValteriaChip) bindings[1]);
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
