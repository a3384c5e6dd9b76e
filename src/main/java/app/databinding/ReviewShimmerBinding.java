/*
 * Maps the shimmer placeholder layout into a seven-slot array and hands the six id-mapped views to
 * ShimmerBinding4. The layout has no bound expressions, so the dirty flag only tracks whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_hotel_review_shimmer (mapper index 364). Slot 0 is the root; the other views come from their ids.
 */
public class ReviewShimmerBinding extends ShimmerBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot it fills in the array built by mapBindings; slot 0 stays reserved
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_one, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.row_one, 3);
    sViewsWithIds.put(R.id.row_two, 4);
    sViewsWithIds.put(R.id.shimmer_two, 5);
    sViewsWithIds.put(R.id.shimmer_three, 6);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to the single bit in
   * use.
   */
  private long mDirtyFlags = -1L;

  public ReviewShimmerBinding(DataBindingComponent bindingComponent, View root) {
    // Seven is the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ReviewShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valteria.android.view.shimmer.ValteriaShimmer) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.valteria.android.view.shimmer.ValteriaShimmer) bindings[5]
        , (com.valteria.android.view.shimmer.ValteriaShimmer) bindings[6]);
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
