/*
 * Wraps a layout whose root view is the chip itself and passes that single view to
 * ChipAccommodationTypeBinding. The dirty flag only records whether a rebind has been requested,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.chip.ValteriaChip;

public class ChipBinding extends ChipAccommodationTypeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Both are null, so mapBindings has no includes to inflate and no ids to look up. It fills
    // only the root slot.
    sViewsWithIds = null;
  }

  public ChipBinding(DataBindingComponent bindingComponent, View root) {
    // There is a single slot, and bindings[0] is the root. The cast below therefore requires the
    // layout root to be a ValteriaChip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private ChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ValteriaChip) bindings[0]
    );
    // Clears the tag that mapBindings used to find the view. setRootTag then marks the root as
    // belonging to this binding.
    this.chipView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
